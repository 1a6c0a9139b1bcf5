/*
 * Hosts the main dashboard: a bottom navigation bar with three tabs, each with its own navigation
 * graph. The selected tab's NavController is held in currentNavController and handles
 * up-navigation, while the last destination reached decides what the toolbar home icon does. The
 * tabs are built once per activity instance, from onCreate on a fresh start or from
 * onRestoreInstanceState after recreation, with onResume as a fallback, and building them also
 * binds the view model observers. On creation the activity also counts app-rating checks that can
 * start the Play in-app review flow, registers for the base activity's timeout callback, and opens
 * the e-sign screen when card disclosures are pending.
 */
package com.ralnovel.efsmobileapp.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.extensions.setupWithNavController
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.login.LoginActivity
import com.ralnovel.efsmobileapp.view.login.carddisclousures.ESignActivity
import com.ralnovel.efsmobileapp.view.main.home.account.AccountManagementActivity
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingAccountScreenActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewManagerFactory

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import timber.log.Timber

/**
 * This activity is responsible for navigation dashboard
 */
class HomeActivity : HomeNavigationActivity(), BaseActivity.TimeoutServiceListener {
    /**
     * LiveData of the selected tab's NavController; it stays null until setupBottomNavigation
     * runs, and onResume checks that to avoid building the tabs twice.
     */
    private var currentNavController: LiveData<NavController>? = null
    private var shouldDisplayCardSideTabs: Int = 8
    /**
     * Destination id most recently reached in any tab, updated by the destination listener; the
     * home icon only acts when this equals homeFragment.
     */
    private var currentTab: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setting the toolbar
        setSupportActionBar(findViewById(R.id.main_toolbar))
        // On recreation the tabs are built in onRestoreInstanceState instead, so skipping here
        // avoids a second setup.
        if (savedInstanceState == null) {
            setupBottomNavigation()
        }
        // Registers this activity so the base class can call serviceCompletedBinding on it.
        timeoutListener = this

        // When the intent carries this extra, the activity confirms on arrival that a repeat
        // transfer was deleted.
        if (intent.getBooleanExtra("shouldShowSnackbar", false)) {
            val snackbarText = getString(R.string.repeat_transfer_deleted)
            showSnackBar(snackbarText)
        }
        // Each emission counts as one check: timesChecked goes up by one and dateChecked is set to
        // today before deciding whether to prompt. For example, a stored count of 3 becomes 4 and
        // prompts, 9 becomes 10 and prompts again, and from 11 on a prompt comes only once
        // nextCheck has passed.
        viewModel.ratingsLiveData.observe(this){ rating ->
            val formatter = SimpleDateFormat("dd/MM/yyyy")
            val date = Date()
            val calendar = Calendar.getInstance()
            if (rating != null){
                // nextCheck is parsed as midnight of that day, so on the nextCheck day itself it
                // already compares as earlier than the current time.
                val longTermDate = formatter.parse(rating.nextCheck)
                rating.timesChecked = rating.timesChecked + 1
                rating.dateChecked = formatter.format(date)
                Timber.i("RATING TIMES CHECKED: ${rating.timesChecked}")
                when {
                    rating.timesChecked == 4 -> {
                        Timber.i("RATING ASK TO REVIEW")
                        rateApp()
                    }
                    rating.timesChecked == 10 -> {
                        Timber.i("RATING ASK AGAIN IF REMIND ME LATER IS CHECKED")
                        rateApp()
                    }
                    rating.timesChecked > 10 -> {
                        Timber.i("RATING CHECK DATE -> LongTerm:$longTermDate Today:$date" )
                        if ((longTermDate< date)) {
                            Timber.i("RATING WE SHOULD ASK ONE MORE TIME")
                            rateApp()
                            // The calendar still holds the current time here, so the next
                            // long-term prompt is set four months from today, not four months from
                            // the old nextCheck.
                            calendar.add(Calendar.MONTH, 4)
                            rating.nextCheck = formatter.format(calendar.time)
                        }
                    }
                }
                // The updated count and dates are passed back on every emission, whether or not a
                // prompt was shown.
                viewModel.updateAppRating(rating)
            }
        }
        viewModel.hasSeenAccountHelpScreen
        // Loads the rating stats that feed the ratingsLiveData observer above.
        viewModel.populateAppRatingStats()

        startESignActivity()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Rebuilds the tabs after recreation; this runs before onResume, so the null check there
        // then skips setup.
        setupBottomNavigation()
    }

    override fun onResume() {
        super.onResume()
        // Sets up the tabs, their observers and bindEvents only if that has not been done yet.
        if (currentNavController == null) {
            setupBottomNavigation()
        }
    }

    private fun setupBottomNavigation() {
        val navigationGraphIds = listOf(
            R.navigation.home_navigation,
            R.navigation.transactions_navigation,
            R.navigation.plan_route_navigation
        )

        // Setup the bottom nav bar with NavigationUI
        val controller = findViewById<BottomNavigationView>(R.id.nav_view).setupWithNavController(
            navGraphIds = navigationGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_fragment,
            intent = intent
        )

        // A NavController is emitted when the selected tab changes, and a destination listener is
        // added to it so the toolbar and menu follow that tab's screens.
        controller.observe(this, Observer { navController ->
            navController.addOnDestinationChangedListener { controller, destination, arguments ->
                navigateTo(destination = destination)
                // Rebuilds the options menu for the new destination.
                invalidateOptionsMenu()

                currentTab = destination.id
            }
        })

        // setting the currentNavController with the live data controller
        currentNavController = controller
        // Observers are bound here, so they exist only once the tabs have been built.
        bindEvents()
    }

    // Navigate up within the nav controller of the currently selected tab
    override fun onSupportNavigateUp(): Boolean {
        // Returns false when the tabs are not set up yet or the LiveData holds no controller.
        return currentNavController?.value?.navigateUp() ?: false
    }

    // Account Management setup using home icon
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // On any other tab the home icon is not consumed here.
                if (currentTab == R.id.homeFragment) {
                    firebaseAnalytics?.logEvent(getString(R.string.ap_profile_selected), null)
                    startActivity(Intent(this@HomeActivity, AccountManagementActivity::class.java))

                    // Onboarding starts after account management so it opens on top of it. It runs
                    // only the first time, and the flag is then set so later taps skip it.
                    if(!viewModel.hasSeenAccountHelpScreen){
                        val intent = Intent(this@HomeActivity, OnboardingAccountScreenActivity::class.java)
                        intent.putExtra(IS_FIRST_TIME, true)
                        startActivity(intent)
                        viewModel.hasSeenAccountHelpScreen = true
                    }
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    override fun bindEvents() {
        viewModel.isNetworkActive.observe(this) { isActive ->
            if (isActive == true) {
                findViewById<View>(R.id.progress_indicator).visibility =
                    View.VISIBLE
            } else {
                findViewById<View>(R.id.progress_indicator).visibility =
                    View.GONE
            }
        }
        // Navigate to login when the user needs to log in again
        viewModel.onUserNeedsLogin.observe(this) { shouldNavigateToLogin ->
            if (shouldNavigateToLogin) {
                val intent = Intent(this, LoginActivity::class.java)
                // Clears any activities above an existing LoginActivity in the task, and finish
                // also removes this dashboard.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }


        // this is to set the current selected tab
        viewModel.shouldNavigateTo.observe(this) { navigateTo ->
            if (navigateTo != null) {
                val screenToNavigate = navigateTo
                // Setting selectedItemId switches the bottom bar to that tab, as if the user had
                // tapped it.
                findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = screenToNavigate
            }
        }

        viewModel.getUserCardType()
        // show a generic alert on service errors
        viewModel.onGenericServiceError.observe(this) {
            // Every error emission shows the same fixed message, whatever its payload.
            WexAlertDialog(this).showAlert(R.string.ok, "Something went wrong", "There was a problem with your request")
        }
    }

    private fun showSnackBar(snackbarText: String){
        val snackbar = Snackbar.make(
            findViewById(R.id.main_toolbar),
            snackbarText,
            Snackbar.LENGTH_LONG
        ).addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onShown(sb: Snackbar?) {
                super.onShown(sb)
                sb?.view?.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
            }
        })
            // Gravity TOP moves the snackbar from its default bottom position to the top of the
            // screen; its layout params are read as FrameLayout.LayoutParams so the gravity can be
            // set.
            val layoutParams = snackbar.view.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.TOP
            snackbar.view.layoutParams = layoutParams
            snackbar.show()
    }

    /**
     * The body is empty, so pressing the system back button does nothing on the dashboard.
     */
    override fun onBackPressed() {
    }

    /**
     * Requests review info from Play asynchronously and launches the in-app review flow only if
     * that request succeeds; a failed request is dropped without a retry or a message.
     */
    private fun rateApp() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        Timber.i("RATING SHOULD PROMPT")
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                Timber.i("RATEAPP REVIEWINFO: $reviewInfo")
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    Timber.i("RATEAPP DONE")
                }
            }
        }
    }

    private fun startESignActivity(){
        // Starts the disclosure check whose result the observer below receives.
        viewModel.hasCardDisclosuers()

        viewModel.getCardDisclousuers().observe(this) { arr ->
            if(!arr.isNullOrEmpty()) {
                val intent = Intent(this, ESignActivity::class.java)
                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Extra key sent with the onboarding intent to mark the first visit.
         */
        const val IS_FIRST_TIME = "IS_FIRST_TIME"
    }

    override fun serviceCompletedBinding() {
       // Restarts the base activity's timeout timer each time a service call completes.
       startTimer()
    }
}
