/*
 * Callback for reporting a picked question along with a boolean flag.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.adapter

import com.ralnovel.efsmobileapp.rest.response.Question

interface SecurityQuestionRecyclerListViewListener {
    fun onQuestionSelect(questions: Question, newQuestion: Boolean)
}
