/*
 * Shows 28 numbered day-of-month checkboxes backed by a list of 0/1 flags. setSelections loads
 * saved flags and triggers a full rebind. Each click stores the new state and then calls the
 * listener. itemSelections hands the flags back. Row count and list size are both fixed at 28.
 */
package com.ralnovel.efsmobileapp.view.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R

class MonthlySelectRecyclerviewAdapter(val listener: CheckboxSelectListener) : RecyclerView.Adapter<MonthlySelectRecyclerviewAdapter.SelectionsViewHolder>() {
    /**
     * Index n stands for day n + 1, so the last entry (index 27) is day 28.
     */
    val selectedItems = mutableListOf(0, 0, 0, 0, 0, 0, 0,
                                      0, 0, 0, 0, 0, 0, 0,
                                      0, 0, 0, 0, 0, 0, 0,
                                      0, 0, 0, 0, 0, 0, 0)

    /**
     * More than 28 values throws IndexOutOfBoundsException. Fewer leaves the later days untouched.
     */
    fun setSelections(selections: List<Int>) {
        selections.forEachIndexed { index, selection ->
            selectedItems[index] = selection
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectionsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_checkbox_number, parent, false))

    override fun onBindViewHolder(holder: SelectionsViewHolder, position: Int) = holder.bindData(position)

    inner class SelectionsViewHolder(val view: View): RecyclerView.ViewHolder(view) {
        fun bindData(position: Int) {
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox_value)
            val numtext = view.findViewById<TextView>(R.id.checkbox_text)
            // Position 0 is formatted as 1 and position 27 as 28 through the numtext format
            // string.
            numtext.text = String.format(view.context.getString(R.string.numtext), position + 1)
            // Only exactly 1 counts as checked, unlike the weekday adapter, which accepts any
            // positive value.
            checkBox.isChecked = selectedItems[position]  == 1
            checkBox.setOnClickListener {
                selectedItems[position] = if (!checkBox.isChecked) 0 else 1
                listener.onSelected()
            }
        }
    }

    /**
     * Must stay equal to selectedItems.size, or binding will index past the list.
     */
    override fun getItemCount(): Int = 28

    fun itemSelections(): List<Int> {
        return selectedItems
    }


}
