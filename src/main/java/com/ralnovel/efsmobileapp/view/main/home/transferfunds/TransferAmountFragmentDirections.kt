/*
 * Provides the navigation action from the amount screen to the confirm screen; it carries no
 * arguments, and the class cannot be instantiated.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class TransferAmountFragmentDirections private constructor() {
    companion object {
        fun actionTransferAmountFragmentToTransferConfirmFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_transferAmountFragment_to_transferConfirmFragment)
    }
}
