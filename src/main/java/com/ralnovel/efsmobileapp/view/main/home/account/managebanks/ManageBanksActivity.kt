/*
 * Hosts the bank list and bank detail screens in a navigation graph and shares one
 * ManageBanksViewModel with them. Menu actions and view model events launch the add-bank and
 * verify-bank activities through result launchers. Their results refresh the list with
 * getBanksList and show a top snackbar. Each destination change records the current screen id and
 * rebuilds the menu from it.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.managebanks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.AddBankActivity
import com.ralnovel.efsmobileapp.view.main.home.verifybankaccount.VerifyBankActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManageBanksActivity : BaseActivity() {

    private var navController: NavController? = null
    private val viewModel: ManageBanksViewModel by viewModel()
    /**
     * Starts at the list fragment's id so that the first menu inflation shows the add and close
     * items.
     */
    private var currentView = R.id.manageBanksListFragment

    val startForResultNewBankAccount =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            val intent = result.data
            // A null result intent matches no branch, so nothing happens; a missing extra reads as
            // 0, which only refreshes. For example, 2 shows the failure snackbar without
            // reloading. Any value other than 0, 1 or 2 is ignored.
            when (intent?.getIntExtra("addedBankAccount", 0)) {
                0 -> {
                    viewModel.getBanksList()
                }
                1 -> {
                    viewModel.getBanksList()
                    showTopSnackBar(findViewById(R.id.manage_banks_toolbar), getString(R.string.bank_account_added), true)
                }

                2 -> {
                    showTopSnackBar(findViewById(R.id.manage_banks_toolbar), getString(R.string.bank_account_add_failed), false)
                }
            }
        }

    val startForResultVerifyBankAccount =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent?.getBooleanExtra("verifiedBankAccount", false) == true) {
                    viewModel.getBanksList()
                    // Leaves the current destination after a successful verification, so the
                    // screen before it is shown again.
                    navController?.popBackStack()
                    showTopSnackBar(findViewById(R.id.manage_banks_toolbar), getString(R.string.verify_bank_successful), true)
                } else {
                    viewModel.getBanksList()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_manage_banks)
        val toolbar: Toolbar = findViewById(R.id.app_bar)
        setSupportActionBar(toolbar)
        // The nav host only exists after setContentView, so this lookup must follow it.
        navController = findNavController(R.id.nav_host_manage_banks_fragment)

        navController?.let { setupActionBarWithNavController(it) }

        viewModel.verifyBankButtonClicked.observe(this) {
            val intent = Intent(this, VerifyBankActivity::class.java)
            // Whatever value the view model emits is passed on unchanged under the key "bank_key".
            intent.putExtra("bank_key", it)
            startForResultVerifyBankAccount.launch(intent)
        }

        viewModel.bankDeleted.observe(this) {
            // Comparing with true also skips a null value.
            if (it == true) {
                viewModel.getBanksList()
                navController?.popBackStack()
                showTopSnackBar(findViewById(R.id.manage_banks_toolbar), getString(R.string.bank_deleted), true)
            }
        }

        navController?.addOnDestinationChangedListener { _, destination, _ ->
            currentView = destination.id
            // The id is stored before invalidateOptionsMenu, so onCreateOptionsMenu reads the new
            // destination. The menu is rebuilt only for these two destinations.
            when(destination.id) {
                R.id.manageBankDetailFragment -> {
                    invalidateOptionsMenu()
                }
                R.id.manageBanksListFragment -> {
                    invalidateOptionsMenu()
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_transfer_management, menu)

        // Add and close show only on the list screen; on the detail screen both are hidden.
        menu?.findItem(R.id.add_item)?.isVisible = currentView == R.id.manageBanksListFragment
        menu?.findItem(R.id.close_item)?.isVisible = currentView == R.id.manageBanksListFragment

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.add_item -> {
                val intent = Intent(this, AddBankActivity::class.java)
                startForResultNewBankAccount.launch(intent)
            }
            R.id.close_item -> {
                finish()
            }
            else -> {
                // Every other item, including the toolbar's up button, pops the back stack.
                navController?.popBackStack()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
