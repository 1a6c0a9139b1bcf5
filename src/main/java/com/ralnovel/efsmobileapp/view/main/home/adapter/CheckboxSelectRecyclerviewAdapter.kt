/*
 * Shows seven weekday checkboxes and keeps their state in a parallel list of 0/1 flags. Callers
 * seed the flags with setSelections and read them back with itemSelections. Each click writes its
 * flag before the listener is told, so onSelected can read the updated state at once.
 */
package com.ralnovel.efsmobileapp.view.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R

class CheckboxSelectRecyclerviewAdapter(val listener: CheckboxSelectListener) : RecyclerView.Adapter<CheckboxSelectRecyclerviewAdapter.SelectionsViewHolder>() {
    val weekdays = listOf(R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday, R.string.friday, R.string.saturday, R.string.sunday)
    /**
     * Entry i belongs to weekdays[i]. Binding treats any positive value as checked, and clicks
     * store 1 or 0.
     */
    val selectedItems = mutableListOf(0, 0, 0, 0, 0, 0, 0)

    /**
     * Copies by index. A list longer than seven throws IndexOutOfBoundsException, and a shorter
     * one leaves the remaining days as they were.
     */
    fun setSelections(selections: List<Int>) {
        selections.forEachIndexed { index, selection ->
            selectedItems[index] = selection
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectionsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_checkbox_select, parent, false))

    override fun onBindViewHolder(holder: SelectionsViewHolder, position: Int) = holder.bindData(position)

    override fun getItemCount(): Int = weekdays.count()

    /**
     * Returns the backing list itself, so later clicks show up in the returned value.
     */
    fun itemSelections(): List<Int> {
        return selectedItems
    }

    inner class SelectionsViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bindData(position: Int) {
            val checkBox = view.findViewById<CheckBox>(R.id.checkbox_value)
            checkBox.text = view.context.getString(weekdays[position])
            checkBox.isChecked = selectedItems[position] > 0
            checkBox.setOnClickListener {
                selectedItems[position] = if (!checkBox.isChecked) 0 else 1
                listener.onSelected()
            }
        }
    }
}
