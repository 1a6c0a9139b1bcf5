package com.ralnovel.efsmobileapp.view.main.home.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.components.HeaderEnabledListItem

class AccountManagementAdapter(private val listener: AccountItemsListener):
    RecyclerView.Adapter<AccountManagementAdapter.AccountItemViewHolder>() {

    private var itemList: List<ListItem> = emptyList()

    fun resetData(items: List<ListItem>){
        itemList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountItemViewHolder {
        // viewType is the row's layout resource id, so it can be inflated directly.
        return AccountItemViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: AccountItemViewHolder, position: Int) {
        holder.bindData(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].layoutResId
    }

    inner class AccountItemViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        fun bindData(listItem: ListItem){
            // Each row layout holds only some of these views; the missing ones are skipped.
            view.findViewById<TextView>(R.id.generic_header_text)?.text = listItem.title
            view.findViewById<TextView>(R.id.generic_text)?.text = listItem.title
            view.findViewById<TextView>(R.id.listitem_main_text)?.text = listItem.title
            view.findViewById<TextView>(R.id.listitem_secondary_text)?.text = listItem.itemValue

            view.findViewById<SwitchCompat>(R.id.listitem_switch)?.let { switch ->
                switch.text = listItem.title
                // The listener is cleared first, so restoring the state of a recycled row reports
                // nothing.
                switch.setOnCheckedChangeListener(null)
                switch.isChecked = listItem.itemChecked || listItem.isSelected
                switch.isEnabled = listItem.isEnabled
                switch.setOnCheckedChangeListener { _, isChecked ->
                    listener.onAccountItemChecked(listItem.itemType, isChecked)
                }
            }

            // Header rows get no click listener.
            if (listItem.isHeader) {
                view.setOnClickListener(null)
            } else {
                view.setOnClickListener {
                    listener.onAccountItemSelected(listItem.actionType)
                }
            }
        }
    }

    /**
     * A row of the list. A row without an actionType reports its itemType when tapped.
     */
    class ListItem(
        val title: String,
        val layoutResId: Int,
        val isHeader: Boolean = false,
        val itemType: Int = -1,
        val itemValue: String? = null,
        val itemChecked: Boolean = false,
        val isSelected: Boolean = false,
        val isEnabled: Boolean = true,
        val isFirstInSection: Boolean = false,
        val actionType: Int = itemType
    ): HeaderEnabledListItem {
        override fun getIsHeader(): Boolean {
            return isHeader
        }
    }
}
