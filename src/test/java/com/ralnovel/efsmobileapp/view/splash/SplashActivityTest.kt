/*
 * Starts the splash screen and checks three things. All seven environment buttons must show with
 * the logo hidden. An installed version name below the minimum must open the update dialog and
 * hide the buttons. Tapping the dit button must store DIT in the app's preferences and start
 * login. The preferences are cleared first in that last test, so a value left over from another
 * test cannot satisfy the check.
 */
package com.ralnovel.efsmobileapp.view.splash

import android.view.View
import android.widget.TextView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.view.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class SplashActivityTest : AppTest() {
    private val selectors = listOf(R.id.test_selector, R.id.dit_selector, R.id.dev_selector, R.id.sit_selector,
        R.id.dit_aws_selector, R.id.partner_selector, R.id.stage_selector)

    @Test
    fun showsTheSevenEnvironmentButtons() {
        val splash = start<SplashActivity>().get()
        selectors.forEach { assertEquals(View.VISIBLE, splash.view<View>(it).visibility) }
        assertEquals(View.GONE, splash.view<View>(R.id.app_logo).visibility)
    }

    @Test
    fun anAppOlderThanTheMinimumVersionMustUpdate() {
        // Changes the version name that Robolectric's package manager reports to the app; "1.9.0
        // (12)" is meant to fall below the supported minimum.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.9.0 (12)"
        val splash = start<SplashActivity>().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog)
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.minimum_version_supported_message),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(View.GONE, splash.view<View>(R.id.dit_selector).visibility)
    }

    @Test
    fun anEnvironmentButtonStoresItsUrlAndOpensLogin() {
        PreferencesManager.getSharedPreferencesWithContext(app).edit().clear().commit()
        val splash = start<SplashActivity>().get()
        splash.view<View>(R.id.dit_selector).performClick()
        var next: android.content.Intent? = null
        settle(10.0) { nextStarted()?.also { next = it } != null }
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertEquals(DIT, PreferencesManager.getSharedPreferencesWithContext(app)
            .getString(PreferencesManager.SELECTED_ENVIRONMENT, null))
    }
}
