/*
 * Lists the one-time and repeat transfer types and forwards the chosen item to a view model shared
 * with the other transfer screens. The adapter is rebuilt whenever the view model's onBanksList
 * emits, with the previously stored selectedTransferType passed in. The bank request is made only
 * after the observer is registered.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter.ItemSelectedListener
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter.TransferTypeRecyclerviewAdapter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A simple [Fragment] subclass.
 *
 */
class TransferTypeSelectFragment : BaseFragment(), ItemSelectedListener {

    /**
     * Koin's sharedViewModel scopes this to the hosting activity, so a selection made here is
     * visible to the other fragments that use the same view model.
     */
    private val viewModel: TransferFundsViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_transfer_type_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.type_list_recyclerview).layoutManager = LinearLayoutManager(requireContext())

        // The emitted value is not read. Each emission builds a new adapter with the same fixed
        // pair of type strings.
        viewModel.onBanksList.observe(viewLifecycleOwner, Observer {
            val adapter = TransferTypeRecyclerviewAdapter(this)
            adapter.setData(
                listOf(
                    R.string.one_time_transfer_type,
                    R.string.repeat_transfer_type
                ),
                viewModel.selectedTransferType
            )
            requireView().findViewById<RecyclerView>(R.id.type_list_recyclerview).adapter = adapter
        })

        viewModel.getAvailableBanks()
    }

    override fun onItemSelected(item: Int) {
        viewModel.enableNextWithType(item)
    }
}
