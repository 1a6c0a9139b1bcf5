/*
 * Opens the alert settings of a SmartFunds card from the account screen, and checks its switches
 * against the notification status read back from the server. A switch change is saved only after a
 * pause. So saved(), called right after a click, still returns the old value, while afterThePause
 * moves the main looper past the pause and lets the save finish before reading again. The second
 * test clicks both delivery-method switches, which raises a dialog asking for a method. Answering
 * it leaves both switches on, and both are saved.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.alertsettings

import com.ralnovel.efsmobileapp.view.ask
import com.ralnovel.efsmobileapp.view.latestAlert
import com.ralnovel.efsmobileapp.view.press
import com.ralnovel.efsmobileapp.view.tapText
import android.os.Looper
import androidx.appcompat.widget.SwitchCompat
import com.ralnovel.efsmobileapp.AppTest
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.request.NotificationStatusRequest
import com.ralnovel.efsmobileapp.rest.response.NotificationStatus
import com.ralnovel.efsmobileapp.view.main.home.account.open
import com.ralnovel.efsmobileapp.view.main.home.account.openAccount
import com.ralnovel.efsmobileapp.view.main.home.account.rowView
import com.ralnovel.efsmobileapp.view.main.home.account.started
import com.ralnovel.efsmobileapp.view.main.home.account.title
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Alert settings of a SmartFunds card, saved after the pause the screen waits. */
class AlertSettingsTest : AppTest() {

    /**
     * Waits until at least one listitem_switch exists, which means the rows are bound and rowView
     * can find them.
     */
    private fun openAlerts(): AlertSettingsActivity {
        val account = openAccount(SMARTFUNDS_CARD, SMARTFUNDS_PASSCODE)
        account.tapText(app.getString(R.string.smartfunds_alert_settings))
        val alerts = open<AlertSettingsActivity>(started(AlertSettingsActivity::class.java))
        settle(5.0) { alerts.window.decorView.findViewById<SwitchCompat>(R.id.listitem_switch) != null }
        return alerts
    }

    /**
     * Finds the switch in the row titled with the given string resource.
     */
    private fun AlertSettingsActivity.switch(title: Int): SwitchCompat = rowView(getString(title))

    /**
     * Reads the saved status for the card id held in PreferencesManager through ask. The other
     * request arguments are fixed, and a null result fails at the !!.
     */
    private fun saved(): NotificationStatus = ask {
        val cardId = GlobalContext.get().get<PreferencesManager>().cardId!!
        getNotificationStatus(NotificationStatusRequest("NA", false, cardId, ""))
    }!!

    /** Lets the screen's pause before saving pass, then the save finish. */
    private fun afterThePause() {
        // With Robolectric's paused main looper, idleFor moves the clock ahead 800 ms and runs the
        // tasks that fall due. The settle then lets the save request finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        settle(3.0)
    }

    @Test
    fun anAlertSwitchedOnIsSaved() {
        val alerts = openAlerts()
        assertFalse(alerts.switch(R.string.card_status_alerts).isChecked)
        assertTrue(alerts.switch(R.string.funding_alerts).isChecked)
        alerts.switch(R.string.card_status_alerts).performClick()
        // Right after the click, the stored value is still off, which shows the save waits for the
        // pause.
        assertFalse(saved().statusAlert!!)
        afterThePause()
        assertTrue(saved().statusAlert!!)
    }

    @Test
    fun anAlertWithNoDeliveryMethodAsksForOne() {
        val alerts = openAlerts()
        alerts.switch(R.string.email_alert_method).performClick()
        alerts.switch(R.string.text_alert_method).performClick()
        // Clicking both method switches raises the alert_method_required_title dialog.
        assertEquals(alerts.getString(R.string.alert_method_required_title), latestAlert().title())
        afterThePause()
        // While the dialog is open, the pause passes and the saved phone alert is still on.
        assertTrue(saved().phoneAlert!!)
        latestAlert().press()
        // After the dialog is answered, both method switches are on.
        assertTrue(alerts.switch(R.string.email_alert_method).isChecked)
        assertTrue(alerts.switch(R.string.text_alert_method).isChecked)
        afterThePause()
        assertTrue(saved().emailAlert!! && saved().phoneAlert!!)
    }
}
