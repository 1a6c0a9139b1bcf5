/*
 * Backs a dropdown of labeled items with single selection, where each row shows its label and a
 * check mark only when selected. Clicking a row clears every item's selected flag, marks the
 * clicked one, tells the listener and redraws all rows. The data array is shared with the base
 * ArrayAdapter, so selection state lives in the items themselves.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.ralnovel.efsmobileapp.R

class ClassAutoCompleteAdapter(
    context: Context,
    val selectableResourceId: Int,
    val layoutInflater: LayoutInflater,
    val data: Array<ArrayItem>,
    val listener: ClassArrayAdapterListener): ArrayAdapter<ClassAutoCompleteAdapter.ArrayItem>(context, selectableResourceId, data) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Rows are recycled, so the check mark visibility is set on both branches to keep a reused
        // view from showing an old mark.
        val view = convertView ?: layoutInflater.inflate(selectableResourceId, parent, false)

        val item = getItem(position)!!
        if (item.selected)
            view.findViewById<ImageView>(R.id.item_check_mark).visibility = View.VISIBLE
        else
            view.findViewById<ImageView>(R.id.item_check_mark).visibility = View.GONE

        view.findViewById<TextView>(R.id.item_text).text = item.label

        view.setOnClickListener {
            data.forEach { arrayItem -> arrayItem.selected = false }
            item.selected = true
            listener.onItemClicked(item)
            notifyDataSetChanged()
        }
        return view
    }

    class ArrayItem(val label: String, var selected: Boolean)
}
