/*
 * Lists card transactions mixed with header rows. A CardTransaction whose tranId is 0 is treated
 * as a header and uses the listitem_view_all layout; the rest use listitem_transaction.
 * getItemViewType returns the layout resource id, and onCreateViewHolder inflates it directly.
 * Binding fills the row, then picks a background by position so the rows look like one rounded
 * card. Taps pass the CardTransaction to the listener.
 */
package com.ralnovel.efsmobileapp.view.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.CardTransaction
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.view.base.components.HeaderEnabledListItem
import com.ralnovel.efsmobileapp.view.main.transactions.adapter.TransactionsRecyclerViewListener
import kotlin.math.abs

class TransactionsRecyclerviewAdapter(private val listener: TransactionsRecyclerViewListener): RecyclerView.Adapter<TransactionsRecyclerviewAdapter.TransactionsViewHolder>() {
    /**
     * Replaced as a whole by setData, never edited in place.
     */
    private var transactionsList: List<TransactionListItem> = emptyList()

    fun setData(transactions: List<CardTransaction>) {
        transactionsList = transactions.map { TransactionListItem(it) }
        notifyDataSetChanged()
    }


    /**
     * viewType is a layout resource id from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TransactionsViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: TransactionsViewHolder, position: Int) {
        holder.bindData(transactionsList[position])
        // The first row always gets the rounded top, so a single-item list never gets a rounded
        // bottom.
        holder.view.background = when {
            position == 0 -> holder.view.context.getDrawable(R.drawable.rounded_top_bg)
            // With three items, position 2 lands here. A view-all header gets the bottom
            // background with a divider, and a transaction row gets the plain rounded bottom.
            position == itemCount - 1 -> {
                when (getItemViewType(position)) {
                    R.layout.listitem_view_all -> holder.view.context.getDrawable(R.drawable.rounded_bottom_with_divider_bg)
                    else -> holder.view.context.getDrawable(R.drawable.rounded_bottom_bg)
                }
            }
            else -> holder.view.context.getDrawable(R.drawable.background_white)
        }
    }

    override fun getItemCount(): Int {
        return transactionsList.count()
    }

    override fun getItemViewType(position: Int): Int = when (transactionsList[position].getIsHeader()) {
                true -> R.layout.listitem_view_all
                else -> R.layout.listitem_transaction
            }
    inner class TransactionsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Read once per holder, before any green is applied, so a recycled row can get its
         * original colours back. It is null for layouts without this view.
         */
        private val defaultTextColors = view.findViewById<TextView>(R.id.listitem_main_text)?.textColors
        fun bindData(listItem: TransactionListItem) {
            val transaction = listItem.transaction

            // Header rows only get a click listener. Their text comes from the layout.
            when (transaction.tranId) {
                0 -> {
                    view.setOnClickListener {
                        listener.onTransactionSelected(transaction)
                    }
                }
                else -> {
                    val mainText = view.findViewById<TextView>(R.id.listitem_main_text)
                    // amount!! throws if the amount is null. Only values above zero turn green.
                    // Zero and negatives keep the default colour.
                    if (transaction.amount!! > 0)
                        mainText.setTextColor(view.context.getColor(R.color.green))
                    else
                        defaultTextColors?.let { mainText.setTextColor(it) }
                    // Sign shown only for positives: 12.5 becomes "+" plus the formatted 12.5, and
                    // -12.5 becomes the formatted 12.5 with no sign.
                    mainText.text = if (transaction.amount!! > 0) "+${abs(transaction.amount!!).currencyFormat()}" else abs(transaction.amount!!).currencyFormat()
                    view.findViewById<TextView>(R.id.listitem_subtext).text =
                        transaction.locationName ?: view.context.getString(transaction.displayType())
                    view.findViewById<TextView>(R.id.listitem_right_text).text = when {
                        // pending of null or true both show "Pending".
                        transaction.pending == false -> transaction.transactionListDateFormat()
                        else -> "Pending"
                    }
                    // Only settled rows are clickable. The listener is cleared otherwise so a
                    // recycled view doesn't keep an earlier row's handler.
                    if (transaction.pending == false) {
                        view.setOnClickListener {
                            listener.onTransactionSelected(transaction)
                        }
                    } else {
                        view.setOnClickListener(null)
                    }
                }
            }
        }
    }

    /**
     * Passes the list reference as it is now. A decoration built before a later setData keeps the
     * old list.
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration = VerticalSpaceItemDecoration(1, transactionsList, 1)

    class TransactionListItem(
            val transaction: CardTransaction): HeaderEnabledListItem {
        // The same tranId == 0 test that bindData uses to pick its header branch.
        override fun getIsHeader(): Boolean = transaction.tranId == 0

    }
}
