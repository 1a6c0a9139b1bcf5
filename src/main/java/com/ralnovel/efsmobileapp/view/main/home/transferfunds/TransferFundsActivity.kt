/*
 * Runs a multi-step funds-transfer wizard inside one navigation graph, with a single shared bottom
 * button whose label, enabled state and action depend on the current destination. A
 * destination-changed listener relabels that button and shows or hides the action bar. The click
 * handler maps the current destination to a navigation action id and hands it to the view model's
 * goNext, or starts the transfer on the confirm screen. Navigation, button enablement, errors and
 * post-submit routing all come back as LiveData observed in bindEvents, which onCreate calls only
 * after navController is assigned. Analytics events are logged when the repeat type is chosen and
 * at submission.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferFundsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener or observer uses it; the menu handler and every
     * observer rely on it being initialized.
     */
    private lateinit var navController: NavController
    /**
     * Koin-provided view model that holds the wizard's state across destinations and, being a
     * ViewModel, across configuration changes.
     */
    private val viewModel: TransferFundsViewModel by viewModel()
    private var menuReference: Menu? = null
    /**
     * True only while the monthly-repeat destination is showing; it gates updateNextForDays so
     * day-of-month updates never overwrite the label on other screens.
     */
    private var shouldUpdateButtonText = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_transfer_funds)
        val toolbar = findViewById<Toolbar>(R.id.transfer_funds_toolbar)
        setSupportActionBar(toolbar)
        navController = findNavController(R.id.nav_host_transfer_funds_fragment)
        setupActionBarWithNavController(navController)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            this.shouldUpdateButtonText = false
            when(destination.id){
                R.id.transferSubmittedFragment -> {
                    // The submitted screen turns the button into a dismiss button; its click falls
                    // to the else branch of the click handler, which finishes the activity.
                    findViewById<MaterialButton>(R.id.transfer_next_button).text = getString(R.string.dismiss)
                    supportActionBar?.hide()
                    hideSoftKeyboard()
                }
                R.id.pendingAccountVerifyFragment -> {
                    supportActionBar?.hide()
                    findViewById<MaterialButton>(R.id.transfer_next_button).text = getString(R.string.ok)
                    // Enabled directly because a click here only pops back and does not wait on
                    // setNextEnabled.
                    findViewById<MaterialButton>(R.id.transfer_next_button).isEnabled = true
                }
                R.id.transferRepeatMonthlyFragment -> {
                    this.shouldUpdateButtonText = true
                    // Draws the label at once from the days already held by the view model, since
                    // no new days emission may follow.
                    updateNextForDays()
                }
                R.id.transferConfirmFragment -> {
                    findViewById<MaterialButton>(R.id.transfer_next_button).text =
                        getString(R.string.submit)
                    hideSoftKeyboard()
                }
                else -> {
                    // Every other destination gets the plain next label and the action bar back,
                    // undoing the hide done by the submitted and pending screens.
                    findViewById<MaterialButton>(R.id.transfer_next_button).text = getString(R.string.next)
                    hideSoftKeyboard()
                    supportActionBar?.show()
                }
            }
        }

        findViewById<MaterialButton>(R.id.transfer_next_button).setOnClickListener {

            // Routing depends on which destination is showing at click time, not on stored step
            // state; a null destination falls to the else branch and finishes.
            val currentDestination = navController.currentDestination

            when(currentDestination?.id) {
                R.id.transferTypeSelectFragment -> {
                    viewModel.goNext(R.id.action_transferTypeSelectFragment_to_transferToFragment)
                }
                R.id.transferToFragment -> {
                    // A one-time transfer goes from amount straight to confirm; a repeat transfer
                    // goes through amount, start date, repeat type, schedule detail and end date
                    // first.
                    if (viewModel.selectedTransferType == R.string.one_time_transfer_type) {
                        viewModel.goNext(R.id.action_transferToFragment_to_transferAmountFragment)
                    } else {
                        viewModel.goNext(R.id.action_transferToFragment_to_repeatTransferAmountFragment)
                    }
                }
                R.id.repeatTransferAmountFragment -> {
                    viewModel.goNext(R.id.action_repeatTransferAmountFragment_to_transferStartDateFragment)
                }
                R.id.transferStartDateFragment -> {
                    viewModel.goNext(R.id.action_transferStartDateFragment_to_transferRepeatTypeFragment)
                }
                R.id.transferRepeatTypeFragment -> {
                    val bundle = Bundle()
                    // Daily and SF Loaded skip schedule detail and go straight to the end date,
                    // while weekly and monthly open their own day pickers first. Any other value
                    // navigates nowhere, yet the event below is still logged with an empty bundle.
                    when (viewModel.transferRepeatType) {
                        "DD" -> {
                            bundle.putString("schedule_type", "Daily")
                            viewModel.goNext(R.id.action_transferRepeatTypeFragment_to_transferEndDateFragment)
                        }
                        "WD" -> {
                            bundle.putString("schedule_type", "Weekly")
                            viewModel.goNext(R.id.action_transferRepeatTypeFragment_to_transferRepeatWeeklyFragment)
                        }
                        "MD" -> {
                            bundle.putString("schedule_type", "Monthly")
                            viewModel.goNext(R.id.action_transferRepeatTypeFragment_to_transferRepeatMonthlyFragment)
                        }
                        "TL" -> {
                            bundle.putString("schedule_type", "SF Loaded")
                            viewModel.goNext(R.id.action_transferRepeatTypeFragment_to_transferEndDateFragment)
                        }
                    }
                    firebaseAnalytics?.logEvent(getString(R.string.sf_transfers_repeat_schedule_type), bundle)
                }
                R.id.transferRepeatMonthlyFragment -> {
                    viewModel.goNext(R.id.action_transferRepeatMonthlyFragment_to_transferEndDateFragment)
                }
                R.id.transferRepeatWeeklyFragment -> {
                    viewModel.goNext(R.id.action_transferRepeatWeeklyFragment_to_transferEndDateFragment)
                }
                R.id.transferEndDateFragment -> {
                    viewModel.goNext(R.id.action_transferEndDateFragment_to_transferConfirmFragment)
                }
                R.id.transferAmountFragment -> {
                    viewModel.goNext(R.id.action_transferAmountFragment_to_transferConfirmFragment)
                }
                R.id.transferConfirmFragment -> {
                    // A positive amount is logged as a dollar transfer; zero or less is logged as
                    // the percent option.
                    if(viewModel.amount > 0) {
                        firebaseAnalytics?.logEvent(getString(R.string.sf_transfers_dollar_amount_selected), null)
                    } else {
                        firebaseAnalytics?.logEvent(getString(R.string.sf_transfers_percent_selected), null)
                    }

                    if(viewModel.onShouldSubmitEndDate.value == true) {
                        firebaseAnalytics?.logEvent(getString(R.string.sf_transfers_end_date_selected), null)
                    }

                    // This only starts the submission; the result comes back through
                    // navigateToFragment or showError, which bindEvents observes.
                    when(viewModel.selectedTransferType) {
                        R.string.one_time_transfer_type -> {
                            firebaseAnalytics?.logEvent(getString(R.string.sf_transfers_one_time_selected), null)
                            viewModel.doOneTimeTransfer()
                        }
                        R.string.repeat_transfer_type -> {
                            firebaseAnalytics?.logEvent(getString(R.string.sf_transfers_repeat_selected), null)
                            viewModel.doScheduledTransfer()
                        }
                    }
                }
                R.id.pendingAccountVerifyFragment -> {
                    navController.popBackStack()
                }
                else -> {
                    finish()
                }
            }
        }

        // Read again on every creation; it defaults to 0 when the extra is absent.
        viewModel.maxAmount = intent.getFloatExtra(MAX_AMOUNT, 0f)
        // Read only on a fresh start, so a recreated activity keeps the type already held by the
        // retained view model instead of resetting it from the intent.
        if (savedInstanceState == null) viewModel.selectedTransferType = intent.getIntExtra(SELECTED_TRANSFER_TYPE, 100)

        bindEvents()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuReference = menu
        menuInflater.inflate(R.menu.menu_close, menu)

        return true
    }

    /**
     * The close item asks for confirmation through showWarning; any other item, such as the Up
     * arrow added by setupActionBarWithNavController, steps back one destination.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close_item) {
                showWarning()
        }
        else
            navController.popBackStack()
        return true
    }

    override fun bindEvents() {
        viewModel.setNextEnabled.observe(this) {
            // A null value disables the button.
            findViewById<MaterialButton>(R.id.transfer_next_button).isEnabled = it ?: false
        }

        viewModel.onNavigateNext.observe(this) {
            // Null values are ignored, so a cleared event does not navigate.
            if(it != null) {
                navController.navigate(it)
            }
        }

        viewModel.showError.observe(this) {
            // Every error code, generic or not, ends in the same transfer error dialog.
            when (it) {
                ERROR_GENERIC -> {
                    showWexGenericError()
                }
                else -> {
                    showWexGenericError()
                }
            }
        }

        viewModel.navigateToFragment.observe(this) {
            when(it) {
                R.id.transferConfirmFragment -> {
                    // A non-null repeat type logs the event as a scheduled-transfer success;
                    // otherwise the one-time success event is logged.
                    viewModel.transferRepeatType?.let {
                        firebaseAnalytics?.logEvent(getString(R.string.sf_transfers_repeat_transfer_success), null)
                    } ?: firebaseAnalytics?.logEvent(getString(R.string.sf_transfers_one_time_transfer_success), null)

                    // Only the confirm destination id is acted on; any other emitted id is
                    // ignored.
                    navController.navigate(R.id.action_transferConfirmFragment_to_transferSubmittedFragment)
                }
            }
        }

        viewModel.onUpdatedDaysOfMonth.observe(this) {
            updateNextForDays()
        }
    }

    /**
     * Appends the chosen days of the month to the next label. For example, with days 1 and 3
     * chosen, the text inside the wrapper becomes " Days  1,  3".
     */
    private fun updateNextForDays() {
        if(!this.shouldUpdateButtonText) return

        // Entries equal to 1 mark chosen days, so the sum counts them and picks either the
        // singular word, the plural word or no word at all.
        val numberOfDays = viewModel.daysOfMonth.sum()
        val days = when (numberOfDays) {
            0 -> ""
            1 -> " Day "
            else -> " Days "
        }
        // Starts from the day word and appends each chosen day's one-based index followed by a
        // comma and a space; for example, [1,0,1] gives " Days  1,  3, ".
        val daysNumber = viewModel.daysOfMonth.foldIndexed(days) { i, acc, i1 ->
            acc + if (i1 == 1) {
                " ${i + 1}, "
            } else {
                ""
            }
        }
        // With no day chosen, both parts are empty and the label is just next. Otherwise the
        // trailing comma and space are cut before the text is formatted through
        // parenthesisWrapper.
        val finalString = if (daysNumber.isNotEmpty()) {
            String.format(
                getString(R.string.parenthesisWrapper),
                daysNumber.substring(0, daysNumber.length - 2)
            )
        } else {
            ""
        }
        findViewById<MaterialButton>(R.id.transfer_next_button).text = getString(R.string.next)+ finalString
    }

    private fun showWexGenericError() {
        // Shows the transfer error title and message with an OK button.
        WexAlertDialog(this).showAlert(
            R.string.ok,
            getString(R.string.generic_error_transfer_title),
            getString(R.string.generic_error_transfer_message),
        )
    }

    companion object{
        /**
         * The first two constants are the intent extra keys read in onCreate; ERROR_GENERIC is the
         * value the showError observer compares against.
         */
        const val MAX_AMOUNT = "MAX_AMOUNT"
        const val SELECTED_TRANSFER_TYPE = "selectedTransferType"
        const val ERROR_GENERIC = 0
        const val ERROR_EXPIRED = 1
        const val ERROR_NOT_VALIDATED = 2
    }
}
