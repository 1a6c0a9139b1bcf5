/*
 * Shows the user's transactions as pages in a ViewPager2 that cannot be swiped. The set of tabs
 * comes from the user's card type. Which tab is shown comes from a view type published by the
 * shared HomeActivityViewModel. Picking a rejected transaction in the shared TransactionsViewModel
 * opens a details screen. When that screen returns, the view type is set back to rejects, so the
 * same observer brings the pager back to the rejected tab.
 */
package com.ralnovel.efsmobileapp.view.main.transactions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.CardType
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.transactions.adapter.TransactionsPagerAdapter
import com.miretra.shellfleetnavigator.ui.HomeActivityViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransactionsFragment : BaseFragment() {
    private var transactionsViewPager: ViewPager2? = null
    private var adapter: TransactionsPagerAdapter? = null
    val homeActivityViewModel: HomeActivityViewModel by sharedViewModel()
    val viewModel: TransactionsViewModel by sharedViewModel()
    var cardSide: String? = null

    /**
     * Registered as a property initializer because Activity Result launchers must be registered
     * before the fragment is started. The returned ActivityResult is ignored, so any return,
     * including a cancel, reselects the rejects view.
     */
    private val startForResultViewingReject = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _: ActivityResult ->
        homeActivityViewModel.setRejectsSelectedViewType()
    }

    private var fragmentList: List<Int> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        val parentView = inflater.inflate(R.layout.fragment_transactions, container, false)
        transactionsViewPager = parentView.findViewById(R.id.transactions_view_pager)
        // Tabs shown depend on the user's card type code
        fragmentList = when (homeActivityViewModel.getUserCardType()) {
            "B" -> listOf(R.string.transactions_company, R.string.transactions_smartfunds, R.string.transactions_rejected)
            "P" -> listOf(R.string.transactions_smartfunds, R.string.transactions_rejected)
            "N" -> listOf(R.string.transactions_company, R.string.transactions_rejected)
            else -> {
                // Any other code, including null, stops the screen from being built.
                throw Exception("Unsupported card type")
            }
        }

        adapter = TransactionsPagerAdapter(this, fragmentList)

        // Tied to viewLifecycleOwner, so each view recreation adds a fresh observer and old ones
        // are dropped.
        viewModel.onTransactionRejectSelected.observe(viewLifecycleOwner) {
            val intent = Intent(requireActivity(), TransactionsRejectDetailsActivity::class.java)
            intent.putExtra(
                TransactionsRejectDetailsActivity.TRANSACTION_REJECT,
                it
            )
            startForResultViewingReject.launch(intent)
        }


        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        transactionsViewPager?.adapter = adapter
        // Two pages on each side stay alive, so with at most three tabs every page stays created.
        transactionsViewPager?.offscreenPageLimit = 2
        // Swiping is turned off, so pages change only through setCurrentSelectedTab.
        transactionsViewPager?.isUserInputEnabled = false

        // Posting defers the observer to a later UI message, after the adapter assigned above is
        // in place, so the first emitted view type selects an existing page.
        transactionsViewPager?.post {
            homeActivityViewModel.onSelectedTransactionViewType.observe(viewLifecycleOwner) {
                cardSide = it
                setCurrentSelectedTab(cardSide)
            }
        }
    }

    private fun setCurrentSelectedTab(selectedSide: String?) {
        // Maps a view type to an index in fragmentList. For example, with card type "P" the list
        // is smartfunds then rejected (size 2), so SMARTFUNDS maps to 0 and any other value to 1.
        // With "B" (size 3), SMARTFUNDS maps to 1 and rejects to 2.
        val position = when {
            selectedSide == CardType.COMPANY -> 0
            selectedSide == CardType.SMARTFUNDS -> when (fragmentList.size) {
                2 -> 0
                else -> 1
            }
            else -> when (fragmentList.size) {
                3 -> 2
                else -> 1
            }
        }
        transactionsViewPager?.setCurrentItem(position, true)
    }
}
