/*
 * Checks the screen the find-fuel search shows when location can't be used. Both tests start from
 * deviceAt, which grants access and turns GPS on, and then undo one of these: the first turns both
 * providers off, the second denies the permission. Each test then taps search, checks the message
 * line, removes the cause and expects the search button back.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.Manifest
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.karumi.dexter.DexterActivity
import com.ralnovel.efsmobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** With location off or not allowed the search opens the location screen, which leaves once it is. */
class LocationOffTest : RouteJobTest() {

    @Test
    fun locationOffShowsTheSettingsScreenUntilItIsOn() {
        deviceAt(32.781, -96.799)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val controller = openFindFuel()
        val home = controller.get()
        home.view<View>(R.id.search_nearby_button).performClick()
        settle(1.0)
        assertEquals(home.getString(R.string.location_required_settings), home.view<TextView>(R.id.location_line_one).text.toString())

        home.view<View>(R.id.go_to_settings_button).performClick()
        // Intents without an action are skipped until the first one that has an action, which must
        // open the system location settings.
        var next = nextStarted()
        while (next != null && next.action == null) next = nextStarted()
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", next?.action)

        // Back from the system settings with location on: the find-fuel screen again
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Pausing and resuming the screen is how a return from settings looks, and the screen
        // checks location again at that point.
        controller.pause().resume()
        settle(1.0)
        assertTrue(home.view<View>(R.id.search_nearby_button).isShown)
    }

    @Test
    fun deniedAccessShowsTheAccessScreenUntilAllowed() {
        deviceAt(32.781, -96.799)
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val home = openFindFuel().get()
        home.view<View>(R.id.search_nearby_button).performClick()
        // The system asks; the person does not allow
        val dexter = started<DexterActivity>()
        val request = shadowOf(dexter).lastRequestedPermission
        dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        settle(1.0)
        assertEquals(home.getString(R.string.location_required_access), home.view<TextView>(R.id.location_line_one).text.toString())

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Once access is granted, the same button brings back the search with no pause and resume.
        home.view<View>(R.id.go_to_settings_button).performClick()
        settle(1.0)
        assertTrue(home.view<View>(R.id.search_nearby_button).isShown)
    }
}
