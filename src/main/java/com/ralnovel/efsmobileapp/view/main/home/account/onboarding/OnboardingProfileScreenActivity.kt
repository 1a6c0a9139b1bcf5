package com.ralnovel.efsmobileapp.view.main.home.account.onboarding

import android.os.Bundle
import android.widget.Button
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.showView
import com.ralnovel.efsmobileapp.view.base.BaseActivity

/**
 * Onboarding page shown over registration or security questions after login. Its layout has no
 * toolbar, so the continue button is always shown and is the way out.
 */
class OnboardingProfileScreenActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_profile_screen)

        val continueButton = findViewById<Button>(R.id.onboarding_continue_button)
        continueButton.showView()
        continueButton.setOnClickListener {
            finish()
        }
    }
}
