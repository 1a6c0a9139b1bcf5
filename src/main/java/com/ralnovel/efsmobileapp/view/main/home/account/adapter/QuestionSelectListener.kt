/*
 * Callback for reporting a chosen question together with its position.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.adapter

import com.ralnovel.efsmobileapp.rest.response.Question

interface QuestionSelectListener {
    fun onQuestionSelected(question: Question, position: Int)
}
