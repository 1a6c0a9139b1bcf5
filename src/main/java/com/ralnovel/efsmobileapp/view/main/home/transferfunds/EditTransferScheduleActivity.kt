/*
 * Runs a multi-step editor for a transfer schedule. On first creation the launching intent seeds
 * TransferFundsViewModel with the repeat type, the start and end dates and the weekly and monthly
 * day selections. One shared button moves through the nav graph: start date, then repeat type,
 * then an optional weekly or monthly day picker, then end date. The button asks the view model to
 * go next, and its onNavigateNext event drives the NavController. The final press packs every
 * schedule field into a RESULT_OK intent and closes the screen.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditTransferScheduleActivity : BaseActivity() {

    private val viewModel: TransferFundsViewModel by viewModel()
    /**
     * True only while the monthly picker is showing, so updateNextForDays never writes day labels
     * onto the button on other steps.
     */
    private var shouldUpdateButtonText = false
    private lateinit var navController: NavController
    private var menuReference: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Seeding is skipped on recreation, so a recreated screen keeps the view model's edited
        // values instead of resetting them to the intent's values.
        if (savedInstanceState == null) {
            viewModel.transferRepeatType = intent.getStringExtra("transferRepeatType")
            viewModel.startDate = intent.getLongExtra("startDate", 0L)
            // 0 means no end date was passed
            val endDate = intent.getLongExtra("endDate", 0L)
            viewModel.endDate = if (endDate == 0L) null else endDate
            // Both day lists are required extras, and a missing one throws here.
            viewModel.daysOfWeek = intent.getIntegerArrayListExtra("daysOfWeek")!!.toList()
            viewModel.daysOfMonth = intent.getIntegerArrayListExtra("daysOfMonth")!!.toList()
        }

        setContentView(R.layout.activity_edit_transfer_schedule)
        setSupportActionBar(findViewById(R.id.edit_schedule_toolbar))

        navController  = findNavController(R.id.nav_host_edit_schedule_fragment)

        setupActionBarWithNavController(navController)

        // The flag is cleared on every destination change, and only the monthly branch sets it
        // again.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            shouldUpdateButtonText = false
            when (destination.id) {
                R.id.transferEndDateFragment -> {
                    // The end-date step shows Save because the next press returns the result
                    // instead of navigating.
                    findViewById<MaterialButton>(R.id.edit_transfer_next_button).text = getString(R.string.save)
                    hideSoftKeyboard()
                }

                R.id.transferRepeatMonthlyFragment -> {
                    shouldUpdateButtonText = true
                    updateNextForDays()
                }

                else -> {
                    findViewById<MaterialButton>(R.id.edit_transfer_next_button).text = getString(R.string.next)
                    hideSoftKeyboard()
                }
            }
        }

        findViewById<MaterialButton>(R.id.edit_transfer_next_button).setOnClickListener{
            // What the button does depends on the current step, and a null destination falls
            // through to the result branch.
            when (navController.currentDestination?.id) {
                R.id.transferStartDateFragment -> {
                    viewModel.goNext(R.id.action_transferStartDateFragment_to_transferRepeatTypeFragment)
                }
                R.id.transferRepeatTypeFragment -> {
                    // Each repeat code picks the next step: "DD" and "TL" skip straight to the end
                    // date, while "WD" and "MD" open a day picker. Any other or null code leaves
                    // the button doing nothing.
                    when (viewModel.transferRepeatType) {
                        "DD" -> viewModel.goNext(R.id.action_transferRepeatTypeFragment_to_transferEndDateFragment)
                        "WD" -> viewModel.goNext(R.id.action_transferRepeatTypeFragment_to_transferRepeatWeeklyFragment)
                        "MD" -> viewModel.goNext(R.id.action_transferRepeatTypeFragment_to_transferRepeatMonthlyFragment)
                        "TL" -> viewModel.goNext(R.id.action_transferRepeatTypeFragment_to_transferEndDateFragment)

                    }
                }
                R.id.transferRepeatWeeklyFragment -> {
                    viewModel.goNext(R.id.action_transferRepeatWeeklyFragment_to_transferEndDateFragment)
                }
                R.id.transferRepeatMonthlyFragment -> {
                    viewModel.goNext(R.id.action_transferRepeatMonthlyFragment_to_transferEndDateFragment)
                }
                else -> {
                    // Any destination not listed above, such as the end-date step, returns the
                    // schedule; endDate may be null here.
                    val data = Intent()
                    data.putExtra("daysOfWeek", viewModel.daysOfWeek.toIntArray())
                    data.putExtra("daysOfMonth", viewModel.daysOfMonth.toIntArray())
                    data.putExtra("transferRepeatType", viewModel.transferRepeatType)
                    data.putExtra("startDate", viewModel.startDate)
                    data.putExtra("endDate", viewModel.endDate)
                    data.putExtra("sendEndDate", viewModel.sendEndDate)
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }

        // Unlike the schedule fields, the maximum amount is read again on every creation.
        viewModel.maxAmount = intent.getFloatExtra("MAX_AMOUNT", 0.0f)
        bindEvents()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuReference = menu
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.close_item) {
            showWarning()
        } else {
            // Any other item, such as the Up arrow, steps back one destination.
            navController.popBackStack()
        }
        return true
    }

    override fun bindEvents() {
        // A null value disables the button.
        viewModel.setNextEnabled.observe(this, { enabled ->
            findViewById<MaterialButton>(R.id.edit_transfer_next_button).isEnabled = enabled ?: false
        })

        viewModel.onNavigateNext.observe(this, {
            if (it != null) {
                navController.navigate(it)
            }
        })

        viewModel.onUpdatedDaysOfMonth.observe(this, {
            updateNextForDays()
        })
    }

    /**
     * Builds the label from daysOfMonth, treating each entry as a 0/1 flag. For [1,0,1] the sum is
     * 2, giving " Days ", then " 1, " and " 3, " are appended. The trailing ", " is cut off, and
     * the rest is wrapped with parenthesisWrapper after the Next text. If every flag is 0, the
     * button reads plain Next.
     */
    private fun updateNextForDays() {
        if (!shouldUpdateButtonText) {
            return
        }

        val total = viewModel.daysOfMonth.sum()
        var next = when (total) {
            0 -> ""
            1 -> " Day "
            else -> " Days "
        }
        viewModel.daysOfMonth.forEachIndexed { index, value ->
            if (value == 1) {
                next += " ${index + 1}, "
            }
        }

        next = if (next.isNotEmpty()) {
            val daysString = String.format(getString(R.string.parenthesisWrapper), next.substring(0, next.length-2))
            "${getString(R.string.next)}${daysString}"
        } else {
            "${getString(R.string.next)}"
        }
        findViewById<MaterialButton>(R.id.edit_transfer_next_button).text = next
    }
}
