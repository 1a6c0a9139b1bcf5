/*
 * Sets the route settings to avoid tolls and to use the vehicle at index 2, then plans a trip. The
 * saved route's distance is checked against the straight-line distance between two fixed points.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.location.Location
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Truck route settings change the route the routing service computes for a trip. */
class RouteSettingsTest : RouteJobTest() {

    @Test
    fun automobileAvoidingTollsRoutesTheTripAsSuch() {
        deviceAt(32.781, -96.799)
        val home = openFindFuel().get()
        home.view<View>(R.id.search_route_button).performClick()
        settle(2.0)
        home.view<View>(R.id.route_settings_button).performClick()
        val settings = started<RouteSettingsActivity>()
        settings.view<View>(R.id.route_settings_tolls_switch).performClick()
        val vehicles = settings.view<AutoCompleteTextView>(R.id.vehicle_drop_down).adapter
        // The vehicle is picked by clicking the view the adapter builds for index 2.
        vehicles.getView(2, null, FrameLayout(settings)).performClick()
        settings.view<View>(R.id.button).performClick()
        settle(1.0)

        home.enterStop(0, "8100 Stemmons", "8100 Stemmons Fwy")
        home.enterStop(1, "3000 Commerce", "3000 Commerce St")
        home.view<View>(R.id.search_menu_button).performClick()
        settle(15.0) { home.findViewById<RecyclerView>(R.id.map_listview) != null }
        // Gives the app more time after the list appears, before the saved route is read.
        settle(2.0)

        // Road miles over straight miles: 1.15 for an automobile, times 1.06 off the toll roads (a truck is 1.2)
        val straight = FloatArray(1).also { Location.distanceBetween(32.815, -96.87, 32.784, -96.783, it) }[0] / 1609.344
        val routed = stored { getSavedRoutes() }.maxBy { it.id!! }.routePathModel.single().TDistance
        // The expected ratio is 1.15 × 1.06 = 1.219, with 0.005 allowed either way.
        assertEquals(1.15 * 1.06, routed / straight, 0.005)
    }
}
