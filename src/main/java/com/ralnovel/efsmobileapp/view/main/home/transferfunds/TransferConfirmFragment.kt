/*
 * Shows the review screen of a funds transfer as a list built from the activity-scoped
 * TransferFundsViewModel, and lets the user reopen any part of it for editing.
 * resetSelectedValuesDisplay turns the view model's bank, amount or percent, transfer type and
 * schedule into ViewItem rows. Tapping a row calls onItemSelected, which starts an edit activity
 * with the current values as extras. The two result launchers copy the returned extras back into
 * the view model and rebuild the list, so the view model is the only state shared between this
 * screen and its editors.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.savedstate.SavedStateRegistryOwner
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.utility.ViewItem
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter.ConfirmRecyclerviewAdapter
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter.ConfirmSelectionListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class TransferConfirmFragment : BaseFragment(), ConfirmSelectionListener {

    /**
     * Scoped to the hosting activity rather than this fragment, so values chosen on earlier
     * transfer screens are read here and edits made here outlive this fragment;
     * LazyThreadSafetyMode.NONE skips locking, so it is meant to be touched only from the main
     * thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<TransferFundsViewModel>(
            owner = {
                ViewModelOwner.from(
                    requireActivity() as ViewModelStoreOwner,
                    requireActivity() as SavedStateRegistryOwner
                )
            }
        )
    }

    companion object {
        /**
         * Day names indexed to match the position of each flag in viewModel.daysOfWeek, with
         * Monday at index 0.
         */
        val daysMap = arrayOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
    }

    /**
     * Shared by the bank, one-time amount and scheduled amount editors, so each extra is checked
     * on its own and only those present with a usable value are applied; one result can rebuild
     * the list more than once. It is registered as a property initializer because AndroidX
     * requires result launchers to be registered before the fragment is created.
     */
    val startForResultEditElementActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result:ActivityResult->
        val data: Intent? = result.data
        data?.let { returnedData: Intent ->
            returnedData.getParcelableExtra<BankAccount>("selectedBank")?.let { bank: BankAccount->
                viewModel.enableNextWithBank(bank)
                resetSelectedValuesDisplay()
            }
            // A missing extra reads as 0, so only a positive amount counts as an edit; the percent
            // below follows the same rule.
            returnedData.getFloatExtra("newAmount", 0f).let { amount: Float->
                if (amount > 0f) {
                    viewModel.enableNextWithAmount(amount)
                    resetSelectedValuesDisplay()
                }
            }
            returnedData.getIntExtra("newPercent", 0).let { percent: Int->
                if (percent > 0) {
                    viewModel.enableNextWithPercent(percent)
                    resetSelectedValuesDisplay()
                }
            }
            // This value decides in resetSelectedValuesDisplay whether the amount row or the
            // percent row is shown, with "P" selecting the percent row.
            returnedData.getStringExtra("transferAmountType")?.let { transferAmountType: String->
                if (transferAmountType.isNotBlank()) {
                    viewModel.transferAmountType = transferAmountType
                    resetSelectedValuesDisplay()
                }
            }
        }
    }
    val startForResultEditScheduleActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result:ActivityResult->
        val data: Intent? = result.data
        data?.let { returnedData: Intent ->
            returnedData.getIntArrayExtra("daysOfWeek")?.let { dayOfWeek: IntArray ->
                viewModel.daysOfWeek = dayOfWeek.toList()
            }
            returnedData.getIntArrayExtra("daysOfMonth")?.let { dayOfMonth: IntArray ->
                viewModel.daysOfMonth = dayOfMonth.toList()
            }
            returnedData.getStringExtra("transferRepeatType")?.let { transferRepeatType: String ->
                viewModel.transferRepeatType = transferRepeatType
            }
            // Unlike the checked extras above, the dates and the end-date flag are always
            // overwritten, and become 0 or false when the editor did not return them.
            viewModel.startDate = returnedData.getLongExtra("startDate", 0)
            viewModel.endDate = returnedData.getLongExtra("endDate", 0)
            viewModel.sendEndDate = returnedData.getBooleanExtra("sendEndDate", false)
            resetSelectedValuesDisplay()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_transfer_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setNextEnabled.value = true

        resetSelectedValuesDisplay()
    }

    /**
     * Rebuilds the whole list from the view model and attaches a fresh adapter, so it can be
     * called after any edit without tracking which row changed.
     */
    private fun resetSelectedValuesDisplay() {
        val amount = viewModel.amount
        val percent = viewModel.percent
        val selectedBank = viewModel.selectedBank
        val viewItems = ArrayList<ViewItem>()


        // Without a selected bank, the To and Amount sections are left out entirely, which moves
        // every later row up by four positions; onItemSelected makes up for that shift.
        selectedBank?.let { bank:BankAccount->
            val transferToTitle = getString(R.string.transfer_to)
            viewItems.add(
                ViewItem(R.layout.listitem_confirm_section_header,"", transferToTitle)
            )
            val bankMessage = String.format(getString(R.string.list_bank_name), bank.receivingBankName?.trim(), bank.accountNumber?.takeLast(4))
            viewItems.add(
                ViewItem(R.layout.listitem_confirm, bankMessage,"",R.drawable.ic_list_icon_bank, true)
            )

            // Any type other than "P", including null, shows the currency amount, while "P" shows
            // the percent through the percent format string.
            if (viewModel.transferAmountType != "P") {
                val transferAmountTitle = getString(R.string.amount)
                viewItems.add(
                    ViewItem(R.layout.listitem_confirm_section_header,"", transferAmountTitle)
                )
                viewItems.add(
                    ViewItem(R.layout.listitem_confirm, amount.currencyFormat(),"", R.drawable.ic_list_icon_currency, true)
                )
            } else {
                val transferAmountTitle = getString(R.string.amount)
                viewItems.add(
                    ViewItem(R.layout.listitem_confirm_section_header,"", transferAmountTitle)
                )
                viewItems.add(
                    ViewItem(R.layout.listitem_confirm, String.format(getString(R.string.percent), percent),"", R.drawable.list_icon_empty, true)
                )
            }
        }

        // A one-time transfer shows a fixed "today" date row, and any other type shows the repeat
        // schedule plus an email confirmation row.
        if (viewModel.selectedTransferType == R.string.one_time_transfer_type) {
            val schedule = getString(R.string.date)
            viewItems.add(
                ViewItem(R.layout.listitem_confirm_section_header,"", schedule)
            )
            val date = getString(R.string.today)
            viewItems.add(
                ViewItem(R.layout.listitem_confirm, date,"", R.drawable.ic_list_icon_clendar)
            )
        } else {
            val schedule = getString(R.string.transfer_schedule)
            viewItems.add(
                ViewItem(R.layout.listitem_confirm_section_header,"", schedule)
            )

            viewItems.add(
                ViewItem(R.layout.listitem_confirm_multiline, getRepeatMessageText(),getRepeatMessageSubText(), R.drawable.ic_icon_repeat, true)
            )
            val email = getString(R.string.email_confirmation)
            val sendAfterTransfer = getString(R.string.send_after_transfer)
            viewItems.add(
                ViewItem(R.layout.listitem_confirm_multiline, email, sendAfterTransfer, R.drawable.ic_icon_email,false,true)
            )
        }

        // A new layout manager and a new adapter replace the previous ones on every rebuild.
        requireView().findViewById<RecyclerView>(R.id.confirm_list_recyclerview).layoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.confirm_list_recyclerview).adapter = ConfirmRecyclerviewAdapter(this)

        val adapter = requireView().findViewById<RecyclerView>(R.id.confirm_list_recyclerview).adapter as ConfirmRecyclerviewAdapter
        adapter.setData(viewItems)
    }

    /**
     * Positions follow the order built in resetSelectedValuesDisplay: 0 To header, 1 bank, 2
     * Amount header, 3 amount, 4 schedule header, 5 date or schedule row. When no bank is set, the
     * first four rows are absent, so adding 4 maps a tap on position 1 (the schedule row) to case
     * 5. Headers and the email row match no case and do nothing.
     */
    override fun onItemSelected(position: Int) {
        when (if (viewModel.selectedBank == null) position + 4 else position) {
            1 -> {
                // To
                val editAddressActivity = Intent(requireContext(), EditTransferToActivity::class.java)
                editAddressActivity.putExtra("selectedBank", viewModel.selectedBank)
                startForResultEditElementActivity.launch(editAddressActivity)
            }
            3 ->  {
                // One-time and scheduled amounts use different editors, and only the scheduled one
                // receives the current percent and amount type.
                if (viewModel.selectedTransferType == R.string.one_time_transfer_type) {
                    // One Time Transfer Amount
                    val editAddressActivity =
                        Intent(requireContext(), EditAmountActivity::class.java)
                    editAddressActivity.putExtra("maxAmount", viewModel.maxAmount)
                    editAddressActivity.putExtra("currentAmount", viewModel.amount)
                    startForResultEditElementActivity.launch(editAddressActivity)
                } else {
                    // Scheduled Transfer Amount
                    val editAddressActivity =
                        Intent(requireContext(), EditScheduleAmountActivity::class.java)
                    editAddressActivity.putExtra("maxAmount", viewModel.maxAmount)
                    editAddressActivity.putExtra("currentAmount", viewModel.amount)
                    editAddressActivity.putExtra("currentPercent", viewModel.percent)
                    editAddressActivity.putExtra(
                        "transferAmountType",
                        viewModel.transferAmountType
                    )
                    startForResultEditElementActivity.launch(editAddressActivity)
                }
            }
            // Reached from both the one-time date row and the repeat schedule row, and its result
            // comes back through the schedule launcher.
            5 -> {
                // Schedule
                val editAddressActivity = Intent(requireContext(), EditTransferScheduleActivity::class.java)
                editAddressActivity.putExtra("transferRepeatType", viewModel.transferRepeatType)
                editAddressActivity.putExtra("startDate", viewModel.startDate)
                editAddressActivity.putExtra("endDate", viewModel.endDate)
                editAddressActivity.putExtra("sendEndDate", viewModel.sendEndDate)
                editAddressActivity.putIntegerArrayListExtra("daysOfWeek", ArrayList(viewModel.daysOfWeek))
                editAddressActivity.putExtra("daysOfMonth", ArrayList(viewModel.daysOfMonth))
                startForResultEditScheduleActivity.launch(editAddressActivity)
            }
        }
    }

    override fun onItemChecked(position: Int, isChecked: Boolean) {
        // The position is not checked, so any checked change reported by the adapter sets the
        // email flag.
        viewModel.shouldSendEmailConfirmation = isChecked
    }

    /**
     * Builds the first line of the schedule row from transferRepeatType. For "WD" and "MD" the day
     * lists hold 0/1 flags, and their sum is taken as the number of selected days.
     */
    private fun getRepeatMessageText(): String {
        var transferRepeatCopy = ""

        var topLineCopy = ""
        var listItems = ""

        if (viewModel.transferRepeatType != null) {
            when (viewModel.transferRepeatType) {
                "DD" -> {
                    topLineCopy = getString(R.string.transfer_dd)
                    transferRepeatCopy = topLineCopy.lowercase(Locale.getDefault())
                }
                "TL" -> {
                    topLineCopy = getString(R.string.repeats_when_loaded)
                    transferRepeatCopy = topLineCopy
                }
                "WD" -> {
                    // Example: flags [1,0,1,0,1,0,0] sum to 3. Monday gives "Mon, ", Wednesday, as
                    // the second of three, gives "Wed & ", and Friday gives "Fri", so the line
                    // reads "Repeats weekly on Mon, Wed & Fri". A single selected day keeps its
                    // full name.
                    var count = 0
                    val numberOfWeekdays = viewModel.daysOfWeek.sum()
                    viewModel.daysOfWeek.forEachIndexed { index, dayOfWeek ->
                        if (dayOfWeek == 1) {
                            count++
                            // Abbreviate day names when more than one day is selected
                            listItems += ((if (numberOfWeekdays > 1) daysMap[index].substring(0,3) else daysMap[index]))
                            if (numberOfWeekdays == (count + 1)) {
                                listItems += " & "
                            } else if (count < numberOfWeekdays) {
                                listItems += ", "
                            }
                        }
                    }
                    transferRepeatCopy = "weekly"
                }
                "MD" -> {
                    var count = 0
                    val numberOfDays = viewModel.daysOfMonth.sum()
                    // Index 0 stands for day 1, so flags set at indexes 0 and 14 give "1, 15",
                    // which reads as "Repeats monthly on days 1, 15".
                    viewModel.daysOfMonth.forEachIndexed { index, day ->
                        if (day == 1) {
                            count++
                            listItems += (index + 1)
                            if (numberOfDays > count) {
                                listItems += ", "
                            }
                        }
                    }
                    transferRepeatCopy = "monthly"
                }
            }
        }

        // Only weekly and monthly get a day list; for "DD", "TL", null or any other type the
        // suffix is empty, which leaves a trailing space after the repeat text.
        var listSuffix = ""
        if (transferRepeatCopy == "monthly") {
            listSuffix = "on days $listItems"
        }else if (transferRepeatCopy == "weekly") {
            listSuffix = "on $listItems"
        }
        return "Repeats $transferRepeatCopy $listSuffix"
    }

    /**
     * Builds the second line of the schedule row as "Starting <start> until <end>", or "until
     * deleted" when sendEndDate is false. Dates are epoch milliseconds formatted in the default
     * locale, and a null endDate leaves nothing after "until ".
     */
    private fun getRepeatMessageSubText(): String {
        val sdf = SimpleDateFormat("MMM dd, yyyy")
        var startDate = "Starting "
        startDate += sdf.format(Date(viewModel.startDate)) + " until "
        if (viewModel.sendEndDate) {
            viewModel.endDate?.let { endDate ->
                startDate += sdf.format(Date(endDate))
            }
        } else {
            startDate += "deleted"
        }
        return startDate
    }
}
