/*
 * Builds the argument-free NavDirections for the action to the transfer detail. Only one of the
 * two detail actions the fragment uses has a factory here.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class ListTransferActivityFragmentDirections private constructor() {
  companion object {
    fun actionListTransferActivityFragment2ToTransferDetailFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_listTransferActivityFragment2_to_transferDetailFragment)
  }
}
