/*
 * Gives navigation a typed action from the transfer confirmation screen to the submitted screen;
 * the class cannot be instantiated, so only its companion is used.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class TransferConfirmFragmentDirections private constructor() {
    companion object {
        fun actionTransferConfirmFragmentToTransferSubmittedFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_transferConfirmFragment_to_transferSubmittedFragment)
        }
    }
}
