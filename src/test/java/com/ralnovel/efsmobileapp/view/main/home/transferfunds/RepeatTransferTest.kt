/*
 * Drives a repeating transfer through its steps and checks what the server saves. openToAmount
 * starts the transfer screen with a limit of 3250 and the repeat type already chosen, picks a bank
 * and stops on the amount screen. weeklyToConfirm then walks from the typed amount to the confirm
 * screen. The test starts each edit screen from the recorded intent and hands its result back with
 * receiveResult. Saved repeats are read back with pullScheduleTransfers, and the last one is taken
 * as the new one.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.view.tapText
import com.ralnovel.efsmobileapp.view.frames
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CalendarView
import android.widget.EditText
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

/** A repeating transfer, started as the repeat list's "+" starts it. */
class RepeatTransferTest : AppTest() {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 24 * 60 * 60 * 1000L

    /**
     * The edit screens use a different Next button, so its id can be passed in. The settle lets
     * the step finish before the caller reads the screen.
     */
    private fun Activity.next(id: Int = R.id.transfer_next_button) {
        view<View>(id).performClick()
        settle(1.0)
    }

    private fun Activity.nextEnabled() = view<View>(R.id.transfer_next_button).isEnabled

    /**
     * Selects the tab at index TransferRepeatAmountFragment.PERCENT, which brings up the percent
     * field in place of the amount field.
     */
    private fun Activity.percentTab() =
        view<TabLayout>(R.id.balanceTypeSelection).run { selectTab(getTabAt(TransferRepeatAmountFragment.PERCENT)) }

    private fun openToAmount(): TransferFundsActivity {
        logIn(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE)
        // Started directly rather than from the repeat list. The "MAX_AMOUNT" extra is the cap
        // that later cuts $9,000.00 to $3,250.00.
        val transfer = start<TransferFundsActivity>(Intent(app, TransferFundsActivity::class.java)
            .putExtra("MAX_AMOUNT", 3250f).putExtra("selectedTransferType", R.string.repeat_transfer_type)).get()
        settle(5.0) { transfer.shows(app.getString(R.string.repeat_transfer_type)) }
        // The type is already chosen, so Next is on at once.
        assertTrue(transfer.nextEnabled())
        transfer.next()
        settle(5.0) { transfer.shows("Payroll checking") }
        transfer.tapText("Payroll checking")
        transfer.next()
        return transfer
    }

    /** From the amount screen, with the amount typed, to the confirm screen of a weekly Monday and Wednesday repeat. */
    private fun TransferFundsActivity.weeklyToConfirm() {
        next()
        next() // start date: today
        view<RadioGroup>(R.id.repeat_type_radiogroup).check(R.id.wd)
        next()
        // Monday is already checked, so tapping Wednesday gives Mon & Wed.
        tapText(app.getString(R.string.wednesday))
        next()
        // Turning the end date on gives an end one day after the start, as the confirm text
        // checked later expects.
        view<View>(R.id.end_date_switch).performClick()
        next()
    }

    @Test
    fun aWeeklyRepeatIsSavedWithItsDaysAndEndDateAndListed() {
        val transfer = openToAmount()
        transfer.type(R.id.transfer_amount_textedit, "$80.00")
        transfer.weeklyToConfirm()
        val f = SimpleDateFormat("MMM dd, yyyy")
        assertTrue(transfer.shows("Repeats weekly on Mon & Wed"))
        // The end is the current time plus day, formatted the same default-locale way as the
        // start.
        assertTrue(transfer.shows("Starting ${f.format(Date())} until ${f.format(Date().time + day)}"))
        transfer.next()
        settle(5.0) { transfer.shows(app.getString(R.string.repeat_transfer_submitted)) }

        val saved = ask { pullScheduleTransfers(17611) }!!.last()
        assertEquals("1010000", saved.scheduleValue)
        assertEquals(80f, saved.transferValue)
        // The saved end date must lie after the saved start date.
        assertTrue(saved.expirationDate()!!.after(saved.effectiveDate()))

        // The repeats list must show the amount and the same day text that the saved model builds.
        val repeats = start<TransferManageRepeatsActivity>().get()
        settle(5.0) { repeats.shows("$80.00") }
        assertTrue(repeats.shows(saved.daysOfWeekMessage()))
    }

    @Test
    fun amountPercentDaysAndEndDateRules() {
        // Taken before the screen opens, so the lower bound of the end date can be checked between
        // start + day and the time of the check + day.
        val start = System.currentTimeMillis()
        val transfer = openToAmount()
        // $0.50 is under the minimum, so Next stays off.
        transfer.type(R.id.transfer_amount_textedit, "$0.50")
        assertFalse(transfer.nextEnabled())
        transfer.type(R.id.transfer_amount_textedit, "$9,000.00")
        assertEquals("$3,250.00", transfer.view<EditText>(R.id.transfer_amount_textedit).text.toString())
        assertTrue(transfer.snackbarShows(app.getString(R.string.cannot_exceed_amount).format("$3,250.00")))

        transfer.percentTab()
        transfer.type(R.id.transfer_percent_textedit, "")
        assertFalse(transfer.nextEnabled())
        // 150 is cut to 100, and a snackbar gives the reason.
        transfer.type(R.id.transfer_percent_textedit, "150")
        assertEquals("100", transfer.view<EditText>(R.id.transfer_percent_textedit).text.toString())
        assertTrue(transfer.snackbarShows(app.getString(R.string.cannot_exceed_percent)))
        transfer.type(R.id.transfer_percent_textedit, "25")
        assertTrue(transfer.nextEnabled())

        transfer.next()
        transfer.next()
        transfer.view<RadioGroup>(R.id.repeat_type_radiogroup).check(R.id.wd)
        transfer.next()
        // Unchecking the preset Monday leaves no day, which turns Next off. Tapping Friday turns
        // it back on.
        transfer.tapText(app.getString(R.string.monday)) // Monday off
        assertFalse(transfer.nextEnabled())
        transfer.tapText(app.getString(R.string.friday))
        assertTrue(transfer.nextEnabled())
        transfer.next()
        // The earliest end date offered is one day after the moment the screen computed it.
        val minEnd = transfer.view<CalendarView>(R.id.calendar_end).minDate
        assertTrue(minEnd >= start + day && minEnd <= System.currentTimeMillis() + day)
    }

    @Test
    fun theEditScreensChangeTheConfirmScreen() {
        val transfer = openToAmount()
        transfer.type(R.id.transfer_amount_textedit, "$80.00")
        transfer.weeklyToConfirm()

        transfer.editRow("$80.00")
        val amountIntent = nextStarted()!!
        val amount = start<EditScheduleAmountActivity>(Intent(amountIntent)).get()
        amount.percentTab()
        amount.type(R.id.transfer_percent_textedit, "25")
        amount.next(R.id.edit_transfer_next_button)
        shadowOf(transfer).receiveResult(amountIntent, Activity.RESULT_OK, shadowOf(amount).resultIntent)
        // The amount row now shows the percent.
        assertTrue(transfer.shows("25%"))

        transfer.editRow("Repeats weekly")
        val scheduleIntent = nextStarted()!!
        val schedule = start<EditTransferScheduleActivity>(Intent(scheduleIntent)).get()
        // The first Next passes the start-date step unchanged.
        schedule.next(R.id.edit_transfer_next_button)
        schedule.view<RadioGroup>(R.id.repeat_type_radiogroup).check(R.id.md)
        schedule.next(R.id.edit_transfer_next_button)
        frames()
        // Rows are zero-based, so row 2 is day 3, as the confirm text below shows.
        schedule.view<RecyclerView>(R.id.select_monthdays_recyclerview).getChildAt(2).findViewById<View>(R.id.checkbox_value).performClick()
        schedule.next(R.id.edit_transfer_next_button)
        schedule.next(R.id.edit_transfer_next_button) // Save
        shadowOf(transfer).receiveResult(scheduleIntent, Activity.RESULT_OK, shadowOf(schedule).resultIntent)
        assertTrue(transfer.shows("Repeats monthly on days 3"))

        transfer.next()
        settle(5.0) { transfer.shows(app.getString(R.string.repeat_transfer_submitted)) }
        val saved = ask { pullScheduleTransfers(17611) }!!.last()
        assertEquals("MD", saved.scheduleType)
        // A 25 percent amount is saved as the fraction 0.25, compared within 0.0001.
        assertEquals(0.25f, saved.transferValue, 0.0001f)
    }
}
