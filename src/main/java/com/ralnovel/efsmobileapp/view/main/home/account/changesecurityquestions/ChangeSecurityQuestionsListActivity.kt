/*
 * Shows every available security question in a list, marking which are already saved, which one is
 * being changed and which one was picked earlier in this flow. All four inputs arrive as intent
 * extras. Flags on the available questions are reset and then set by comparing question text, and
 * the list is handed to the adapter together with hasNewQuestion. A tap returns the chosen
 * question through onQuestionSelect, and any menu item closes with an empty OK result.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.changesecurityquestions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.Question
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.SecurityQuestionRecyclerListViewListener
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.SecurityQuestionsListRecyclerViewAdapter

class ChangeSecurityQuestionsListActivity : BaseActivity(), SecurityQuestionRecyclerListViewListener {

    /**
     * Becomes true only when the earlier pick matches an available question's text; it is then
     * passed to the adapter.
     */
    var hasNewQuestion = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questions_list)
        setSupportActionBar(findViewById(R.id.security_questions_toolbar))
        val availableQuestionsList =
            this.intent.getParcelableArrayListExtra<Question>("availableQuestions")
        val savedQuestionsList =
            this.intent.getParcelableArrayListExtra<Question>("savedQuestions")
        val currentQuestion =
            this.intent.getParcelableExtra<Question>("currentQuestion")
        val selectedQuestion =
            this.intent.getParcelableExtra<Question>("selectedQuestion")
        // Flags are cleared first so that only the text matches below decide them, whatever values
        // came through the parcel.
        availableQuestionsList?.let {
            it.forEach { question ->
                question.current = false
                question.saved = false
                question.selected = false
            }
        }
        // Matching is by question text, so one saved entry marks every available question with
        // identical text as saved.
        savedQuestionsList?.forEach { saved ->
            availableQuestionsList?.forEach { available ->
                if (saved.question == available.question ||
                    saved.question == available.question ||
                    saved.question == available.question
                ) {
                    available.saved = true
                }
            }
        }
        // Marks the question being replaced; skipped when no current question was sent.
        if (currentQuestion != null &&
            availableQuestionsList != null
        ) {
            availableQuestionsList.forEach { question ->
                if (currentQuestion.question == question.question) {
                    question.current = true
                }
            }
        }
        if (selectedQuestion != null &&
            availableQuestionsList != null
        ) {
            availableQuestionsList.forEach { question ->
                if (selectedQuestion.question == question.question) {
                    hasNewQuestion = true
                    question.selected = true
                }
            }
        }

        val adapter = SecurityQuestionsListRecyclerViewAdapter(this)
        adapter.setData(availableQuestionsList as List<Question>, hasNewQuestion)
        findViewById<RecyclerView>(R.id.security_questions_recyclerview).apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(this@ChangeSecurityQuestionsListActivity)
            addItemDecoration(
                DividerItemDecoration(
                    this@ChangeSecurityQuestionsListActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    /**
     * The caller routes the question by newQuestion: true fills its new-question slot, false
     * replaces the saved question currently being changed.
     */
    override fun onQuestionSelect(questions: Question, newQuestion: Boolean) {
        Intent().let {
            it.putExtra("selectedQuestion", questions)
            it.putExtra("hasNewQuestionSelected", newQuestion)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only close, ends with RESULT_OK and no extras; the caller treats
        // the missing question as no edit and leaves its view model unchanged.
        Intent().let {
            setResult(Activity.RESULT_OK, it)
            finish()
        }
        return true
    }
}
