/*
 * Provides the single navigation action from the transfer type screen to the transfer-to screen,
 * as an argument-free ActionOnlyNavDirections.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ralnovel.efsmobileapp.R

class TransferTypeSelectFragmentDirections private constructor() {
  companion object {
    fun actionTransferTypeSelectFragmentToTransferToFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferTypeSelectFragment_to_transferToFragment)
  }
}
