/*
 * Shows a list of week days in a RecyclerView and keeps the shared transfer view model in step
 * with the ticked days. When the view is created, it sets the Next state from the stored days and
 * seeds the adapter with them. After that, each selection callback from the adapter sends the
 * adapter's current selections to the view model, which also enables Next.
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
import com.ralnovel.efsmobileapp.view.main.home.adapter.CheckboxSelectRecyclerviewAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferRepeatWeeklyFragment : BaseFragment(), CheckboxSelectListener {
    /**
     * This is the same activity-scoped instance the other transfer screens use, so chosen week
     * days persist between them.
     */
    private val viewModel: TransferFundsViewModel by sharedViewModel()
    val adapter = CheckboxSelectRecyclerviewAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_transfer_repeat_weekly, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A zero total means no week day is stored, so Next starts disabled; a nonzero total
        // enables it.
        if (viewModel.daysOfWeek.sum() == 0) {
            viewModel.disableNext()
        } else {
            viewModel.enableNext()
        }
        // Selections are seeded before the adapter is attached, so the first bind reflects the
        // stored days.
        adapter.setSelections(viewModel.daysOfWeek)
        requireView().findViewById<RecyclerView>(R.id.select_weekdays_recyclerview).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.select_weekdays_recyclerview).adapter =
            adapter
    }

    /**
     * The adapter invokes this because it was built with this fragment as its listener.
     */
    override fun onSelected() {
        viewModel.enableNextWithDaysOfWeek(adapter.itemSelections())
    }
}
