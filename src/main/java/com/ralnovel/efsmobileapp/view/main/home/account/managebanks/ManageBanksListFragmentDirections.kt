package com.ralnovel.efsmobileapp.view.main.home.account.managebanks

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

/**
 * Provides the NavDirections for the one action from the bank list to the bank detail screen; the
 * private constructor leaves the companion function as the only entry.
 */
class ManageBanksListFragmentDirections private constructor() {
  companion object {
    fun actionManageBanksListFragmentToManageBankDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_manageBanksListFragment_to_manageBankDetailFragment)
  }
}
