/*
 * Searches near downtown Dallas and then runs the filter screen twice through the private filter
 * helper. The first pass taps btnRangeThree, the distance sort and show-all-stations, then waits
 * for four stations and checks their order. The second pass taps show-only-prices, after which the
 * fourth station drops out and the other three keep their order.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The search filters: a wider radius searches again, the sort and the price filter reorder. */
class SearchFiltersTest : RouteJobTest() {

    @Test
    fun widerRadiusByDistanceThenOnlyPrices() {
        deviceAt(32.781, -96.799)
        val home = openFindFuel().get()
        home.view<View>(R.id.search_nearby_button).performClick()
        val list = home.view<RecyclerView>(R.id.mapListview)
        settle(10.0) { (list.adapter?.itemCount ?: 0) > 0 }

        filter(home, R.id.btnRangeThree, R.id.button_filter_distance, R.id.show_all_stations_button)
        settle(10.0) { list.adapter?.itemCount == 4 }
        assertEquals(listOf("Deep Ellum Fuel", "Trinity Fuel Stop", "I-30 Travel Plaza", "Mesquite Fuel Center"), list.texts(R.id.station_name_text))

        filter(home, R.id.show_only_prices_button)
        assertEquals(listOf("Deep Ellum Fuel", "Trinity Fuel Stop", "I-30 Travel Plaza"), list.texts(R.id.station_name_text))
    }

    /** Opens the filters from the results, taps [choices], applies them and returns to the results. */
    private fun filter(home: Activity, vararg choices: Int) {
        home.view<View>(R.id.filtersButton).performClick()
        val filters = started<LocationSettingsActivity>()
        choices.forEach { filters.view<View>(it).performClick() }
        filters.view<View>(R.id.apply_button).performClick()
        // Robolectric does not deliver an activity result on its own. The result is therefore
        // passed back by hand through the shadows; without this step the results screen would
        // never see the chosen filters.
        shadowOf(home).receiveResult(filters.intent, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        settle(1.0)
    }
}
