/*
 * Shows a confirmation list whose rows are built from ViewItem entries. Each entry's itemType is a
 * layout resource id, used both as the view type and as the layout to inflate. The two confirm
 * layouts get an icon, a key, a value, an edit icon and a switch, which appear according to the
 * item's flags. Any other layout only shows the item value as a header. Taps and switch changes go
 * to the optional listener along with the row position.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.ViewItem

class ConfirmRecyclerviewAdapter(val listener: ConfirmSelectionListener?) : RecyclerView.Adapter<ConfirmRecyclerviewAdapter.ItemViewHolder>() {

    /**
     * The list passed to setData is kept as it is, without a copy.
     */
    private var data = listOf<ViewItem>()


    inner class ItemViewHolder(val view: View, val listener: ConfirmSelectionListener?) : RecyclerView.ViewHolder(view) {
        fun bindData(viewItem: ViewItem, position: Int) {
            when (viewItem.itemType) {
                R.layout.listitem_confirm, R.layout.listitem_confirm_multiline -> {
                    val edit = view.findViewById<ImageView>(R.id.edit_icon)
                    val icon = view.findViewById<ImageView>(R.id.listitem_icon)
                    val header: TextView = view.findViewById(R.id.listitem_main_text)
                    val switch = view.findViewById<SwitchCompat>(R.id.edit_switch)
                    val value = view.findViewById<TextView>(R.id.listitem_sub_text)
                    icon.setImageResource(viewItem.itemIconRes)
                    header.text = viewItem.itemKey
                    if (viewItem.itemIsEditable) {
                        // The listener is nullable, so when it is null the edit tap does nothing.
                        edit.setOnClickListener { listener?.onItemSelected(position) }
                        edit.visibility = View.VISIBLE
                    } else {
                        edit.visibility = View.GONE
                    }
                    // The safe call lets a layout without a switch skip this step. Visibility is
                    // set on every bind, because recycled views keep their earlier state.
                    switch?.run {
                        if (viewItem.itemIsSwitchable) {
                            switch.setOnCheckedChangeListener { _, isChecked ->
                                listener?.onItemChecked(position, isChecked)
                            }
                            visibility = View.VISIBLE
                        } else visibility = View.GONE
                    }
                    // This safe call likewise covers a layout that has no value text view.
                    value?.text = viewItem.itemValue
                }
                else -> {
                    // Header layouts must contain generic_header_text, or this line fails.
                    view.findViewById<TextView>(R.id.generic_header_text).text = viewItem.itemValue
                }
            }
        }
    }

    fun setData(listData: List<ViewItem>) {
        data = listData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false),
            listener
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bindData(data[position], position)
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].itemType
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
