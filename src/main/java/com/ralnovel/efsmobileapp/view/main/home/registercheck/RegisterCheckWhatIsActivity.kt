/*
 * Shows a static explanatory screen under a toolbar with a close menu. Selecting any menu item
 * finishes the activity with a slide-down exit animation.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity

class RegisterCheckWhatIsActivity : BaseActivity() {

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item closes the screen, not only the close item.
        finish()
        // No enter animation is given for the screen underneath, so only this one slides away.
        overridePendingTransition(0,R.anim.slide_down_animation)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_check_what_is)

        val myToolbar : Toolbar = this.findViewById(R.id.register_check_what_is_toolbar)
        // The title is cleared before the toolbar becomes the action bar, so it shows no text.
        myToolbar.title = ""
        setSupportActionBar(myToolbar)
    }


}
