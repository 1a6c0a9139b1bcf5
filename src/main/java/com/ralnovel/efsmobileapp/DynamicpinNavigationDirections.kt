/*
 * Gives the navigation action that leads from DynamicFragment to HomeFragment, which carries no
 * arguments.
 */
package com.ralnovel.efsmobileapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DynamicpinNavigationDirections private constructor() {
  companion object {
    fun DynamicFragmentToHomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.DynamicFragment_to_HomeFragment)
  }
}
