/*
 * Supplies the navigation action from the end-date screen to the transfer confirmation screen,
 * with no arguments.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class TransferEndDateFragmentDirections private constructor() {
  companion object {
    fun actionTransferEndDateFragmentToTransferConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferEndDateFragment_to_transferConfirmFragment)
  }
}
