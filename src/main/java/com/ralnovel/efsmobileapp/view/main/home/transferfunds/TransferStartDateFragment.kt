/*
 * Lets the user pick a transfer start date on a calendar and stores the chosen day in the shared
 * TransferFundsViewModel as epoch milliseconds. The view model is shared with the other transfer
 * steps, so the date survives moving between screens. Next is enabled on entry, so a date is never
 * required to be tapped.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar
import java.util.Date

class TransferStartDateFragment : BaseFragment() {

    private val viewModel: TransferFundsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_transfer_start_date, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val todaysDate = Date()
        // Using the current instant as minDate keeps the user from picking any day before today.
        requireView().findViewById<CalendarView>(R.id.calendar_start).minDate = todaysDate.time
        viewModel.enableNext()

        requireView().findViewById<CalendarView>(R.id.calendar_start).setOnDateChangeListener { _, year, month, dayOfMonth ->
            var calendar = Calendar.getInstance()
            // Calendar.getInstance() starts at the current time of day and only the date fields
            // are replaced; month is zero-based as CalendarView passes it, so March 5 arrives as
            // month 2.
            calendar.set(year, month, dayOfMonth)
            viewModel.startDate = calendar.timeInMillis
        }

        // This runs after the listener is attached and shows the date already held in the view
        // model when the user returns to this step.
        requireView().findViewById<CalendarView>(R.id.calendar_start).setDate(
            viewModel.startDate, true, true)

    }
}
