/*
 * Exposes the DynamicFragmentToHomeFragment action in this package by delegating to
 * DynamicpinNavigationDirections; the class cannot be instantiated.
 */
package com.ralnovel.efsmobileapp.view.main.home

import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.DynamicpinNavigationDirections

class HomeFragmentDirections private constructor() {
  companion object {
    fun DynamicFragmentToHomeFragment(): NavDirections =
        DynamicpinNavigationDirections.DynamicFragmentToHomeFragment()
  }
}
