/*
 * Offers the three argument-free navigation actions out of the repeat type screen: to the weekly
 * picker, to the monthly picker, or straight to the end date screen. The private constructor means
 * these companion factories are the only way to obtain them.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class TransferRepeatTypeFragmentDirections private constructor() {
  companion object {
    fun actionTransferRepeatTypeFragmentToTransferRepeatWeeklyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferRepeatTypeFragment_to_transferRepeatWeeklyFragment)

    fun actionTransferRepeatTypeFragmentToTransferRepeatMonthlyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferRepeatTypeFragment_to_transferRepeatMonthlyFragment)

    fun actionTransferRepeatTypeFragmentToTransferEndDateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferRepeatTypeFragment_to_transferEndDateFragment)
  }
}
