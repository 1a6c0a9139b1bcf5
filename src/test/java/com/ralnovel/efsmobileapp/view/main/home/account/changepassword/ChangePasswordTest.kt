/*
 * Runs the passcode change from the account screen through the three-field form, covering one
 * accepted change and three refusals. openChangePasscode reaches the form through the same button
 * a user presses and checks the intent that button starts. enter returns whichever screen the save
 * opens, so a null result means the form stayed open. The refusal test makes all three tries in
 * order on one form and presses each alert away before the next try.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.changepassword

import com.ralnovel.efsmobileapp.view.latestAlert
import com.ralnovel.efsmobileapp.view.press
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.main.home.account.AccountManagementActivity
import com.ralnovel.efsmobileapp.view.main.home.account.open
import com.ralnovel.efsmobileapp.view.main.home.account.openAccount
import com.ralnovel.efsmobileapp.view.main.home.account.started
import com.ralnovel.efsmobileapp.view.main.home.account.title
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Change the passcode from the account screen. */
class ChangePasswordTest : AppTest() {

    private fun openChangePasscode(card: String, passcode: String): ChangePasswordActivity {
        val account = openAccount(card, passcode)
        assertEquals(app.getString(R.string.change_passcode), account.view<TextView>(R.id.change_pin_passcode_button).text)
        account.view<View>(R.id.change_pin_passcode_button).performClick()
        val intent = started(ChangePasswordActivity::class.java)
        assertEquals("PASSCODE", intent.getStringExtra("password_type"))
        return open<ChangePasswordActivity>(intent).also { settle(2.0) }
    }

    /** Fills the three fields and saves; returns the screen the app opens next, if any. */
    private fun ChangePasswordActivity.enter(current: String, new: String, confirm: String): Intent? {
        // Calls nextStarted() until it returns null. Intents queued by earlier steps are gone, so
        // any intent caught below can only come from this save.
        generateSequence { nextStarted() }.count()
        type(R.id.current_password_edit_text, current)
        type(R.id.new_password_edit_text, new)
        type(R.id.confirm_password_edit_text, confirm)
        view<View>(R.id.change_password_save_button).performClick()
        var next: Intent? = null
        // The condition stores the first started intent in next and turns true, which ends the
        // settle. If nothing starts in time, next stays null.
        settle(3.0) { nextStarted()?.also { next = it } != null }
        return next
    }

    @Test
    fun aChangedPasscodeIsUsedAtTheNextLogin() {
        val back = openChangePasscode(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE).enter(SMARTFUNDS_PASSCODE, "86420", "86420")
        assertEquals(AccountManagementActivity::class.java.name, back?.component?.className)
        assertTrue(back!!.getBooleanExtra("succesfulChangePasscode", false))

        // Logging in with the new value must reach HomeActivity, so the change has to last beyond
        // the form and not only be reported as successful.
        assertEquals(HomeActivity::class.java.name, logIn(SMARTFUNDS_CARD, "86420").component?.className)
    }

    @Test
    fun aWrongCurrentValueAMismatchAndTheCardsLastDigitsAreRefused() {
        val screen = openChangePasscode(COMPANY_CARD, COMPANY_PASSCODE)
        assertNull(screen.enter("11111", "86420", "86420"))
        assertEquals(app.getString(R.string.current_passcode_error_title), latestAlert().title())
        latestAlert().press()
        assertNull(screen.enter(COMPANY_PASSCODE, "86420", "86421"))
        assertEquals(app.getString(R.string.passcode_must_match_error_title), latestAlert().title())
        latestAlert().press()
        // The current passcode is right and both entries agree here, so the test expects the
        // last-part rule to refuse this try. That rule's text is in the alert's message, not its
        // title.
        assertNull(screen.enter(COMPANY_PASSCODE, "91001", "91001"))
        assertEquals(app.getString(R.string.passcode_not_last_part_error_message),
            latestAlert().findViewById<TextView>(android.R.id.message)?.text.toString())
    }
}
