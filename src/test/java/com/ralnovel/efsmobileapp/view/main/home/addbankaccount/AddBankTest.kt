/*
 * Fills the two pages of the add-bank form for SMARTFUNDS_CARD and checks both a successful add
 * and the rules that keep Next disabled. openWith logs in and fills the routing and account
 * fields. info fills the second page and always picks savings, and next presses Next and then
 * settles for a second. The success test ends on a confirmation page, reads the result intent, and
 * finds the new record on the server by its nickname. The refusal test steps through each field
 * rule before it sends a duplicate.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount

import com.ralnovel.efsmobileapp.view.alertShowing
import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.view.latestAlert
import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import com.google.android.material.textfield.TextInputLayout
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Adding a bank account. */
class AddBankTest : AppTest() {

    private fun Activity.nextEnabled() = view<View>(R.id.add_bank_next_button).isEnabled

    private fun Activity.next() {
        view<View>(R.id.add_bank_next_button).performClick()
        settle(1.0)
    }

    private fun openWith(routing: String, account: String): AddBankActivity {
        logIn(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE)
        val add = start<AddBankActivity>().get()
        add.type(R.id.routing_edit_text, routing)
        add.type(R.id.account_edit_text, account)
        return add
    }

    private fun AddBankActivity.info(bank: String, owner: String, nickname: String) {
        type(R.id.bank_name_edit_text, bank)
        type(R.id.account_owner_edit_text, owner)
        type(R.id.account_nickname_edit_text, nickname)
        view<RadioGroup>(R.id.account_type_radiogroup).check(R.id.savings_account_type)
    }

    @Test
    fun aBankIsAddedAndAwaitsItsDeposits() {
        val add = openWith("021000021", "4400123456")
        assertTrue(add.nextEnabled())
        add.next()
        add.info("Valley Credit Union", "Pat Example", "Truck fund")
        assertTrue(add.nextEnabled())
        add.next()
        settle(5.0) { add.findViewById<View>(R.id.where_subtext)?.isShown == true }
        add.next() // OK
        assertTrue(add.isFinishing)
        // -1 is the default when the extra is missing, so a 0 shows that the result carries the
        // extra.
        assertEquals(0, shadowOf(add).resultIntent.getIntExtra("addedBankAccount", -1))

        val added = ask { getBankAccounts() }!!.single { it.description == "Truck fund" }
        assertEquals(32, added.transactionCode)
        assertEquals("021000021", added.routingNumber)
        assertNull(added.verifyDate)
    }

    @Test
    fun routingAccountAndNamesAreCheckedAndADuplicateIsRefused() {
        val add = openWith("12345678", "4400123456")
        // Focus leaves the routing field before the length error is read, and eight digits give
        // must_be_nine.
        add.view<View>(R.id.account_edit_text).requestFocus()
        assertEquals(app.getString(R.string.must_be_nine), add.view<TextInputLayout>(R.id.routing_number_text).error)
        // Nine digits pass the length rule, but this number is still rejected and Next stays off.
        add.type(R.id.routing_edit_text, "123456789")
        assertEquals(app.getString(R.string.invalid_routing_number), add.view<TextInputLayout>(R.id.routing_number_text).error)
        assertFalse(add.nextEnabled())
        add.type(R.id.routing_edit_text, "011000015")
        assertNull(add.view<TextInputLayout>(R.id.routing_number_text).error)
        assertTrue(add.nextEnabled())
        // Both a three-digit and an eighteen-digit account keep Next off. The eleven-digit account
        // below is accepted, so the allowed length lies between them.
        add.type(R.id.account_edit_text, "123")
        assertFalse(add.nextEnabled())
        add.type(R.id.account_edit_text, "123456789012345678")
        assertFalse(add.nextEnabled())
        add.type(R.id.account_edit_text, "55500017890") // the seeded Harbor Savings account
        add.next()

        add.info("Harbor Savings", "Pat Example", "")
        // Every other field is filled, so the empty nickname alone keeps Next disabled.
        assertFalse(add.nextEnabled())
        add.type(R.id.account_nickname_edit_text, "Again")
        add.next()
        settle(5.0) { alertShowing() }
        assertEquals(app.getString(R.string.bank_account_duplicated_message), latestAlert().message())
        // The duplicate is not stored: no record carries the nickname Again.
        assertTrue(ask { getBankAccounts() }!!.none { it.description == "Again" })
    }
}
