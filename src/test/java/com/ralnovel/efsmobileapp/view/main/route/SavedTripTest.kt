/*
 * Builds a saved trip through the app's repositories and then reopens it from the Find Fuel
 * screen. The route path comes from the Trimble repository for the same two coordinates as the
 * stops, and it is saved with them. The test then taps the first saved trip and checks the station
 * count header and the station names in the map list. The saved-trip count taken right after
 * saving is checked again at the end, so reopening a trip must not store another one.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.api.TrimbleRepository
import com.ralnovel.efsmobileapp.rest.model.Address
import com.ralnovel.efsmobileapp.rest.model.RouteItem
import com.ralnovel.efsmobileapp.rest.model.SavedRoute
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/** A saved trip reopened from the trip builder shows the stations along its saved route. */
class SavedTripTest : RouteJobTest() {

    @Test
    fun savedTripReopensWithTheStationsAlongIt() {
        deviceAt(32.781, -96.799)
        val home = openFindFuel().get()
        val stops = listOf(
            RouteItem.routeItemFromAddress(Address(address = "8100 Stemmons Fwy", city = "Dallas", state = "TX", latitude = 32.815, longitude = -96.87)),
            RouteItem.routeItemFromAddress(Address(address = "3000 Commerce St", city = "Dallas", state = "TX", latitude = 32.784, longitude = -96.783)))
        val trips = stored {
            // The path string gives each stop as longitude then latitude, in stop order, with
            // stops split by a semicolon: 8100 Stemmons Fwy (-96.87, 32.815), then 3000 Commerce
            // St (-96.783, 32.784). A failed call is not an ApiResult.Success, so the cast on the
            // next line throws and the test fails there.
            val path = runBlocking { GlobalContext.get().get<TrimbleRepository>().getRoutePathReport("-96.87,32.815;-96.783,32.784") }
            saveRoute(SavedRoute(null, stops, (path as ApiResult.Success).value.body()!!))
            getSavedRoutes().size
        }

        home.view<View>(R.id.search_route_button).performClick()
        settle(2.0)
        // The newest trip first
        val list = home.view<RecyclerView>(R.id.saved_trips_recyclerview)
        assertEquals("from Dallas, TX", list.texts(R.id.address_subtext).first())
        list.getChildAt(0).performClick()
        // The map list is looked up on every check with ?., so a list that is not shown yet counts
        // as zero items instead of failing.
        settle(15.0) { (home.findViewById<RecyclerView>(R.id.map_listview)?.adapter?.itemCount ?: 0) > 0 }

        assertEquals("2 stations along route", home.view<TextView>(R.id.result_count_header).text.toString())
        assertEquals(listOf("Trinity Fuel Stop", "Deep Ellum Fuel"), home.view<RecyclerView>(R.id.map_listview).texts(R.id.station_name_text))
        assertEquals(trips, stored { getSavedRoutes() }.size)
    }
}
