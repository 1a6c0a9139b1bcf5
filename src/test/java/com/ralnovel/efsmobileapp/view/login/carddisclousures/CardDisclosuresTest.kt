/*
 * Checks that pending card disclosures found after login are accepted. The test logs in with a
 * card that has disclosures, finds the ESignActivity start among the screens home opens, and opens
 * that screen. Agree is enabled only after the web view is scrolled. Tapping it must finish the
 * screen and leave the server with nothing pending.
 */
package com.ralnovel.efsmobileapp.view.login.carddisclousures

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.view.login.fingerprint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import retrofit2.Response

/** The home screen finds pending card disclosures; reading them to the end and agreeing accepts them. */
class CardDisclosuresTest : AppTest() {

    @Before
    fun noFingerprint() = fingerprint(app, false)

    @Test
    fun pendingDisclosuresAreAccepted() {
        logInToHome("7083990000000009", "90909")
        var esign: Intent? = null
        // Home may start other screens first. firstOrNull takes queued starts off in turn until
        // the ESign intent appears.
        settle(10.0) {
            generateSequence { nextStarted() }.firstOrNull { it.component?.className == ESignActivity::class.java.name }
                ?.also { esign = it } != null
        }
        val screen = Robolectric.buildActivity(ESignActivity::class.java, esign!!).setup().visible().get()
        settle(2.0)
        val agree = screen.view<View>(R.id.agree_button)
        assertFalse(agree.isEnabled)

        // Moving the scroll by one pixel is enough to enable agree.
        screen.view<WebView>(R.id.webViewDisclosure).scrollTo(0, 1)
        assertTrue(agree.isEnabled)
        agree.performClick()
        settle(10.0) { screen.isFinishing }
        assertTrue(screen.isFinishing)
        settle(2.0) // the screen closes on the first acceptance while the second one is still on its way

        // Asks the server directly, so an empty list means both acceptances reached it.
        val pending = runBlocking { GlobalContext.get().get<MobileRepository>().getCardDisclosuers() }
        assertEquals(0, (((pending as ApiResult.Success).value as Response<*>).body() as List<*>).size)
    }
}
