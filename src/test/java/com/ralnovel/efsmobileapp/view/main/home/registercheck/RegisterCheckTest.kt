/*
 * Registers a check from the home action for COMPANY_CARD through its amount, number and review
 * steps, then checks the code, the message and the balance change. submit settles until either an
 * alert or the authorization code shows, so the same helper ends both a success and a refusal. The
 * second test first registers check 2002 through the API. It then walks the form into the refusal
 * of that number, checking the amount rules on the way.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import com.ralnovel.efsmobileapp.view.alertShowing
import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.view.latestAlert
import com.ralnovel.efsmobileapp.view.tapText
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.request.RegisterCheckRequest
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Registering a check from the home screen's action and getting its authorization code. */
class RegisterCheckTest : AppTest() {

    private fun Activity.next() {
        view<View>(R.id.rc_next_button).performClick()
        settle(1.0)
    }

    private fun Activity.nextEnabled() = view<View>(R.id.rc_next_button).isEnabled

    private fun RegisterCheckActivity.submit() {
        view<View>(R.id.submit_button).performClick()
        settle(5.0) { alertShowing() || findViewById<View>(R.id.authorization_code_textview)?.isShown == true }
    }

    @Test
    fun aCheckIsRegisteredAndItsCodeShown() {
        val home = logInToHome(COMPANY_CARD, COMPANY_PASSCODE).get()
        settle(10.0) { home.shows(app.getString(R.string.action_register_check)) }
        // Read before the check starts, for the comparison afterwards.
        val before = ask { requestCurrentCardBlance() }!!
        home.tapText(app.getString(R.string.action_register_check))
        val check = start<RegisterCheckActivity>(nextStarted()!!).get()
        settle(5.0) { check.view<EditText>(R.id.register_check_amount_textedit).isEnabled }
        check.type(R.id.register_check_amount_textedit, "$150.00")
        check.next()
        check.type(R.id.register_check_number_textedit, "1001")
        check.next()
        assertTrue(check.shows("$150.00"))
        assertTrue(check.shows("1001"))
        check.submit()
        val code = check.view<TextView>(R.id.authorization_code_textview).text.toString()
        assertTrue(code, code.matches(Regex("\\d{6}")))
        // amount_num is a format string. Filled with "$150.00", it must appear on the result page.
        assertTrue(check.shows(app.getString(R.string.amount_num).format("$150.00")))

        val after = ask { requestCurrentCardBlance() }!!
        // Only the sum of one-time and recurring cash is checked, whichever part the check drew
        // from. For example, 400 + 100 before must give 350 after. The 0.001 tolerance absorbs
        // Float rounding.
        assertEquals(before.oneTimeCash + before.recurringCash - 150f, after.oneTimeCash + after.recurringCash, 0.001f)

        check.view<View>(R.id.dismiss_button).performClick()
        // Dismissing asks for confirmation, and the screen finishes only after its positive button
        // is pressed.
        positive(latestAlert())
        assertTrue(check.isFinishing)
    }

    @Test
    fun amountAndCheckNumberRulesAndARefusal() {
        logIn(COMPANY_CARD, COMPANY_PASSCODE)
        ask { registerCheck(RegisterCheckRequest("2002", "20.00", "N", COMPANY_CARD)) }
        val check = start<RegisterCheckActivity>(Intent(app, RegisterCheckActivity::class.java)).get()
        settle(5.0) { check.view<EditText>(R.id.register_check_amount_textedit).isEnabled }
        check.type(R.id.register_check_amount_textedit, "$0.99")
        // $0.99 keeps Next off, so the minimum amount is above it.
        assertFalse(check.nextEnabled())
        check.type(R.id.register_check_amount_textedit, "$12,000.00")
        // An amount that is too large is cut down to $9,999.00 rather than refused.
        assertEquals("$9,999.00", check.view<EditText>(R.id.register_check_amount_textedit).text.toString())
        // Matches only the text before the first %, because the rest of the message is filled in
        // from a format argument.
        assertTrue(check.snackbarShows(app.getString(R.string.cannot_exceed_amount).substringBefore("%")))
        check.type(R.id.register_check_amount_textedit, "$20.00")
        check.next()
        assertFalse(check.nextEnabled())
        check.type(R.id.register_check_number_textedit, "2002") // already registered
        // The form accepts the duplicate number. The refusal comes only after submit, as the
        // generic unknown error.
        assertTrue(check.nextEnabled())
        check.next()
        check.submit()
        assertEquals(app.getString(R.string.unknown_error_message), latestAlert().message())
    }
}
