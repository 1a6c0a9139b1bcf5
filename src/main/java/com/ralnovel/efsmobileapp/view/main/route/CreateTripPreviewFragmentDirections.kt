/*
 * Builds the argument-free navigation action from the trip preview screen to the trip review
 * summary screen.
 */
package com.ralnovel.efsmobileapp.view.main.route

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralnovel.efsmobileapp.R

class CreateTripPreviewFragmentDirections private constructor() {
  companion object {
    fun actionCreateTripPreviewFragmentToReviewTripSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createTripPreviewFragment_to_reviewTripSummaryFragment)
  }
}
