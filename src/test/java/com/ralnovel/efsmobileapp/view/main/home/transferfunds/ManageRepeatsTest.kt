/*
 * Opens the repeat list for SMARTFUNDS_CARD from the home card and deletes one repeat, then checks
 * the server. It then deletes the last repeat and checks that the app returns home asking for a
 * snackbar. delete taps an amount, expects the detail screen, confirms the alert and settles for
 * two seconds, so each call leaves the list or the next screen ready to read.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.view.latestAlert
import com.ralnovel.efsmobileapp.view.screen
import com.ralnovel.efsmobileapp.view.tapText
import android.view.View
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The repeat list from the home screen's repeat card; deleting repeats. */
class ManageRepeatsTest : AppTest() {

    private fun TransferManageRepeatsActivity.delete(amount: String) {
        tapText(amount)
        settle(1.0)
        // The screen text is the failure message, so a failure shows what was visible instead.
        assertTrue(screen().toString(), shows(app.getString(R.string.repeat_transfer_details)))
        view<View>(R.id.repeat_delete_button).performClick()
        assertEquals(app.getString(R.string.repeat_transfer_delete_message), latestAlert().message())
        positive(latestAlert())
        settle(2.0)
    }

    @Test
    fun oneRepeatIsDeletedThenTheLastReturnsHome() {
        val home = logInToHome(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE).get()
        settle(10.0) { home.view<View>(R.id.repeat_layout).isShown }
        home.view<View>(R.id.repeat_layout).performClick()
        val repeats = start<TransferManageRepeatsActivity>(nextStarted()!!).get()
        settle(5.0) { repeats.shows("$100.00") }
        assertTrue(repeats.shows("$0.10"))

        repeats.delete("$100.00")
        assertTrue(repeats.snackbarShows(app.getString(R.string.repeat_transfer_deleted)))
        // Waiting for the remaining repeat ensures the list has reloaded before $100.00 is checked
        // as gone.
        settle(5.0) { repeats.shows("$0.10") }
        assertFalse(repeats.shows("$100.00"))
        assertEquals(listOf(10664), ask { pullScheduleTransfers(17611) }!!.map { it.aasId })

        repeats.delete("$0.10")
        // With no repeats left, the screen starts HomeActivity with a flag asking for a snackbar.
        val next = nextStarted()!!
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("shouldShowSnackbar", false))
        assertEquals(0, ask { pullScheduleTransfers(17611) }!!.size)
    }
}
