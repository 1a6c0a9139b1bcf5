/*
 * Shows a list of month days in a RecyclerView and keeps the transfer flow's shared view model in
 * step with the ticked days. When the view is created, it sets the Next state from the stored days
 * and seeds the adapter with them. After that, each selection callback from the adapter pushes the
 * adapter's current selections back to the view model, which also enables Next.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.adapter.CheckboxSelectListener
import com.ralnovel.efsmobileapp.view.main.home.adapter.MonthlySelectRecyclerviewAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferRepeatMonthlyFragment : BaseFragment(), CheckboxSelectListener {
    /**
     * Koin's sharedViewModel hands back the activity-scoped instance, so days stored here persist
     * across the other transfer screens.
     */
    private val viewModel: TransferFundsViewModel by sharedViewModel()
    val adapter = MonthlySelectRecyclerviewAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_transfer_repeat_monthly, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A zero total means nothing is stored yet, so Next starts disabled; any nonzero total
        // enables it.
        if (viewModel.daysOfMonth.sum() == 0) {
            viewModel.disableNext()
        } else {
            viewModel.enableNext()
        }
        // Selections are set before the adapter is attached, so the first bind already shows the
        // stored days.
        adapter.setSelections(viewModel.daysOfMonth)
        requireView().findViewById<RecyclerView>(R.id.select_monthdays_recyclerview).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.select_monthdays_recyclerview).adapter =
            adapter
    }

    /**
     * The adapter calls this because it received this fragment as its listener when it was
     * constructed.
     */
    override fun onSelected() {
        viewModel.enableNextWithDaysOfMonth(adapter.itemSelections())
    }
}
