/*
 * Drives the forgot-passcode flow under Robolectric. It starts the workflow from the login
 * screen's view model, steps through ForgotActivity's navigation graph, and hands ForgotActivity's
 * result back to the login screen. Each page is answered with the answer helper, which types into
 * the shared field, taps next and waits for a given navigation destination. The first test links
 * the two activities by hand: the intent LoginActivity starts is used to build ForgotActivity, and
 * ForgotActivity's result code and intent go back to LoginActivity through its shadow. The second
 * test runs ForgotActivity on its own, once for a card that gets the contact page and once for one
 * that ends suspended.
 */
package com.ralnovel.efsmobileapp.view.login.forgot

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.login.LoginActivity
import com.ralnovel.efsmobileapp.view.login.LoginFragment
import com.ralnovel.efsmobileapp.view.login.fingerprint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Forgot passcode, started through LoginViewModel.startForgotPasswordWorkflow(). */
class ForgotPasscodeTest : AppTest() {

    private val card = "7083990000000009"

    @Before
    fun noFingerprint() = fingerprint(app, false)

    /**
     * Types the answer into forgot_edit_text, clicks next and polls for up to ten seconds until
     * the nav controller's destination is then. The assertion after the wait makes a wrong or
     * missing destination fail on this page, not on a later one. The short settle at the end gives
     * the page swap time before the next answer is typed.
     */
    private fun ForgotActivity.answer(text: String, then: Int) {
        type(R.id.forgot_edit_text, text)
        view<View>(R.id.next_button).performClick()
        settle(10.0) { navController.currentDestination?.id == then }
        assertEquals(then, navController.currentDestination?.id)
        settle(0.5) // the new page replaces the old one
    }

    @Test
    fun wrongAnswersLeadThroughThreeQuestionsToANewPasscode() {
        val login = start<LoginActivity>().get()
        // Lets the login screen finish setting up before its nav host and fragment are looked up.
        settle(1.0)
        // The LoginFragment is found as the nav host's primary navigation fragment, and the
        // workflow is started on its view model directly instead of through a tap.
        val host = login.supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as LoginFragment).viewModel.startForgotPasswordWorkflow()
        settle(0.5)
        // This is the intent LoginActivity started. It is used to build ForgotActivity and is
        // passed back later in receiveResult, so the result is matched to this request.
        val request = nextStarted()!!
        val forgot = Robolectric.buildActivity(ForgotActivity::class.java, request).setup().visible().get()

        // The card number moves to the first security question, and the question text is checked
        // before any answer is given.
        forgot.answer(card, R.id.forgotSecurityOneFragment)
        assertEquals("Which city were you born in?", forgot.view<TextView>(R.id.forgot_subtext_textview).text.toString())
        // Each answer moves one page forward. After the third answer, the reset passcode page
        // opens.
        forgot.answer("Ogden", R.id.forgotSecurityTwoFragment)
        forgot.answer("Boise", R.id.forgotSecurityThreeFragment)
        forgot.answer("Sam", R.id.forgotResetPasscodeFragment)

        // a passcode that the server refuses shows its reason, and the page stays
        forgot.type(R.id.forgot_reset_passcode_edittext, "2460!")
        // Both fields hold the same value, so the error shown is not a confirmation mismatch.
        forgot.type(R.id.confirm_forgot_passcode_edittext, "2460!")
        forgot.view<View>(R.id.next_button).performClick()
        settle(3.0)
        assertEquals("Passcode must be 5 to 8 letters or digits",
            forgot.view<TextView>(R.id.error_message_textview).text.toString())
        // The activity is still open after the refusal, so the user can try another passcode.
        assertFalse(forgot.isFinishing)

        forgot.type(R.id.forgot_reset_passcode_edittext, "24601")
        forgot.type(R.id.confirm_forgot_passcode_edittext, "24601")
        forgot.view<View>(R.id.next_button).performClick()
        // Waits until ForgotActivity finishes. Its shadow then holds the result code and intent it
        // set.
        settle(10.0) { forgot.isFinishing }
        val result = shadowOf(forgot)

        // the login screen shows the success page, whose button logs in with the new passcode
        shadowOf(login).receiveResult(request, result.resultCode, result.resultIntent)
        settle(1.0)
        // ok_button on the success page starts the login with the new passcode.
        login.view<View>(R.id.ok_button).performClick()
        var opened: Intent? = null
        // Polls nextStarted until an intent appears and keeps it in opened, so the check below
        // sees the first activity the login starts.
        settle(10.0) { nextStarted()?.also { opened = it } != null }
        assertEquals(HomeActivity::class.java.name, opened?.component?.className)
    }

    @Test
    fun noQuestionsMeansContactAndAThirdWrongAnswerSuspends() {
        // This card number leads from the first page straight to forgotContactFragment, with no
        // question pages.
        val noQuestions = start<ForgotActivity>().get()
        noQuestions.answer("7083990000000008008", R.id.forgotContactFragment)

        val forgot = start<ForgotActivity>().get()
        // A second ForgotActivity is used for COMPANY_CARD. Three answers lead to the suspended
        // page instead of the reset page.
        forgot.answer(COMPANY_CARD, R.id.forgotSecurityOneFragment)
        forgot.answer("Provo", R.id.forgotSecurityTwoFragment)
        forgot.answer("Jones", R.id.forgotSecurityThreeFragment)
        forgot.answer("Oak", R.id.forgotAccountSuspended)
        // The extra settle and second check show the suspended page stays current after any work
        // that follows the navigation.
        settle(2.0)
        assertEquals(R.id.forgotAccountSuspended, forgot.navController.currentDestination?.id)
    }
}
