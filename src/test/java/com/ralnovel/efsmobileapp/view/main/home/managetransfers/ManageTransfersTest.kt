/*
 * Opens the transfer list for SMARTFUNDS_CARD from the home activity card. It checks that a
 * completed transfer offers no cancel while the pending one does, cancels the pending one, and
 * reads the outcome back from the server.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers

import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.view.latestAlert
import com.ralnovel.efsmobileapp.view.tapText
import android.view.View
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.request.TransferHistoryRequest
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home screen's activity card, a transfer's detail, and cancelling the pending one. */
class ManageTransfersTest : AppTest() {

    @Test
    fun onlyThePendingTransferCanBeCancelled() {
        val home = logInToHome(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE).get()
        settle(10.0) { home.view<View>(R.id.activity_layout).isShown }
        home.view<View>(R.id.activity_layout).performClick()
        val transfers = start<ManageTransfersActivity>(nextStarted()!!).get()
        settle(5.0) { transfers.shows("Vacation fund") }
        transfers.tapText("Payroll checking")
        // Tapping a bank loads its transfers, and $250.00 showing marks that they have arrived.
        settle(5.0) { transfers.shows("$250.00") }

        transfers.tapText("$250.00")
        assertTrue(transfers.shows(app.getString(R.string.completed)))
        assertFalse(transfers.view<View>(R.id.cancel_pending_button).isShown)
        // Back returns from the detail to the list, which is awaited again before the next tap.
        transfers.onBackPressed()
        settle(5.0) { transfers.shows("$60.00") }

        transfers.tapText("$60.00")
        assertTrue(transfers.shows(app.getString(R.string.pending)))
        transfers.view<View>(R.id.cancel_pending_button).performClick()
        assertEquals(app.getString(R.string.cancel_pending_message), latestAlert().message())
        positive(latestAlert())
        settle(2.0)
        assertTrue(transfers.snackbarShows(app.getString(R.string.pending_transfer_cancelled)))

        // 17611 is the header id that ManageBanksTest sees for Payroll checking. Detail 37210, the
        // cancelled one, must now have status "C".
        val cancelled = ask { requestTransferHistory(TransferHistoryRequest(17611, -1, 25)) }!!.first { it.ppdDetailId == 37210 }
        assertEquals("C", cancelled.status)
        // Reads payrollCash after the cancel and compares it exactly with a Float literal.
        assertEquals(3310f, ask { requestCurrentCardBlance() }!!.payrollCash)
    }
}
