/*
 * Shows a screen that has a toolbar with no title and a close menu. Choosing any menu item
 * finishes the activity.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity

class WhereToFindActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_where_to_find)

        setSupportActionBar(findViewById<Toolbar>(R.id.where_toolbar))
        // Setting an empty string keeps the toolbar bar but hides the label.
        supportActionBar?.title = ""
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The item is not checked, so every menu entry closes the screen.
        finish()
        return true
    }
}
