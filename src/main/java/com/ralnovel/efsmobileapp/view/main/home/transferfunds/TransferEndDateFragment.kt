/*
 * Lets the user choose an optional end date for a fund transfer with a switch and a calendar, and
 * stores the choice in a TransferFundsViewModel scoped to the activity. onViewCreated limits the
 * calendar to dates after the start date and decides whether the next step is allowed. It then
 * wires listeners that write endDate and the switch choice into the view model. An observer on
 * onShouldSubmitEndDate sets the switch and shows either the calendar or the no-end-date subtext.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import java.util.Calendar
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferEndDateFragment : BaseFragment() {

    /**
     * Both owner arguments are the activity, so any fragment resolving the view model the same way
     * gets this instance.
     */
    private val viewModel: TransferFundsViewModel by sharedViewModel(
        owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity(),
            )
        },
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_transfer_end_date, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The end date must be at least one day after the start date
        requireView()
            .findViewById<CalendarView>(R.id.calendar_end)
            .minDate = viewModel.startDate + 24 * 60 * 60 * 1000

        // Hidden by default; only the onShouldSubmitEndDate observer makes it visible.
        requireView().findViewById<CalendarView>(R.id.calendar_end).visibility = View.GONE

        // Next stays enabled with the switch off, or with it on once an endDate exists; it is
        // disabled only when the switch is on and no date is set.
        if (!requireView().findViewById<SwitchCompat>(R.id.end_date_switch).isChecked) {
            viewModel.enableNext()
        } else {
            viewModel.endDate?.let {
                viewModel.enableNext()
            } ?: run {
                viewModel.disableNext()
            }
        }

        requireView().findViewById<SwitchCompat>(R.id.end_date_switch).setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSubmitEndDate(isChecked)
            // Keeps an earlier endDate; otherwise defaults to the calendar's minDate, one day
            // after startDate.
            viewModel.endDate = viewModel.endDate ?: requireView().findViewById<CalendarView>(R.id.calendar_end).minDate
        }

        // Calendar.getInstance starts at the current time and set changes only the date, so
        // picking 5 March gives 5 March at the current clock time.
        requireView().findViewById<CalendarView>(R.id.calendar_end).setOnDateChangeListener { _, year, month, dayOfMonth ->
            Calendar.getInstance().apply {
                this.set(year, month, dayOfMonth)
                viewModel.endDate = this.timeInMillis
                viewModel.enableNext()
            }
        }

        // Restores an earlier pick when the view is recreated.
        viewModel.endDate?.let { endDate ->
            requireView().findViewById<CalendarView>(R.id.calendar_end).setDate(endDate, true, true)
        }

        viewModel.onShouldSubmitEndDate.observe(viewLifecycleOwner) { shouldSubmit ->
            requireView().findViewById<SwitchCompat>(R.id.end_date_switch).isChecked = shouldSubmit
            if (shouldSubmit) {
                requireView().findViewById<CalendarView>(R.id.calendar_end).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.no_end_date_subtext).visibility = View.GONE
            } else {
                requireView().findViewById<CalendarView>(R.id.calendar_end).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.no_end_date_subtext).visibility = View.VISIBLE
            }
        }
    }
}
