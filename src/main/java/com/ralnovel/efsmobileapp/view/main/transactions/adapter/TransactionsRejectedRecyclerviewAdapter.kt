/*
 * Lists rejected card transactions under month headers in a RecyclerView and feeds a sticky-header
 * decoration. setData inserts a synthetic header, with id 0 and the month name in posDate,
 * whenever the month name differs from the previous item's. The view-type, binding and
 * sticky-header methods all read that combined list. Tapping a reject row hands its
 * TransactionReject to the listener, and no further pages are requested from here.
 */
package com.ralnovel.efsmobileapp.view.main.transactions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.TransactionReject
import com.ralnovel.efsmobileapp.utility.StickyHeaderItemDecoration
import com.ralnovel.efsmobileapp.utility.StickyHeaderItemDecorationInterface
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.view.base.components.HeaderEnabledListItem

import java.text.SimpleDateFormat

class TransactionsRejectedRecyclerviewAdapter(private val listener: TransactionsRejectedRecyclerViewListener): RecyclerView.Adapter<TransactionsRejectedRecyclerviewAdapter.TransactionsViewHolder>(), StickyHeaderItemDecorationInterface {
    private var transactionsList: List<TransactionRejectListItem> = emptyList()

    /**
     * Any reject with id 0, synthetic or not, counts as a header.
     */
    class TransactionRejectListItem(val transactionReject: TransactionReject): HeaderEnabledListItem {
        override fun getIsHeader(): Boolean {
            return transactionReject.id == 0
        }
    }

    fun setData(transactions: List<TransactionReject>) {
        val items = mutableListOf<TransactionRejectListItem>()
        var currentMonth = ""
        for (transaction in transactions) {
            var transactionMonth = SimpleDateFormat("MMMM").format(transaction.transactionDate())

            // Only adjacent items are compared, by month name alone. For example, January,
            // February, January yields three headers, and two adjacent Januarys of different years
            // share one.
            if (currentMonth != transactionMonth) {
                // Add month header
                val transaction = TransactionReject(id = 0, posDate = transactionMonth)
                items.add(TransactionRejectListItem(transaction))
                currentMonth = transactionMonth
            }

            items.add(TransactionRejectListItem(transaction))
        }

        transactionsList = items
        notifyDataSetChanged()
    }

    inner class TransactionsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindData(listItem: TransactionRejectListItem) {
            val transactionReject = listItem.transactionReject

            if (listItem.getIsHeader()) {
                view.findViewById<TextView>(R.id.generic_header_text).text = transactionReject.posDate
            }else {
                // Reject rows reuse the listitem_transaction layout, and the reject icon is
                // switched on here.
                view.findViewById<ImageView>(R.id.reject_icon).visibility = View.VISIBLE

               // Set the masked card number field
                view.findViewById<TextView>(R.id.listitem_main_text).text = String.format(view.context.getString(R.string.card_number_mask), transactionReject.cardNum.takeLast(4))

               // Set the error description
               view.findViewById<TextView>(R.id.listitem_subtext).text = transactionReject.errorDesc

               // Set the Date
               view.findViewById<TextView>(R.id.listitem_right_text).text = transactionReject.transactionListDateFormat()

               // Every reject row is tappable. Header rows use another view type, so their holders
               // are never bound as rows.
               view.apply {
                   setOnClickListener {
                       listener.onTransactionSelected(transactionReject)
                   }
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
         // Binding the last row triggers nothing extra; the whole list arrives through setData.
         holder.bindData(transactionsList[position])
    }

    override fun getItemCount(): Int {
        return transactionsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (transactionsList[position].getIsHeader()) {
            R.layout.listitem_generic_section_header
        }else {
            R.layout.listitem_transaction
        }
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration {
        // The spacing value 1 and the current list are passed in; setData later assigns a new list
        // rather than changing this one.
        return VerticalSpaceItemDecoration(1, transactionsList)
    }

    //Sticky Header
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Each attach adds one more StickyHeaderItemDecoration, which reads header data back
        // through the methods below.
        recyclerView.addItemDecoration(StickyHeaderItemDecoration(this))
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Walks back to the nearest header at or before itemPosition, returning 0 if none is
        // found. Example: with headers at 0 and 4, item 6 gives 4. itemPosition must be a valid
        // index.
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
        // The header label is the month name stored in posDate by setData.
        header.findViewById<TextView>(R.id.generic_header_text).text = transactionsList[headerPosition].transactionReject.posDate
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return (transactionsList[itemPosition].getIsHeader())
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return R.layout.listitem_generic_section_header
    }
}
