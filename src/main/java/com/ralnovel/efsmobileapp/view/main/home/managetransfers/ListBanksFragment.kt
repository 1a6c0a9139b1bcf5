/*
 * Shows bank accounts from ManageTransfersViewModel in a list. When a row is picked, it stores
 * that bank's description and ppdHeaderId in the view model and navigates to the transfer activity
 * list. The view model is shared at activity scope, so the next screen reads the same selection.
 * The adapter reports picks back through BankSelectListener.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.managetransfers.adapter.BanksRecyclerviewAdapter
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import kotlin.LazyThreadSafetyMode
import com.ralnovel.efsmobileapp.utility.extensions.replaceItemDecoration

class ListBanksFragment: BaseFragment(), BankSelectListener {

    /**
     * Resolved on first use, which must come after the fragment is attached because
     * requireActivity is called. Both owner arguments are the activity, so fragments in the same
     * activity get one instance.
     */
    private val viewModel: ManageTransfersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(owner = {
            ViewModelOwner.from(requireActivity(), requireActivity())
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_banks, container,
                false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bankAdapter = BanksRecyclerviewAdapter(this)
        // Holds the decoration added on the previous update and is passed back to
        // replaceItemDecoration each time. It starts null because none has been added yet.
        var spaceDecoration: RecyclerView.ItemDecoration? = null
        requireView().findViewById<RecyclerView>(R.id.banks_list_recyclerview).layoutManager = LinearLayoutManager(
                requireContext()
        )
        requireView().findViewById<RecyclerView>(R.id.banks_list_recyclerview).adapter = bankAdapter

        // On each emission the data is set first, and the adapter's decoration is fetched only
        // after that.
        viewModel.onBanksList.observe(viewLifecycleOwner, Observer {
            bankAdapter.setData(it)

            spaceDecoration = requireView().findViewById<RecyclerView>(R.id.banks_list_recyclerview)
                .replaceItemDecoration(spaceDecoration, bankAdapter.getItemDecoration())

        })
    }

    override fun onBankSelected(bank: BankAccount) {
        viewModel.setBankDescription(bank.displayDescription())
        // ppdHeaderId must be non-null, or the !! throws. It is set before navigating because the
        // next screen loads transfers for viewModel.ppdHeaderId as soon as its view is created.
        viewModel.setBankId(bank.ppdHeaderId!!)
        findNavController().navigate(R.id.action_listBanksFragment2_to_listTransferActivityFragment2)
    }

}
