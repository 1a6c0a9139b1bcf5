/*
 * Builds the navigation action that leads from the pending verification screen to the transfer
 * screen.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class PendingAccountVerifyMessageFragmentDirections private constructor() {
  companion object {
    /**
     * The action carries no arguments, so the action id alone is enough.
     */
    fun actionPendingAccountVerifyFragmentToTransferToFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_pendingAccountVerifyFragment_to_transferToFragment)
  }
}
