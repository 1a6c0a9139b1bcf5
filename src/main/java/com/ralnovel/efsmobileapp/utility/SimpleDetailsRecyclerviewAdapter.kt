/*
 * RecyclerView adapter that shows label and value pairs as two-column rows. Before they are shown,
 * setData removes each pair whose lowercased label matches one of the excluded names in the
 * companion object. setData replaces the whole list and refreshes every row, so callers must pass
 * the full set each time.
 */
package com.ralnovel.efsmobileapp.utility

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R

class SimpleDetailsRecyclerviewAdapter : RecyclerView.Adapter<SimpleDetailsRecyclerviewAdapter.SimpleViewHolder>() {

    /**
     * Starts empty, so the item count is zero until setData is called.
     */
    private var filterFields = emptyList<Pair<String, String>>()

    class SimpleViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        // Looks up both text views again on every bind and writes the label on the left and the
        // value on the right.
        fun bindData(item: Pair<String, String>) {
            val leftTextView = view.findViewById<TextView>(R.id.list_item_left_text)
            val rightTextView = view.findViewById<TextView>(R.id.list_item_right_text)
            leftTextView.text = item.first
            rightTextView.text = item.second
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_reject_details, parent, false)
        return SimpleViewHolder(view)
    }

    fun setData(data: List<Pair<String, String>>) {
        val exclusionSet = setOf(DRIVER_NAME, LOCATION, DRIVER_ID, UNIT_HASH, UNIT)
        // Matching is exact and case-insensitive on the label only, so "Driver Name" is dropped
        // but "Driver Name:" is kept.
        val filteredData = data.filter { x -> !exclusionSet.contains(x.first.lowercase()) }
        filterFields = filteredData
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filterFields.size

    override fun onBindViewHolder(holder: SimpleViewHolder, position: Int) {
        holder.bindData(filterFields[position])
    }

    companion object {
        const val DRIVER_NAME = "driver name"
        const val LOCATION = "location"
        const val DRIVER_ID = "driver id"
        const val UNIT_HASH = "unit #"
        const val UNIT = "unit"
    }
}
