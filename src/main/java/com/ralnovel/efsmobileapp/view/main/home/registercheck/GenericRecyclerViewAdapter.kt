/*
 * Shows a flat list of text rows and section headers, and passes taps on non-header rows to an
 * optional listener by position. Each item's header flag picks its layout, that layout id doubles
 * as the view type, and the holder fills the matching text view. resetData replaces the whole list
 * and redraws every row.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.components.HeaderEnabledListItem

class GenericRecyclerViewAdapter(
    private val listener: GenericItemsListener? = null,
    private var data: List<ListItem> = emptyList()) : RecyclerView.Adapter<GenericRecyclerViewAdapter.GenericItemViewHolder>() {

    class ListItem(val itemText: String, val isHeader: Boolean) : HeaderEnabledListItem {
        override fun getIsHeader(): Boolean {
            return isHeader
        }
    }

    fun resetData(itemList: List<ListItem>) {
        data = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericItemViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly.
        return GenericItemViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false), listener)
    }

    override fun onBindViewHolder(holder: GenericItemViewHolder, position: Int) {
        holder.bindData(data[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position].isHeader) R.layout.listitem_generic_section_header else R.layout.listitem_generic_text
    }

    override fun getItemCount(): Int = data.size

    inner class GenericItemViewHolder(val view: View, private val listener: GenericItemsListener?) : RecyclerView.ViewHolder(view) {

        fun bindData(item: ListItem, position: Int) {
            // Header rows get no click listener, so tapping them never reaches the listener.
            if (item.isHeader) {
                view.findViewById<TextView>(R.id.generic_header_text).text = item.itemText
            } else {
                view.findViewById<TextView>(R.id.generic_text).text = item.itemText
                // The position is taken at bind time; with a null listener the tap does nothing.
                view.setOnClickListener { listener?.onItemSelected(position) }
            }
        }
    }
}
