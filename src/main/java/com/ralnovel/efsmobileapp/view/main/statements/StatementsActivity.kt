/*
 * Shows the statements screen: it inflates its layout through view binding, makes the layout's
 * toolbar the action bar with the statements title, and adds a StatementsFragment on first
 * creation. The options menu holds the close menu, and selecting an item finishes the activity.
 */
package com.ralnovel.efsmobileapp.view.main.statements

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.ActivitySmartfundsStatementsBinding
import com.ralnovel.efsmobileapp.view.base.BaseActivity

/**
 * Hosts the statements screen, where the user picks a month to download.
 */
class StatementsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySmartfundsStatementsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar must be the action bar before supportActionBar is read, or that is null and
        // the title is never set.
        setSupportActionBar(binding.smartfundsStatementToolbar)
        supportActionBar?.title = getString(R.string.smartfunds_statements)

        // Added once; after a recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.statements_fragment_container, StatementsFragment())
                .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    /**
     * The item's id is not checked, so any selected item closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
