/*
 * Lets the user pick one security question from a list passed in by the caller, and hands that
 * pick back as the activity result. The "available" extra holds the questions to show, and the
 * "used" extra holds the three questions already chosen. Questions matching any of those three are
 * flagged selected before the list goes to SecurityQuestionsRecyclerViewAdapter, which draws them
 * checked and not clickable. A tap on an unselected row reaches onQuestionSelect through the
 * listener interface this activity implements.
 */
package com.ralnovel.efsmobileapp.view.securityquestions

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.request.SaveSecurityQuestionsRequest
import com.ralnovel.efsmobileapp.rest.response.Question
import com.ralnovel.efsmobileapp.view.base.BaseActivity

class SecurityQuestionsListActivity : BaseActivity(), SecurityQuestionRecyclerViewListener
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_questions_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.security_questions_toolbar))
        val questions = intent.getParcelableArrayListExtra<Question>("available")
        val usedQuestions = intent.getParcelableExtra<SaveSecurityQuestionsRequest>("used")
        // When the "used" extra is absent, no row is marked, so every row stays tappable.
        if(usedQuestions != null && questions != null) {
            questions.forEach {
                if (usedQuestions.quest1 === it.question ||
                        usedQuestions.quest2 === it.question ||
                        usedQuestions.quest3 === it.question) {
                    it.selected = true
                }
            }
        }
        val adapter = SecurityQuestionsRecyclerViewAdapter(this).apply { setData(questions as List<Question>) }
        findViewById<RecyclerView>(R.id.security_questions_recyclerview).apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(this@SecurityQuestionsListActivity)
            addItemDecoration(
                DividerItemDecoration(
                    this@SecurityQuestionsListActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    // Returns RESULT_OK with the tapped question under "newQuestion" and closes the screen; the
    // caller reads that key.
    override fun onQuestionSelect(questions: Question) {
        Intent().apply {
            putExtra("newQuestion", questions)
            setResult(RESULT_OK, this)
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    // Any menu item, the close item from menu_close included, finishes without setting a result,
    // so the caller sees the default cancelled result.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
