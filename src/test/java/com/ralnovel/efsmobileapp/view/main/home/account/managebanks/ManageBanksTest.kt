/*
 * Opens the bank list for SMARTFUNDS_CARD and checks one bank's detail and its link to the
 * transfer screen. It then deletes that bank and confirms on the server that only the other two
 * remain.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.managebanks

import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.view.latestAlert
import com.ralnovel.efsmobileapp.view.tapText
import android.view.View
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.main.home.managetransfers.ManageTransfersActivity
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bank list and a bank's detail: its transfer activity, and deleting it. */
class ManageBanksTest : AppTest() {

    @Test
    fun aBankIsDeleted() {
        logIn(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE)
        val banks = start<ManageBanksActivity>().get()
        // Uses Vacation fund as the sign that the list has loaded, before Payroll checking is
        // read.
        settle(5.0) { banks.shows("Vacation fund") }
        assertTrue(banks.shows("Payroll checking"))

        banks.tapText("Payroll checking")
        assertTrue(banks.shows("First Example Bank"))
        assertTrue(banks.shows("324377516"))
        banks.tapText(app.getString(R.string.view_transfer_activity))
        val activity = nextStarted()!!
        assertEquals(ManageTransfersActivity::class.java.name, activity.component?.className)
        // The transfer screen is opened with this header id. The same id is the one missing from
        // the server list after the delete.
        assertEquals(17611, activity.getIntExtra("ppdHeaderId", 0))

        banks.view<View>(R.id.delete_bank_account_button).performClick()
        assertEquals(app.getString(R.string.delete_account_message), latestAlert().message())
        positive(latestAlert())
        assertTrue(banks.snackbarShows(app.getString(R.string.bank_deleted)))
        settle(5.0) { !banks.shows("Payroll checking") }
        assertFalse(banks.shows("Payroll checking"))
        // Sorted so the server's order doesn't matter. 17611, the id sent for Payroll checking,
        // must be gone.
        assertEquals(listOf(17612, 17613), ask { getBankAccounts() }!!.map { it.ppdHeaderId }.sortedBy { it })
    }
}
