/*
 * Shows a list of string resource ids as tappable rows, highlights the row whose SelectableItem
 * flag is set and reports picks to an ItemSelectedListener. setData wraps the ids with their
 * flags, and a tap moves the flag through setSelected before the full refresh rebinds every row.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.recyclerview.SelectableItem

class TransferTypeRecyclerviewAdapter(
    val listener: ItemSelectedListener
) : RecyclerView.Adapter<TransferTypeRecyclerviewAdapter.SelectableViewHolder>() {
    private var data: List<SelectableItem<Int>> = listOf()

    /**
     * A null selected matches no id, so every row starts unselected; a duplicated id equal to
     * selected flags each copy.
     */
    fun setData(items: List<Int>, selected: Int?) {
        this.data = items.map { SelectableItem(it, it == selected) }
        notifyDataSetChanged()
    }

    private fun setSelected(position: Int) {
        // The old flag is cleared before the new one is set, so one tap leaves one highlighted
        // row; with no prior selection the ?. skips the reset.
        data.firstOrNull { it.isSelected }?.isSelected = false
        data[position].isSelected = true
        notifyDataSetChanged()
    }

    inner class SelectableViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindData(
            selectableItem: SelectableItem<Int>,
            position: Int
        ) {
            view.findViewById<TextView>(R.id.selectable_item_text).text =
                view.context.getString(selectableItem.item)
            view.setOnClickListener {
                // position is captured at bind time, but the full refresh from setSelected rebinds
                // every row and renews it.
                setSelected(position)
                listener.onItemSelected(selectableItem.item)
            }
            view.background = if (selectableItem.isSelected) {
                view.context.getDrawable(R.drawable.listitem_background_selected_mid)
            } else {
                view.context.getDrawable(R.drawable.listitem_background_unselected)
            }
            // Reporting the selected item on bind tells the listener about the choice passed to
            // setData without a tap.
            if (selectableItem.isSelected) {
                listener.onItemSelected(selectableItem.item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder =
        SelectableViewHolder(
            LayoutInflater.from(parent.context).inflate(viewType, parent, false),
        )

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        holder.bindData(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    /**
     * The layout id doubles as the view type, which onCreateViewHolder inflates directly.
     */
    override fun getItemViewType(position: Int): Int = R.layout.listitem_selectable_item
}
