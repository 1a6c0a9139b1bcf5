/*
 * Opens the PIN screen from the home action and checks the PIN, its countdown and the first-visit
 * dialog by advancing the main looper's clock. It then reopens the same intent to check the repeat
 * visit and the expiry. The second test opens the screen directly for a card the server refuses
 * and looks for the generic error among all alerts shown.
 */
package com.ralnovel.efsmobileapp.view.main.home.dynamicpin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.LoggedInTest
import com.ralnovel.efsmobileapp.view.main.home.account.title
import com.ralnovel.efsmobileapp.view.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home action shows the card's dynamic PIN with the countdown to its expiry. */
class DynamicPinTest : LoggedInTest() {
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun thePinShowsWithItsCountdownUntilItExpires() {
        val home = home(COMPANY_CARD, COMPANY_PASSCODE)
        home.tapText("Dynamic PIN")
        val intent = started().last()
        val pinScreen = open<DynamicPinActivity>(intent)
        val pin = pinScreen.text(R.id.dynamic_pin_number)
        assertTrue(pin, pin.matches(Regex("\\d{4}")))
        val left = pinScreen.text(R.id.prompt_seconds_textview)
        // The countdown has a space on each side and starts at 14 or 15 minutes, for example "
        // 14:59 ".
        assertTrue(left, left.matches(Regex(" 1[45]:\\d\\d ")))
        assertEquals(app.getString(R.string.pin_will_expire_minutes), pinScreen.text(R.id.prompt_seconds_description_textview))
        // the "How it works" steps show on the first visit only
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // Three seconds of looper time must change the countdown text, which shows that it ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNotEquals(left, pinScreen.text(R.id.prompt_seconds_textview))

        // asked again before it expires, the stand-in gives the same PIN
        ShadowDialog.reset()
        val again = open<DynamicPinActivity>(intent)
        assertEquals(pin, again.text(R.id.dynamic_pin_number))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(null, ShadowDialog.getLatestDialog())

        // the screen closes when the PIN expires
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15))
        // Fifteen minutes covers the whole starting countdown, so the screen must have finished
        // itself.
        assertTrue(again.isFinishing)
    }

    @Test
    fun aRefusedRequestShowsTheGenericError() {
        home(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE) // a card without dynamic PIN: the server refuses
        open<DynamicPinActivity>(Intent(app, DynamicPinActivity::class.java))
        settle(3.0)
        // Every shown dialog is searched, not only the latest, because another one may have opened
        // after the error. The list of titles is the failure message.
        val titles = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().map { it.title() }
        assertTrue(titles.toString(), app.getString(R.string.generic_error_title) in titles)
    }
}
