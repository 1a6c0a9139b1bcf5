/*
 * Hosts a multi-screen check flow (amount, number, review, success) and moves through it on
 * view-model events. onNavigateNext reports which screen finished and the activity picks the next
 * navigation action, while a returned auth code jumps from review to success. A destination
 * listener swaps the up icon and shows or hides the question menu item per screen, and the toolbar
 * subtitle follows the card side. The balance the view model reports is kept so an over-limit
 * event can quote it in a snackbar.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegisterCheckActivity : BaseActivity() {

    private val viewModel : RegisterCheckViewModel by viewModel()
    private lateinit var navController: NavController
    /**
     * Set only by onAvailableBalance; it stays 0 until that emits and is the figure the over-limit
     * snackbar shows.
     */
    private var maxAmount : Float = 0f
    private var availableAmount : Float = 0f
    /**
     * Null until onCreateOptionsMenu runs, so destination changes reported before then leave the
     * question item untouched.
     */
    private var menuReference : Menu? = null

    companion object {
        const val AVAILABLE_BALANCE = "AVAILABLE_BALANCE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        availableAmount = intent.getFloatExtra(AVAILABLE_BALANCE, 0f)

        setContentView(R.layout.activity_register_check)

        setSupportActionBar(findViewById(R.id.register_check_toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_clear_14dp)
        }

        navController = findNavController(R.id.nav_host_register_check_fragment).apply {
            addOnDestinationChangedListener { _, destination, _ ->
                when(destination.id) {
                    // Amount keeps the close icon and other screens get a back arrow, so moving
                    // from amount to number switches to back. Review only hides the question item
                    // and keeps whatever icon the previous screen set.
                    R.id.registerCheckAmountFragment -> {
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_clear_14dp)
                        menuReference?.findItem(R.id.question_item)?.isVisible = true
                    }
                    R.id.registerCheckReviewFragment -> {
                        menuReference?.findItem(R.id.question_item)?.isVisible = false
                    }
                    else -> {
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_18dp)
                        menuReference?.findItem(R.id.question_item)?.isVisible = true
                    }
                }
            }
        }

        viewModel.apply {
            getCardSide()

            bindEvents()

            onAvailableBalance.observe(this@RegisterCheckActivity, Observer {
                maxAmount = it
            })

            exceedsMaxAmount.observe(this@RegisterCheckActivity, Observer {
                showTopSnackBar(
                    findViewById(R.id.register_check_toolbar),
                    String.format(getString(R.string.cannot_exceed_amount),
                        maxAmount.currencyFormat(2)),
                    false)
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuReference = menu
        menuInflater.inflate(R.menu.menu_info, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.question_item) {
            startActivity(Intent(this, RegisterCheckWhatIsActivity::class.java))
            overridePendingTransition(R.anim.slide_up_animation, 0)
        }
        else {
            // Any other item, including the toolbar up button, goes back one screen, or closes the
            // activity when nothing is below the current screen.
            if (navController.previousBackStackEntry == null)
                finish()
            else
                navController.popBackStack()
        }

        // Returns true for every item, so none falls through to default handling.
        return true
    }

    override fun bindEvents() {
        viewModel.onCardSide.observe(this, Observer {
            // Card side N shows the company label, P the smartfunds label, and any other value
            // clears the subtitle.
            supportActionBar?.subtitle = when(it) {
                "N" -> {
                    getString(R.string.company)
                }
                "P" -> {
                    getString(R.string.smartfunds)
                }
                else -> {
                    ""
                }
            }
        })

        viewModel.authCode.observe(this, Observer {
            // A null auth code is ignored; a real one logs an analytics event, hides the toolbar
            // and navigates from review to success.
            if (it != null) {
                firebaseAnalytics?.logEvent(getString(R.string.rc_auth_codes_returned), null)
                supportActionBar?.hide()
                navController.navigate(R.id.action_registerCheckReviewFragment_to_registerCheckSuccessFragment)
            }
        })

        viewModel.onNavigateNext.observe(this, Observer {
            // The value is the id of the screen that just finished: amount leads to number, number
            // to review, and success closes the activity; other ids are ignored.
            when(it) {
                R.id.registerCheckAmountFragment -> {
                    navController.navigate(R.id.action_registerCheckAmountFragment_to_registerCheckNumberFragment)
                }
                R.id.registerCheckNumberFragment -> {
                    navController.navigate(R.id.action_registerCheckNumberFragment_to_registerCheckReviewFragment)
                }
                R.id.registerCheckSuccessFragment -> {
                    finish()
                }
            }
        })
    }
}
