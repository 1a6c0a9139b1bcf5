/*
 * Builds the NavDirections for the two actions that leave the login screen. The forgot/reset
 * action carries no arguments. The select-card action wraps an openingAccount long, default -1,
 * which each getArguments call writes into a new Bundle.
 */
package com.ralnovel.efsmobileapp.view.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

/**
 * The private constructor leaves the companion factories as the only entry points.
 */
class LoginFragmentDirections private constructor() {
    /**
     * Kept private, so callers see it only as a NavDirections.
     */
    private data class ActionLoginFragmentToSelectCardFragment(
        val openingAccount: Long = -1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_loginFragment_to_selectCardFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("openingAccount", this.openingAccount)
            return result
        }
    }

    companion object {
        fun actionLoginFragmentToForgotResetSuccessFragment2(): NavDirections =
                ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotResetSuccessFragment2)

        fun actionLoginFragmentToSelectCardFragment(openingAccount: Long = -1): NavDirections =
                ActionLoginFragmentToSelectCardFragment(openingAccount)
    }
}
