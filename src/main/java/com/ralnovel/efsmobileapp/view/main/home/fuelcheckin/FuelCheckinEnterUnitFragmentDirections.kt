/*
 * Wraps the single action id from the unit entry screen to the success screen as argument-free
 * NavDirections through a static factory.
 */
package com.ralnovel.efsmobileapp.view.main.home.fuelcheckin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class FuelCheckinEnterUnitFragmentDirections private constructor() {
  companion object {
    fun actionFuelCheckinEnterUnitFragmentToFuelCheckinSuccessFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_fuelCheckinEnterUnitFragment_to_fuelCheckinSuccessFragment)
  }
}
