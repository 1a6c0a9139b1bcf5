/*
 * Drives the login screen with a card and passcode against the served accounts. A wrong passcode,
 * then the right one, must open HomeActivity. A run of wrong tries, a suspended card and an
 * unknown card must each show their message or dialog. submit waits for the screen to answer
 * before any assertion is made, and no fingerprint is enrolled, so no opt-in dialog appears.
 */
package com.ralnovel.efsmobileapp.view.login

import android.view.View
import android.widget.TextView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logging in with card number and passcode from the login screen. */
class LogInTest : AppTest() {

    /** Types [card] and [passcode], taps Log In and waits until the screen answers. */
    private fun LoginActivity.submit(card: String, passcode: String) {
        type(R.id.card_number_edit_text, card)
        type(R.id.pin_passcode_edit_text, passcode)
        view<View>(R.id.login_button).performClick()
        // A failed try enables the button again, and a success queues a start. peek leaves the
        // intent in the queue for nextStarted.
        settle(10.0) { view<View>(R.id.login_button).isEnabled || shadowOf(app).peekNextStartedActivity() != null }
    }

    private fun LoginActivity.errorText() = view<TextView>(R.id.error_message_text_view).text.toString()

    /**
     * Throws if no dialog has been shown or the dialog lacks a view with that id.
     */
    private fun latestDialog(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Before
    fun noFingerprint() = fingerprint(app, false)

    @Test
    fun aWrongPasscodeIsRefusedAndTheRightOneOpensHome() {
        val login = start<LoginActivity>().get()
        settle(1.0)
        // The button stays disabled while a field is empty, even when the card number is filled
        // in.
        assertFalse(login.view<View>(R.id.login_button).isEnabled)
        login.type(R.id.card_number_edit_text, COMPANY_CARD)
        assertFalse(login.view<View>(R.id.login_button).isEnabled)

        login.submit(COMPANY_CARD, "11111")
        assertEquals(app.getString(R.string.invalid_message), login.errorText())
        // A refused passcode is also cleared from its field.
        assertEquals("", login.view<TextView>(R.id.pin_passcode_edit_text).text.toString())

        login.submit(COMPANY_CARD, COMPANY_PASSCODE)
        assertEquals(HomeActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun loginErrorsShowTheirMessageOrDialog() {
        val login = start<LoginActivity>().get()
        settle(1.0)
        // the third wrong try in a row locks the card for a while
        repeat(3) { login.submit(SMARTFUNDS_CARD, "00000") }
        assertEquals(app.getString(R.string.timeout_message), login.errorText())

        // A suspended card is answered with a dialog, not the inline error text.
        login.submit("7083990000000007007", "77889")
        assertEquals(app.getString(R.string.suspended_error_title), latestDialog(androidx.appcompat.R.id.alertTitle))
        assertEquals(app.getString(R.string.generic_error_message), latestDialog(android.R.id.message))

        // The dialog is closed so the next try starts on an uncovered login screen.
        ShadowDialog.getLatestDialog().dismiss()
        login.submit("7083990000000099999", "12345")
        assertEquals(app.getString(R.string.generic_error_title), latestDialog(androidx.appcompat.R.id.alertTitle))
    }
}
