/*
 * Logs in with the company card, opens the Transactions tab and selects Rejects; for this card
 * there are only two tabs, Approved and Rejects. The three expected descriptions must appear on
 * the second pager page in this order, matched after trimming surrounding spaces. Tapping the
 * over-limit row opens the reject details. The details screen is then opened again from a copy of
 * that intent, carrying a hand-built reject without a colon.
 */
package com.ralnovel.efsmobileapp.view.main.transactions

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.TransactionReject
import com.ralnovel.efsmobileapp.view.LoggedInTest
import com.ralnovel.efsmobileapp.view.screen
import com.ralnovel.efsmobileapp.view.tapText
import com.ralnovel.efsmobileapp.view.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Rejects tab lists the card's rejected transactions, newest first; a row opens its details. */
class RejectedTransactionsTest : LoggedInTest() {
    @Test
    fun theRejectsTabListsTheRejectsAndOpensOne() {
        val home = home(COMPANY_CARD, COMPANY_PASSCODE)
        home.tab(R.id.transactions_navigation)
        val tabs = home.view<TabLayout>(R.id.card_type_selection_tablayout)
        assertEquals(listOf("Approved", "Rejects"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        tabs.selectTab(tabs.getTabAt(1))
        settle(3.0)
        val pager = home.view<ViewPager2>(R.id.transactions_view_pager)
        assertEquals(1, pager.currentItem)
        // The pager's first child is its inner RecyclerView, and position 1 there is the Rejects
        // page.
        val page = (pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(1)!!
        val shown = page.texts()
        val rejects = listOf("SYSTEM ERROR IN8458497190: UpdateCredit():", "INVALID PROMPT: Driver ID does not match",
            "OVER LIMIT: Daily fuel limit reached")
        // Filtering keeps only the expected texts, in screen order. The equality therefore checks
        // both that each one is shown and that they come in this order, while any other text on
        // the page is ignored.
        assertEquals(rejects, shown.filter { text -> rejects.any { text.trim() == it } }.map { it.trim() })

        home.tapText("OVER LIMIT: Daily fuel limit reached")
        settle(1.0)
        val intent = started().last()
        assertEquals(TransactionsRejectDetailsActivity::class.java.name, intent.component?.className)
        val details = open<Activity>(intent)
        assertTrue(details.screen().toString(), details.screen().containsAll(listOf("•••• 1001", "771150")))

        // a description with no colon is shown whole
        val inactive = TransactionReject(errorDesc = "CARD INACTIVE", id = 1, posDate = "2021-05-30T03:18:00")
        val noColon = open<Activity>(Intent(intent).putExtra(TransactionsRejectDetailsActivity.TRANSACTION_REJECT, inactive))
        assertTrue(noColon.screen().toString(), noColon.screen().any { it.contains("CARD INACTIVE") })
    }
}
