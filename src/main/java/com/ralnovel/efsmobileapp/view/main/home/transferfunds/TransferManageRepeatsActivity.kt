/*
 * Hosts the repeating-transfer navigation graph and changes the toolbar title, up arrow and
 * add-transfer menu item whenever the destination switches between the list and detail screens.
 * The destination listener stores the wanted menu visibility and invalidates the menu, so
 * onCreateOptionsMenu applies that value when the menu is rebuilt. Observers keep the latest size
 * of the scheduled transfer list. After a successful delete, that size decides whether to open the
 * home screen with a snackbar flag or pop back to the list and show a snackbar here. The transfers
 * are pulled again on every resume.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.ActivityTransferManageRepeatsBinding
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferManageRepeatsActivity : BaseActivity() {

    private val viewModel: ManageRepeatViewModel by viewModel()
    private lateinit var binding: ActivityTransferManageRepeatsBinding
    private lateinit var navController: NavController
    private var menuAddTransfer: Menu? = null
    /**
     * Starts false, so the add item stays hidden until the list destination turns it on.
     */
    private var shouldShowAddTransfer = false

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_transfers, menu)
        menuAddTransfer = menu
        // Invalidating rebuilds the menu, so the stored flag must be applied again each time it is
        // inflated.
        menuAddTransfer?.findItem(R.id.add_item)?.isVisible = shouldShowAddTransfer
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any item other than add and close, such as the up arrow enabled on the detail screen,
        // pops the back stack.
        when (item.itemId) {
            R.id.add_item -> viewModel.startTransferFunds()
            R.id.close_item -> finish()
            else -> navController.popBackStack()
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferManageRepeatsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.transferManageRepeatToolbar)
        val toolbar = binding.transferManageRepeatToolbar

        navController = findNavController(R.id.nav_host_transfer_manage_repeat)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.manageRepeatDetailFragment -> {
                    enableShowAddTransferMenu(false)
                    supportActionBar?.setDisplayHomeAsUpEnabled(true)
                    toolbar.title = getString(R.string.repeat_transfer_details)
                }
                R.id.manageRepeatFragment -> {
                    enableShowAddTransferMenu(true)
                    supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    toolbar.title = getString(R.string.repeat)
                }
            }
        }

        // Size of the list before a delete decides whether to leave the screen afterwards
        var scheduleListSize = 0
        viewModel.onCurrentScheduledTransfers.observe(this, Observer { list ->
            scheduleListSize = list!!.size
        })

        viewModel.onDeleteSuccess.observe(this, Observer {
            // A failed delete leaves the schedule in place, so nothing is reported.
            if (it != true) return@Observer
            // With 1 schedule before the delete the list is now empty, so home is opened with
            // shouldShowSnackbar set. With 3 schedules it pops back to the list, and the snackbar
            // is shown below instead.
            if (scheduleListSize <= 1) {
                val homeIntent = Intent(this, HomeActivity::class.java)
                homeIntent.putExtra("shouldShowSnackbar", true)
                startActivity(homeIntent)
            } else {
                navController.popBackStack()
            }
            if (scheduleListSize > 1) {
                this.showTopSnackBar(binding.transferManageRepeatToolbar, this.getString(R.string.repeat_transfer_deleted), true)
            }

        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.pullSmartfundsTransfers()
    }

    private fun enableShowAddTransferMenu(isEnabled: Boolean){
        shouldShowAddTransfer = isEnabled
        // Calling invalidateOptionsMenu makes onCreateOptionsMenu run again so the new visibility
        // takes effect.
        invalidateOptionsMenu()
    }
}
