/*
 * Logs in with a card that still needs security questions, drains the intents the login started,
 * and drives the three-page questions screen. The first test checks the first page before any
 * answer, then rotates the screen and checks the rebuilt page. It answers two pages, picks the
 * third question from the list screen and answers it. Finally it expects registration to start and
 * the server to hold question ids 1, 2 and 5 with the three answers. The second test sends a blank
 * third answer and expects the screen to stay open, nothing to start and the generic error alert
 * to show.
 */
package com.ralnovel.efsmobileapp.view.securityquestions

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.response.SavedSecurityQuestionResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.view.login.fingerprint
import com.ralnovel.efsmobileapp.view.latestAlert
import com.ralnovel.efsmobileapp.view.login.registration.RegistrationActivity
import com.ralnovel.efsmobileapp.view.main.home.account.title
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

/** First-time security questions, three pages, one question picked from the list. */
class SecurityQuestionsTest : AppTest() {

    @Before
    fun noFingerprint() = fingerprint(app, false)

    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id, which
     * by default is its position, so "f0" is the first page. The !! fails while that page is not
     * yet created.
     */
    private fun SecurityQuestionsActivity.page(position: Int): View =
        supportFragmentManager.findFragmentByTag("f$position")!!.requireView()

    private fun SecurityQuestionsActivity.answer(position: Int, text: String) {
        val page = page(position)
        page.findViewById<TextView>(R.id.answer_edit_text).text = text
        page.findViewById<View>(R.id.next_button).performClick()
        settle(2.0)
    }

    @Test
    fun threeQuestionsAreSaved() {
        logIn("7083990000000008008", "55667")
        while (nextStarted() != null) Unit // the profile help screen the login also opened
        val screen = start<SecurityQuestionsActivity>()
        var questions = screen.get()
        settle(5.0) { questions.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        assertEquals("Which city were you born in?",
            questions.page(0).findViewById<TextView>(R.id.question_select_edit_text).text.toString())
        assertFalse(questions.page(0).findViewById<View>(R.id.next_button).isEnabled)
        // turned sideways, the system rebuilds the page
        val sideways = Configuration(questions.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        // configurationChange hands back the recreated activity. The reference is replaced with
        // it, because the old instance's pages are no longer the ones shown.
        questions = screen.configurationChange(sideways).visible().get()
        settle(5.0) { questions.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        settle(2.0) // the new screen asks for the questions again
        assertEquals("Security question 1",
            questions.page(0).findViewById<TextView>(R.id.security_question_header_textview).text.toString())
        questions.answer(0, "Reno")
        questions.answer(1, "Nevada")

        // the third question is picked from the list of questions
        questions.page(2).findViewById<View>(R.id.question_select_edit_text).performClick()
        val request = nextStarted()!!
        // Robolectric does not launch started activities itself, so the list screen is built by
        // hand from the started intent. Its result is then passed back to the questions screen
        // through the shadows.
        val list = Robolectric.buildActivity(SecurityQuestionsListActivity::class.java, request).setup().visible().get()
        val rows = list.view<RecyclerView>(R.id.security_questions_recyclerview)
        settle(0.5)
        // Adapter position 4 is the fifth row of the list; the saved ids checked below expect it
        // to be question 5.
        rows.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        shadowOf(questions).receiveResult(request, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        settle(1.0)
        questions.answer(2, "Reed")

        settle(5.0) { questions.isFinishing }
        assertEquals(RegistrationActivity::class.java.name, nextStarted()?.component?.className)
        val saved = runBlocking { GlobalContext.get().get<MobileRepository>().getSavedSecurityQuestions() }
        val body = ((saved as ApiResult.Success).value as Response<*>).body() as SavedSecurityQuestionResponse
        assertEquals(listOf(1, 2, 5), listOf(body.quest1, body.quest2, body.quest3))
        assertEquals(listOf("Reno", "Nevada", "Reed"), listOf(body.ans1, body.ans2, body.ans3))
    }

    @Test
    fun aRefusedSaveStaysOnThePageWithTheGenericError() {
        logIn("7083990000000008008", "55667")
        while (nextStarted() != null) Unit
        val questions = start<SecurityQuestionsActivity>().get()
        settle(5.0) { questions.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        questions.answer(0, "Reno")
        questions.answer(1, "Nevada")
        questions.answer(2, " ") // the server refuses an empty answer
        settle(2.0)
        assertFalse(questions.isFinishing)
        assertNull(nextStarted())
        assertEquals(app.getString(R.string.generic_error_title), latestAlert().title())
    }
}
