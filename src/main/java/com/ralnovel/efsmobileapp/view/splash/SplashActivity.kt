/*
 * Runs the launch screen, checking on every resume whether the installed version meets the
 * application's minimum supported version. If it does not, an update dialog blocks the way. If it
 * does, the screen either goes straight to configuration and login or, when the build allows it
 * and the stored flag is on, swaps the branding for seven environment buttons. Tapping a button
 * stores that environment's service base URL under SELECTED_ENVIRONMENT and runs
 * configureApplication, and only its callback launches LoginActivity and finishes this screen. The
 * back button is swallowed, so the splash can only be left through these paths.
 */
package com.ralnovel.efsmobileapp.view.splash

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnovel.efsmobileapp.BuildConfig
import com.ralnovel.efsmobileapp.CardControlApplication
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.login.LoginActivity

class SplashActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The full-screen flag is set before the layout is inflated, so the splash draws without
        // the status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_splash)
        // Listeners are attached on every create, but only continueToApp makes the buttons
        // visible, and only in the selectable case.
        findViewById<Button>(R.id.test_selector).setOnClickListener {
            setSelectedEnvironment(TEST_ENV)
        }
        findViewById<Button>(R.id.dit_selector).setOnClickListener {
            setSelectedEnvironment(DIT_ENV)
        }
        findViewById<Button>(R.id.dev_selector).setOnClickListener {
            setSelectedEnvironment(DEV_ENV)
        }
        findViewById<Button>(R.id.sit_selector).setOnClickListener {
            setSelectedEnvironment(SIT_ENV)
        }
        findViewById<Button>(R.id.dit_aws_selector).setOnClickListener {
            setSelectedEnvironment(DIT_AWS_ENV)
        }
        findViewById<Button>(R.id.partner_selector).setOnClickListener {
            setSelectedEnvironment(PARTNER_ENV)
        }
        findViewById<Button>(R.id.stage_selector).setOnClickListener {
            setSelectedEnvironment(STAGE_ENV)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so coming back from the store listing checks the version again
        // before anything else.
        if(checkForApplicationUpdate() == UNSUPPORTED) {
            updateRequired()
        }
        else {
            continueToApp()
        }
    }

    override fun onBackPressed() { /* Override to disable back button in splash screen */ }

    private fun proceedToApp() {
        Intent(this, LoginActivity::class.java).apply {
            // CLEAR_TOP removes any activities above an existing LoginActivity in the task, and
            // finish() drops the splash, so back from login does not return here.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
            finish()
        }
    }

    private fun setSelectedEnvironment(environment: String) {
        PreferencesManager.getSharedPreferencesWithContext(applicationContext).edit()
            .putString("SELECTED_ENVIRONMENT",
                when {
                    environment == TEST_ENV -> "https://test.cardservice.example/service-json/"
                    environment == DEV_ENV -> "https://dev.cardservice.example/service-json/"
                    environment == SIT_ENV -> "https://portal.sit.cardservice.example/service-json/"
                    environment == DIT_AWS_ENV -> "https://portal.dit.cardservice.example/service-json/"
                    environment == PARTNER_ENV -> "https://portal.partner.cardservice.example/service-json/"
                    environment == STAGE_ENV -> "https://portal.stage.cardservice.example/service-json/"
                    // DIT and any other environment use the internal host
                    else -> "http://build-host-1003.cardservice.example:5080/service-json/"
                }).apply()
        // Login is started from the callback passed to configureApplication, not right after the
        // call, so it waits until configureApplication invokes that callback.
        CardControlApplication.instance.configureApplication()
        {
            proceedToApp()
        }
    }

    private fun checkForApplicationUpdate(): String {
        val supportedVersion = CardControlApplication.instance.minimumSupportedVersion
        val info: PackageInfo = CardControlApplication.instance.packageManager.getPackageInfo(
            packageName, 0)
        // replaceAfter keeps the text up to and including the first space, so "2.3.1 beta" becomes
        // "2.3.1 ", and a name with no space is kept whole.
        val currentVersion = info.versionName.replaceAfter(" ", "")
        // The two strings are compared character by character: against a minimum of "2.4.0",
        // "2.3.1 " first differs at '3' < '4', giving UNSUPPORTED.
        return if(currentVersion < supportedVersion) UNSUPPORTED else SUPPORTED
    }

    private fun continueToApp() {
        // The stored flag defaults to true, so in a build with SELECTABLE set, only an explicit
        // false hides the selector.
        val selectable = PreferencesManager.getEncryptedSharedPreferencesWithContext(applicationContext)
            .getBoolean("enable_environment_selection", true)
        if(BuildConfig.SELECTABLE && selectable) {
            // The background drawable is cleared before the white colour is applied, and the logo
            // views are hidden so the buttons stand alone.
            findViewById<ConstraintLayout>(R.id.main_splash_layout).setBackgroundResource(0)
            findViewById<ConstraintLayout>(R.id.main_splash_layout).setBackgroundColor(getColor(R.color.white))
            findViewById<Button>(R.id.test_selector).visibility = View.VISIBLE
            findViewById<Button>(R.id.dit_selector).visibility = View.VISIBLE
            findViewById<Button>(R.id.sit_selector).visibility = View.VISIBLE
            findViewById<Button>(R.id.dev_selector).visibility = View.VISIBLE
            findViewById<Button>(R.id.dit_aws_selector).visibility = View.VISIBLE
            findViewById<Button>(R.id.partner_selector).visibility = View.VISIBLE
            findViewById<Button>(R.id.stage_selector).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.app_logo_name).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.app_logo).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.app_wex_name).visibility = View.GONE
        }
        else {
            CardControlApplication.instance.configureApplication()
            {
                proceedToApp()
            }
        }
    }

    /**
     * The dialog offers only a confirm button, which opens the store listing. This path never
     * calls proceedToApp, so the user stays on the splash until an update passes the check on
     * resume.
     */
    private fun updateRequired() {
        val dialog = WexAlertDialog(this)
        val title = this.getString(R.string.minimum_version_supported_title)
        val message = this.getString(R.string.minimum_version_supported_message)

        dialog.showConfirmationWithoutCancel(R.string.minimun_version_supported_button,
            title, message, { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.ralnovel.efsmobileapp")))
            })
    }

    companion object {
        val UPDATE_ID = 10001
        val TEST_ENV = "TEST"
        val DIT_ENV = "DIT"
        val DEV_ENV = "DEV"
        val SIT_ENV = "SIT AWS"
        val STAGE_ENV = "STAGE ENV"
        val DIT_AWS_ENV = "DIT AWS"
        val PARTNER_ENV = "PARTNER"
        /**
         * These are the result strings of checkForApplicationUpdate, compared in onResume.
         */
        val SUPPORTED = "SUPPORTED"
        val UNSUPPORTED = "UNSUPPORTED"

        val MINIMUM_SUPPORTED_VERSION = "minimum_supported_version_android"
        val ENABLE_PINNING = "enable_prod_cert_pinning_android"
        val ROUTE_SEARCH_BATCH_SIZE = "route_search_batch_size_android"
        val NTH_POINT = "nth_point_tuner_android"
        val CONFIG_MESSAGE = "fuel_locations_message_android"
        val PLACES_TIMER = "places_address_prediction_timer"
    }
}
