/*
 * Declares a callback for a question chosen from a list.
 */
package com.ralnovel.efsmobileapp.view.securityquestions

import com.ralnovel.efsmobileapp.rest.response.Question

interface SecurityQuestionRecyclerViewListener {
    fun onQuestionSelect(questions: Question)
}
