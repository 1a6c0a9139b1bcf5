/*
 * Plans a trip on the find-fuel tab from two typed addresses. enterStop types into a stop row and
 * taps a Places prediction. The test first checks that an empty destination and two equal stops
 * are refused with snackbars. It then searches the route and checks the stations listed along it
 * and the route saved to the app's storage.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A trip from two typed addresses, routed, the stations along it listed, the trip saved. */
class PlanTripTest : RouteJobTest() {

    @Test
    fun tripBetweenTwoDallasAddressesListsTheStationsAlongItAndIsSaved() {
        deviceAt(32.781, -96.799)
        val home = openFindFuel().get()
        home.view<View>(R.id.search_route_button).performClick()
        settle(2.0)
        val stops = home.view<RecyclerView>(R.id.trip_waypoint_recyclerview)
        // The trip builder starts with two stop rows.
        assertEquals(2, stops.texts(R.id.waypoint_address_text).size)
        // Go with the destination still empty: no route is asked for
        stops.getChildAt(1).findViewById<EditText>(R.id.waypoint_address_text).onEditorAction(EditorInfo.IME_ACTION_GO)
        pass(1)
        assertEquals(home.getString(R.string.invalid_address), home.snackbar())

        home.enterStop(0, "8100 Stemmons", "8100 Stemmons Fwy")
        // The same place twice in a row is no trip
        home.enterStop(1, "8100 Stemmons", "8100 Stemmons Fwy")
        assertEquals(home.getString(R.string.pathing_error), home.snackbar())
        home.enterStop(1, "3000 Commerce", "3000 Commerce St")
        home.view<View>(R.id.search_menu_button).performClick()
        // findViewById is used because the list may not exist yet. The wait ends once the list has
        // rows, for up to 15.
        settle(15.0) { (home.findViewById<RecyclerView>(R.id.map_listview)?.adapter?.itemCount ?: 0) > 0 }
        val stations = home.view<RecyclerView>(R.id.map_listview)

        assertEquals("2 stations along route", home.view<TextView>(R.id.result_count_header).text.toString())
        assertEquals(listOf("Trinity Fuel Stop", "Deep Ellum Fuel"), stations.texts(R.id.station_name_text))
        // The saved route with the highest id is taken as this trip. Its addresses are the long
        // forms, not the prediction texts that were tapped.
        val saved = stored { getSavedRoutes() }.maxBy { it.id!! }
        assertEquals(listOf("8100 Stemmons Freeway", "3000 Commerce Street"), saved.destinations.map { it.address })

        // Up goes back to the saved trips, where this trip heads the list.
        shadowOf(home).clickMenuItem(android.R.id.home)
        settle(2.0)
        assertEquals("To Dallas, TX", home.view<RecyclerView>(R.id.saved_trips_recyclerview).texts(R.id.address_text).first())
    }
}
