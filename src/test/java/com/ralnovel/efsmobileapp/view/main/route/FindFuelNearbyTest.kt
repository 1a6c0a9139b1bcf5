package com.ralnovel.efsmobileapp.view.main.route

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** Stations near the device, listed by price, one opened (with the remote config's price disclaimer) and made a favourite. */
class FindFuelNearbyTest : RouteJobTest() {

    @Test
    fun stationsNearDallasListedByPriceOneOpenedAndMadeAFavourite() {
        deviceAt(32.781, -96.799)
        // From the app's start: the splash screen's DIT button fetches the remote config, then opens login.
        start<SplashActivity>().get().view<View>(R.id.dit_selector).performClick()
        settle(10.0) { nextStarted() != null }
        val home = openFindFuel().get()
        home.view<View>(R.id.search_nearby_button).performClick()
        val list = home.view<RecyclerView>(R.id.mapListview)
        settle(10.0) { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals("3 stations in this area", home.view<TextView>(R.id.result_count_header).text.toString())
        assertEquals(listOf("I-30 Travel Plaza", "Trinity Fuel Stop", "Deep Ellum Fuel"), list.texts(R.id.station_name_text))

        list.getChildAt(1).performClick()
        settle(1.0)
        assertEquals("Trinity Fuel Stop", home.view<TextView>(R.id.station_detail_name_textview).text.toString())
        assertEquals("Prices are the last ones each station reported and can change before you fuel.",
            home.view<View>(R.id.site_detail_bottom_sheet).findViewById<TextView>(R.id.textView_price_disclaimer).text.toString())
        home.view<View>(R.id.station_detail_favorite_button).performClick()
        settle(2.0)
        assertEquals(listOf(620010), stored { getFavoriteSites() }.map { it.location_id })
    }
}
