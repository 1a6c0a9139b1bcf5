/*
 * Walks a card that logs in with a PIN through creating a passcode. The login button raises a
 * dialog, and the dialog's update button starts CreatePasswordActivity. That activity's result is
 * then fed back to LoginActivity so the login can go on. The enter helper fills both passcode
 * fields, and the checks show which passcodes the screen refuses before one is accepted. At the
 * end, every activity started since the login screen finished is collected, and
 * SecurityQuestionsActivity is looked for among them.
 */
package com.ralnovel.efsmobileapp.view.login.passcode

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.login.LoginActivity
import com.ralnovel.efsmobileapp.view.login.fingerprint
import com.ralnovel.efsmobileapp.view.securityquestions.SecurityQuestionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A card that logs in with its PIN must first create a passcode, then logs in with it. */
class CreatePasscodeTest : AppTest() {

    private val card = "7083990000000004004"

    @Before
    fun noFingerprint() = fingerprint(app, false)

    /**
     * Sets the passcode and its confirmation together, so each check sees both fields updated.
     */
    private fun CreatePasswordActivity.enter(passcode: String, confirm: String) {
        type(R.id.passcode_edit_text, passcode)
        type(R.id.confirm_passcode_edit_text, confirm)
    }

    @Test
    fun needsPasscodeCreatesOneAndLogsInWithIt() {
        val login = start<LoginActivity>().get()
        settle(1.0)
        login.type(R.id.card_number_edit_text, card)
        login.type(R.id.pin_passcode_edit_text, "4321")
        login.view<View>(R.id.login_button).performClick()
        // Polls until a dialog is showing. That dialog's log_in_update_button leads to passcode
        // creation.
        settle(10.0) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.log_in_update_button).performClick()
        settle(1.0)

        val request = nextStarted()!!
        assertEquals(CreatePasswordActivity::class.java.name, request.component?.className)
        val create = Robolectric.buildActivity(CreatePasswordActivity::class.java, request).setup().visible().get()
        val next = create.view<View>(R.id.next_button)
        val error = create.view<TextView>(R.id.error_message_textView)

        // Four characters and nine characters both leave next disabled, so these lengths are
        // refused before any click.
        create.enter("1234", "1234")
        assertFalse(next.isEnabled)
        create.enter("123456789", "123456789")
        assertFalse(next.isEnabled)
        // Passcodes of a valid length that differ show passcode_match_error only after next is
        // clicked.
        create.enter("86420", "86421")
        next.performClick()
        assertEquals(app.getString(R.string.passcode_match_error), error.text.toString())
        // "04004" equals the last five digits of the card number, and the screen refuses it with
        // passcode_card_match_error.
        create.enter("04004", "04004")
        next.performClick()
        assertEquals(app.getString(R.string.passcode_card_match_error), error.text.toString())

        // A matching passcode that is not part of the card number finishes the screen with
        // RESULT_OK.
        create.enter("86420", "86420")
        next.performClick()
        settle(10.0) { create.isFinishing }
        val result = shadowOf(create)
        assertEquals(Activity.RESULT_OK, result.resultCode)

        // back on the login screen the app logs in with the new passcode: this card has a dynamic
        // PIN and no security questions yet, so the questions come next
        shadowOf(login).receiveResult(request, result.resultCode, result.resultIntent)
        // generateSequence drains every intent started so far. SecurityQuestionsActivity is
        // therefore found even when other activities were started before it.
        settle(10.0) { login.isFinishing }
        val opened = generateSequence { nextStarted() }.map { it.component?.className }.toList()
        assertTrue(SecurityQuestionsActivity::class.java.name in opened)
    }
}
