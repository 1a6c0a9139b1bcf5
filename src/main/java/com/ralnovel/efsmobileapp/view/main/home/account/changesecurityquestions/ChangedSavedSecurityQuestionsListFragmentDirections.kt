/*
 * Supplies the navigation directions for the saved-question list screen: one factory wraps the
 * action to the change-question screen in ActionOnlyNavDirections, which carries no arguments.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.changesecurityquestions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class ChangedSavedSecurityQuestionsListFragmentDirections private constructor() {
    companion object {
        fun actionChangeSavedSecurityQuestionListFragmentToChangeSecurityQuestionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_changeSavedSecurityQuestionListFragment_to_changeSecurityQuestionFragment)
    }
}
