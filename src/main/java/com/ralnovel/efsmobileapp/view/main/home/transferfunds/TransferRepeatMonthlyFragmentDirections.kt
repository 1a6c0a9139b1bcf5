/*
 * Provides the single argument-free navigation action from the monthly day picker to the end date
 * screen. The private constructor leaves only the companion factory usable.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class TransferRepeatMonthlyFragmentDirections private constructor() {
  companion object {
    fun actionTransferRepeatMonthlyFragmentToTransferEndDateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferRepeatMonthlyFragment_to_transferEndDateFragment)
  }
}
