/*
 * Shows the account onboarding screen with a close menu item that finishes the activity. When
 * started with IS_FIRST_TIME set to true, it hides the toolbar and calls showView on the continue
 * button. That button is then the way out, and it also just calls finish.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.onboarding

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.showView
import com.ralnovel.efsmobileapp.view.base.BaseActivity

import com.ralnovel.efsmobileapp.databinding.ActivityOnboardingAccountScreenBinding

class OnboardingAccountScreenActivity : BaseActivity() {

    companion object {
        const val IS_FIRST_TIME = "IS_FIRST_TIME"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardingAccountScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.onboardingAccountScreenToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // A missing extra defaults to false, which keeps the toolbar and its close item.
        if (intent.getBooleanExtra(IS_FIRST_TIME, false)) {
            supportActionBar?.hide()
            binding.onboardingContinueButton.showView()
        }

        binding.onboardingContinueButton.setOnClickListener { finish() }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every menu item, whatever its id, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
