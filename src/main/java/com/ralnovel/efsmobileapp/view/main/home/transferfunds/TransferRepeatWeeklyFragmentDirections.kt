/*
 * Provides the one argument-free navigation action from the weekly day picker to the end date
 * screen. It can only be reached through the companion object.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class TransferRepeatWeeklyFragmentDirections private constructor() {
  companion object {
    fun actionTransferRepeatWeeklyFragmentToTransferEndDateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferRepeatWeeklyFragment_to_transferEndDateFragment)
  }
}
