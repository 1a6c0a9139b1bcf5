/*
 * Provides the argument-free navigation action from the check-number screen to the review screen,
 * as NavDirections for a NavController.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class RegisterCheckNumberFragmentDirections private constructor() {
  companion object {
    fun actionRegisterCheckNumberFragmentToRegisterCheckReviewFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_registerCheckNumberFragment_to_registerCheckReviewFragment)
  }
}
