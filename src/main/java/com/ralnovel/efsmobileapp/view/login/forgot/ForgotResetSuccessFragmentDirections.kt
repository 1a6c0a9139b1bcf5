/*
 * Supplies the navigation action from the reset success screen to the select screen, carrying one
 * Long argument.
 */
package com.ralnovel.efsmobileapp.view.login.forgot

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

/**
 * The private constructor leaves the companion factory as the only way to build the action.
 */
class ForgotResetSuccessFragmentDirections private constructor() {
  private data class ActionForgotResetSuccessToSelectFragment(
    val openingAccount: Long = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_forgot_reset_success_to_select_fragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The default of -1 is still written, so the destination always receives an openingAccount
      // value.
      result.putLong("openingAccount", this.openingAccount)
      return result
    }
  }

  companion object {
    fun actionForgotResetSuccessToSelectFragment(openingAccount: Long = -1): NavDirections =
        ActionForgotResetSuccessToSelectFragment(openingAccount)
  }
}
