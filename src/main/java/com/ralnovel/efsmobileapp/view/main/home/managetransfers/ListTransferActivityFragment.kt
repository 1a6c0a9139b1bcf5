/*
 * Lists transfers for the bank chosen in the shared ManageTransfersViewModel. The first page loads
 * when the view is created, and further pages load when the adapter reports the end through
 * TransferItemListener. Each onTransferHistory emission refreshes the adapter and spacing
 * decoration, shows either the list or the empty graphic, and hides the progress bar. Selecting a
 * transfer stores it in the view model and then chooses one of two navigation actions based on
 * hasOnlyOneBank.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.Transfer
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.managetransfers.adapter.TransfersRecyclerviewAdapter
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import kotlin.LazyThreadSafetyMode
import com.ralnovel.efsmobileapp.utility.extensions.replaceItemDecoration

class ListTransferActivityFragment: BaseFragment(), TransferItemListener {

    private val viewModel: ManageTransfersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(owner = {
            ViewModelOwner.from(requireActivity(), requireActivity())
        })
    }

    /**
     * Passed as the starting id for the first page. Later pages use the view model's
     * lastTransferId instead.
     */
    var lastTransferId = -1

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_list_transfer_activity, container,
                false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called on every view creation, including on return from a detail screen, so the history
        // is requested again starting from lastTransferId. The observer is registered afterwards,
        // and LiveData still delivers the latest value to it once it is active.
        viewModel.getTransfersForBank(viewModel.ppdHeaderId, lastTransferId)

        val transferAdapter = TransfersRecyclerviewAdapter(this)
        var spaceDecoration: RecyclerView.ItemDecoration? = null
        requireView().findViewById<RecyclerView>(R.id.transfers_list_recyclerview).layoutManager = LinearLayoutManager(
                requireContext()
        )
        requireView().findViewById<RecyclerView>(R.id.transfers_list_recyclerview).adapter = transferAdapter

        // A null emission skips the data and visibility updates but still hides the progress bar.
        viewModel.onTransferHistory.observe(viewLifecycleOwner, Observer {
            it?.let {
                transferAdapter.setData(it)

                // The adapter adds its own sticky-header decoration; only the spacing one is replaced.
                spaceDecoration = requireView().findViewById<RecyclerView>(R.id.transfers_list_recyclerview)
                    .replaceItemDecoration(spaceDecoration, transferAdapter.getItemDecoration())

                // Neither branch hides the other view, so once the list or the graphic is shown,
                // it stays visible through later emissions.
                if(it.isNotEmpty()){
                    requireView().findViewById<RecyclerView>(R.id.transfers_list_recyclerview).visibility = View.VISIBLE
                }else{
                    requireView().findViewById<ImageView>(R.id.no_transfers_graphic).visibility = View.VISIBLE
                }
            }

            // Runs for every emission, including null.
            requireView().findViewById<ProgressBar>(R.id.loading_transfers_progress).visibility = View.GONE
        })

    }

    //Allows the user to view the details of the selecting transfer
    override fun onTransferSelected(transferItem: Transfer) {
        viewModel.setSelectedTransfer(transferItem)
        // The transfer is stored before navigating. The action id then depends on hasOnlyOneBank,
        // since the two ids are distinct actions in the navigation graph.
        if(viewModel.hasOnlyOneBank){
            findNavController().navigate(R.id.action_listTransferActivityFragment2_to_transferDetailFragment)
        }else{
            findNavController().navigate(R.id.action_listTransferActivityFragment2_to_transferDetailFragment2)
        }
    }

    //Tells the viewModel to load more transfers when the current page ends
    override fun loadNextPage() {
        // Paging stops once hasMore is false. Otherwise it resumes from the view model's
        // lastTransferId, not from this fragment's field.
        if (viewModel.hasMore) {
            viewModel.getTransfersForBank(viewModel.ppdHeaderId, viewModel.lastTransferId)
        }
    }
}
