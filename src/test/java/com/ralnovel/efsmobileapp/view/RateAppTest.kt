package com.ralnovel.efsmobileapp.view

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every opening of the home screen counts a check in the Room app_ratings row, and the fourth
 * asks Play for the in-app review (the served review library; this host has no Play Store, so the
 * library answers the request with its "not installed" error and no review sheet shows).
 */
class RateAppTest : LoggedInTest() {
    @Test
    fun eachHomeScreenCountsACheckAndTheFourthRequestsAReview() {
        val preferences = GlobalContext.get().get<PreferencesManager>()
        fun row() = runBlocking { preferences.getAppRatingsStats()!! }
        // The database outlives a test in this JVM: start from the row a fresh install creates.
        runBlocking { preferences.updateAppRating(row().apply { timesChecked = 0 }) }
        PreferencesManager.getSharedPreferencesWithContext(app).edit()
            .putBoolean(PreferencesManager.HAS_PROMPTED_BIOMETRICS, true).commit()
        val homeIntent = logIn(COMPANY_CARD, COMPANY_PASSCODE)

        for (check in 1..5) {
            ShadowLog.clear()
            Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().visible()
            settle(5.0) { row().timesChecked == check }
            assertEquals(check, row().timesChecked)
            assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Date()), row().dateChecked)
            val requested = ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") }
            assertEquals("review requested on check $check", check == 4, requested)
        }
    }
}
