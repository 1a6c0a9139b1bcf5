/*
 * Shows the rejected transactions for the card type selected in the shared home view model. It
 * requests them from the shared TransactionsViewModel when the view is created and again on
 * swipe-to-refresh. Results arrive through the onTransactionsRejectsList observer, which stops the
 * refresh spinner, hides the progress bar, and either shows the empty message or gives the adapter
 * a newest-first list. Row selections reported by the adapter are forwarded to the view model, and
 * errors from showError open an alert dialog.
 */
package com.ralnovel.efsmobileapp.view.main.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.TransactionReject
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.transactions.adapter.TransactionsRejectedRecyclerViewListener
import com.ralnovel.efsmobileapp.view.main.transactions.adapter.TransactionsRejectedRecyclerviewAdapter
import com.miretra.shellfleetnavigator.ui.HomeActivityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.extensions.replaceItemDecoration

class TransactionsRejectedFragment : BaseFragment(), TransactionsRejectedRecyclerViewListener,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Koin's sharedViewModel scopes both view models to the host activity, so their state is
     * shared with other fragments of that activity.
     */
    val viewModel: TransactionsViewModel by sharedViewModel()
    val homeActivityViewModel: HomeActivityViewModel by sharedViewModel()
    /**
     * Holds the spacing decoration from the last non-empty emission; it is passed back to
     * replaceItemDecoration and then replaced by that call's result.
     */
    private var spaceDecoration: RecyclerView.ItemDecoration? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_paged_transactions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(this)
        // Nothing is requested when no card type is selected.
        homeActivityViewModel.returnSelectedCardType()?.let { viewModel.getRejectedTransactions(it) }
        view.findViewById<RecyclerView>(R.id.transactions_recyclerview).layoutManager =
            LinearLayoutManager(requireContext())
        view.findViewById<RecyclerView>(R.id.transactions_recyclerview).adapter =
            TransactionsRejectedRecyclerviewAdapter(this)
        view.findViewById<RecyclerView>(R.id.transactions_recyclerview).background =
            requireContext().getDrawable(R.drawable.listview_rejects_background_margin)
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment lives on.
        viewModel.onTransactionsRejectsList.observe(viewLifecycleOwner) {
            view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            view.findViewById<ProgressBar>(R.id.transactions_loading_progress).visibility =
                View.GONE
            if (it.isEmpty()) {
                view.findViewById<TextView>(R.id.no_transactions).visibility = View.VISIBLE
            } else {
                view.findViewById<TextView>(R.id.no_transactions).visibility = View.GONE
                // Rows are then sorted by posDate in descending order, so dates 1, 3, 2 are shown
                // as 3, 2, 1.
                view.findViewById<RecyclerView>(R.id.transactions_recyclerview).visibility =
                    View.VISIBLE

                // sort it
                val postDateSorted = it.sortedByDescending { it.posDate }

                (view.findViewById<RecyclerView>(R.id.transactions_recyclerview).adapter as TransactionsRejectedRecyclerviewAdapter).setData(
                    postDateSorted
                )
                // The adapter adds its own sticky-header decoration; only the spacing one is replaced.
                spaceDecoration = view.findViewById<RecyclerView>(R.id.transactions_recyclerview).replaceItemDecoration(spaceDecoration,
                    (view.findViewById<RecyclerView>(R.id.transactions_recyclerview).adapter as TransactionsRejectedRecyclerviewAdapter).getItemDecoration())
            }
        }
        viewModel.showError.observe(viewLifecycleOwner) {
            // A null error, or a missing type or message, falls back to the default title "Error"
            // and the message "There was an error".
            WexAlertDialog(requireContext()).showAlert(R.string.ok, it?.type ?: "Error", it?.detailedMessage ?: "There was an error")
        }
    }

    override fun onTransactionSelected(transactionReject: TransactionReject) {
        // The list's row callback passes the tapped rejection to the shared view model for other
        // observers to act on.
        viewModel.broadcastTransactionRejectSelected(transactionReject)
    }

    override fun onRefresh() {
        // Repeats the initial fetch; the list observer turns the spinner off once a result
        // arrives.
        homeActivityViewModel.returnSelectedCardType()?.let { viewModel.getRejectedTransactions(it) }
    }
}
