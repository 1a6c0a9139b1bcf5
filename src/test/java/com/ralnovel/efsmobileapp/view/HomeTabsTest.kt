/*
 * Checks that each bottom-navigation tab keeps its own back stack and shows only its own content.
 * The test logs in as a returning company-card user, moves one step inside the route tab, switches
 * to transactions and home, then returns to the route tab. It reads destinations from the primary
 * NavHostFragment and reads the visible text through screen().
 */
package com.ralnovel.efsmobileapp.view

import androidx.navigation.fragment.NavHostFragment
import com.ralnovel.efsmobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bottom navigation: each tab keeps its own back stack, and only the selected tab shows. */
class HomeTabsTest : LoggedInTest() {
    /**
     * The primary navigation fragment is the selected tab's host, and currentDestination is
     * asserted non-null.
     */
    private fun HomeActivity.destination() =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.currentDestination!!.id

    @Test
    fun eachTabKeepsItsBackStackAndOnlyTheSelectedTabShows() {
        val home = home(COMPANY_CARD, COMPANY_PASSCODE)
        home.tab(R.id.plan_route_navigation)
        assertEquals(R.id.routeFragment, home.destination())
        // one step into the find-fuel tab, as its route search does
        (home.supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.action_routeFragment_to_createTripBeginEndFragment2)
        settle(2.0)
        assertTrue(home.screen().contains("Saved trips"))

        // Switching away and back must not reset the route tab.
        home.tab(R.id.transactions_navigation)
        assertEquals(R.id.transactionsFragment, home.destination())
        home.tab(R.id.home_navigation)
        assertEquals(R.id.homeFragment, home.destination())
        assertTrue(home.screen().contains("Recent transactions"))
        assertFalse(home.screen().contains("Saved trips"))
        // Route-tab text and the over-limit notice must not show through on the home tab.
        assertFalse(home.screen().contains("OVER LIMIT: Daily fuel limit reached"))

        home.tab(R.id.plan_route_navigation)
        // Returning restores createTripBeginEndFragment2, not the tab's start destination
        // routeFragment.
        assertEquals(R.id.createTripBeginEndFragment2, home.destination())
        assertTrue(home.screen().contains("Saved trips"))
        assertFalse(home.screen().contains("Recent transactions"))
    }
}
