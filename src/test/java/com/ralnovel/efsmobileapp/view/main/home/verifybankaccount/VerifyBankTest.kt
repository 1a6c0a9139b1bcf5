/*
 * Checks micro-deposit verification against the server. enter types both amounts, taps Next and
 * waits until the screen either finishes or shows an alert, and the caller then checks which of
 * the two happened. The first test opens the verify screen from an existing bank's detail screen.
 * The second starts the screen directly for a bank it has just added, so that bank's tries start
 * from none.
 */
package com.ralnovel.efsmobileapp.view.main.home.verifybankaccount

import com.ralnovel.efsmobileapp.view.alertShowing
import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.view.latestAlert
import com.ralnovel.efsmobileapp.view.tapText
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.request.AddBankRequest
import com.ralnovel.efsmobileapp.view.main.home.account.managebanks.ManageBanksActivity
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Verifying a bank with its two micro-deposits, from the bank's detail screen. */
class VerifyBankTest : AppTest() {

    private fun VerifyBankActivity.enter(first: String, second: String) {
        type(R.id.first_deposit_edit_text, first)
        type(R.id.second_deposit_edit_text, second)
        view<View>(R.id.verify_bank_next_button).performClick()
        // Either outcome ends the wait.
        settle(5.0) { isFinishing || alertShowing() }
    }

    @Test
    fun theRightAmountsVerifyTheBank() {
        logIn(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE)
        val banks = start<ManageBanksActivity>().get()
        settle(5.0) { banks.shows("Rainy day savings") }
        banks.tapText("Rainy day savings")
        banks.view<View>(R.id.verify_account_button).performClick()
        val intent = nextStarted()!!
        val verify = start<VerifyBankActivity>(intent).get()
        // With a zero first deposit and no second, Next stays off.
        verify.type(R.id.first_deposit_edit_text, "0.00")
        assertFalse(verify.view<View>(R.id.verify_bank_next_button).isEnabled)
        verify.enter("0.12", "0.34")
        assertTrue(verify.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(verify).resultCode)
        // The result must be OK and must say the bank was verified.
        assertTrue(shadowOf(verify).resultIntent.getBooleanExtra("verifiedBankAccount", false))
        // single fails unless exactly one bank has this id, and that bank's verifyDate must now be
        // set.
        assertNotNull(ask { getBankAccounts() }!!.single { it.ppdHeaderId == 17612 }.verifyDate)
    }

    @Test
    fun wrongAmountsAreRefusedUntilTheTryLimit() {
        logIn(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE)
        ask { addBankAccount(AddBankRequest("Fuel fund", "Pat Example", "Valley Credit Union", 22, "021000021", "7700001234")) }
        val bank = ask { getBankAccounts() }!!.single { it.description == "Fuel fund" }
        val verify = start<VerifyBankActivity>(Intent(app, VerifyBankActivity::class.java).putExtra("bank_key", bank)).get()
        verify.type(R.id.first_deposit_edit_text, "1.50")
        // Amounts above 1.00 are cut to 1.00.
        assertEquals("1.00", verify.view<EditText>(R.id.first_deposit_edit_text).text.toString())

        // The first two wrong pairs bring up the invalid-deposits alert. The third brings up the
        // too-many-attempts alert, and its OK closes the screen.
        verify.enter("0.10", "0.20")
        assertEquals(app.getString(R.string.verify_bank_invalid_deposits_message), latestAlert().message())
        positive(latestAlert())
        verify.enter("0.11", "0.21")
        positive(latestAlert())
        verify.enter("0.12", "0.22")
        assertEquals(app.getString(R.string.verify_bank_too_many_attempts_message), latestAlert().message())
        positive(latestAlert())
        assertTrue(verify.isFinishing)
        // The default here is true, so this passes only if the extra is present and false.
        assertFalse(shadowOf(verify).resultIntent.getBooleanExtra("verifiedBankAccount", true))
    }
}
