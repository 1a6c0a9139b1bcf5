/*
 * Hosts the fuel check-in flow: it reads a unit number from the launching intent, hands it to
 * FuelCheckinViewModel and opens the navigation graph at the unit entry screen, or at the check-in
 * screen when a unit was passed. The view model drives the activity through two observed events,
 * one that closes it and one that starts a check-in. A check-in first ensures fine location
 * permission, then takes a last known location and passes its coordinates to performFuelCheckin.
 * If no location is found, a dialog appears and the activity then closes.
 */
package com.ralnovel.efsmobileapp.view.main.home.fuelcheckin

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.base.BaseActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

import pub.devrel.easypermissions.EasyPermissions

class FuelCheckinActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra key under which the launcher passes the unit number; absent or empty means
         * the user enters it.
         */
        const val NEEDS_UNIT = "NEEDS_UNIT"
        private const val REQUEST_FINE_LOCATION = 1000
    }
    private lateinit var currentNavController: LiveData<NavController>
    private var unitNumber: String? = null
    private val viewModel: FuelCheckinViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unitNumber = intent.getStringExtra(NEEDS_UNIT)
        // Set before setContentView so the view model already holds the unit number when the nav
        // host's fragments are created.
        viewModel.setUnitNumber(unitNumber)
        setContentView(R.layout.activity_fuel_checkin)
        setSupportActionBar(findViewById(R.id.main_toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        var destinationId = R.id.fuelCheckinEnterUnitFragment

        // If a unit number was passed to the activity, start at the checkin screen.
        if (unitNumber != null && unitNumber != "") {
            destinationId = R.id.fuelCheckinFragment
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fuel_checkin_fragment)!!
        val navController = navHostFragment.findNavController()
        val navGraph = navController.navInflater.inflate(R.navigation.fuel_checkin_navigation)
        // The start destination has to be changed before the graph is assigned, because assigning
        // the graph navigates to its start destination.
        navGraph.startDestination = destinationId
        navController.graph = navGraph
        setupActionBarWithNavController(navController)
        // Runs on every destination change: the toolbar is made invisible, keeping its space, on
        // the success screen and shown again on any other screen.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            // Hide toolbar on the success screen
            if (destination.id == R.id.fuelCheckinSuccessFragment) {
                findViewById<Toolbar>(R.id.main_toolbar)!!
                    .setVisibility(View.INVISIBLE)
            } else {
                findViewById<Toolbar>(R.id.main_toolbar)!!
                    .setVisibility(View.VISIBLE)
            }
        }

        bindEvents()
    }

    /**
     * Custom close icon.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    /**
     * Any menu item closes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    override fun bindEvents() {
        viewModel.dismissCheckin.observe(this, Observer {
            finish()
        })
        // The permission check and location lookup run in the activity because both need an
        // Activity context.
        viewModel.initSecureFuelCheckin.observe(this, Observer {
            startCheckinAfterPermissionGranted()
        })
    }

    /**
     * Ensure location permissions are even enabled and then start fuel checkin.
     *
     * We are not using `ACCESS_BACKGROUND_LOCATION` so we only need to ask for foreground
     * location if not granted.
     */
    private fun startCheckinAfterPermissionGranted() {
        if (EasyPermissions.hasPermissions(this, ACCESS_FINE_LOCATION)) {
            val location = tryLocation()
            if (location == null) {
                showLocationError()
                return
            }
            viewModel.performFuelCheckin(location.latitude, location.longitude)
        } else {
            // The user's answer comes back in onRequestPermissionsResult, which repeats the
            // location lookup and check-in.
            EasyPermissions.requestPermissions(this, getString(R.string.enable_location_error_message),
                                               REQUEST_FINE_LOCATION, ACCESS_FINE_LOCATION);
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        // Only one permission is requested, so the first grant result decides; a denial or an
        // empty result leaves the activity open with no check-in.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val location = tryLocation()
            if (location == null) {
                showLocationError()
                return
            }
            viewModel.performFuelCheckin(location.latitude, location.longitude)
        }
    }

    /**
     * Returns the first last known location from the enabled providers, or null if none has one
     */
    private fun tryLocation(): Location? {
        var currentBestLocation: Location? = null
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = locationManager.getProviders(true)
        for (provider in providers) {
            val location = locationManager.getLastKnownLocation(provider)
            if (location != null) {
                currentBestLocation = location
                break
            }
        }

        return currentBestLocation
    }

    /**
     * Alert user if there isn't location enabled.
     */
    private fun showLocationError() {
        val alertDialog = WexAlertDialog(this)
        val title = getString(R.string.enable_location_error_title)
        val body  = getString(R.string.enable_location_error_message)
        // Both buttons finish the activity; Settings first opens the system settings screen, so a
        // new check-in has to be started once location is on.
        alertDialog.showConfirmation(R.string.settings, R.string.later, title, body, DialogInterface.OnClickListener { dialog, which ->
            startActivity(Intent(Settings.ACTION_SETTINGS))
            finish()
        }, DialogInterface.OnClickListener { dialog, which ->
            finish()
        })
    }

}
