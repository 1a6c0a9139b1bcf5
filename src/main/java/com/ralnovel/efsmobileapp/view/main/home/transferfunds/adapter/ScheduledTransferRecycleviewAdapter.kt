/*
 * Renders scheduled transfers as rows showing the absolute amount, a bank's short description and
 * a schedule summary chosen by the transfer's schedule type code. Callers hand in a full list
 * through setData, which replaces the previous one and redraws every row. Tapping a row passes the
 * transfer and both bank descriptions to the listener.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.ScheduledTransfer
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat

class ScheduledTransferRecycleviewAdapter(val listener: ScheduledTransferSelectionListener) : RecyclerView.Adapter<ScheduledTransferRecycleviewAdapter.ScheduledTransferViewHolder>() {

    var scheduledTransferList = listOf<TransferDetailListItem>()

    fun setData(transferDetailListItem: List<TransferDetailListItem>) {
        scheduledTransferList.isEmpty()

        scheduledTransferList = transferDetailListItem
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledTransferViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ScheduledTransferViewHolder(view)
    }

    override fun onBindViewHolder(holder: ScheduledTransferViewHolder, position: Int) {
        holder.bindData(scheduledTransferList[position])
        // The divider is hidden under the last row only: with three items, position 2 equals
        // itemCount - 1 and gets GONE.
        holder.view.findViewById<View>(R.id.listitem_divider).visibility = if (position == itemCount -1) { View.GONE } else { View.VISIBLE }
    }

    override fun getItemCount(): Int {
        return scheduledTransferList.size
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.listitem_scheduled_transfer
    }

    inner class ScheduledTransferViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindData(transferDetailListItem: TransferDetailListItem) {
            val scheduledTransfer = transferDetailListItem.scheduledTransfer

            // The sign is dropped before formatting, so values of -25.0 and 25.0 display the same.
            val transferValue = Math.abs(scheduledTransfer.transferValue).currencyFormat()

            // Codes other than the four listed leave the right-hand text empty.
            val scheduleText = when(scheduledTransfer.scheduleType) {
                "WD" -> scheduledTransfer.daysOfWeekMessage()
                "MD" -> scheduledTransfer.daysOfMonthMessage()
                "TL" -> view.context.getString(R.string.transfer_tl)
                "DD" -> view.context.getString(R.string.transfer_dd)
                else -> ""
            }

            view.findViewById<TextView>(R.id.listitem_main_text).text = transferValue
            view.findViewById<TextView>(R.id.listitem_subtext).text = transferDetailListItem.bankShortDescription
            view.findViewById<TextView>(R.id.listitem_right_text).text = scheduleText

            // The listener also receives the long description, which the row itself never
            // displays.
            view.setOnClickListener { listener.onItemSelected(scheduledTransfer, transferDetailListItem.bankLongDescription, transferDetailListItem.bankShortDescription) }
        }

    }

    /**
     * Pairs a transfer with the bank descriptions it is shown and reported with.
     */
    data class TransferDetailListItem(val scheduledTransfer: ScheduledTransfer, val bankLongDescription: String, val bankShortDescription: String)
}
