/*
 * Turns card transactions into a sectioned RecyclerView list, binds each row and supplies what the
 * sticky-header decoration needs. setData inserts synthetic header items, with tranId 0 and the
 * label in tranDate, before a pending block and at each change of month. As a result, positions
 * count headers as well as transactions. Binding the last position asks the listener for another
 * page, and taps on settled rows are passed to it. The StickyHeaderItemDecoration added on attach
 * calls back into getHeaderPositionForItem, isHeader, bindHeaderData and getHeaderLayout.
 */
package com.ralnovel.efsmobileapp.view.main.transactions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.CardTransaction
import com.ralnovel.efsmobileapp.utility.StickyHeaderItemDecoration
import com.ralnovel.efsmobileapp.utility.StickyHeaderItemDecorationInterface
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.view.base.components.HeaderEnabledListItem

import java.text.SimpleDateFormat

import kotlin.math.abs

class TransactionsRecyclerviewAdapter(private val listener: TransactionsRecyclerViewListener): RecyclerView.Adapter<TransactionsRecyclerviewAdapter.TransactionsViewHolder>(), StickyHeaderItemDecorationInterface {
    private var transactionsList: List<TransactionListItem> = emptyList()

    /**
     * Wraps one transaction; any transaction with tranId 0, including the synthetic ones from
     * setData, is treated as a header.
     */
    class TransactionListItem(val transaction: CardTransaction): HeaderEnabledListItem {
        override fun getIsHeader(): Boolean {
            return transaction.tranId == 0
        }
    }

    fun setData(transactions: List<CardTransaction>) {
        val items = mutableListOf<TransactionListItem>()
        // currentMonth holds the label of the last header added, and months are compared by name
        // only. Example: pending, pending, March, March, February gives a Pending header and 2
        // rows, a March header and 2 rows, then a February header and 1 row, for 8 items in all.
        var currentMonth = ""
        for (transaction in transactions) {
            var transactionMonth = SimpleDateFormat("MMMM").format(transaction.transactionDate())

            // A pending item that follows settled ones opens a new Pending header. An item whose
            // pending is null matches neither branch, so it gets no header and joins the current
            // section.
            if (transaction.pending == true && currentMonth != "Pending") {
                // Add Pending header
                val transaction = CardTransaction(tranDate = "Pending", tranId = 0)
                items.add(TransactionListItem(transaction))
                currentMonth = "Pending"
            }else if (currentMonth != transactionMonth && transaction.pending == false) {
                // Add month header
                val transaction = CardTransaction(tranDate = transactionMonth, tranId = 0)
                items.add(TransactionListItem(transaction))
                currentMonth = transactionMonth
            }

            items.add(TransactionListItem(transaction))
        }

        transactionsList = items
        notifyDataSetChanged()
    }

    inner class TransactionsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Read lazily on the first bind, before any green is set, so it keeps the layout's own
         * colors for resetting recycled rows.
         */
        private val defaultAmountColors by lazy { view.findViewById<TextView>(R.id.listitem_main_text).textColors }

        fun bindData(listItem: TransactionListItem) {
            val transaction = listItem.transaction

            if (listItem.getIsHeader()) {
                view.findViewById<TextView>(R.id.generic_header_text).text = transaction.tranDate
            }else {
                var tranAmt: String

                // Set the transaction amount and color
                view.findViewById<TextView>(R.id.listitem_main_text).apply {
                    // Reset first, since a recycled holder may still be green from a positive
                    // amount. Positive amounts turn green with a plus sign, while zero and
                    // negative ones show their absolute value. For example, -12.5 shows as the
                    // formatted 12.5 and 12.5 as "+" followed by it.
                    setTextColor(defaultAmountColors)
                    tranAmt = if (transaction.amount!! > 0.0F) {
                        setTextColor(view.context.getColor(R.color.green))
                        "+" + abs(transaction.amount!!).currencyFormat()
                    }else {
                        abs(transaction.amount!!).currencyFormat()
                    }

                    text = tranAmt
                }

                // Set the location name
                view.findViewById<TextView>(R.id.listitem_subtext).text = transaction.locationName ?: view.context.getString(transaction.displayType())

                // Settled rows show their list-formatted date; rows whose pending is true or null
                // show the Pending label.
                view.findViewById<TextView>(R.id.listitem_right_text).text = if (transaction.pending == false) {
                    transaction.transactionListDateFormat()
                }else {
                    "Pending"
                }

                // Only settled transactions are tappable. The listener is cleared otherwise
                // because a recycled view would keep the previous row's listener.
                if (transaction.pending == false) {
                    view.apply {
                        setOnClickListener {
                            listener.onTransactionSelected(transaction)
                        }
                    }
                } else {
                    view.setOnClickListener(null)
                }


            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)

        return TransactionsViewHolder(view)
    }

    override fun onBindViewHolder(holder: TransactionsViewHolder, position: Int) {
        holder.bindData(transactionsList[position])

        // Reaching the last position asks for the next page. This runs on every bind of that
        // position, including a rebind after scrolling back, so repeat calls reach the listener.
        if (position == itemCount - 1) {
            listener.loadNextPage()
        }

    }

    override fun getItemCount(): Int {
        return transactionsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Headers and transactions map to two layout ids, which onCreateViewHolder inflates
        // directly.
        return if (transactionsList[position].getIsHeader()) {
            R.layout.listitem_generic_section_header
        }else {
            R.layout.listitem_transaction
        }
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration {
        // The spacing value 1 and the current list are passed in; setData later assigns a new list
        // to transactionsList rather than changing this one.
        return VerticalSpaceItemDecoration(1, transactionsList)
    }

    //Sticky Header
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each attach adds one more StickyHeaderItemDecoration, which reads header data back
        // through the interface methods below.
        recyclerView.addItemDecoration(StickyHeaderItemDecoration(this))
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Walks back from itemPosition to the nearest header at or before it, returning 0 when
        // none is found. Example: with headers at 0 and 3, items 4 and 3 give 3, and item 2 gives
        // 0. itemPosition must be a valid index, since isHeader reads the list.
        var headerPosition = 0
        var position = itemPosition
        do {
            if (this.isHeader(position)) {
                headerPosition = position
                break
            }
            position -= 1
        } while (position >= 0)
        return headerPosition
    }

    override fun bindHeaderData(header: View, headerPosition: Int) {
        // The header label lives in tranDate of the synthetic header transaction.
        header.findViewById<TextView>(R.id.generic_header_text).text = transactionsList[headerPosition].transaction.tranDate
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return (transactionsList[itemPosition].getIsHeader())
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.listitem_generic_section_header
    }
}
