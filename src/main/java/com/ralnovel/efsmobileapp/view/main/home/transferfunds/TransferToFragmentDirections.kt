/*
 * Supplies the argument-free navigation actions out of the transfer-to screen, each an
 * ActionOnlyNavDirections holding just an action id for a NavController to follow.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralnovel.efsmobileapp.R

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class TransferToFragmentDirections private constructor() {
  companion object {
    fun actionTransferToFragmentToTransferAmountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferToFragment_to_transferAmountFragment)

    fun actionTransferToFragmentToRepeatTransferAmountFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferToFragment_to_repeatTransferAmountFragment)

    fun actionTransferToFragmentToPendingAccountVerifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferToFragment_to_pendingAccountVerifyFragment)
  }
}
