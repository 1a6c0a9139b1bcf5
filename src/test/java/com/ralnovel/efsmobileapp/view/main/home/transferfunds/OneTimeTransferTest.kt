/*
 * Drives a one-time transfer through the app and then checks the server. openToAmount logs in,
 * reads the payroll balance through ask and stores it in balance, which max formats. Each test
 * then steps on with next and type, and compares what the screens show with max and with the
 * server's balance and history. Screens the app starts are only recorded, so each test starts them
 * itself from nextStarted and hands their result back with receiveResult.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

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
import com.ralnovel.efsmobileapp.rest.request.TransferHistoryRequest
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.view.main.home.verifybankaccount.VerifyBankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A one-time transfer from the home screen's transfer action. */
class OneTimeTransferTest : AppTest() {

    /**
     * The settle after the click lets the step the click starts finish before the caller reads the
     * screen.
     */
    private fun Activity.next() {
        view<View>(R.id.transfer_next_button).performClick()
        settle(1.0)
    }

    private fun Activity.nextEnabled() = view<View>(R.id.transfer_next_button).isEnabled

    /**
     * Zero until openToAmount sets it. max is formatted again on each read, so it shows the
     * server's balance only after that call.
     */
    private var balance = 0f
    private val max get() = balance.currencyFormat()

    /** Logs in, opens the transfer screen as the home screen's action does, and picks one-time and a bank. */
    private fun openToAmount(bank: String = "Payroll checking"): TransferFundsActivity {
        val home = logInToHome(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE).get()
        // The balance is read from the server first, and the wait below passes only once the home
        // screen shows that same amount.
        balance = ask { requestCurrentCardBlance() }!!.payrollCash
        settle(10.0) { home.shows(max) }
        home.tapText(app.getString(R.string.action_transfer_funds))
        val intent = nextStarted()!!
        // The intent from the home action must carry that same balance as the transfer limit.
        assertEquals(balance, intent.getFloatExtra(TransferFundsActivity.MAX_AMOUNT, 0f))
        val transfer = start<TransferFundsActivity>(intent).get()
        settle(5.0) { transfer.shows(app.getString(R.string.one_time_transfer_type)) }
        // Next stays off until a transfer type is tapped.
        assertFalse(transfer.nextEnabled())
        transfer.tapText(app.getString(R.string.one_time_transfer_type))
        transfer.next()
        // The bank list loads after Next, so tapping before it shows would find no row.
        settle(5.0) { transfer.shows(bank) }
        transfer.tapText(bank)
        return transfer
    }

    @Test
    fun aTypedAmountGoesToTheBankAndTheBalanceAndHistoryChange() {
        val transfer = openToAmount()
        transfer.next()
        // $9,000.00 is above the balance this test expects, so the field is cut back to max and
        // the snackbar names max.
        transfer.type(R.id.transfer_amount_textedit, "$9,000.00")
        assertEquals(max, transfer.view<EditText>(R.id.transfer_amount_textedit).text.toString())
        assertTrue(transfer.snackbarShows(app.getString(R.string.cannot_exceed_amount).format(max)))
        transfer.type(R.id.transfer_amount_textedit, "$125.50")
        transfer.next()
        assertTrue(transfer.shows("$125.50"))
        assertTrue(transfer.shows("First Example Bank •••2524"))
        transfer.next()
        settle(5.0) { transfer.shows(app.getString(R.string.transfer_submitted)) }

        // The balance must fall by exactly the 125.50 sent; the floats are compared exactly.
        assertEquals(balance - 125.5f, ask { requestCurrentCardBlance() }!!.payrollCash)
        // The first entry of the returned history is taken as this transfer.
        val last = ask { requestTransferHistory(TransferHistoryRequest(17611, -1, 25)) }!!.first()
        assertEquals(125.5f, last.amount)
        assertEquals("P", last.status)
    }

    @Test
    fun underOneDollarWaitsAndUnverifiedBanksAreNotChosen() {
        val transfer = openToAmount("Rainy day savings")
        // deposits posted: the verify screen opens instead of choosing the bank
        assertEquals(VerifyBankActivity::class.java.name, nextStarted()?.component?.className)
        // The verify screen opened instead, so no bank is chosen and Next stays off.
        assertFalse(transfer.nextEnabled())
        transfer.tapText("Vacation fund")
        transfer.next() // OK on the pending screen goes back to the banks
        transfer.tapText("Payroll checking")
        transfer.next()
        // $0.99 keeps Next off and $1.00 turns it on, so one dollar is the least amount.
        transfer.type(R.id.transfer_amount_textedit, "$0.99")
        assertFalse(transfer.nextEnabled())
        transfer.type(R.id.transfer_amount_textedit, "$1.00")
        assertTrue(transfer.nextEnabled())
    }

    @Test
    fun theConfirmScreenEditsAmountAndBankAndARefusalShowsTheGenericDialog() {
        val transfer = openToAmount()
        transfer.next()
        transfer.type(R.id.transfer_amount_textedit, "$20.00")
        transfer.next()

        // editRow climbs from the row's text to the nearest parent that holds an edit icon and
        // taps it. The edit screen is started from a copy of the recorded intent.
        transfer.editRow("$20.00")
        val editAmount = nextStarted()!!
        val amount = start<EditAmountActivity>(Intent(editAmount)).get()
        amount.type(R.id.transfer_amount_textedit, "$9,000.00")
        assertEquals(max, amount.view<EditText>(R.id.transfer_amount_textedit).text.toString())
        amount.view<View>(R.id.transfer_edit_next_button).performClick()
        shadowOf(transfer).receiveResult(editAmount, Activity.RESULT_OK, shadowOf(amount).resultIntent)
        assertTrue(transfer.shows(max)) // the capped amount comes back, not the typed one
        transfer.editRow(max)
        val editAgain = nextStarted()!!
        val again = start<EditAmountActivity>(Intent(editAgain)).get()
        again.type(R.id.transfer_amount_textedit, "$30.00")
        again.view<View>(R.id.transfer_edit_next_button).performClick()
        shadowOf(transfer).receiveResult(editAgain, Activity.RESULT_OK, shadowOf(again).resultIntent)
        assertTrue(transfer.shows("$30.00"))

        // The bank row is found by its masked account digits.
        transfer.editRow("•••2524")
        val editTo = nextStarted()!!
        val to = start<EditTransferToActivity>(Intent(editTo)).get()
        settle(5.0) { to.shows("Rainy day savings") }
        to.tapText("Rainy day savings")
        to.view<View>(R.id.transfer_edit_next_button).performClick()
        shadowOf(transfer).receiveResult(editTo, Activity.RESULT_OK, shadowOf(to).resultIntent)
        assertTrue(transfer.shows("Harbor Savings •••7890"))

        transfer.next() // the edit screen lets an unverified bank through: the server refuses it
        settle(5.0) { alertShowing() }
        assertEquals(app.getString(R.string.generic_error_transfer_message), latestAlert().message())
        // The refusal leaves the server balance as it was.
        assertEquals(balance, ask { requestCurrentCardBlance() }!!.payrollCash)
    }
}
