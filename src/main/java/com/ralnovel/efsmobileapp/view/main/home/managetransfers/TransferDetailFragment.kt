/*
 * Shows the details of one transfer that was picked elsewhere, reading it from a view model shared
 * with the hosting activity. Each time the shared view model emits a selected transfer, the
 * fragment builds header and value rows for bank, amount, date initiated and status, and hands
 * them to a confirm-style RecyclerView adapter. Two parallel when blocks turn the one-letter
 * status code into text and an icon. The cancel button is shown only for pending transfers, and
 * after the user confirms in a dialog it asks the view model to cancel.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.utility.ViewItem
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter.ConfirmRecyclerviewAdapter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferDetailFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes the instance to the activity, so the transfer selected on the
     * list screen is visible here.
     */
    private val viewModel by sharedViewModel<ManageTransfersViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_transfer_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view's lifecycle, and every emission rebuilds the whole list
        // from scratch.
        viewModel.onSelectedTransfer.observe(viewLifecycleOwner, Observer {transfer ->
            val viewItems: ArrayList<ViewItem> = ArrayList()

            // The bank name comes from the view model, not from the transfer object.
            val bank = viewModel.bankDisplayName
            // Rows come in pairs: a section header whose label is the third argument, followed by
            // a value row whose text is the second argument, with an icon.
            val toHeader = ViewItem(
                R.layout.listitem_confirm_section_header, "", getString(R.string.transfer_to)
            )
            viewItems.add(toHeader)
            val bankItem = ViewItem(
                R.layout.listitem_confirm,
                bank.toString(), "",
                R.drawable.ic_list_icon_bank
            )
            viewItems.add(bankItem)
            val amountHeader = ViewItem(
                R.layout.listitem_confirm_section_header, "",
                getString(R.string.amount)
            )
            viewItems.add(amountHeader)
            val amountItem = ViewItem(
                R.layout.listitem_confirm,
                transfer.amount.currencyFormat().toString(), "",
                R.drawable.ic_list_icon_currency
            )
            viewItems.add(amountItem)

            val dateHeader = ViewItem(
                R.layout.listitem_confirm_section_header, "",
                getString(R.string.date_initiated)
            )
            viewItems.add(dateHeader)
            // createDate must match the ISO-like pattern in transactionDate, or parsing throws
            // before the list is built.
            val dateItem = ViewItem(
                R.layout.listitem_confirm,
                listDateFormat(transfer.createDate).toString(),
                "",
                R.drawable.ic_icon_calendar_schedule
            )
            viewItems.add(dateItem)


            val statusHeader = ViewItem(
                R.layout.listitem_confirm_section_header,
                "",
                getString(R.string.status)
            )
            viewItems.add(statusHeader)
            val statusItem = ViewItem(
                R.layout.listitem_confirm,
                getStatusText(transfer.status),
                "",
                getStatusIcon(transfer.status)
            )
            viewItems.add(statusItem)

            // The RecyclerView is looked up again for each setting, and the layout manager and
            // adapter are replaced on every emission.
            requireView().findViewById<RecyclerView>(R.id.items_list).layoutManager =
                LinearLayoutManager(requireContext())
            val recyclerViewAdapter = ConfirmRecyclerviewAdapter(null)
            recyclerViewAdapter.setData(viewItems)
            requireView().findViewById<RecyclerView>(R.id.items_list).adapter = recyclerViewAdapter
            requireView().findViewById<RecyclerView>(R.id.items_list).addItemDecoration(
                VerticalSpaceItemDecoration(1)
            )
            // Only "P" makes the button visible; for other codes it keeps whatever visibility the
            // layout gives it.
            if (transfer.status == "P") {
                requireView().findViewById<TextView>(R.id.cancel_pending_button)
                    .visibility = View.VISIBLE
            }
        })


        // The listener is set once, outside the observer. The confirm callback passes no transfer,
        // so the view model decides what to cancel.
        requireView().findViewById<TextView>(R.id.cancel_pending_button).setOnClickListener {
            var dialog = WexAlertDialog(requireContext())

            dialog.showConfirmation(
                R.string.cancel, R.string.menu_close,
                getString(R.string.cancel_pending),
                getString(R.string.cancel_pending_message),
                DialogInterface.OnClickListener { _, which ->
                    //Yes button clicked
                    viewModel.cancelPendingTransfer()
                }
            )
        }
    }
    /**
     * Reformats a timestamp as full month name, two-digit day and four-digit year by parsing it
     * first with transactionDate.
     */
    fun listDateFormat(tranDate: String): String {
        val sdf = SimpleDateFormat("MMMM dd, yyyy")
        return sdf.format(transactionDate(tranDate))
    }

    /**
     * Parses in the default time zone. DateFormat.parse throws ParseException on a mismatch and
     * ignores any text after the seconds.
     */
    fun transactionDate(tranDate: String): Date {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return sdf.parse(tranDate)
    }

    /**
     * Any code other than E, C or P, including an empty string, reads as completed. Keep it
     * aligned with getStatusIcon.
     */
    fun getStatusText(status: String): String {
        return when (status) {
            "E" -> {
                getString(R.string.failed)
            }
            "C" -> {
                getString(R.string.canceled)
            }
            "P" -> {
                getString(R.string.pending)
            }
            else -> {
                getString(R.string.completed)
            }
        }
    }

    /**
     * Uses the same code mapping as getStatusText, with completed as the fallback icon.
     */
    fun getStatusIcon(status: String): Int {
        return when (status) {
            "E" -> {
                R.drawable.ic_icon_failed
            }
            "C" -> {
                R.drawable.ic_icon_cancelled
            }
            "P" -> {
                R.drawable.ic_icon_pending
            }
            else -> {
                R.drawable.ic_icon_completed
            }
        }
    }
}
