/*
 * Shows the find-fuel onboarding screen, with a close menu item that finishes the activity. When
 * the IS_FIRST_TIME extra is true, the toolbar is hidden and showView is called on the continue
 * button. That button's listener is set in either case, and it also just finishes.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.onboarding

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.showView
import com.ralnovel.efsmobileapp.view.base.BaseActivity

import com.ralnovel.efsmobileapp.databinding.ActivityOnboardingFindFuelScreenBinding

class OnboardingFindFuelScreenActivity : BaseActivity() {

    companion object {
        const val IS_FIRST_TIME = "IS_FIRST_TIME"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityOnboardingFindFuelScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.onboardingFindFuelScreenToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Without the extra, the default is false, so the toolbar and close item stay.
        if (intent.getBooleanExtra(IS_FIRST_TIME,false)) {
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
     * Any selected menu item closes the screen; the item id is ignored.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
