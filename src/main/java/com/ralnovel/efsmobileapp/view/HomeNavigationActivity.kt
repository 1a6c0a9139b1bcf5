/*
 * Hosts the main screen's toolbar and card-type tab strip, and reshapes them whenever navigateTo
 * is handed a navigation destination. For the home and transactions screens it clears and rebuilds
 * the tabs from the user's card type, then selects the tab that matches the choice stored in the
 * view model. Tab selections flow back into HomeActivityViewModel through a single listener. The
 * tab builders and that listener share a pauseTabUpdates flag, which stops tab building from
 * writing selections into the view model. On the first visit to the home, transactions or
 * find-fuel screens it launches an onboarding activity and records this in the view model so the
 * screen is not shown again.
 */
package com.ralnovel.efsmobileapp.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavDestination
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.CardType
import com.ralnovel.efsmobileapp.utility.extensions.fromDp
import com.ralnovel.efsmobileapp.utility.extensions.hideView
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingFindFuelScreenActivity
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingHomeScreenActivity
import com.ralnovel.efsmobileapp.view.main.home.account.onboarding.OnboardingTransactionsScreenActivity
import com.ralnovel.efsmobileapp.view.main.transactions.TransactionsViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.miretra.shellfleetnavigator.ui.HomeActivityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

open class HomeNavigationActivity : BaseActivity() {

    /**
     * While true, onTabSelected ignores selections. The builders set it before adding tabs because
     * TabLayout auto-selects the first tab added to an empty strip. Without the pause, that
     * automatic selection would overwrite the stored card type with the position 0 choice. It is
     * cleared before the builder's own selectTab call so that this call does reach the view model.
     */
    private var pauseTabUpdates: Boolean = false
    companion object {
        /**
         * Extra key, put with the value true on each intent that opens an onboarding screen from
         * this activity.
         */
        const val IS_FIRST_TIME = "IS_FIRST_TIME"
    }

    /**
     * Resolved lazily by Koin on first access. It is protected, so subclasses of this open class
     * use the same instance that the tab listener and navigateTo use.
     */
    protected val viewModel: HomeActivityViewModel by viewModel()

    protected val transactionsViewModel: TransactionsViewModel by viewModel()

    /**
     * Maps the tab position, not its text, to a view-model call: 0 selects company, 1 selects a
     * card type that depends on the user's card type, and 2 switches to the rejects view. Only
     * onTabSelected acts, so selecting a tab that is already selected counts as a reselect and
     * changes nothing in the view model.
     */
    private val tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (!pauseTabUpdates) {
                // A null tab, or a position above 2, matches no branch and is ignored.
                when(tab?.position) {
                    0 -> {
                        viewModel.selectCardType(CardType.COMPANY)
                    }
                    1 -> {
                        // If the user's card type equals the literal "B", the SmartFunds type is
                        // selected; any other user card type selects the literal "R".
                        if (viewModel.getUserCardType() == "B") {
                            viewModel.selectCardType(CardType.SMARTFUNDS)
                        } else {
                            viewModel.selectCardType("R")
                        }
                    }
                    2 -> {
                        // Only the universal transactions strip has a third tab, so this branch is
                        // reached from that layout alone.
                        viewModel.setRejectsSelectedViewType()
                    }
                }
            }

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        viewModel.hasSeenHomeHelpScreen
        viewModel.hasSeenTransactionsHelpScreen
        viewModel.hasSeenFindFuelHelpScreen

        // The listener is attached once, here. The setUp methods later remove and add tabs on this
        // same TabLayout, so it stays registered across rebuilds.
        val cardTypeTablayout = findViewById<TabLayout>(R.id.card_type_selection_tablayout)
        cardTypeTablayout.addOnTabSelectedListener(tabListener)
    }

    /**
     * Returns a View visibility constant rather than a boolean so callers can assign it directly:
     * VISIBLE for universal users, GONE for every other card type.
     */
    private fun shouldDisplayCardSideTabs(): Int {
        return if (viewModel.getUserCardType() == CardType.UNIVERSAL) View.VISIBLE else View.GONE
    }

    /**
     * Must run after onCreate, because every branch looks up views in the activity_main layout.
     * Each call first clears the action bar title and resets systemUiVisibility, then adjusts the
     * toolbar, tabs and window for the destination. Destination ids not listed below get only
     * those two resets.
     */
    fun navigateTo(destination: NavDestination) {
        supportActionBar?.title = ""
        this.window.decorView.systemUiVisibility = 8192

        when(destination.id) {
            R.id.homeFragment -> {
                if (!viewModel.hasSeenHomeHelpScreen) { // check if we have seen the screen
                    if (viewModel.getBiometricsEnabled()) { // check if biometrics are enabled
                        // With biometrics enabled, the launch is deferred by 100 ms. The flag is
                        // checked again inside the runnable because another navigateTo call during
                        // the delay may already have shown the screen and set the flag; this
                        // second check stops a duplicate launch.
                        Handler().postDelayed( {
                            if (!viewModel.hasSeenHomeHelpScreen) {
                                displayOnboardingHomeHelpScreen() // display onboarding screen for first login
                            }
                        }, 100)
                    } else {
                        displayOnboardingHomeHelpScreen() // display onboarding screen for first login
                    }
                }
                supportActionBar?.show()
                findViewById<TextView>(R.id.main_toolbar_header_title).text = getText(R.string.title_home)
                viewModel.getUserCardType()
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).visibility = shouldDisplayCardSideTabs()
                findViewById<TextView>(R.id.main_toolbar_header_title).visibility = View.VISIBLE
                setUpTabsForHomeView()
                // The person icon replaces any navigation icon set by an earlier destination, such
                // as the back arrow from the trip preview branch.
                findViewById<MaterialToolbar>(R.id.main_toolbar).navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_icon_person)
            }
            R.id.transactionsFragment -> {
                if (!viewModel.hasSeenTransactionsHelpScreen) { // display onboarding screen for first time on
                    // transactions
                    displayOnboardingTransactionHelpScreen()
                }
                supportActionBar?.show()
                // The header title is hidden here because setUpTabsForTransactionsView makes the
                // tab strip visible for every card type.
                findViewById<TextView>(R.id.main_toolbar_header_title).visibility = View.GONE
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
                setUpTabsForTransactionsView()
            }
            R.id.createTripBeginEndFragment2 -> {
                if (!viewModel.hasSeenFindFuelHelpScreen) { // showing the help overlay for find fuel for
                    // the first time
                    displayOnboardingFindFuelHelpScreen()
                }
                supportActionBar?.hide()
            }
            R.id.createTripPreviewFragment2 -> {
                supportActionBar?.show()
                supportActionBar?.title = getText(R.string.search_along_route)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).hideView()
                findViewById<TextView>(R.id.main_toolbar_header_title).hideView()
                val toolbar = findViewById<MaterialToolbar>(R.id.main_toolbar)
                toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24)
            }
            R.id.routeFragment, R.id.changeLocationSettingsFragment -> {
                if (!viewModel.hasSeenFindFuelHelpScreen) { // showing the help overlay for find fuel for
                    // the first time
                    displayOnboardingFindFuelHelpScreen()
                }
                supportActionBar?.hide()
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).visibility = View.GONE
                findViewById<TextView>(R.id.main_toolbar_header_title).visibility = View.GONE
                // Unlike the other branches, this one also changes the window flags and the
                // status-bar colour. Nothing in this class clears
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS or restores the colour, so both remain after
                // navigating elsewhere. Only systemUiVisibility is reset at the top of navigateTo,
                // and the fullscreen layout flag below replaces that reset value.
                val window: Window = window
                window.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    statusBarColor = getColor(R.color.disabled_background)
                }
            }
        }
    }

    /**
     * Rebuilds the strip for the home screen at a fixed width of 260, passed through fromDp.
     * Universal users get Company at position 0 and SmartFunds at position 1, and the tab matching
     * returnSelectedCardType is selected. Any other card type gets no tabs, and the header title
     * is shown instead. Example: for a universal user whose stored type is SmartFunds, the strip
     * ends on position 1 and the listener runs the position-1 card-type selection.
     */
    @SuppressLint("WrongConstant")
    fun setUpTabsForHomeView() {
        findViewById<TabLayout>(R.id.card_type_selection_tablayout).removeAllTabs() // need to clear all tabs
        // before adding new ones based on the user type
        val tabLayoutParams = findViewById<TabLayout>(R.id.card_type_selection_tablayout).layoutParams

        // set the width to 260 regardless of the number of tabs that will display
        tabLayoutParams.width = 260.fromDp(resources)
        findViewById<TabLayout>(R.id.card_type_selection_tablayout).layoutParams = tabLayoutParams
        // Set after removeAllTabs and before the first addTab, which is the call that auto-selects
        // a tab.
        pauseTabUpdates = true
        if (viewModel.getUserCardType() == CardType.UNIVERSAL) { // display the tabbed view based on user type
            firebaseAnalytics?.logEvent(getString(R.string.home_cardtype_universal), null)
            findViewById<TextView>(R.id.main_toolbar_header_title).visibility = View.GONE

            val companyTab = findViewById<TabLayout>(R.id.card_type_selection_tablayout).newTab()
            companyTab.text = "Company"

            val sfTab = findViewById<TabLayout>(R.id.card_type_selection_tablayout).newTab()
            sfTab.text = "SmartFunds"

            findViewById<TabLayout>(R.id.card_type_selection_tablayout).addTab(companyTab)
            findViewById<TabLayout>(R.id.card_type_selection_tablayout).addTab(sfTab)
            // Cleared before selectTab so that the explicit selection reaches the listener. If the
            // wanted tab is companyTab, it is already selected from the first addTab, so the call
            // is a reselect and the view model is left as it was.
            pauseTabUpdates = false
            if (viewModel.returnSelectedCardType() == CardType.COMPANY) {
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).selectTab(companyTab)
            } else {
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).selectTab(sfTab)
            }
            findViewById<TabLayout>(R.id.card_type_selection_tablayout).visibility = shouldDisplayCardSideTabs()

        } else {
            // Each non-universal user logs one analytics event: the SmartFunds event for that
            // type, the company event for any other type.
            if (viewModel.getUserCardType() == CardType.SMARTFUNDS) {
                firebaseAnalytics?.logEvent(getString(R.string.home_cardtype_smartfunds), null)
            } else { // company
                firebaseAnalytics?.logEvent(getString(R.string.home_cardtype_company), null)
            }

            // handle any single card interface visibility issues
            findViewById<TextView>(R.id.main_toolbar_header_title).visibility = View.VISIBLE
            findViewById<TabLayout>(R.id.card_type_selection_tablayout).visibility = View.GONE
        }
    }

    /**
     * Rebuilds the strip for the transactions screen, where it is shown for every card type.
     * Universal users get three tabs (Company, SmartFunds, Rejects) at width 320; others get two
     * tabs (Approved, Rejects) at width 260. The tab to select comes from
     * getTransactionsSelectedCardType: company or SmartFunds picks the matching tab for universal
     * users and Approved for others, and any other value picks Rejects.
     */
    @SuppressLint("WrongConstant")

    fun setUpTabsForTransactionsView() {
        findViewById<TabLayout>(R.id.card_type_selection_tablayout).removeAllTabs() // need to clear all tabs
        val tabLayoutParams = findViewById<TabLayout>(R.id.card_type_selection_tablayout).layoutParams

        // handle any single card interface visibility issues
        findViewById<TabLayout>(R.id.card_type_selection_tablayout).visibility = View.VISIBLE
        // The same pause as in the home builder; it is lifted after the tabs are added and before
        // selectTab.
        pauseTabUpdates = true
        when(viewModel.getUserCardType()) {
            CardType.UNIVERSAL -> {
                tabLayoutParams.width = 320.fromDp(resources)
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).layoutParams = tabLayoutParams
                val companyTab = findViewById<TabLayout>(R.id.card_type_selection_tablayout).newTab()
                companyTab.text = "Company"
                val sfTab = findViewById<TabLayout>(R.id.card_type_selection_tablayout).newTab()
                sfTab.text = "SmartFunds"
                val rejectsTab = findViewById<TabLayout>(R.id.card_type_selection_tablayout).newTab()
                rejectsTab.text = "Rejects"
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).addTab(companyTab)
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).addTab(sfTab)
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).addTab(rejectsTab)
                pauseTabUpdates = false
                when(viewModel.getTransactionsSelectedCardType()) {
                    // Company sits at position 0 and was already auto-selected during the pause,
                    // so this call is a reselect and leaves the view model unchanged. SmartFunds
                    // and Rejects fire onTabSelected at positions 1 and 2.
                    CardType.COMPANY -> findViewById<TabLayout>(R.id.card_type_selection_tablayout).selectTab(companyTab)
                    CardType.SMARTFUNDS -> findViewById<TabLayout>(R.id.card_type_selection_tablayout).selectTab(sfTab)
                    else -> findViewById<TabLayout>(R.id.card_type_selection_tablayout).selectTab(rejectsTab)
                }
            }
            else -> {
                tabLayoutParams.width = 260.fromDp(resources)
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).layoutParams = tabLayoutParams
                val approvedTab = findViewById<TabLayout>(R.id.card_type_selection_tablayout).newTab()
                approvedTab.text = "Approved"
                val rejectsTab = findViewById<TabLayout>(R.id.card_type_selection_tablayout).newTab()
                rejectsTab.text = "Rejects"
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).addTab(approvedTab)
                findViewById<TabLayout>(R.id.card_type_selection_tablayout).addTab(rejectsTab)
                pauseTabUpdates = false
                val transactionsSelectedCardType = viewModel.getTransactionsSelectedCardType()
                if (transactionsSelectedCardType == CardType.COMPANY || transactionsSelectedCardType == CardType.SMARTFUNDS) {
                    // Approved sits at position 0 and is already selected, so this call is a
                    // reselect and the listener does nothing.
                    findViewById<TabLayout>(R.id.card_type_selection_tablayout).selectTab(approvedTab)
                } else {
                    findViewById<TabLayout>(R.id.card_type_selection_tablayout).selectTab(rejectsTab)
                }
            }
        }
    }

    /**
     * Starts the home onboarding activity with IS_FIRST_TIME set to true. It marks the screen seen
     * as soon as it is launched, not when the user leaves it, so later navigateTo calls skip it.
     */
    private fun displayOnboardingHomeHelpScreen() {
        val intent = Intent(this, OnboardingHomeScreenActivity::class.java)
        intent.apply {
            this.putExtra(IS_FIRST_TIME, true)
        }
        startActivity(intent)
        viewModel.hasSeenHomeHelpScreen = true
    }

    /**
     * The transactions counterpart; navigateTo calls it without any delay.
     */
    private fun displayOnboardingTransactionHelpScreen() {
        val intent = Intent(this, OnboardingTransactionsScreenActivity::class.java)
        intent.apply {
            this.putExtra(IS_FIRST_TIME, true)
        }
        startActivity(intent)
        viewModel.hasSeenTransactionsHelpScreen = true
    }

    /**
     * The find-fuel counterpart, shared by the trip-start, route and location-settings
     * destinations, so whichever of them is reached first shows it.
     */
    private fun displayOnboardingFindFuelHelpScreen() {
        val intent = Intent(this, OnboardingFindFuelScreenActivity::class.java)
        intent.apply {
            this.putExtra(IS_FIRST_TIME, true)
        }
        startActivity(intent)
        viewModel.hasSeenFindFuelHelpScreen = true
    }
}
