/*
 * Provides a typed navigation action leading from the security questions screen to its question
 * list.
 */
package com.ralnovel.efsmobileapp.view.securityquestions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

class SecurityQuestionFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, only the action id.
     */
    public fun actionSecurityQuestionsFragmentToSecurityQuestionsList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_securityQuestionsFragment_to_security_questions_list)
  }
}
