/*
 * Exposes the action back to the home screen under this fragment's directions class, delegating to
 * DynamicpinNavigationDirections.
 */
package com.ralnovel.efsmobileapp.view.main.home.dynamicpin

import androidx.navigation.NavDirections

import com.ralnovel.efsmobileapp.DynamicpinNavigationDirections

class DynamicPinFragmentDirections private constructor() {
  companion object {
    fun DynamicFragmentToHomeFragment(): NavDirections =
        DynamicpinNavigationDirections.DynamicFragmentToHomeFragment()
  }
}
