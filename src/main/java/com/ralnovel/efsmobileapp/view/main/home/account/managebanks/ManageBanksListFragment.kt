/*
 * Shows the user's bank accounts in a RecyclerView, fed by the list LiveData of the view model it
 * shares with its activity. A loading indicator stays up until the first list arrives, and the
 * list stays hidden until a non-empty list arrives. Tapping a bank stores it on the shared view
 * model before navigating to the detail screen, which lets that screen read the same instance.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.managebanks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.account.adapter.BanksRecyclerviewAdapter
import com.ralnovel.efsmobileapp.view.main.home.managetransfers.BankSelectListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.ralnovel.efsmobileapp.utility.extensions.replaceItemDecoration

class ManageBanksListFragment : BaseFragment(), BankSelectListener {

    private val viewModel: ManageBanksViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_list_banks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept hidden so only the progress bar shows until data arrives.
        requireView().findViewById<RecyclerView>(R.id.banks_list_recyclerview).visibility = View.GONE
        val adapter = BanksRecyclerviewAdapter(this)
        // Declared outside the observer so each emission can find and replace the decoration added
        // by the one before.
        var spaceDecoration: RecyclerView.ItemDecoration? = null

        requireView().findViewById<RecyclerView>(R.id.banks_list_recyclerview).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.banks_list_recyclerview).adapter = adapter

        viewModel.onBanksList.observe(viewLifecycleOwner) {
            // Any emission hides the progress bar, even an empty list.
            requireView().findViewById<ProgressBar>(R.id.banks_loading_progress).visibility =
                View.GONE
            adapter.setData(it)

            // The decoration holds the list it was made with, so each new list replaces it.
            spaceDecoration = requireView().findViewById<RecyclerView>(R.id.banks_list_recyclerview)
                .replaceItemDecoration(spaceDecoration, adapter.getItemDecoration())

            if (it.isNotEmpty()) {
                requireView().findViewById<RecyclerView>(R.id.banks_list_recyclerview).visibility = View.VISIBLE
            }
        }

        // Called after the observer is registered; the result arrives through that observer.
        viewModel.getBanksList()
    }

    override fun onBankSelected(bank: BankAccount) {
        // Set before navigating so the detail screen finds the selection already in place.
        viewModel.selectedBankAccount = bank
        findNavController().navigate(
            R.id.action_manageBanksListFragment_to_manageBankDetailFragment)
    }
}
