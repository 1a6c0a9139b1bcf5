/*
 * Hosts the find-check-number screen: it inflates its layout, installs an untitled toolbar as the
 * action bar and shows the close menu.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity

class RegisterCheckFindCheckNumberActivity : BaseActivity() {

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every menu item, including close, finishes the activity and plays the slide-down exit
     * animation with no enter animation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        overridePendingTransition(0, R.anim.slide_down_animation)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_check_find_check_number)

        // Set up the toolbar without a title.
        val toolbar = findViewById<Toolbar>(R.id.register_check_find_number_toolbar)
        toolbar.title = ""
        setSupportActionBar(toolbar)
    }
}
