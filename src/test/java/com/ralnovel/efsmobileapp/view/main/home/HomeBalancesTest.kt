/*
 * Logs in with a company card, a SmartFunds card and a universal card, and reads the home screen
 * for each. It checks the cash amounts, which amount views are shown, the list of actions, the
 * transaction row count and the screen text. The text, actions and rows helpers each read one view
 * by id. Taps on a transaction, the view-all row and an action check what each one opens. For the
 * universal card, the test switches the card-type tab and reads the same views again for the other
 * side.
 */
package com.ralnovel.efsmobileapp.view.main.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.LoggedInTest
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.TransferFundsActivity
import com.ralnovel.efsmobileapp.view.main.transactions.CardSwipeDetailsActivity
import com.ralnovel.efsmobileapp.view.screen
import com.ralnovel.efsmobileapp.view.tapText
import com.ralnovel.efsmobileapp.view.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home screen shows the balances, the last transactions and the actions of the card's side. */
class HomeBalancesTest : LoggedInTest() {
    private fun HomeActivity.text(id: Int) = view<TextView>(id).text.toString()
    private fun HomeActivity.actions() = view<View>(R.id.home_actions_recyclerview).texts()
    /**
     * Counts the adapter's items rather than the views on screen, so rows scrolled out of view are
     * counted too.
     */
    private fun HomeActivity.rows() = view<RecyclerView>(R.id.home_transactions_recyclerview).adapter!!.itemCount

    @Test
    fun aCompanyCardShowsItsCashTenTransactionsAndItsActions() {
        val home = home(COMPANY_CARD, COMPANY_PASSCODE)
        assertEquals("$500.00", home.text(R.id.recurring_cash_amount))
        assertEquals("$250.00", home.text(R.id.one_time_cash_amount))
        // isShown is false when the view or any ancestor is not visible. A company card hides the
        // SmartFunds amount and the auto-transfers button.
        assertFalse(home.view<View>(R.id.smartfunds_cash_amount).isShown)
        assertFalse(home.view<View>(R.id.auto_transfers_button).isShown)
        assertEquals(listOf("Register check", "Dynamic PIN", "Fuel check-in"), home.actions())
        // ten of the card's twelve transactions, newest first, and the row that leads to all of them
        assertEquals(11, home.rows())
        assertTrue(home.screen().containsAll(listOf("FUEL STOP ORANGE 735", "NORTHGATE PETRO")))
        assertFalse(home.screen().contains("CANYON FUEL"))

        home.tapText("FUEL STOP ORANGE 735")
        // started() gives the intents started so far, and the last one is the one this tap
        // started.
        assertEquals(CardSwipeDetailsActivity::class.java.name, started().last().component?.className)
        home.tapText(home.getString(R.string.label_view_all_transactions))
        settle(3.0)
        // The view-all row switches the bottom navigation to the transactions tab instead of
        // starting an activity.
        assertEquals(R.id.transactions_navigation, home.view<BottomNavigationView>(R.id.nav_view).selectedItemId)
    }

    @Test
    fun aSmartFundsCardShowsItsPayrollCashTransfersAndItsActions() {
        val home = home(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE)
        assertEquals("$3,250.00", home.text(R.id.smartfunds_cash_amount))
        assertFalse(home.view<View>(R.id.recurring_cash_amount).isShown)
        // the two repeat transfers scheduled at the stand-in
        assertEquals("2", home.text(R.id.num_scheduled_transfers))
        assertEquals(listOf("Transfer funds", "Register check"), home.actions())
        assertEquals(11, home.rows())
        assertTrue(home.screen().contains("CORNER MARKET 12"))

        home.tapText("Transfer funds")
        settle(1.0)
        val transfer = started().last()
        assertEquals(TransferFundsActivity::class.java.name, transfer.component?.className)
        // The SmartFunds amount of $3,250.00 is passed as the float extra MAX_AMOUNT, 3250f. The
        // 0f default makes the check fail if the extra is missing.
        assertEquals(3250f, transfer.getFloatExtra("MAX_AMOUNT", 0f))
    }

    @Test
    fun aUniversalCardSwitchesSidesWithTheCardTabs() {
        val home = home(UNIVERSAL_CARD, UNIVERSAL_PASSCODE)
        val tabs = home.view<TabLayout>(R.id.card_type_selection_tablayout)
        // The tabs list the company side first and the SmartFunds side second.
        assertEquals(listOf("Company", "SmartFunds"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals("$300.00", home.text(R.id.recurring_cash_amount))
        assertTrue(home.screen().contains("CASCO BAY FUEL"))

        // Selecting the second tab switches home to the SmartFunds side, and the settle lets its
        // data load.
        tabs.selectTab(tabs.getTabAt(1))
        settle(3.0)
        assertEquals("$1,820.75", home.text(R.id.smartfunds_cash_amount))
        assertFalse(home.view<View>(R.id.recurring_cash_amount).isShown)
        assertFalse(home.screen().contains("CASCO BAY FUEL"))
        assertTrue(home.screen().contains("Payer load"))
        // On this card's SmartFunds side, the actions include Dynamic PIN, unlike those of the
        // SmartFunds card.
        assertEquals(listOf("Transfer funds", "Register check", "Dynamic PIN"), home.actions())
    }
}
