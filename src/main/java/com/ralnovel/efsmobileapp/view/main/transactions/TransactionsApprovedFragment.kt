package com.ralnovel.efsmobileapp.view.main.transactions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.CardTransaction
import com.ralnovel.efsmobileapp.rest.model.TransactionDetail
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.transactions.adapter.TransactionsRecyclerViewListener
import com.ralnovel.efsmobileapp.view.main.transactions.adapter.TransactionsRecyclerviewAdapter
import com.miretra.shellfleetnavigator.ui.HomeActivityViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import com.ralnovel.efsmobileapp.utility.extensions.replaceItemDecoration

/**
 * Fragment that lists card transactions with pending ones on top, reloads them on swipe-to-refresh
 * and opens a detail screen for the tapped item; it acts as its own refresh listener and as the
 * adapter's listener.
 */
class TransactionsApprovedFragment :
    BaseFragment(),
    TransactionsRecyclerViewListener,
    SwipeRefreshLayout.OnRefreshListener {
    companion object {
        const val REGISTERED_CHECK = "REGISTERED CHECK"

        /**
         * A fragment built here has a fixed card side; one built without it leaves cardSide null
         * and follows the side chosen in the shared HomeActivityViewModel.
         */
        fun fragmentWithCardSide(cardSide: String): TransactionsApprovedFragment {
            val f = TransactionsApprovedFragment()
            f.cardSide = cardSide
            return f
        }
    }

    private val viewModel: TransactionsViewModel by viewModel()
    /**
     * Shared with the host activity, so a card type chosen elsewhere reaches this fragment through
     * onSelectedCardType.
     */
    val homeActivityViewModel: HomeActivityViewModel by sharedViewModel()

    var currentCardSideSelected: String? = null

    var cardSide: String? = null
    /**
     * Holds the spacing decoration last added, so each list update replaces it rather than
     * stacking another copy on the RecyclerView.
     */
    private var spaceDecoration: RecyclerView.ItemDecoration? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_paged_transactions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
            .setOnRefreshListener(this)

        Timber.e("CARD SIDE $cardSide")
        // With no fixed side, every emission of the selected card type starts a fresh first-page
        // load and hides the old list until the observers below show new results.
        if (cardSide == null) {
            homeActivityViewModel.onSelectedCardType.observe(viewLifecycleOwner) {
                viewModel.getTransactions(it!!, refresh = true)
                transitionCardSideLoading()
            }
        } else {
            // A fixed side loads once, when the view is created.
            viewModel.getTransactions(cardSide!!, refresh = true)
            transitionCardSideLoading()
        }

        requireView().findViewById<RecyclerView>(R.id.transactions_recyclerview).layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets this fragment as its listener, which routes taps to
        // onTransactionSelected and paging requests to loadNextPage.
        requireView().findViewById<RecyclerView>(R.id.transactions_recyclerview).adapter = TransactionsRecyclerviewAdapter(this)
        requireView().findViewById<RecyclerView>(R.id.transactions_recyclerview).background =
            requireContext().getDrawable(R.drawable.listview_background_margin)

        viewModel.onTransactionsList.observe(viewLifecycleOwner) {
            // An empty result shows the empty message and clears the adapter; it does not make the
            // RecyclerView visible again.
            if (it.isEmpty()) {
                requireView().findViewById<TextView>(R.id.no_transactions).isVisible = true
                (requireView().findViewById<RecyclerView>(R.id.transactions_recyclerview).adapter as TransactionsRecyclerviewAdapter).setData(arrayListOf())
            } else {
                requireView().findViewById<RecyclerView>(R.id.transactions_recyclerview).isVisible = true
                requireView().findViewById<TextView>(R.id.no_transactions).isVisible = false
                // A null pending flag counts as settled, so such items fall into this list; for
                // example, pending items dated 2nd and 3rd plus a settled one dated 5th end up
                // ordered 3rd, 2nd, 5th.
                val list = it.filter { i -> i.pending != true }.sortedByDescending { transaction -> transaction.tranDate }

                val pendingList = it.filter { i -> i.pending == true }
                    .sortedByDescending { transaction -> transaction.tranDate }.toMutableList()

                // Pending transactions are listed first, newest first within each group
                pendingList.addAll(list)

                (requireView().findViewById<RecyclerView>(R.id.transactions_recyclerview).adapter as TransactionsRecyclerviewAdapter).setData(
                    pendingList
                )
                // The adapter adds its own sticky-header decoration; only the spacing one is replaced.
                spaceDecoration = requireView().findViewById<RecyclerView>(R.id.transactions_recyclerview).replaceItemDecoration(spaceDecoration,
                    (requireView().findViewById<RecyclerView>(R.id.transactions_recyclerview).adapter as TransactionsRecyclerviewAdapter).getItemDecoration())
            }
        }
        // On error the list is hidden and emptied, and the alert falls back to "Error" and "There
        // was an error" when the error or its fields are null.
        viewModel.showError.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.no_transactions).isVisible = true
            requireView().findViewById<RecyclerView>(R.id.transactions_recyclerview).isVisible = false
            (requireView().findViewById<RecyclerView>(R.id.transactions_recyclerview).adapter as TransactionsRecyclerviewAdapter).setData(arrayListOf())
            val alert = WexAlertDialog(requireContext())
            alert.showAlert(R.string.ok, it?.type ?: "Error", it?.detailedMessage ?: "There was an error")
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // A null loading value is treated as not loading.
            setIsLoading(it ?: false)
        }
    }

    /**
     * Hides both the list and the empty message while a new card side loads, so neither stale rows
     * nor a stale empty notice shows in the meantime.
     */
    private fun transitionCardSideLoading() {
        requireView().findViewById<RecyclerView>(R.id.transactions_recyclerview).isVisible = false
        requireView().findViewById<TextView>(R.id.no_transactions).isVisible = false
    }

    /**
     * Loading only shows the progress bar; finishing also stops the swipe-refresh spinner started
     * by the user's pull.
     */
    private fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            requireView().findViewById<ProgressBar>(R.id.transactions_loading_progress).isVisible = true
        } else if (!isLoading) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing = false
            requireView().findViewById<ProgressBar>(R.id.transactions_loading_progress).isVisible = false
        }
    }

    /**
     * Picks the detail screen in order: a location name exactly equal to REGISTERED_CHECK wins
     * first, then the listed load, remove and credit types, and every other transaction opens the
     * card swipe details.
     */
    override fun onTransactionSelected(transaction: CardTransaction) {
        val intent =
            when {
                transaction.locationName == REGISTERED_CHECK -> {
                    Intent(requireActivity(), RegisterCheckDetailsActivity::class.java)
                }

                transaction.tranType == TransactionDetail.CASHLOAD ||
                    transaction.tranType == TransactionDetail.PAYRLOAD ||
                    transaction.tranType == TransactionDetail.CASHRMVE ||
                    transaction.tranType == TransactionDetail.PAYRRMVE ||
                    transaction.tranType == TransactionDetail.PAYRCRED
                -> Intent(requireActivity(), LoadRemoveCashDetailsActivity::class.java)

                else -> Intent(requireActivity(), CardSwipeDetailsActivity::class.java)
            }
        // The transaction is passed under its class's simple name as key; the cast throws if
        // CardTransaction is not Parcelable.
        intent.putExtra(CardTransaction::class.simpleName, transaction as Parcelable)
        startActivity(intent)
    }

    override fun onRefresh() {
        getCardOfType()
    }

    /**
     * Further pages are requested only for a fixed card side, and without the refresh flag; a
     * fragment following the shared selection never asks for a next page here.
     */
    override fun loadNextPage() {
        cardSide?.let {
            viewModel.getTransactions(it)
        }
    }

    /**
     * A refresh reloads the first page for the fixed side, or else for the side the shared model
     * currently reports; when that is null, no load starts.
     */
    private fun getCardOfType() {
        if (cardSide == null) {
            val side =
                homeActivityViewModel.returnSelectedCardType()
            side?.let {
                viewModel.getTransactions(side, refresh = true)
            }
        } else {
            viewModel.getTransactions(cardSide!!, refresh = true)
        }
    }
}
