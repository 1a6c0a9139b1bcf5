/*
 * Hosts a transfer-management screen whose navigation graph depends on the "ppdHeaderId" extra. A
 * value of zero starts from a bank list, and any other value opens that bank's transfers directly.
 * The activity hands the bank id and description to ManageTransfersViewModel and starts the
 * matching load. Destination changes decide whether the toolbar's add item is shown, and that item
 * opens AddBankActivity or TransferFundsActivity depending on the current destination. A result
 * callback reloads banks or shows a snackbar.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.AddBankActivity
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.TransferFundsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManageTransfersActivity : BaseActivity() {

    private val viewModel: ManageTransfersViewModel by viewModel()
    private lateinit var navController: NavController
    private var showAddMenuItem = true
    /**
     * Read from the "MAX_AMOUNT" extra. The add item stays hidden unless this is above zero, and
     * it is forwarded unchanged to TransferFundsActivity.
     */
    private var maxAmount = 0F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transfer_management)

        setSupportActionBar(findViewById(R.id.transfer_activity_toolbar))
        val pPDHeaderId = intent.getIntExtra("ppdHeaderId", 0)
        val bankDescription = intent.getStringExtra("bankDescription")
        maxAmount = intent.getFloatExtra("MAX_AMOUNT", 0F)

        viewModel.setBankDescription(bankDescription ?: "")
        viewModel.setBankId(pPDHeaderId)
        navController = findNavController(R.id.nav_host_transfer_activity_fragment)
        val graphInflater = navController.navInflater
        // A zero id means no bank was chosen, so the user starts from the bank list. Any other id
        // skips straight to that bank's transfer list.
        val navGraph = if (pPDHeaderId == 0) {
            viewModel.hasOnlyOneBank = false
            graphInflater.inflate(R.navigation.transfer_activity_banklist_navigation)
        } else {
            viewModel.hasOnlyOneBank = true
            graphInflater.inflate(R.navigation.transfer_activity_translist_navigation)
        }
        navController.graph = navGraph
        setupActionBarWithNavController(navController)
        // invalidateOptionsMenu makes onCreateOptionsMenu run again so the updated flag takes
        // effect. The two detail destinations hide the add item, and every other destination shows
        // it.
        navController.addOnDestinationChangedListener { _ ,destination ,_ ->
            when(destination.id) {
                R.id.transferDetailFragment, R.id.transferDetailFragment2 -> {
                    showAddMenuItem = false
                    invalidateOptionsMenu()
                }
                else -> {
                    showAddMenuItem = true
                    invalidateOptionsMenu()
                }

            }
        }

        // This load must match the graph inflated above, because each graph's start screen shows
        // only the data loaded here.
        if (pPDHeaderId == 0) {
            viewModel.getBanksList()
        } else {
            viewModel.getTransfersForBank(pPDHeaderId, -1)
        }

        viewModel.onConfirmationPrompt.observe(this) {
        }

        // Only a true value pops the back stack and confirms. A false or null value is ignored.
        viewModel.onCancelSuccess.observe(this) {
            if (it == true) {
                navController.popBackStack()
                showTopSnackBar(findViewById(R.id.transfer_activity_toolbar), getString(R.string.pending_transfer_cancelled), true)
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_transfer_management, menu)
        val item = menu.findItem(R.id.add_item)
        item?.let {
            // Both conditions must hold. For example, on the transfer list with maxAmount 0 the
            // item is hidden, and with 150 it is visible.
            it.isVisible = showAddMenuItem && maxAmount>0F
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_item -> {
                // On any destination other than these two, tapping add does nothing.
                when (navController.currentDestination?.id) {
                    R.id.listBanksFragment2 -> {
                        val intent = Intent(this, AddBankActivity::class.java)
                        startForResultNewBankAccount.launch(intent)
                    }
                    R.id.listTransferActivityFragment2 -> {
                        val intent = Intent(this, TransferFundsActivity::class.java)
                        intent.putExtra("MAX_AMOUNT", maxAmount)
                        intent.putExtra("selectedTransferType", R.string.one_time_transfer_type)
                        startActivity(intent)
                    }
                }

            }
            R.id.close_item -> {
                finish()
            }
            else -> {
                // Every item other than add and close pops the back stack, and super is still
                // called afterward.
                navController.popBackStack()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * This is registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. If the result carries no data, nothing matches and nothing
     * happens. If the extra is missing it reads as 0, and the list is reloaded.
     */
    val startForResultNewBankAccount =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.data?.getIntExtra("addedBankAccount", 0)) {
                0 -> {
                    //user went back, reload the list
                    viewModel.getBanksList()
                }
                1 -> {
                    //user added bank successfully
                    viewModel.getBanksList()
                    showTopSnackBar(findViewById(R.id.transfer_activity_toolbar), getString(R.string.bank_account_added), true)
                }
                2 -> {
                    //something went wrong
                    showTopSnackBar(findViewById(R.id.transfer_activity_toolbar), getString(R.string.bank_account_add_failed), false)
                }
            }
        }
}
