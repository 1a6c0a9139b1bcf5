/*
 * Shows a flat list of ViewItem rows in a RecyclerView, each either a key/value pair or a section
 * header. setData replaces the whole list and refreshes everything. Each item's itemType is a
 * layout resource id. It serves as the view type and also decides which text fields are filled.
 */
package com.ralnovel.efsmobileapp.view.main.transactions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.ViewItem

class TransactionDetailsAdapter : RecyclerView.Adapter<TransactionDetailsAdapter.DetailsViewHolder>() {
    var detailData: List<ViewItem> = emptyList()

    fun setData(data: List<ViewItem>) {
        detailData = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id returned by getItemViewType, so each distinct itemType
        // inflates its own layout directly.
        val view = inflater.inflate(viewType, parent, false)

        return DetailsViewHolder(view)
    }

    override fun onBindViewHolder(holder: DetailsViewHolder, position: Int) {
        holder.bindData(detailData[position])
    }

    override fun getItemCount(): Int {
        return detailData.size
    }

    override fun getItemViewType(position: Int): Int {
        return detailData[position].itemType
    }

    inner class DetailsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindData(viewitem: ViewItem) {
            // Any itemType other than the key/value layout is bound as a header, so that layout
            // must contain generic_header_text; only itemKey is shown there.
            if (viewitem.itemType == R.layout.listitem_generic_key_value) {
                view.findViewById<TextView>(R.id.generic_key).text = viewitem.itemKey
                view.findViewById<TextView>(R.id.generic_value).text = viewitem.itemValue
            } else {
                view.findViewById<TextView>(R.id.generic_header_text).text = viewitem.itemKey
            }
        }
    }
}
