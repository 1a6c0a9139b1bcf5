/*
 * Walks the questions screen for COMPANY_CARD through picking a replacement question on a separate
 * list screen, then saves an answer and reads the saved set back from the server. openQuestions
 * waits until the city question is on screen, so both tests start with the questions loaded. The
 * pick reaches the questions screen as an activity result, and the test delivers that result
 * itself.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.changesecurityquestions

import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.view.latestAlert
import com.ralnovel.efsmobileapp.view.screen
import com.ralnovel.efsmobileapp.view.tapText
import android.app.Activity
import android.view.View
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.response.SavedSecurityQuestionResponse
import com.ralnovel.efsmobileapp.view.main.home.account.open
import com.ralnovel.efsmobileapp.view.main.home.account.openAccount
import com.ralnovel.efsmobileapp.view.main.home.account.snackbar
import com.ralnovel.efsmobileapp.view.main.home.account.started
import com.ralnovel.efsmobileapp.view.main.home.account.title
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Replace one of the company card's security questions. */
class ChangeSecurityQuestionsTest : AppTest() {
    /**
     * Both texts must match the wording on screen exactly, because the tests use them to find and
     * tap rows.
     */
    private val city = "Which city were you born in?"
    private val state = "In which state/province were you born?"

    private fun openQuestions(): ChangeSecurityQuestionsActivity {
        openAccount(COMPANY_CARD, COMPANY_PASSCODE).tapText(app.getString(R.string.security_questions))
        val questions = open<ChangeSecurityQuestionsActivity>(started(ChangeSecurityQuestionsActivity::class.java))
        settle(5.0) { questions.screen().contains(city) }
        return questions
    }

    @Test
    fun oneQuestionIsReplaced() {
        val questions = openQuestions()
        questions.tapText(city)
        questions.view<View>(R.id.question_select_edit_text).performClick()
        val list = open<ChangeSecurityQuestionsListActivity>(started(ChangeSecurityQuestionsListActivity::class.java))
        list.tapText(state)
        // Passes the list's result intent to the questions screen as RESULT_OK for the request it
        // started, the way the system would when the list closes.
        shadowOf(list).resultIntent.let { shadowOf(questions).receiveResult(shadowOf(questions).nextStartedActivityForResult.intent, Activity.RESULT_OK, it) }
        assertTrue(questions.screen().contains(state))
        questions.type(R.id.answer_selected_edit_text, "Idaho")
        questions.view<View>(R.id.security_question_save_button).performClick()
        settle(5.0) { questions.snackbar() != null }
        assertEquals(app.getString(R.string.security_question_successful), questions.snackbar())
        val saved = ask<SavedSecurityQuestionResponse> { getSavedSecurityQuestions() }!!
        // The city question was the one replaced. The expected ids, with the new answer in ans1,
        // show that it sat in the first slot.
        assertEquals(listOf(2, 4, 6), listOf(saved.quest1, saved.quest2, saved.quest3))
        assertEquals("Idaho", saved.ans1)
    }

    @Test
    fun leavingWithEditsWarns() {
        val questions = openQuestions()
        questions.tapText(city)
        questions.type(R.id.answer_selected_edit_text, "Provo")
        shadowOf(questions).clickMenuItem(R.id.close_item)
        assertEquals(app.getString(R.string.discard_changes), latestAlert().title())
        // The alert shows and the screen stays open, so closing with unsaved edits waits for the
        // user's choice.
        assertFalse(questions.isFinishing)
    }
}
