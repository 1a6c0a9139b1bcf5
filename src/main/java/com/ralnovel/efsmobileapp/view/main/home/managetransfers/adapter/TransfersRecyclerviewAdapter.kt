/*
 * Builds a sectioned transfer history in which pending transfers (status "P") come first and all
 * others follow, each group sorted by ppdDetailId with the highest first. Synthetic header
 * Transfers are inserted between them: one "Pending" header, and one header each time the month
 * abbreviation changes. The adapter also implements StickyHeaderItemDecorationInterface and
 * registers the sticky decoration on itself when attached; that decoration then calls back for
 * header positions, layout and text. Binding the last row calls listener.loadNextPage.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.Transfer
import com.ralnovel.efsmobileapp.utility.StickyHeaderItemDecoration
import com.ralnovel.efsmobileapp.utility.StickyHeaderItemDecorationInterface
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.utility.extensions.toDate
import com.ralnovel.efsmobileapp.view.base.components.HeaderEnabledListItem
import com.ralnovel.efsmobileapp.view.main.home.managetransfers.TransferItemListener

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

class TransfersRecyclerviewAdapter(private val listener: TransferItemListener) :
    RecyclerView.Adapter<TransfersRecyclerviewAdapter.TransfersViewHolder>(),
    StickyHeaderItemDecorationInterface
{
    private var transferList = listOf<TransferListItem>()

    // Rebuilds the entire list from the given transfers instead of appending to it, then rebinds
    // every row.
    fun setData(transfers: List<Transfer>) {
        val transferListItems = mutableListOf<TransferListItem>()
        val pendingTransactions = transfers.filter{
            it.status == "P"
        }.sortedByDescending {
            it.ppdDetailId
        }
        val completedTransactions = transfers.filter{
            it.status != "P"
        }.sortedByDescending {
            it.ppdDetailId
        }
        // Holds the label of the most recent header, so consecutive rows with the same label share
        // one header. For example, completed transfers from Mar, Mar and Feb produce a "Mar"
        // header followed by a "Feb" header. Because only the month abbreviation is compared,
        // adjacent transfers from the same month of different years share a header.
        var lastDate = ""
        val transferMixList = mutableListOf<Transfer>()
        transferMixList.addAll(pendingTransactions)
        transferMixList.addAll(completedTransactions)

        for (t in transferMixList) {
            val formatter: DateFormat = SimpleDateFormat("MMM")
            val formatDate = formatter.format(t.createDate.toDate())
            // The check against lastDate ensures the Pending header is emitted only once, before
            // the first pending transfer.
            if (t.status == "P" && lastDate != "Pending") {
                // The header's label travels in the status field, which both bindData and
                // bindHeaderData read.
                val header = Transfer(0, 0, 0.0f, "", t.createDate, "Pending")
                transferListItems.add(TransferListItem(header))
                lastDate = "Pending"
            } else if (lastDate != formatDate && t.status != "P") {
                val header = Transfer(0, 0, 0.0f, "", t.createDate, formatDate)
                transferListItems.add(TransferListItem(header))
                lastDate = formatDate
            }
            transferListItems.add(TransferListItem(t))

        }
        transferList = transferListItems
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransfersViewHolder {
        val listItem =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return TransfersViewHolder(listItem)
    }

    override fun onBindViewHolder(holder: TransfersViewHolder, position: Int) {
        holder.bindData(transferList[position])
        // Every bind of the final row requests the next page, including rebinds caused by
        // scrolling back or by notifyDataSetChanged.
        if (position == itemCount - 1) {
            listener.loadNextPage()
        }
    }

    override fun getItemCount(): Int {
        return transferList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (transferList[position].getIsHeader()) {
            R.layout.listitem_generic_section_header
        } else
            R.layout.listitem_transfer_record
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration {
        return VerticalSpaceItemDecoration(1, transferList, 1)
    }

    fun listDateFormat(tranDate: String): String {
        // Turns a createDate such as the one parsed by transactionDate into a month abbreviation
        // followed by a two-digit day.
        val formatter: DateFormat = SimpleDateFormat("MMM dd")
        return formatter.format(transactionDate(tranDate))
    }

    fun transactionDate(tranDate: String): Date {
        val formatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // SimpleDateFormat.parse throws ParseException when the start of the string does not match
        // this pattern.
        return formatter.parse(tranDate)
    }

    // Walks backward from the item to the nearest header. For example, in the list [header, t, t],
    // item 2 resolves to 0. If no header is found before index 0, the method returns 0.
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = itemPosition
        while (!isHeader(position)) {
            position--

            if (position < 0) return 0
        }

        return position
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // The Pending header shows fixed text, while month headers take their text from the
        // Transfer's displayDate.
        header.findViewById<TextView>(R.id.generic_header_text).text = if (transferList[headerPosition].transfer.status == "Pending") {
            "Pending"
        } else {
            transferList[headerPosition].transfer.displayDate()
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return transferList[itemPosition].getIsHeader()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The sticky header decoration is added on every attach, and it queries this adapter
        // through the interface methods.
        recyclerView.addItemDecoration(StickyHeaderItemDecoration(this))
    }

    @LayoutRes
    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.listitem_generic_section_header;
    }

    inner class TransfersViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindData(listItem: TransferListItem) {
            val transfer = listItem.transfer
            if (listItem.getIsHeader()) {
                view.findViewById<TextView>(R.id.generic_header_text).text = transfer.status
            } else {
                view.findViewById<TextView>(R.id.transfer_amount).text = transfer.amount.currencyFormat()
                val dateText = listDateFormat(transfer.createDate)
                val transferDate = view.findViewById<TextView>(R.id.transfer_date)
                val transferStatus = view.findViewById<TextView>(R.id.transfer_status)
                transferDate.text = dateText
                transferStatus.visibility = View.VISIBLE
                // The status code selects the label and its colour: P is pending, C is canceled,
                // and E is failed. Any other code hides the label.
                transferStatus.text = when (transfer.status) {
                    "P" -> {
                        transferStatus.setTextColor(view.context.getColor(R.color.warning))
                        view.context.getString(R.string.pending)
                    }
                    "C" -> {
                        transferStatus.setTextColor(view.context.getColor(R.color.error_light))
                        view.context.getString(R.string.canceled)
                    }
                    "E" -> {
                        transferStatus.setTextColor(view.context.getColor(R.color.error_light))
                        view.context.getString(R.string.failed)
                    }
                    else -> {
                        transferStatus.visibility = View.GONE
                        ""
                    }
                }
                // Pending rows hide their date, since they already sit under the Pending header.
                if (transfer.status == "P") {
                    transferDate.visibility = View.GONE
                } else {
                    transferDate.visibility = View.VISIBLE
                }

                view.setOnClickListener {
                    listener.onTransferSelected(transfer)
                }
            }
        }
    }

    class TransferListItem(val transfer: Transfer) : HeaderEnabledListItem {
        override fun getIsHeader(): Boolean {
            // A ppdDetailId of 0 marks a synthetic header, so real transfers are treated as rows
            // only when their ID is nonzero.
            return transfer.ppdDetailId == 0
        }
    }

}
