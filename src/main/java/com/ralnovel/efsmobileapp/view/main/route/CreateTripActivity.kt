/*
 * Hosts the create-trip navigation graph behind a toolbar tied to its NavController, and holds a
 * CreateTripViewModel that receives the starting location from the intent or from getLocation(). A
 * destination listener keeps the current screen in currentView. The close menu item uses it to ask
 * for confirmation on the preview screen, and the listener also hides the Up arrow there once a
 * stop of itemType 1 exists. When the view model emits routeSaved, the activity moves to the
 * review summary. The one-shot location subscription is disposed in onDestroy.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places

import io.reactivex.disposables.Disposable

import org.koin.androidx.viewmodel.ext.android.viewModel

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

class CreateTripActivity : BaseActivity() {

    val viewModel by viewModel<CreateTripViewModel>()
    private lateinit var navController: NavController
    /**
     * Id of the destination last shown, written by the listener set in onCreate; it stays 0 until
     * the first destination appears.
     */
    private var currentView: Int = 0

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Close finishes the activity, asking for confirmation only on the preview screen. Every other
     * item, the toolbar Up arrow included, pops the back stack instead. Always returns true, so no
     * default handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close_item) {
            if (currentView == R.id.createTripPreviewFragment) {
                val alert = WexAlertDialog(this)
                val message = getString(R.string.exit_without_saving)
                val title = getString(R.string.route_not_saved)

                alert.showConfirmation(R.string.exit, R.string.cancel, message, title, { _, _ ->
                    this@CreateTripActivity.finish()
                })
            } else {
                this@CreateTripActivity.finish()
            }
        } else {
            navController.popBackStack()
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_trip)
        setSupportActionBar(findViewById(R.id.create_trip_toolbar))

        // Get current location passed in with the intent
        val currentLocation = intent.getParcelableExtra<LatLng>("Current location")
        // The extra is optional; without it setCurrentLocation is not called here.
        currentLocation?.let { viewModel.setCurrentLocation(it) }

        navController = findNavController(R.id.nav_host_create_trip_fragment)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            currentView = destination.id
            // On the preview screen the Up arrow is hidden once any stop has itemType 1. onResume
            // repeats this check because the listener fires only when the destination changes.
            if (currentView == R.id.createTripPreviewFragment) {
                viewModel.stopsList.firstOrNull { it.itemType == 1 }?.let {
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                }
            }
        }

        setupActionBarWithNavController(navController)

        if (viewModel.token == null) {
            // Set up Places for predictive address search
            Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
            val client = Places.createClient(this)
            viewModel.initializePredictiveAddressSearch(client)
        }

        // Each routeSaved emission opens the review summary, passing the route under "savedRoute"
        // and isNew as true. The action used belongs to the preview screen.
        viewModel.routeSaved.observe(this, {
            val bundle = bundleOf(
                "savedRoute" to it,
                "isNew" to true
            )

            // Display Route Review Screen with saved route
            navController.navigate(
                R.id.action_createTripPreviewFragment_to_reviewTripSummaryFragment,
                bundle
            )
        })

        firebaseAnalytics?.logEvent(getString(R.string.ff_plan_trip_create_new_trip), null)
    }

    override fun onResume() {
        super.onResume()
        viewModel.stopsList.firstOrNull { it.itemType == 1 }?.let {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * Holds the update started by getLocation, so that onDestroy can dispose of it.
     */
    private var subscription: Disposable? = null

    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
        super.onDestroy()
    }

    fun getLocation() {
        // Requests a single high-accuracy fix (setNumUpdates(1), 100 ms interval) and hands it to
        // the view model as a LatLng.
        val request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setNumUpdates(1).setInterval(100)

        val locationProvider = ReactiveLocationProvider(this)
        subscription = locationProvider.getUpdatedLocation(request)
            .subscribe { location ->
                viewModel.setCurrentLocation(LatLng(location.latitude, location.longitude))
            }
    }
}
