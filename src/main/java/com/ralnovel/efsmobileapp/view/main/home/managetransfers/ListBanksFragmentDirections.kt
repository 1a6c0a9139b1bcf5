/*
 * Builds the argument-free NavDirections for the action from the bank list to transfer activity.
 * The private constructor leaves only the companion factory.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class ListBanksFragmentDirections private constructor() {
  companion object {
    fun actionListBanksFragment2ToListTransferActivityFragment2():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_listBanksFragment2_to_listTransferActivityFragment2)
  }
}
