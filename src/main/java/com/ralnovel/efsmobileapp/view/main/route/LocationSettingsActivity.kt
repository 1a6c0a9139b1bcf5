/*
 * Lets the user pick a sort order, a search range, a price filter and a map type, then saves them
 * through the view model's preferences manager. The screen reads two SearchSettings objects,
 * nearby and route, and copies their values into pending fields. The button listeners change only
 * those pending fields and the highlights, and Apply writes them back and finishes with RESULT_OK.
 * The "isRouteSettings" extra switches the range buttons between two value sets and decides which
 * settings object gets the radius. The last step of onCreate restores the saved state by
 * programmatically clicking buttons, so all listeners must be wired before it.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.SearchSettings
import com.ralnovel.efsmobileapp.utility.extensions.setIsVisible
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class LocationSettingsActivity : BaseActivity() {
    private lateinit var toolbar: Toolbar

    private lateinit var searchByPriceButton: AppCompatButton
    private lateinit var searchByDistanceButton: AppCompatButton
    private lateinit var btn5miles: AppCompatButton
    private lateinit var btn10miles: AppCompatButton
    private lateinit var btn15miles: AppCompatButton
    private lateinit var btn25miles: AppCompatButton
    private lateinit var btn30miles: AppCompatButton
    private lateinit var showAllStationsButton: AppCompatButton
    private lateinit var showPricesButton: AppCompatButton
    private lateinit var btnApply: AppCompatButton
    private lateinit var btnReset: AppCompatButton

    private lateinit var settings: SearchSettings
    private lateinit var routeSettings: SearchSettings
    /**
     * Read from the intent in onCreate; it chooses the range labels, the stored range values,
     * whether the fifth range button shows, and which settings objects Apply saves.
     */
    private var isRouteSettings = false

    /**
     * Pending selections; they reach SearchSettings only in the Apply listener, so leaving through
     * the menu drops them.
     */
    private var sortBy = ""
    private var range = ""
    private var filterNoPrice = true

    /**
     * Set by the map listeners to 1 for standard and 2 for satellite, and seeded from the stored
     * preference near the end of onCreate.
     */
    private var maptype = 0
    private val viewModel by viewModel<RouteViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_settings)

        isRouteSettings = intent.getBooleanExtra("isRouteSettings", false)
        settings = viewModel.getSearchSettings(false)
        routeSettings = viewModel.getSearchSettings(true)
        // Sort order and the price filter always start from the nearby settings, even in route
        // mode; route settings supply only the radius.
        sortBy = settings.orderBy
        filterNoPrice = settings.filterNoPrice

        // The fifth range button is visible only in route mode, so the container's weight sum goes
        // from 4 to 5 to keep the buttons evenly sized.
        if (isRouteSettings) {
            findViewById<LinearLayoutCompat>(R.id.rangeContainer).weightSum = 5.0f
            range = routeSettings.radius
        } else {
            findViewById<LinearLayoutCompat>(R.id.rangeContainer).weightSum = 4.0f
            range = settings.radius
        }

        toolbar = findViewById(R.id.headerToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.filters_header)

        searchByPriceButton = findViewById(R.id.button_filter_price)
        searchByPriceButton.setOnClickListener { view ->
            resetSearchBy()
            view.setBackgroundResource(R.drawable.ic_filter_selected_background)
            sortBy = "price"

            firebaseAnalytics?.logEvent(getString(R.string.ff_filters_sort_by_price), null)
        }
        searchByDistanceButton = findViewById(R.id.button_filter_distance)
        searchByDistanceButton.setOnClickListener { view ->
            resetSearchBy()
            view.setBackgroundResource(R.drawable.ic_filter_selected_background)
            sortBy = "distance"

            firebaseAnalytics?.logEvent(getString(R.string.ff_filters_sort_by_distance), null)
        }
        btn5miles = findViewById(R.id.btnRangeOne)
        // Each range button has two meanings: in route mode the values are 1 to 5, otherwise 5,
        // 10, 15 and 25.
        btn5miles.text = getString(if (isRouteSettings) R.string.filters_1 else R.string.filters_5)
        btn5miles.setOnClickListener { view ->
            resetRange()
            view.setBackgroundResource(R.drawable.ic_filter_selected_background)
            // Example: tapping the first button in route mode stores "1"; in nearby mode it stores
            // "5".
            range = if (isRouteSettings) "1" else "5"
        }
        btn10miles = findViewById(R.id.btnRangeTwo)
        btn10miles.text = getString(if (isRouteSettings) R.string.filters_2 else R.string.filters_10)
        btn10miles.setOnClickListener { view ->
            resetRange()
            view.setBackgroundResource(R.drawable.ic_filter_selected_background)
            range = if (isRouteSettings) "2" else "10"
        }
        btn15miles = findViewById(R.id.btnRangeThree)
        btn15miles.text = getString(if (isRouteSettings) R.string.filters_3 else R.string.filters_15)
        btn15miles.setOnClickListener { view ->
            resetRange()
            view.setBackgroundResource(R.drawable.ic_filter_selected_background)
            range = if (isRouteSettings) "3" else "15"
        }
        btn25miles = findViewById(R.id.btnRangeFour)
        btn25miles.text = getString(if (isRouteSettings) R.string.filters_4 else R.string.filters_25)
        btn25miles.setOnClickListener { view ->
            resetRange()
            view.setBackgroundResource(R.drawable.ic_filter_selected_background)
            range = if (isRouteSettings) "4" else "25"
        }
        // The fifth button always stores "5" and is hidden outside route mode.
        btn30miles = findViewById(R.id.btnRangeFive)
        btn30miles.setOnClickListener { view ->
            resetRange()
            view.setBackgroundResource(R.drawable.ic_filter_selected_background)
            range = "5"
        }
        btn30miles.setIsVisible(isRouteSettings)
        showAllStationsButton = findViewById(R.id.show_all_stations_button)
        showAllStationsButton.setOnClickListener { view ->
            resetShowBy()
            view.setBackgroundResource(R.drawable.ic_filter_selected_background)
            filterNoPrice = false

            firebaseAnalytics?.logEvent(getString(R.string.ff_show_all_stations), null)
        }
        showPricesButton = findViewById(R.id.show_only_prices_button)
        showPricesButton.setOnClickListener { view ->
            resetShowBy()
            view.setBackgroundResource(R.drawable.ic_filter_selected_background)
            filterNoPrice = true

            firebaseAnalytics?.logEvent(getString(R.string.ff_show_only_stations_with_prices), null)
        }
        btnApply = findViewById(R.id.apply_button)
        // The sort order and price filter go into the nearby settings in both modes. Route mode
        // also copies range, order and filter into the route settings and saves both objects.
        // Nearby mode writes the range only to the nearby radius.
        btnApply.setOnClickListener {
            settings.orderBy = sortBy
            settings.filterNoPrice = filterNoPrice
            if (isRouteSettings) {
                routeSettings.radius = range
                routeSettings.orderBy = sortBy
                routeSettings.filterNoPrice = filterNoPrice
                viewModel.preferencesManager.routeSearchSettings = routeSettings
                viewModel.preferencesManager.nearbySearchSettings = settings
            } else {
                settings.radius = range
                viewModel.preferencesManager.nearbySearchSettings = settings
            }

            // Saved on every Apply, so maptype must already hold the stored value if the user
            // never touched the map choice.
            viewModel.preferencesManager.mapDisplayType = maptype
            setResult(Activity.RESULT_OK)
            finish()
        }
        btnReset = findViewById(R.id.reset_button)
        btnReset.setOnClickListener {
            loadDefaults()
        }

        // A stored preference of 2 highlights satellite; any other value highlights standard.
        if (viewModel.getMapPreference() == 2) {
            findViewById<AppCompatImageView>(R.id.satellite_map_view).setBackgroundResource(R.drawable.background_map_selected)
            findViewById<AppCompatImageView>(R.id.standard_map_view).setBackgroundResource(0)

            findViewById<AppCompatTextView>(R.id.satellite_map_label).setTextColor(
                findViewById<AppCompatTextView>(R.id.satellite_map_label).context.getColor(
                    R.color.base_blue
                )
            )
            findViewById<AppCompatTextView>(R.id.standard_map_label).setTextColor(
                findViewById<AppCompatTextView>(R.id.satellite_map_label).context.getColor(
                    R.color.black
                )
            )
        } else {
            findViewById<AppCompatImageView>(R.id.standard_map_view).setBackgroundResource(R.drawable.background_map_selected)
            findViewById<AppCompatImageView>(R.id.satellite_map_view).setBackgroundResource(0)

            findViewById<AppCompatTextView>(R.id.standard_map_label).setTextColor(
                findViewById<AppCompatTextView>(R.id.satellite_map_label).context.getColor(
                    R.color.base_blue
                )
            )
            findViewById<AppCompatTextView>(R.id.satellite_map_label).setTextColor(
                findViewById<AppCompatTextView>(R.id.satellite_map_label).context.getColor(
                    R.color.black
                )
            )
        }
        // The map listeners only change the highlight, the label colours and maptype; the
        // preference is written on Apply.
        findViewById<AppCompatImageView>(R.id.standard_map_view).setOnClickListener { standardButton ->
            standardButton.setBackgroundResource(R.drawable.background_map_selected)
            findViewById<AppCompatImageView>(R.id.satellite_map_view).setBackgroundResource(0)
            maptype = 1

            findViewById<AppCompatTextView>(R.id.standard_map_label).setTextColor(
                findViewById<AppCompatTextView>(R.id.satellite_map_label).context.getColor(
                    R.color.base_blue
                )
            )
            findViewById<AppCompatTextView>(R.id.satellite_map_label).setTextColor(
                findViewById<AppCompatTextView>(R.id.satellite_map_label).context.getColor(
                    R.color.black
                )
            )

        }
        findViewById<AppCompatImageView>(R.id.satellite_map_view).setOnClickListener { satelliteButton ->
            satelliteButton.setBackgroundResource(R.drawable.background_map_selected)
            findViewById<AppCompatImageView>(R.id.standard_map_view).setBackgroundResource(0)
            maptype = 2
            findViewById<AppCompatTextView>(R.id.standard_map_label).setTextColor(
                findViewById<AppCompatTextView>(R.id.satellite_map_label).context.getColor(R.color.black)
            )
            findViewById<AppCompatTextView>(R.id.satellite_map_label).setTextColor(
                findViewById<AppCompatTextView>(R.id.satellite_map_label).context.getColor(
                    R.color.base_blue
                )
            )
        }

        // Assigned after the listeners are set, so Apply keeps the stored map type unless the user
        // taps a map view.
        maptype = viewModel.getMapPreference()

        // Must run after every listener above is wired, because it restores the selection by
        // invoking those listeners.
        loadSavedSettings(isRouteSettings)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Any menu item closes the screen without saving and without setting a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    /**
     * Restores the highlights by calling each matching button's listener, which also sets the
     * pending field. Those listeners also log their analytics events. For example, a nearby radius
     * "10" clicks the second range button, which sets range to "10". A value that matches no case
     * leaves that group unhighlighted and keeps the value set in onCreate.
     */
    private fun loadSavedSettings(isRouteSettings: Boolean = false) {
        sortBy = settings.orderBy
        when (sortBy) {
            "price" -> {
                searchByPriceButton.callOnClick()
            }

            "distance" -> {
                searchByDistanceButton.callOnClick()
            }
        }
        if (isRouteSettings) {
            when (routeSettings.radius) {
                "1" -> btn5miles.callOnClick()
                "2" -> btn10miles.callOnClick()
                "3" -> btn15miles.callOnClick()
                "4" -> btn25miles.callOnClick()
                "5" -> btn30miles.callOnClick()
            }
        } else {
            // Accepts both the route-style and the nearby-style values. A stored "2" selects the
            // second button, whose nearby listener sets range to "10", so the next Apply saves
            // "10".
            when (settings.radius) {
                "1", "5" -> btn5miles.callOnClick()
                "2", "10" -> btn10miles.callOnClick()
                "3", "15" -> btn15miles.callOnClick()
                "4", "25" -> btn25miles.callOnClick()
            }
        }
        if (settings.filterNoPrice) {
            showPricesButton.callOnClick()
        } else {
            showAllStationsButton.callOnClick()
        }
    }

    /**
     * Changes only the screen and the pending fields; nothing is saved until Apply. The
     * assignments after the clicks run last, so they are the values Apply would store. In nearby
     * mode this means range ends as "1" although the first button's listener set "5".
     */
    private fun loadDefaults() {
        resetSearchBy()
        resetRange()
        resetShowBy()
        searchByPriceButton.callOnClick()
        btn5miles.callOnClick()
        showAllStationsButton.callOnClick()
        sortBy = "price"
        range = "1"
        filterNoPrice = false
        // Clicking the standard map view sets maptype to 1.
        findViewById<AppCompatImageView>(R.id.standard_map_view).callOnClick()
    }

    /**
     * Each group listener calls its reset helper before highlighting its own button, so at most
     * one button per group stays highlighted.
     */
    private fun resetSearchBy() {
        searchByPriceButton.setBackgroundColor(getColor(android.R.color.transparent))
        searchByDistanceButton.setBackgroundColor(getColor(android.R.color.transparent))
    }

    /**
     * Clears all five range buttons, including the fifth even when it is hidden.
     */
    private fun resetRange() {
        btn5miles.setBackgroundColor(getColor(android.R.color.transparent))
        btn10miles.setBackgroundColor(getColor(android.R.color.transparent))
        btn15miles.setBackgroundColor(getColor(android.R.color.transparent))
        btn25miles.setBackgroundColor(getColor(android.R.color.transparent))
        btn30miles.setBackgroundColor(getColor(android.R.color.transparent))
    }

    private fun resetShowBy() {
        showPricesButton.setBackgroundColor(getColor(android.R.color.transparent))
        showAllStationsButton.setBackgroundColor(getColor(android.R.color.transparent))
    }


}
