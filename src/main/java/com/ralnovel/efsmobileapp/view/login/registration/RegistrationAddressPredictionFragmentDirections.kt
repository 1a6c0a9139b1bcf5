/*
 * Builds the navigation directions for the action from the address prediction page to address
 * confirmation; only the companion function is used.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class RegistrationAddressPredictionFragmentDirections private constructor() {
  companion object {
    fun actionAddressPredictToAddressConfirm(): NavDirections =
        ActionOnlyNavDirections(R.id.action_address_predict_to_address_confirm)
  }
}
