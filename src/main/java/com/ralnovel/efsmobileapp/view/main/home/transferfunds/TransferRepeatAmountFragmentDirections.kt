/*
 * Supplies the navigation action from the repeat amount screen to the start date screen as a
 * NavDirections object that carries no arguments.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class TransferRepeatAmountFragmentDirections private constructor() {
    companion object {
        fun actionRepeatTransferAmountFragmentToTransferStartDateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_repeatTransferAmountFragment_to_transferStartDateFragment)
    }
}
