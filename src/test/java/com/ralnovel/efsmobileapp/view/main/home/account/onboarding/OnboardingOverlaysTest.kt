package com.ralnovel.efsmobileapp.view.main.home.account.onboarding

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.LoggedInTest
import com.ralnovel.efsmobileapp.view.main.home.account.AccountManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The help overlay of home, transactions, find fuel and account each shows the first time only, with its titles. */
class OnboardingOverlaysTest : LoggedInTest() {
    /** The screens started since the last look, overlays by name (each opened, its titles checked), others as "screen". */
    private fun shown() = started().map { intent ->
        val name = intent.component!!.className
        if (name.contains(".onboarding.")) name.substringAfterLast('.').also { assertTitled(open(intent)) }
        else name.substringAfterLast('.').let { "screen:$it" }
    }

    /** The overlay's heading and each of its items' titles show words. */
    private fun assertTitled(overlay: Activity) {
        val titles = overlay.window.decorView.titles()
        assertTrue(titles.isNotEmpty())
        titles.forEach { assertTrue("${overlay.resources.getResourceEntryName(it.id)} is blank", it.text.isNotBlank()) }
    }

    private fun View.titles(): List<TextView> = when {
        this is TextView && id != View.NO_ID && resources.getResourceEntryName(id).endsWith("_title") -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).titles() }
        else -> emptyList()
    }

    /** The person icon at the left of the home toolbar. */
    private fun HomeActivity.tapPersonIcon() {
        val toolbar = view<MaterialToolbar>(R.id.main_toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        settle(1.0)
    }

    @Test
    fun eachOverlayShowsOnceAndItsButtonClosesIt() {
        val home = home(COMPANY_CARD, COMPANY_PASSCODE)
        val homeOverlay = started().single()
        assertEquals(OnboardingHomeScreenActivity::class.java.name, homeOverlay.component?.className)
        val overlay = open<Activity>(homeOverlay)
        assertTitled(overlay)
        overlay.view<View>(R.id.onboarding_continue_button).apply { assertTrue(isShown) }.performClick()
        assertTrue(overlay.isFinishing)

        home.tab(R.id.transactions_navigation)
        assertEquals(listOf("OnboardingTransactionsScreenActivity"), shown())
        home.tab(R.id.plan_route_navigation)
        assertEquals(listOf("OnboardingFindFuelScreenActivity"), shown())
        home.tab(R.id.home_navigation)
        home.tapPersonIcon()
        assertEquals(listOf("screen:${AccountManagementActivity::class.java.simpleName}", "OnboardingAccountScreenActivity"), shown())

        // a second round, and a new home screen, show none of them again
        home.tab(R.id.transactions_navigation)
        home.tab(R.id.plan_route_navigation)
        home.tab(R.id.home_navigation)
        home.tapPersonIcon()
        Robolectric.buildActivity(HomeActivity::class.java).setup().visible()
        settle(3.0)
        assertEquals(listOf("screen:${AccountManagementActivity::class.java.simpleName}"), shown())
    }
}
