/*
 * Navigation action factory for the start-date screen: its one companion function returns an
 * argument-free NavDirections that leads to the repeat-type screen.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class TransferStartDateFragmentDirections private constructor() {
  companion object {
    fun actionTransferStartDateFragmentToTransferRepeatTypeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transferStartDateFragment_to_transferRepeatTypeFragment)
  }
}
