/*
 * Logs in, switches to the Transactions tab and reads the ViewPager2 pages by position through the
 * page and list helpers. With the company card, the first page must hold twelve transaction rows
 * plus one header per distinct month those ages fall in, and the first row is the newest month's
 * header. Tapping a fuel row opens the swipe details, and tapping a cash load row opens the load
 * details. With the universal card there are three tabs, and selecting the second shows that
 * page's own rows without the company ones.
 */
package com.ralnovel.efsmobileapp.view.main.transactions

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.LoggedInTest
import com.ralnovel.efsmobileapp.view.main.transactions.adapter.TransactionsRecyclerviewAdapter
import com.ralnovel.efsmobileapp.view.screen
import com.ralnovel.efsmobileapp.view.tapText
import com.ralnovel.efsmobileapp.view.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

/** The Transactions tab lists the card's transactions under month headers; a row opens its details. */
class ApprovedTransactionsTest : LoggedInTest() {
    private fun HomeActivity.page(position: Int): View {
        // ViewPager2 keeps its pages in an inner RecyclerView, its only child. Pages are found
        // through that RecyclerView's layout manager; findViewByPosition gives null for a page
        // that is not laid out, and !! turns that into a failure.
        val pages = view<ViewPager2>(R.id.transactions_view_pager).getChildAt(0) as RecyclerView
        return pages.layoutManager!!.findViewByPosition(position)!!
    }

    private fun HomeActivity.list(position: Int) =
        page(position).findViewById<RecyclerView>(R.id.transactions_recyclerview).adapter as TransactionsRecyclerviewAdapter

    @Test
    fun theCardsTransactionsShowUnderMonthHeadersAndOpenTheirDetails() {
        val home = home(COMPANY_CARD, COMPANY_PASSCODE)
        home.tab(R.id.transactions_navigation)
        assertEquals(0, home.view<ViewPager2>(R.id.transactions_view_pager).currentItem)
        val list = home.list(0)
        val rows = (0 until list.itemCount)
        // the seeded company card: twelve transactions 1 to 40 days old, newest first
        val months = listOf(1, 3, 4, 6, 8, 12, 15, 20, 26, 33, 35, 40).map {
            SimpleDateFormat("MMMM").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -it) }.time)
        }.distinct()
        assertEquals(12, rows.count { !list.isHeader(it) })
        assertTrue(list.isHeader(0))
        assertEquals(months.size, rows.count { list.isHeader(it) })
        val firstRow = home.page(0).findViewById<RecyclerView>(R.id.transactions_recyclerview).getChildAt(0)
        assertEquals(months[0], firstRow.findViewById<TextView>(R.id.generic_header_text).text.toString())

        home.tapText("FUEL STOP ORANGE 735")
        val swipe = started().last()
        assertEquals(CardSwipeDetailsActivity::class.java.name, swipe.component?.className)
        assertTrue(open<CardSwipeDetailsActivity>(swipe).screen().containsAll(listOf("$343.00", "Diesel", "Orange, TX")))
        home.tapText("Cash load")
        assertEquals(LoadRemoveCashDetailsActivity::class.java.name, started().last().component?.className)
    }

    @Test
    fun aUniversalCardHasACompanyASmartFundsAndARejectsTab() {
        val home = home(UNIVERSAL_CARD, UNIVERSAL_PASSCODE)
        home.tab(R.id.transactions_navigation)
        val tabs = home.view<TabLayout>(R.id.card_type_selection_tablayout)
        assertEquals(listOf("Company", "SmartFunds", "Rejects"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertTrue(home.page(0).texts().contains("CASCO BAY FUEL"))

        tabs.selectTab(tabs.getTabAt(1))
        settle(3.0)
        assertEquals(1, home.view<ViewPager2>(R.id.transactions_view_pager).currentItem)
        assertTrue(home.page(1).texts().contains("Payer load"))
        assertFalse(home.page(1).texts().contains("CASCO BAY FUEL"))
    }
}
