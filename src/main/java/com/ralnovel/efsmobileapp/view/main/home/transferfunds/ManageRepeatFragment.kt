/*
 * Shows the user's scheduled repeat transfers as a list, pairs each one with the bank account that
 * has the same ppdHeaderId, and opens a detail screen when the user picks one. The fragment only
 * observes LiveData on a view model shared with its activity. The bank list is kept in a local
 * variable, and the transfer list is rebuilt into adapter items each time it changes. A loading
 * flag swaps the list and header for a loading view, and a transfer-start event opens
 * TransferFundsActivity. Both fetches run only after every observer is registered.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.rest.model.ScheduledTransfer
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.adapter.ScheduledTransferRecycleviewAdapter
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.adapter.ScheduledTransferSelectionListener
import kotlin.comparisons.compareValues
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.io.Serializable

class ManageRepeatFragment : BaseFragment(), ScheduledTransferSelectionListener {

    /**
     * sharedViewModel scopes this view model to the host activity, so values set here can be read
     * by other fragments of the same activity.
     */
    val viewModel: ManageRepeatViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_manage_repeat, container, false)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val scheduledTransferItemList = ArrayList<ScheduledTransferRecycleviewAdapter.TransferDetailListItem>()

        // Holds the latest bank list from the observer below. Transfers are matched against
        // whatever it holds when the transfer list arrives, so a transfer list that comes before
        // any bank list matches nothing and shows an empty list.
        var bankAccountList = listOf<BankAccount>()

        // bankList!! throws if the LiveData emits null.
        viewModel.onCurrentBankList.observe(viewLifecycleOwner, Observer { bankList ->

            bankAccountList = bankList!!
        })

        view.findViewById<RecyclerView>(R.id.transfer_repeats_list_recyclerview).layoutManager = LinearLayoutManager(requireContext())

        viewModel.onCurrentScheduledTransfers.observe(viewLifecycleOwner, Observer { scheduleTransferList ->
            scheduledTransferItemList.clear()
            // scheduleTransferList!! throws on a null emission; the item list is cleared first so
            // each emission replaces the old items.
            for (scheduledTransfer in scheduleTransferList!!) {
                val listOfBanksForScheduledtransfer = bankAccountList.filter { it.ppdHeaderId == scheduledTransfer.ppdHeaderId }

                // Transfers with no matching bank account are left out; when several accounts
                // match, the first one supplies both descriptions.
                if (listOfBanksForScheduledtransfer.isNotEmpty()) {
                    val scheduleTransferItem =
                        ScheduledTransferRecycleviewAdapter.TransferDetailListItem(scheduledTransfer,
                            listOfBanksForScheduledtransfer[0].displayDescription(),
                            listOfBanksForScheduledtransfer[0].displayShortDescription())
                    scheduledTransferItemList.add(scheduleTransferItem)

                    // Sort by aasId, descending
                    if (scheduledTransferItemList.size > 1) {
                        // Comparing o2 before o1 gives the descending order. Re-sorting after each
                        // add gives the same final order as one sort at the end: aasIds 3, 7, 5
                        // end as 7, 5, 3.
                        scheduledTransferItemList.sortWith(Comparator { o1, o2 -> compareValues(o2.scheduledTransfer.aasId, o1.scheduledTransfer.aasId) })
                    }
                }
            }
            // A new adapter, with this fragment as its selection listener, replaces the old one on
            // every emission.
            val adapter = ScheduledTransferRecycleviewAdapter(this)
            adapter.setData(scheduledTransferItemList)
            view.findViewById<RecyclerView>(R.id.transfer_repeats_list_recyclerview).adapter = adapter
        })

        // A null flag counts as not loading, so the list and header are shown.
        viewModel.isLoadingTransfers.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading == true) {
                view.findViewById<RecyclerView>(R.id.transfer_repeats_list_recyclerview).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.transfer_manage_repeat_header_layout).visibility = View.GONE
                view.findViewById<LinearLayout>(R.id.transfer_manage_repeat_loading_view).visibility = View.VISIBLE
            }
            else {
                view.findViewById<LinearLayout>(R.id.transfer_manage_repeat_loading_view).visibility = View.GONE
                view.findViewById<RecyclerView>(R.id.transfer_repeats_list_recyclerview).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.transfer_manage_repeat_header_layout).visibility = View.VISIBLE
            }
        })

        viewModel.startTransferFunds.observe(viewLifecycleOwner, Observer { maxAmount ->
            val goTransfer = Intent(requireContext(), TransferFundsActivity::class.java)
            // The emitted value is passed as MAX_AMOUNT; selectedTransferType gets the string
            // resource id as an Int, not its text.
            goTransfer.putExtra("MAX_AMOUNT", maxAmount as Serializable?)
            goTransfer.putExtra("selectedTransferType", R.string.repeat_transfer_type)
            startActivity(goTransfer)
        })

        // Results arrive through the observers above, which is why these calls come last.
        viewModel.getCurrentCardBalance()
        viewModel.pullSmartfundsTransfers()
    }

    /**
     * Stores the chosen transfer and its long bank description in the shared view model before
     * navigating, so the next screen can read them; the short description is not used here.
     */
    override fun onItemSelected(scheduledTransfer: ScheduledTransfer, bankLongDescription: String, bankShortDescription: String) {
        (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(getString(R.string.home_auto_transfer_selected), null)
        viewModel.setSelectedScheduledTransfer(scheduledTransfer)
        viewModel.setSelectedBankDescription(bankLongDescription)
        findNavController().navigate(R.id.action_manageRepeatFragment_to_manageRepeatDetailFragment)
    }
}
