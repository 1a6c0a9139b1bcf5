/*
 * Drives a multi-step sign-up flow held in a ViewPager2 whose pages can't be swiped, so every page
 * change goes through code here. The view model's next-button event saves the current page's data
 * and advances the pager. Each page selection is echoed back to the view model, and its
 * current-position event reshapes the toolbar, the skip item and the get-started button. The
 * toolbar's up and skip actions step backward, jump to the finish page, or leave the flow. When
 * opened from the account screen, a confirmed save returns the profile to the caller; otherwise
 * the final button opens the home screen.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.Validator
import com.ralnovel.efsmobileapp.view.HomeActivity
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.login.LoginActivity
import com.google.android.libraries.places.api.Places
import com.google.android.material.button.MaterialButton
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationActivity : BaseActivity() {
    /**
     * Read only by onCreateOptionsMenu, so a change shows only after invalidateOptionsMenu
     * rebuilds the menu.
     */
    private var showSkipMenuItem = false
    /**
     * Set in onCreate from the launching intent; it chooses between returning a result to the
     * caller and continuing on to the home screen.
     */
    private var fromAccountScreen = false
    /**
     * Resolved lazily through Koin, so it is first touched in onCreate.
     */
    private val viewModel: RegistrationViewModel by viewModel()

    companion object {
        // Result extra key that carries the saved profile back to the calling screen.
        const val ADDED_NEW_PROFILE_FLAG = "ADDED_NEW_PROFILE_FLAG"
        const val FROM_ACCOUNT_SCREEN_FLAG = "FROM_ACCOUNT_SCREEN_FLAG"
        const val EDITED_PROFILE_FLAG = "EDITED_PROFILE_FLAG"
    }

    /**
     * Runs again after every invalidateOptionsMenu, so the skip item's visibility follows the
     * latest flag.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_skip, menu)
        menu?.findItem(R.id.skip_item)?.isVisible = showSkipMenuItem
        return true
    }

    /**
     * Any item other than skip is treated as the toolbar's up button: it steps the pager back one
     * page, or returns to login from page 0. The event is always reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.skip_item) {
            // From the account screen, skip just closes the screen without calling
            // skipRegistration.
            if(fromAccountScreen)
                finish()
            else {
                firebaseAnalytics?.logEvent(getString(R.string.asu_company_only_create_skip), null)
                viewModel.skipRegistration()
                // Jumps straight to the finish page with no animation.
                findViewById<ViewPager2>(R.id.registration_viewpager).setCurrentItem(RegistrationViewPagerAdapter.FINISH_INDEX, false)
            }
        } else {
            val currentItem = findViewById<ViewPager2>(R.id.registration_viewpager).currentItem
            if (currentItem != 0) {
                findViewById<ViewPager2>(R.id.registration_viewpager).setCurrentItem(currentItem - 1)
            }
            else{
                val loginIntent = Intent(this, LoginActivity::class.java)
                // CLEAR_TOP pops the activities above an existing LoginActivity instead of
                // stacking a new one.
                loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(loginIntent)
                finish()
            }
        }

        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registration)

        val toolbar: Toolbar = this.findViewById(R.id.registration_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Read before the observers are set up, because the saveConfirmed observer is registered
        // only in this mode.
        fromAccountScreen = intent.getBooleanExtra(FROM_ACCOUNT_SCREEN_FLAG, false)
        if(fromAccountScreen){
            viewModel.saveConfirmed.observe(this){
                val intent = Intent()
                // The cast selects the Serializable overload of putExtra; a null value is passed
                // through unchanged.
                intent.putExtra(ADDED_NEW_PROFILE_FLAG, it as Serializable?)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        // Places is reset on each onCreate before a client is created and handed to the view model
        // for address search.
        Places.deinitialize()
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
            val placesClient = Places.createClient(this)
            viewModel.initializePredictiveAddressSearch(placesClient)
        }

        // Swiping is off, so pages change only through the setCurrentItem calls in this class.
        findViewById<ViewPager2>(R.id.registration_viewpager).isUserInputEnabled = false
        // Keeps up to nine pages on each side alive, so earlier pages keep their views when the
        // user steps back.
        findViewById<ViewPager2>(R.id.registration_viewpager).offscreenPageLimit = 9
        findViewById<ViewPager2>(R.id.registration_viewpager).adapter =
            RegistrationViewPagerAdapter(
                this
            )
        findViewById<ViewPager2>(R.id.registration_viewpager).registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Forwards every selection, including programmatic ones, to the view model, which
            // re-emits it through onCurrentPostion.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                viewModel.setCurrentPostion(position)
            }
        })


        viewModel.onNextButtonClicked.observe(this) {
            val currentPagerPosition =
                findViewById<ViewPager2>(R.id.registration_viewpager).currentItem
            var increaseCurrentPagerPositionCount = true
            // Pages 0 to 4 and page 7 save their part of the profile; any other position just
            // advances.
            when (currentPagerPosition) {
                0 -> viewModel.saveNameProfile()
                1 -> {
                    // An invalid date of birth shows the error and keeps the pager on page 1,
                    // because nextPosition then stays 1.
                    if (!Validator.validateDateRange(viewModel.dateOfBirth, "MM/dd/yyyy")) {
                        viewModel.showDobError(true)
                        increaseCurrentPagerPositionCount = false
                    } else {
                        viewModel.showDobError(false)
                        viewModel.saveDobProfile()
                    }
                }
                2 -> viewModel.savePhoneProfile()
                3 -> viewModel.saveEmailProfile()
                4 -> viewModel.saveSSNProfile()
                7 -> viewModel.saveProfile()
            }

            val nextPosition =
                if (increaseCurrentPagerPositionCount) {
                    currentPagerPosition + 1
                } else {
                    currentPagerPosition
                }

            // Past the last page there is nowhere to move to
            val shouldReturn =
                findViewById<ViewPager2>(R.id.registration_viewpager).adapter.let {
                    it != null && nextPosition == it.itemCount
                }
            if (!shouldReturn) {
                // On the address confirm page the profile is saved. From the account screen the
                // pager does not move, so the saveConfirmed observer can finish with the result.
                if (currentPagerPosition == RegistrationViewPagerAdapter.ADDRESS_CONFIRM_INDEX) {
                    viewModel.saveProfile()
                    if (!fromAccountScreen)
                        findViewById<ViewPager2>(R.id.registration_viewpager).setCurrentItem(
                            nextPosition
                        )
                } else
                    findViewById<ViewPager2>(R.id.registration_viewpager).setCurrentItem(
                        nextPosition
                    )
            }
        }
        viewModel.onCurrentPostion.observe(this) { position ->
            showSkipMenuItem = false
            invalidateOptionsMenu()
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar.title = ""
            when (position) {
                0 -> {
                    if(fromAccountScreen)
                        supportActionBar?.setDisplayHomeAsUpEnabled(false)
                    if (viewModel.isCompanyCardType()) {
                        showSkipMenuItem = true
                        invalidateOptionsMenu()
                    }
                }
                5 -> {
                    toolbar.title = getString(R.string.home_address)
                    checkRecyclerViewVisibility()
                }
                6 -> {}
                7 -> {}
                else -> toolbar.title = ""
            }
            when (position) {
                7 -> {
                    findViewById<MaterialButton>(R.id.registration_get_started_button).visibility =
                        View.VISIBLE
                    // INVISIBLE hides the toolbar but keeps its space in the layout.
                    toolbar.visibility = View.INVISIBLE

                    findViewById<MaterialButton>(R.id.registration_get_started_button)
                        .setOnClickListener {
                            // The listener is set each time page 7 is shown, replacing any earlier
                            // one.
                            viewModel.onFireHomeActivity.value = true
                        }
                }
            }
        }
        viewModel.onAddressPredictionsReturned.observe(this) {
            checkRecyclerViewVisibility()
        }

        viewModel.onFireHomeActivity.observe(this) {
            val intent = Intent(this, HomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    private fun checkRecyclerViewVisibility() {
        // Acts only on the address search page; the list is shown when predictions are non-empty,
        // so a null or empty list hides it.
        if (findViewById<ViewPager2>(R.id.registration_viewpager).currentItem == RegistrationViewPagerAdapter.ADDRESS_SEARCH_INDEX) {
            viewModel.showAddresses(!viewModel.addressPredictions.value.isNullOrEmpty())
        }
    }
}
