/*
 * Supplies the argument-free navigation action from the review trip summary screen to the create
 * trip preview screen, as a NavDirections value.
 */
package com.ralnovel.efsmobileapp.view.main.route

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralnovel.efsmobileapp.R

class TripSummaryFragmentDirections private constructor() {
    companion object {
        fun actionReviewTripSummaryFragmentToCreateTripPreviewFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_reviewTripSummaryFragment_to_createTripPreviewFragment)
    }
}
