/*
 * Navigation directions for the info step: one factory wraps the info-to-verify-message action id
 * in an ActionOnlyNavDirections that carries no arguments.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class BankAccountAddInfoFragmentDirections private constructor() {
  companion object {
    fun actionBankAccountAddInfoFragmentToVerifyAccountMessageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bankAccountAddInfoFragment_to_verifyAccountMessageFragment)
  }
}
