/*
 * Provides the argument-free navigation action from the review screen to the success screen, as
 * NavDirections for a NavController.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class RegisterCheckReviewFragmentDirections private constructor() {
  companion object {
    fun actionRegisterCheckReviewFragmentToRegisterCheckSuccessFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_registerCheckReviewFragment_to_registerCheckSuccessFragment)
  }
}
