/*
 * Builds the argument-free navigation action from the trip begin/end screen to the trip preview
 * screen.
 */
package com.ralnovel.efsmobileapp.view.main.route

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralnovel.efsmobileapp.R

class CreateTripBeginEndFragmentDirections private constructor() {
  companion object {
    fun actionCreateTripBeginEndFragmentToCreateTripPreviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createTripBeginEndFragment_to_createTripPreviewFragment)
  }
}
