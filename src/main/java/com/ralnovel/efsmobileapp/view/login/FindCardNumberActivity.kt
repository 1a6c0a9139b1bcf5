package com.ralnovel.efsmobileapp.view.login

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity

/**
 * Static help screen showing where the card number is printed; opened from the card field's info
 * icon on the login screen.
 */
class FindCardNumberActivity : BaseActivity() {

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every menu item closes the screen, not only the close item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        // The login screen slid this one up, so it slides back down.
        overridePendingTransition(0, R.anim.slide_down_animation)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_card_number)

        val toolbar = findViewById<Toolbar>(R.id.find_your_card_number_toolbar)
        toolbar.title = ""
        setSupportActionBar(toolbar)
    }
}
