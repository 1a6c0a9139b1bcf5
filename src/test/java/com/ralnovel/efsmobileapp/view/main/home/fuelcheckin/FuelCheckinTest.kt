/*
 * Checks fuel check-in from the home action for COMPANY_CARD, whose intent already carries the
 * unit, and from an empty unit that the user must type. Location comes from the shadow
 * LocationManager: deviceAtCongressAvenue enables GPS and sets a last known fix. succeeded()
 * treats a shown dismiss button as the success screen. Permission is granted through the shadow
 * app. In the second test, the result of the permission request is delivered by calling
 * onRequestPermissionsResult directly.
 */
package com.ralnovel.efsmobileapp.view.main.home.fuelcheckin

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.LoggedInTest
import com.ralnovel.efsmobileapp.view.tapText
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Fuel check-in sends the card's unit and the device's location; without a location it points to Settings. */
class FuelCheckinTest : LoggedInTest() {
    /** The device knows where it is: the stand-in's "1100 Congress" in Austin. */
    private fun deviceAtCongressAvenue() = shadowOf(app.getSystemService(LocationManager::class.java)).run {
        // Sets both the enabled provider and a last known fix. The first test's no-fix screen runs
        // before this is called.
        setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.2747
            longitude = -97.7404
        })
    }

    private fun FuelCheckinActivity.succeeded() = findViewById<View>(R.id.dismiss_button)?.isShown == true

    @Test
    fun theCardsUnitChecksInAtTheDevicesLocationAndNoLocationLeadsToSettings() {
        val home = home(COMPANY_CARD, COMPANY_PASSCODE)
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        home.tapText("Fuel check-in")
        val intent = started().last()
        // The card's unit comes in this extra, and this path never types one.
        assertEquals("4521", intent.getStringExtra(FuelCheckinActivity.NEEDS_UNIT))

        val noFix = open<FuelCheckinActivity>(intent)
        noFix.view<View>(R.id.checkin_button).performClick()
        settle(1.0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.enable_location_error_title), dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(1.0)
        // The positive button opens system Settings and closes the check-in screen.
        assertEquals(Settings.ACTION_SETTINGS, started().last().action)
        assertTrue(noFix.isFinishing)

        deviceAtCongressAvenue()
        // The same intent is reopened now that a fix exists, so only the location differs from the
        // failed try.
        val checkin = open<FuelCheckinActivity>(intent)
        checkin.view<View>(R.id.checkin_button).performClick()
        settle(5.0) { checkin.succeeded() }
        assertTrue(checkin.succeeded())
        checkin.view<View>(R.id.dismiss_button).performClick()
        assertTrue(checkin.isFinishing)
    }

    @Test
    fun aUnitMustBeTypedAndTheLocationPermissionAskedBeforeCheckingIn() {
        home(COMPANY_CARD, COMPANY_PASSCODE)
        deviceAtCongressAvenue()
        // An empty NEEDS_UNIT opens the screen that asks for a unit.
        val checkin = open<FuelCheckinActivity>(Intent(app, FuelCheckinActivity::class.java).putExtra(FuelCheckinActivity.NEEDS_UNIT, ""))
        val submit = checkin.view<View>(R.id.submit_unit_button)
        assertFalse(submit.isEnabled)
        checkin.type(R.id.fuel_checkin_unit_number_textedit, "4521")
        assertTrue(submit.isEnabled)
        // Clearing the field turns Submit off again, so the button follows the text rather than
        // staying on.
        checkin.type(R.id.fuel_checkin_unit_number_textedit, "")
        assertFalse(submit.isEnabled)
        checkin.type(R.id.fuel_checkin_unit_number_textedit, "4521")
        submit.performClick()

        val asked = shadowOf(checkin).lastRequestedPermission
        assertArrayEquals(arrayOf(ACCESS_FINE_LOCATION), asked.requestedPermissions)
        // Submitting without the permission requests it. Nothing checks in before the result comes
        // back.
        assertFalse(checkin.succeeded())
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        // The request's own code and permissions are passed back, so the screen can match the
        // result to its request.
        checkin.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle(5.0) { checkin.succeeded() }
        assertTrue(checkin.succeeded())

        // back from the success screen shows the unit screen, not the same success again
        checkin.onBackPressedDispatcher.onBackPressed()
        settle(1.0)
        assertFalse(checkin.succeeded())
        assertTrue(checkin.view<View>(R.id.submit_unit_button).isShown)
    }
}
