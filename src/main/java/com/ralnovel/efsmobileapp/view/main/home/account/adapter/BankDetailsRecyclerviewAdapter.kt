/*
 * Shows a list of bank-detail rows in which each row's layout resource id is also its view type.
 * setData replaces the rows in place. onCreateViewHolder inflates the view type it is given, and
 * bindData fills in the row's text according to which of the three layouts it has. Only blue-text
 * rows pass their itemIconRes to the listener when clicked. The decoration from getItemDecoration
 * reads the same backing list, using BankDetailListItem.getIsHeader to tell section headers from
 * the other rows.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.VerticalSpaceItemDecoration
import com.ralnovel.efsmobileapp.utility.ViewItem
import com.ralnovel.efsmobileapp.view.base.components.HeaderEnabledListItem

class BankDetailsRecyclerviewAdapter(private val listener: ItemSelectedListener):
    RecyclerView.Adapter<BankDetailsRecyclerviewAdapter.BankDetailViewHolder>() {
    private val detailsList = mutableListOf<BankDetailListItem>()

    fun setData(items: List<BankDetailListItem>){
        // The list object is kept, so a decoration taken before this call sees the new rows.
        detailsList.clear()
        detailsList.addAll(items)
        // This is a full refresh, because any row's view type may have changed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankDetailViewHolder {
        // viewType is the row's layout resource id, so it can be inflated directly.
        return BankDetailViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: BankDetailViewHolder, position: Int) {
        holder.bindData(detailsList[position])
    }

    override fun getItemCount(): Int {
        return detailsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a key-value row returns R.layout.listitem_generic_key_value.
        // onCreateViewHolder inflates that id and bindData switches on it.
        return detailsList[position].row.itemType
    }

    fun getItemDecoration(): RecyclerView.ItemDecoration {
        // Passes detailsList itself, so the decoration always reads the adapter's current rows.
        return VerticalSpaceItemDecoration(1, detailsList)
    }

    inner class BankDetailViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        fun bindData(listItem: BankDetailListItem){
            val row = listItem.row
            // An itemType that matches none of the three layouts leaves the inflated view without
            // any text or click listener.
            when (row.itemType) {
                R.layout.listitem_generic_section_header -> {
                    view.findViewById<TextView>(R.id.generic_header_text).text = row.itemKey
                }
                R.layout.listitem_generic_key_value -> {
                    view.findViewById<TextView>(R.id.generic_key).text = row.itemKey
                    view.findViewById<TextView>(R.id.generic_value).text = row.itemValue
                }
                R.layout.listitem_blue_text -> {
                    view.findViewById<TextView>(R.id.generic_text).text = row.itemKey
                    // The transfer-activity row carries the ppdHeaderId in itemIconRes.
                    view.setOnClickListener {
                        listener.onItemSelected(row.itemIconRes)
                    }
                }
            }
        }
    }

    class BankDetailListItem(val row: ViewItem): HeaderEnabledListItem {
        override fun getIsHeader(): Boolean {
            // For example, a key-value row returns false here.
            return row.itemType == R.layout.listitem_generic_section_header
        }
    }
}
