/*
 * Supplies the navigation action from this screen to the saved security question list, with no
 * arguments. The private constructor leaves the companion function as the only way in.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.changesecurityquestions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class ChangeSecurityQuestionSelectedFragmentDirections private constructor() {
  companion object {
    fun actionChangeSecurityQuestionFragmentToChangeSavedSecurityQuestionListFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_changeSecurityQuestionFragment_to_changeSavedSecurityQuestionListFragment)
  }
}
