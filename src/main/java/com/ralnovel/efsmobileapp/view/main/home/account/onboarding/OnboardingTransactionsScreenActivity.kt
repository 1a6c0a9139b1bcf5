/*
 * Shows the transactions onboarding screen with the same flow as the home onboarding screen. With
 * IS_FIRST_TIME true in the intent, the toolbar is hidden and the continue button is shown.
 * Otherwise the toolbar and its close menu stay in place. The button and any menu item both call
 * finish().
 */
package com.ralnovel.efsmobileapp.view.main.home.account.onboarding

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.showView
import com.ralnovel.efsmobileapp.view.base.BaseActivity

class OnboardingTransactionsScreenActivity : BaseActivity() {
    companion object {
        /**
         * Same key string as the home onboarding screen, so one caller can pass the flag to either
         * screen.
         */
        const val IS_FIRST_TIME = "IS_FIRST_TIME"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_transactions_screen)
        setSupportActionBar(findViewById(R.id.onboarding_transactions_screen_toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Defaults to false when the extra is absent.
        val isFirstTime = intent.getBooleanExtra(IS_FIRST_TIME, false)
        if (isFirstTime) {
            supportActionBar?.hide()
            val continueButton = findViewById<Button>(R.id.onboarding_continue_button)
            continueButton.showView()
        }

        findViewById<Button>(R.id.onboarding_continue_button).setOnClickListener {
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

}
