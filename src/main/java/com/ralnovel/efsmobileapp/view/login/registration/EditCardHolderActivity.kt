/*
 * Hosts the cardholder edit navigation screens. It puts the registration view model into EDIT
 * mode, gives it a Places client for address autocomplete and starts loading the card and driver
 * profiles. Whenever predictions arrive, it recomputes whether the address list should be shown.
 * Any toolbar menu item acts as back: on the card info screen it closes the activity, and
 * otherwise it pops one screen. Leaving the address confirm screen also clears the stored address.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.home.account.AccountManagementViewModel
import com.google.android.libraries.places.api.Places

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditCardHolderActivity : BaseActivity() {
    val viewModel : RegistrationViewModel by viewModel()
    val acctViewModel : AccountManagementViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_cardholder)

        viewModel.workflowMode = RegistrationViewModel.WORKFLOW_MODE.EDIT

        // Places is torn down first. A client is created with this activity and passed to the view
        // model only when Places then reports that it is not initialized.
        Places.deinitialize()
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
            val client = Places.createClient(this)

            viewModel.initializePredictiveAddressSearch(client)
        }


        // Tied to this activity's lifecycle. The LiveData value itself is ignored, and visibility
        // is read again from addressPredictions.
        viewModel.onAddressPredictionsReturned.observe(this) {
            checkRecyclerViewVisibility()
        }

        val toolbar : Toolbar = findViewById(R.id.edit_registration_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.title = getString(R.string.card_holder_info_title)


        // Both profile loads are started on every onCreate, including after a configuration
        // change.
        acctViewModel.getCardProfile()
        acctViewModel.getDriverProfile()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * This runs for every menu item, not only close, and it navigates before returning the result
     * from super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = findNavController(R.id.cardholder_nav_host_fragment)

        if (navController.currentDestination?.id == R.id.edit_card_info_fragment) {
            finish()
            //exit the activity here.
        } else {
            // The address is cleared before the pop, so the previous screen does not get it back.
            if (navController.currentDestination?.id == R.id.registration_address_confirm_fragment) {
                viewModel.clearAddress()
            }
            navController.popBackStack()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * A null or empty prediction list gives false. For example, three predictions give true and
     * zero give false.
     */
    private fun checkRecyclerViewVisibility() {
        var newState = false
        viewModel.addressPredictions.value?.apply {
            if (this.isNotEmpty()) {
                newState = true
            }
        }
        viewModel.showAddresses(newState)
    }
}
