/*
 * Drives the home screen: a horizontal row of action buttons, recent card transactions, cash
 * balances and a summary of scheduled transfers. onViewCreated registers LiveData observers on a
 * view model shared with the host activity and on a fragment-scoped view model, and each emission
 * either updates view visibility and adapters or launches another activity. onResume and
 * pull-to-refresh request balances, history and transfers again, so the same observers run again.
 * Across callbacks the fragment keeps a verified-bank count, the bank list and a flag that blocks
 * a second home action until the fragment resumes. The next transfer date is computed here from
 * each transfer's schedule type, schedule value string and effective date.
 */
package com.ralnovel.efsmobileapp.view.main.home

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.rest.model.CardTransaction
import com.ralnovel.efsmobileapp.rest.model.CardType
import com.ralnovel.efsmobileapp.rest.model.ScheduledTransfer
import com.ralnovel.efsmobileapp.rest.model.TransactionDetail
import com.ralnovel.efsmobileapp.utility.BalloonUtils
import com.ralnovel.efsmobileapp.utility.extensions.toDate
import com.ralnovel.efsmobileapp.utility.formatDecimal
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.adapter.TransactionsRecyclerviewAdapter
import com.ralnovel.efsmobileapp.view.main.home.dynamicpin.DynamicPinActivity
import com.ralnovel.efsmobileapp.view.main.home.fuelcheckin.FuelCheckinActivity
import com.ralnovel.efsmobileapp.view.main.home.managetransfers.ManageTransfersActivity
import com.ralnovel.efsmobileapp.view.main.home.registercheck.RegisterCheckActivity
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.TransferFundsActivity
import com.ralnovel.efsmobileapp.view.main.home.transferfunds.TransferManageRepeatsActivity
import com.ralnovel.efsmobileapp.view.main.transactions.CardSwipeDetailsActivity
import com.ralnovel.efsmobileapp.view.main.transactions.LoadRemoveCashDetailsActivity
import com.ralnovel.efsmobileapp.view.main.transactions.RegisterCheckDetailsActivity
import com.ralnovel.efsmobileapp.view.main.transactions.adapter.TransactionsRecyclerViewListener
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import com.miretra.shellfleetnavigator.ui.HomeActivityViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as listener for the action buttons (onItemSelected), transaction rows
 * (onTransactionSelected, loadNextPage) and the swipe-to-refresh gesture (onRefresh), so both
 * adapters and the refresh layout call back into this fragment.
 */
class HomeFragment : BaseFragment(), HomeActionsListener,
    TransactionsRecyclerViewListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the host activity and the same
     * instance is seen by other fragments of that activity; card type, transaction history,
     * transfers and bank data come from here.
     */
    val homeActivityViewModel: HomeActivityViewModel by sharedViewModel()
    /**
     * Scoped to this fragment; supplies balances, action permissions, loading state and the
     * triggers that launch the fuel check-in, register check and transfer funds screens.
     */
    private val viewModel: HomeViewModel by viewModel()
    /**
     * Written by both the hasVerifiedBanks and onBanksList observers, so it holds whichever value
     * arrived last; read by the scheduled-transfer observer and both transfer click listeners to
     * decide what to show or open.
     */
    private var numVerifiedBanks = 0
    /**
     * Only the first entry is read, and only when numVerifiedBanks is exactly 1, to pass that
     * bank's details to the manage-transfers screen.
     */
    private var banksList: List<BankAccount> = emptyList()
    /**
     * Set when a home action starts and cleared in onResume, so taps made before the launched
     * screen covers this one are ignored instead of starting a second action.
     */
    private var homActionIsActive = false

    /**
     * lateinit: it is first assigned inside the card-type observer, so reading it before that
     * observer has run throws.
     */
    lateinit var roleList: List<HomeActionsRecyclerviewAdapter.ActionItem>

    /**
     * Built lazily on first access, which happens in showBalloonDynamicPromptPin after the view
     * exists, because requireContext() needs an attached fragment.
     */
    private val dynamicProptBalloon: Balloon by lazy {
        BalloonUtils.customArrowCompositionBalloon(
            requireContext(),
            this,
            R.layout.fragment_dialog_new_update,
            ContextCompat.getColor(requireContext(), R.color.primaryColor),
            1f
        ).apply {
            // Tapping the dismiss icon turns the tooltip preference off before dismissing, the
            // same as tapping the balloon body in showBalloonDynamicPromptPin.
            getContentView().findViewById<ImageView>(R.id.ballon_dismiss_icon).setOnClickListener {
                viewModel.preferences.showDynamicPinToolTip = false
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * registered again with a fresh view; each lambda captures the view passed here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SwipeRefreshLayout>(R.id.refresh_layout).setOnRefreshListener(this)

        view.findViewById<RecyclerView>(R.id.home_actions_recyclerview).visibility = View.VISIBLE
        val adapter = HomeActionsRecyclerviewAdapter(this)

        view.findViewById<RecyclerView>(R.id.home_actions_recyclerview).layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        view.findViewById<RecyclerView>(R.id.home_actions_recyclerview).adapter = adapter

        val displayMetrics = DisplayMetrics()
        // Fills displayMetrics with the window's size and density; if the activity is null the
        // metrics are left at their defaults.
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // Both sizes are written in dp and converted to pixels with the screen density, for
        // example 64 dp at density 3.0 gives 192 px and 16 dp gives 48 px.
        val expectedButtonWidth = (64 * displayMetrics.density).roundToInt()
        val outerMargin = (16 * displayMetrics.density).roundToInt()
        // A card type that is neither COMPANY nor SMARTFUNDS leaves every group's visibility as it
        // was, but still fetches history and rebuilds the action list below.
        homeActivityViewModel.onSelectedCardType.observe(viewLifecycleOwner) { selectedCardType ->
            if (selectedCardType == CardType.COMPANY) {
                view.findViewById<Group>(R.id.company_view_group).visibility = View.VISIBLE
                view.findViewById<Group>(R.id.smartfunds_view_group).visibility = View.GONE
                view.findViewById<View>(R.id.auto_transfers_button).visibility = View.GONE
                view.findViewById<TextView>(R.id.transfers_title).visibility = View.GONE
            } else if (selectedCardType == CardType.SMARTFUNDS) {
                view.findViewById<Group>(R.id.company_view_group).visibility = View.GONE
                view.findViewById<View>(R.id.auto_transfers_button).visibility = View.VISIBLE
                view.findViewById<Group>(R.id.smartfunds_view_group).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.transfers_title).visibility = View.VISIBLE
                (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(
                    getString(R.string.home_auto_transfer_displayed), null
                )
            }

            // Each card-type change requests new history; the result comes back through
            // onReturnTransactionHistory.
            homeActivityViewModel.getTransactionHistory(selectedCardType)
            roleList = viewModel.getActionItemPermissions(selectedCardType)

            // Button width example: width 1080 px, margin 48 px and 4 actions give available width
            // 948 (see calculateAvailableWidth), so each button gets 948 / 4 = 237 px; the adapter
            // also receives the 192 px expected width and the margin.
            if (roleList.size > 0) {
                view.findViewById<RecyclerView>(R.id.home_actions_recyclerview).visibility = View.VISIBLE
                val availableWidth =
                    calculateAvailableWidth(screenWidth, roleList.size, outerMargin)
                val optimalButtonWidth = availableWidth / roleList.size
                (view.findViewById<RecyclerView>(R.id.home_actions_recyclerview).adapter as
                        HomeActionsRecyclerviewAdapter)
                    .setData(roleList, optimalButtonWidth, expectedButtonWidth, outerMargin)
            } else {
                // With no permitted actions the whole action row is hidden rather than shown
                // empty.
                view.findViewById<RecyclerView>(R.id.home_actions_recyclerview).visibility = View.GONE
            }
        }

        // Every emission replaces the history UI: the spinner and empty state are hidden, then one
        // of them is shown again based on the list size.
        homeActivityViewModel.onReturnTransactionHistory.observe(viewLifecycleOwner) {
            var transactions = it.toMutableList()
            view.findViewById<ProgressBar>(R.id.loading_transations_progress).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.no_activity_container).visibility = View.GONE
            view.findViewById<RecyclerView>(R.id.home_transactions_recyclerview).visibility =
                View.VISIBLE

            // A new adapter is built on every emission, so its item decoration is requested again
            // from this adapter below.
            val adapter = TransactionsRecyclerviewAdapter(this)
            view.findViewById<RecyclerView>(R.id.home_transactions_recyclerview).layoutManager =
                LinearLayoutManager(context)
            view.findViewById<RecyclerView>(R.id.home_transactions_recyclerview).adapter = adapter


            val listSize = transactions.size
            // An empty list shows the no-activity container in place of the list.
            if (listSize == 0) {
                view.findViewById<LinearLayout>(R.id.no_activity_container).visibility =
                    View.VISIBLE
                view.findViewById<RecyclerView>(R.id.home_transactions_recyclerview).visibility =
                    View.GONE
            } else {
                // Lists of one to ten items are shown as they are; only longer lists are cut and
                // given the extra entry. For 25 items the adapter gets 11 rows: the first 10 plus
                // the extra one.
                if (listSize in 1..10) {

                } else {
                    // Show only the first ten transactions and append an entry that leads to the full list
                    transactions = transactions.take(10).toMutableList()
                    transactions.add(
                        CardTransaction(
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, "", 0, null, null
                    )
                    )
                }
            }

            adapter.setData(transactions)
            val transactionsRecyclerView = view.findViewById<RecyclerView>(R.id.home_transactions_recyclerview)
            // Old decorations are removed first so that repeated emissions do not stack spacing or
            // dividers on the same RecyclerView.
            while (transactionsRecyclerView.itemDecorationCount > 0) {
                transactionsRecyclerView.removeItemDecorationAt(0)
            }
            view.findViewById<RecyclerView>(R.id.home_transactions_recyclerview).addItemDecoration(
                (view.findViewById<RecyclerView>(R.id.home_transactions_recyclerview)
                    .adapter as TransactionsRecyclerviewAdapter).getItemDecoration())
        }

        // On an error the no-activity container is shown in place of the transaction list.
        homeActivityViewModel.showError.observe(viewLifecycleOwner) {
            view.findViewById<LinearLayout>(R.id.no_activity_container).visibility =
                View.VISIBLE
            view.findViewById<RecyclerView>(R.id.home_transactions_recyclerview).visibility =
                View.GONE
        }

        homeActivityViewModel.showError.observe(viewLifecycleOwner) {
            view.findViewById<LinearLayout>(R.id.no_activity_container).visibility =
                View.VISIBLE
            view.findViewById<RecyclerView>(R.id.home_transactions_recyclerview).visibility =
                View.GONE
        }

        // Each balance field is written into its TextView through the formatDecimal extension.
        viewModel.onBalanceInfoReceived.observe(viewLifecycleOwner) {
            view.findViewById<TextView>(R.id.recurring_cash_amount).formatDecimal(it.recurringCash)
            view.findViewById<TextView>(R.id.one_time_cash_amount).formatDecimal(it.oneTimeCash)
            view.findViewById<TextView>(R.id.smartfunds_cash_amount).formatDecimal(it.payrollCash)
        }

        // Runs for each new list of scheduled transfers and uses the numVerifiedBanks value stored
        // most recently by the bank observers.
        homeActivityViewModel.onCurrentScheduledTransfers.observe(viewLifecycleOwner) { transfers ->
            when (numVerifiedBanks > 0) {
                true -> {
                    view.findViewById<ConstraintLayout>(R.id.activity_layout).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.item_separator).visibility = View.VISIBLE
                }
                false -> {
                    view.findViewById<ConstraintLayout>(R.id.activity_layout).visibility = View.GONE
                    view.findViewById<View>(R.id.item_separator).visibility = View.GONE
                }
            }

            // With no transfers the "no transfers" prompt appears only when there are also no
            // verified banks; with banks but no transfers both it and the repeat row stay hidden.
            if (transfers.size == 0) {
                view.findViewById<ConstraintLayout>(R.id.no_transfers).visibility =
                    if (numVerifiedBanks == 0) View.VISIBLE else View.GONE
                view.findViewById<ConstraintLayout>(R.id.repeat_layout).visibility = View.GONE
                view.findViewById<View>(R.id.item_separator).visibility = View.GONE
            } else {
                view.findViewById<ConstraintLayout>(R.id.repeat_layout).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.no_transfers).visibility = View.GONE

                // A null result means no date could be derived, for example when the only transfer
                // is a completed "TL" one.
                val nextRun = getNextScheduledTransferDate(transfers)
                view.findViewById<TextView>(R.id.num_scheduled_transfers).text =
                    transfers.count().toString()

                var formattedDateString = ""
                if (nextRun != null) {
                    val today = Calendar.getInstance()
                    val runCalendar = Calendar.getInstance()
                    runCalendar.time = nextRun
                    val dayOfMonth = today[Calendar.DAY_OF_MONTH]
                    // Only a date in the same year and month as today is compared by day; any
                    // other month is forced to 1 so it never counts as today. For example, today
                    // the 14th and a run on the 14th give 0, while a run on the 3rd of next month
                    // gives 1 and prints as a month and day.
                    val difference = if (runCalendar[Calendar.YEAR] == today[Calendar.YEAR] &&
                        runCalendar[Calendar.MONTH] == today[Calendar.MONTH])
                        runCalendar[Calendar.DAY_OF_MONTH] - dayOfMonth
                    else 1

                    // The run's year, month and day are compared with today's. A difference of 0
                    // shows the localized "today"; anything else shows an abbreviated month and
                    // two-digit day.
                    formattedDateString = if (difference == 0)
                        String.format(
                            getString(R.string.next_transfer_scheduled), getString(
                                R.string.today
                            ).lowercase(Locale.getDefault())
                        )
                    else
                        String.format(
                            getString(R.string.next_transfer_scheduled),
                            SimpleDateFormat("MMM dd").format(nextRun)
                        )
                } else {
                    // Without a computable date the label reads as repeating when funds are
                    // loaded.
                    formattedDateString = String.format(
                        getString(R.string.next_transfer_scheduled), getString(
                            R.string.repeats_when_loaded
                        )
                    )
                }

                view.findViewById<TextView>(R.id.num_scheduled_transfers_text).text =
                    formattedDateString
            }
        }

        // While transfers load, every transfer state view is hidden and only the loading layout
        // shows; when loading ends only the loader is hidden and the transfers observer restores
        // the rest.
        homeActivityViewModel.isLoadingTransfers.observe(viewLifecycleOwner) { isLoadingTransfers ->
            if (isLoadingTransfers == true) {

                view.findViewById<ConstraintLayout>(R.id.transfers_loading).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.no_transfers).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.repeat_layout).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.activity_layout).visibility = View.GONE
                view.findViewById<View>(R.id.item_separator).visibility = View.GONE
            } else {
                view.findViewById<ConstraintLayout>(R.id.transfers_loading).visibility = View.GONE
            }
        }

        // Each of these three triggers comes from a view model call made in onItemSelected and
        // opens the matching screen, passing the emitted value as an extra.
        viewModel.startFuelCheckin.observe(viewLifecycleOwner) { needsUnit ->
            startActivity(Intent(requireActivity(), FuelCheckinActivity::class.java).apply {
                putExtra("NEEDS_UNIT", needsUnit)
            })
        }

        viewModel.startRegisterCheck.observe(viewLifecycleOwner) { availableBalance ->
            startActivity(Intent(requireActivity(), RegisterCheckActivity::class.java).apply {
                putExtra("AVAILABLE_BALANCE", availableBalance)
            })
        }

        viewModel.startTransferFunds.observe(viewLifecycleOwner) { maxAmount ->
            startActivity(Intent(requireActivity(), TransferFundsActivity::class.java).apply {
                putExtra("MAX_AMOUNT", maxAmount)
            })
        }

        // Fragment loading state is forwarded to the shared view model, with null treated as not
        // loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            homeActivityViewModel.setIsLoading(isLoading ?: false)
        }

        // A null count is stored as 0, which hides transfer activity and disables both transfer
        // click listeners.
        homeActivityViewModel.hasVerifiedBanks.observe(viewLifecycleOwner) {
            numVerifiedBanks = it ?: 0
        }

        // The loading label is filled from a format string with the lowercased "transfers" word
        // for the device locale.
        view.findViewById<TextView>(R.id.loading_transfers_text).text =
            String.format(
                getString(R.string.loading_data),
                getString(R.string.transfers).lowercase(Locale.getDefault())
            )

        // Called after the card-type observer has been registered, so whatever it emits is handled
        // by that observer.
        homeActivityViewModel.getSelectedCardType()

        homeActivityViewModel.isLoadingTransactions.observe(viewLifecycleOwner) {
            setIsLoading(it ?: false)
        }

        // Sets numVerifiedBanks from the list size, overwriting any value from hasVerifiedBanks; a
        // null list becomes empty with count 0.
        homeActivityViewModel.onBanksList.observe(viewLifecycleOwner) {
            banksList = it ?: emptyList()
            numVerifiedBanks = it?.size ?: 0
        }

        // With one bank the screen is opened already tied to that bank; with several only the
        // maximum amount is passed; with none the tap does nothing.
        view.findViewById<ConstraintLayout>(R.id.activity_layout).setOnClickListener {
            when (numVerifiedBanks) {
                0 -> return@setOnClickListener
                1 -> {
                    startActivity(Intent(requireActivity(), ManageTransfersActivity::class.java).apply {
                        // The !! assertion requires the first bank to have a ppdHeaderId; a null
                        // there throws when the row is tapped.
                        putExtra("ppdHeaderId", banksList[0].ppdHeaderId!!)
                        putExtra("MAX_AMOUNT", viewModel.maxAmount)
                        putExtra("bankDescription", banksList[0].displayDescription())
                    })
                }
                else -> startActivity(Intent(requireActivity(), ManageTransfersActivity::class.java).apply {
                    putExtra("MAX_AMOUNT", viewModel.maxAmount)
                })
            }
        }

        // The repeats screen opens, and the analytics event is logged, only when at least one
        // verified bank is known.
        view.findViewById<ConstraintLayout>(R.id.repeat_layout).setOnClickListener {
            if (numVerifiedBanks != 0) {
                (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(
                    getString(R.string.home_transfer_repeat_selected), null
                )

                startActivity(
                    Intent(
                        requireActivity(),
                        TransferManageRepeatsActivity::class.java
                    )
                )
            }
        }

        showBalloonDynamicPromptPin()
    }

    /**
     * Shows the tooltip below the action row only when the view model says it should be shown;
     * tapping the balloon turns the preference off and dismisses it.
     */
    private fun showBalloonDynamicPromptPin() {
        if (viewModel.showToolTipDynamicPrompt()) {
            dynamicProptBalloon?.let {
                requireView().findViewById<RecyclerView>(R.id.home_actions_recyclerview).showAlignBottom(it)
            }

            dynamicProptBalloon?.setOnBalloonClickListener {
                viewModel.preferences.showDynamicPinToolTip = false
                dynamicProptBalloon?.dismiss()
            }
        }
    }

    /**
     * Width left for buttons after a margin on each side and the gaps between items. Example: 1080
     * px, 4 items, margin 48: edges take 96, gaps take 3 × (48 / 4 = 12) = 36, leaving 948.
     */
    private fun calculateAvailableWidth(totalWidth: Int, itemCount: Int, outerMargin: Int): Int {
        val totalMarginSpace = 2 * outerMargin
        // Integer division shrinks each gap as items increase, and a single item has no gap; with
        // 5 items and margin 48 each gap is 9 px.
        val interitemMargins = if (itemCount != 1) (itemCount - 1) * (outerMargin / itemCount) else 0
        return totalWidth - totalMarginSpace - interitemMargins
    }

    override fun loadNextPage() {
    }

    /**
     * Ignored while an action is already active; every handled branch logs an analytics event,
     * sets the flag and then starts the action.
     */
    override fun onItemSelected(actionId: Int) {
        if (homActionIsActive) return
        when (actionId) {
            // Actions are identified by their string resource ids, the same ids used in the role
            // list.
            R.string.action_dynamic_pin -> {
                (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(
                    getString(R.string.home_dynamic_pin_selected), null
                )
                homActionIsActive = true
                startActivity(Intent(requireActivity(), DynamicPinActivity::class.java))
            }
            R.string.action_fuel_checkin -> {
                (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(
                    getString(R.string.home_fuel_checkin_selected), null
                )
                homActionIsActive = true
                // Does not launch directly; the view model emits startFuelCheckin, which the
                // observer above turns into an activity launch.
                viewModel.doStartFuelCheckin()
            }
            R.string.action_register_check -> {
                (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(
                    getString(R.string.home_register_check_selected), null
                )
                homActionIsActive = true
                viewModel.startRegisterCheck()
            }
            R.string.action_transfer_funds -> {
                (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(
                    getString(R.string.home_transfer_activity_selected), null
                )
                homActionIsActive = true
                viewModel.startTransferFunds()
            }
        }
    }

    /**
     * Loading hides the empty state and list and shows the spinner; finishing stops the
     * swipe-refresh indicator and hides the spinner, leaving the list or empty state to the
     * history observers.
     */
    private fun setIsLoading(isLoading: Boolean) {
        when {
            isLoading -> {
                requireView().findViewById<LinearLayout>(R.id.no_activity_container).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.home_transactions_recyclerview).visibility =
                    View.GONE
                requireView().findViewById<ProgressBar>(R.id.loading_transations_progress).visibility =
                    View.VISIBLE
            }
            !isLoading -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing =
                    false
                requireView().findViewById<ProgressBar>(R.id.loading_transations_progress).visibility =
                    View.GONE
            }
        }
    }

    /**
     * Clears the action flag so buttons work again after returning from a launched screen.
     */
    override fun onResume() {
        super.onResume()
        homActionIsActive = false
        // Balances are reset to zero before the new balance request, so old values are not shown
        // while it loads.
        view?.findViewById<TextView>(R.id.recurring_cash_amount)?.formatDecimal(0f)
        view?.findViewById<TextView>(R.id.smartfunds_cash_amount)?.formatDecimal(0f)
        view?.findViewById<TextView>(R.id.one_time_cash_amount)?.formatDecimal(0f)

        homeActivityViewModel.pullSmartfundsTransfers()
        viewModel.getCurrentCardBalance()
        // The selected card type is passed as its string form, and transfers and balance are
        // pulled again so every section updates after returning to this screen.
        homeActivityViewModel.getTransactionHistory("${homeActivityViewModel.selectedCardType.value}")
    }

    /**
     * Refreshes history and transfers but not balances; the swipe indicator is stopped in
     * setIsLoading when transaction loading ends.
     */
    override fun onRefresh() {
        homeActivityViewModel.getTransactionHistory("${homeActivityViewModel.selectedCardType.value}")
        homeActivityViewModel.pullSmartfundsTransfers()
    }

    override fun onTransactionSelected(transaction: CardTransaction) {
        // A tranId of 0 marks the "see all" row, which navigates to the transactions destination
        // instead of opening a details screen.
        if (transaction.tranId == 0){
            homeActivityViewModel.navigate(R.id.transactions_navigation)
        } else {
            // The location name is checked before the transaction type, so a registered check
            // always opens the check details screen whatever its type.
            val clazz = when {
                transaction.locationName == "REGISTERED CHECK" -> {
                    (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(
                        getString(R.string.home_recent_transaction_selected), null)
                    RegisterCheckDetailsActivity::class.java
                }
                transaction.tranType == TransactionDetail.CASHLOAD ||
                        transaction.tranType == TransactionDetail.PAYRLOAD ||
                        transaction.tranType == TransactionDetail.CASHRMVE ||
                        transaction.tranType == TransactionDetail.PAYRRMVE ||
                        transaction.tranType == TransactionDetail.PAYRCRED ->
                    LoadRemoveCashDetailsActivity::class.java
                else -> CardSwipeDetailsActivity::class.java
            }

            startActivity(Intent(requireActivity(), clazz).apply {
                // The extra key is the class's simple name, so the details screen must read it
                // under that key.
                putExtra(CardTransaction::class.simpleName, transaction)
            })
        }
    }

    /***********************************************************************************************
     * getNextScheduledTransferDate calculates the next scheduled date from the schedule elements
     * DD = Daily means we run everyday forever, no ability to calculate except starting from today
     * MD = Month Days means we run on designated days of the month.  We must find any days between
     *      today and the end of the month, and the same days in the next month
     * WD = Week Days, we have days listed between 1 and 7.  1 meaning Monday, 7 meaning Sunday.
     *      We need to pull the weekday and then compare to today.  have to know how much time
     *      remains of the week and still have to check the next week
     * TL = Done transfer ,only exists when transfer is done, has no impact on run day
     *
     * Note: with schedule types there is a possibility of there being multiple schedules, so every
     * possible run date is collected and the earliest one is returned.
     *
     ***********************************************************************************************/
    private fun getNextScheduledTransferDate(scheduledTransfers: List<ScheduledTransfer>): Date? {
        // Today's month, year, weekday and day of year are taken once and used for every transfer,
        // so all candidate dates are measured from the same moment.
        val today = Calendar.getInstance()
        val month = today.get(Calendar.MONTH)
        val year = today.get(Calendar.YEAR)

        val dayOfWeek = today.get(Calendar.DAY_OF_WEEK)
        val day = today.get(Calendar.DAY_OF_YEAR)

        // A completed transfer of type "TL" adds no date; when it is the only entry the function
        // returns null at once.
        val transferComplete = scheduledTransfers.find { it.scheduleType == "TL" }

        val possibleRunDates = mutableListOf<Date>()

        if (scheduledTransfers.size == 1 && (transferComplete != null)) {
            return null
        }

        for (transfer in scheduledTransfers) {
            val endDate: Date? = transfer.effDate.toDate()
            // Each '1' in scheduleValue marks a day numbered by its 1-based index, for example
            // "0100010" gives days 2 and 6.
            val possibleRunDays = transfer.scheduleValue
                .mapIndexedNotNull {index, c ->
                    return@mapIndexedNotNull when (c) {
                        '1' -> return@mapIndexedNotNull index + 1
                        else -> null
                    }
                }
            // Any unknown schedule type, including "TL", is skipped by the else branch.
            when (transfer.scheduleType) {
                "DD" -> {
                    // For daily transfers only an effective date still in the future is a
                    // candidate; otherwise nothing is added.
                    if (endDate != null && Date().before(endDate)) {// If our end date is in the future, add it as a potential run date
                        possibleRunDates.add(endDate)
                    }
                }
                "MD" -> { // a month day schedule type could be adding our possible run days for every month
                // A future effective date is the only candidate; once it has passed, each marked
                // day is tried in this month and the next, and a null date adds nothing.
                if (endDate != null && Date().before(endDate)) { // If our end date is in the future, add it as a potential run date
                    possibleRunDates.add(endDate)
                } else if (endDate != null) {
                    for (possibleRunDay in possibleRunDays) {
                        val possibleRunEvent = Calendar.getInstance()
                        // Calendar.getInstance keeps the current time of day, so a run day equal
                        // to today's date counts only if that time is after the earlier captured
                        // instant.
                        possibleRunEvent.set(year, month, possibleRunDay)
                        if (possibleRunEvent.time.after(today.time)) {// we should fall into this day, so add it.
                            possibleRunDates.add(possibleRunEvent.time)
                        }

                        // The next-month date is always added, even when this month's date was
                        // also added, because the dates are sorted later; December rolls over to
                        // January of the next year.
                        if (today.get(Calendar.MONTH) == Calendar.DECEMBER) {
                            // if we are in the last month of the year, increase the year by one and select the first month
                            possibleRunEvent.set(
                                year + 1,
                                Calendar.JANUARY,
                                possibleRunDay
                            )
                        } else {
                            possibleRunEvent.set(year, month + 1, possibleRunDay)
                        }

                        possibleRunDates.add(possibleRunEvent.time)
                    }
                }
                }
                "WD" -> {
                    if (endDate != null && Date().before(endDate)) {// If our end date is in the future, add it as a potential run date
                        possibleRunDates.add(endDate)
                    } else if (endDate != null) {
                        // Marked days here are weekdays with 1 meaning Monday and 7 meaning
                        // Sunday, converted to Calendar weekday numbers before comparing.
                        for (possibleRunDay in possibleRunDays) {
                            val calendarDay = calendarToDayMap(possibleRunDay)
                            val possibleRunEvent = Calendar.getInstance()
                            //  we know the days the transfer would run and the current weekday number

                            // check if the day we are supposed to run is today or later this week
                            //  if so, this means it could be the next run
                            if (calendarDay >= dayOfWeek) {
                                // Same-week candidate as a day of the year. Example: today
                                // Wednesday (4), day 100, schedule Friday (6) gives day 102; a
                                // Monday (2) fails the check and only gets next week's date, 2 - 4
                                // + 100 + 7 = 105.
                                val calendarTime = calendarDay - dayOfWeek + day
                                possibleRunEvent.set(Calendar.DAY_OF_YEAR, calendarTime )
                                possibleRunDates.add(possibleRunEvent.time)
                            }

                            // the same week day in the next week
                            var fixWrap = calendarDay - dayOfWeek + day + 7

                            // When next week runs past the last day of this year (365 or 366) the
                            // day is wrapped, for example 370 in a 365-day year becomes day 5 of
                            // next year.
                            if (fixWrap > today.getActualMaximum(Calendar.DAY_OF_YEAR)) {
                                //this means we need to wrap into next year
                                fixWrap -= today.getActualMaximum(Calendar.DAY_OF_YEAR)
                                possibleRunEvent.set(Calendar.YEAR, year + 1)
                            }

                            // Next week's date is always added, even when this week's date was
                            // added too; sorting picks the earlier one.
                            possibleRunEvent.set(Calendar.DAY_OF_YEAR, fixWrap )

                            possibleRunDates.add(possibleRunEvent.time)
                        }
                    }
                }
                else -> continue
            }
        }

        // Dates are sorted ascending so the first entry is the earliest run; with no candidates
        // the result is null.
        possibleRunDates.sort()
        return when (possibleRunDates.isEmpty()) {
            true -> null
            false -> possibleRunDates[0]
        }
    }

    /**
     * Converts a weekday numbered Monday = 1 to Sunday = 7 into java.util.Calendar numbering,
     * where Sunday = 1 and Saturday = 7; any other value throws.
     */
    private fun calendarToDayMap(efsDay: Int) = when (efsDay) {
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            6 -> 7
            7 -> 1
            else -> throw Exception("Unrecognized day of week")
        }
}
