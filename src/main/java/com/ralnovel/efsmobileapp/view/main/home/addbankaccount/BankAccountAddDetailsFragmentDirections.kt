/*
 * Navigation directions for the details step: one factory wraps the details-to-info action id in
 * an ActionOnlyNavDirections that carries no arguments.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class BankAccountAddDetailsFragmentDirections private constructor() {
  companion object {
    fun actionBankAccountAddDetailsFragmentToBankAccountAddInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bankAccountAddDetailsFragment_to_bankAccountAddInfoFragment)
  }
}
