/*
 * Builds the NavDirections for the action from the repeat-transfer list to its detail screen; the
 * private constructor leaves the companion function as the only entry point.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class ManageRepeatFragmentDirections private constructor() {
    companion object {
        fun actionManageRepeatFragmentToManageRepeatDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_manageRepeatFragment_to_manageRepeatDetailFragment)
    }
}
