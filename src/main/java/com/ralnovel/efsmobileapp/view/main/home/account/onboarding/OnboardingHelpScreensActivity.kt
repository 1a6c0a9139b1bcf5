/*
 * Lists the onboarding help screens under a section header and opens the matching screen activity
 * when one is tapped. onCreate builds AccountManagementAdapter ListItems, each row carrying one of
 * the companion's action codes, and hands them to the adapter. The adapter reports taps back
 * through AccountItemsListener, and onAccountItemSelected maps the code to an activity. None of
 * these launches sets IS_FIRST_TIME, so the target screens keep their toolbar and close item.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.home.account.AccountManagementViewModel
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.AccountItemsListener
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.AccountManagementAdapter

import com.ralnovel.efsmobileapp.databinding.ActivityOnboardingHelpScreensBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingHelpScreensActivity : BaseActivity(), AccountItemsListener {


    /**
     * These action codes are stored in each row's actionType and matched in onAccountItemSelected.
     * Adding a screen needs a new code, a row and a branch.
     */
    companion object {
        const val HOME_SCREEN = 1
        const val ACCOUNT_SCREEN = 2
        const val TRANSACTION_SCREEN = 3
        const val FIND_FUEL_SCREEN = 4
    }

    val viewModel: AccountManagementViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardingHelpScreensBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.helpScreensToolbar)

        val adapter = AccountManagementAdapter(this)
        binding.helpScreensRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.helpScreensRecyclerview.adapter = adapter
        // The order of adds is the display order: header first, then Home, Account, Transactions
        // and Find Fuel.
        val listItemList = mutableListOf<AccountManagementAdapter.ListItem>()
        // Unlike the rows below, the header row sets no actionType.
        listItemList.add(
            AccountManagementAdapter.ListItem(
                title = getString(R.string.by_feature_title),
                layoutResId = R.layout.listitem_generic_section_header,
                isHeader = true
            )
        )
        listItemList.add(
            AccountManagementAdapter.ListItem(
                title = getString(R.string.title_home),
                layoutResId = R.layout.listitem_generic_text,
                actionType = HOME_SCREEN
            )
        )

        listItemList.add(
            AccountManagementAdapter.ListItem(
                title = getString(R.string.menu_account),
                layoutResId = R.layout.listitem_generic_text,
                actionType = ACCOUNT_SCREEN
            )
        )

        listItemList.add(
            AccountManagementAdapter.ListItem(
                title = getString(R.string.title_transactions),
                layoutResId = R.layout.listitem_generic_text,
                actionType = TRANSACTION_SCREEN
            )
        )

        listItemList.add(
            AccountManagementAdapter.ListItem(
                title = getString(R.string.find_fuel_nearby_title),
                layoutResId = R.layout.listitem_generic_text,
                actionType = FIND_FUEL_SCREEN
            )
        )

        // The decoration gets the same list the adapter shows, so the list must be complete before
        // this point. It is added before resetData fills the adapter.
        binding.helpScreensRecyclerview.addItemDecoration(VerticalSpaceItemDecoration(1, listItemList))

        // Casts back the adapter assigned above, which is the same instance as adapter.
        val helpScreensAdapter = binding.helpScreensRecyclerview.adapter as AccountManagementAdapter
        helpScreensAdapter.resetData(listItemList)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Any menu item closes the list.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    /**
     * Required by AccountItemsListener; these rows take no action on check changes.
     */
    override fun onAccountItemChecked(itemType: Int, isChecked: Boolean) {

    }

    /**
     * Each code opens its screen as a new activity on top of this one, so closing that screen
     * returns here. A code outside the four starts nothing.
     */
    override fun onAccountItemSelected(itemType: Int) {
        when (itemType) {
            HOME_SCREEN -> {
                startActivity(Intent(this, OnboardingHomeScreenActivity::class.java))
            }
            ACCOUNT_SCREEN -> {
                startActivity(Intent(this, OnboardingAccountScreenActivity::class.java))
            }
            TRANSACTION_SCREEN -> {
                startActivity(Intent(this, OnboardingTransactionsScreenActivity::class.java))
            }
            FIND_FUEL_SCREEN -> {
                startActivity(Intent(this, OnboardingFindFuelScreenActivity::class.java))
            }
        }
    }

}
