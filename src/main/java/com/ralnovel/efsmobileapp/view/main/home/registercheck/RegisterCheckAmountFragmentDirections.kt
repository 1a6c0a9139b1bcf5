/*
 * Navigation action factory whose only entry returns an argument-free NavDirections that moves
 * from the amount step to the check number step.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class RegisterCheckAmountFragmentDirections private constructor() {
  companion object {
    fun actionRegisterCheckAmountFragmentToRegisterCheckNumberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerCheckAmountFragment_to_registerCheckNumberFragment)
  }
}
