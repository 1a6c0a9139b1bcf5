/*
 * Lists hazmat choices for an auto-complete field and marks the chosen entry with a check mark.
 * Clicking a row clears the selected flag on every item in data, sets it on the clicked item,
 * reports that item to the HazmatArrayAdapterListener and redraws. As a result, at most one item
 * stays selected after any click.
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

class HazmatAutoCompleteAdapter(
    context: Context,
    val selectableResourceId: Int,
    val layoutInflater: LayoutInflater,
    val data: Array<ArrayItem>,
    val listener: HazmatArrayAdapterListener

) : ArrayAdapter<HazmatAutoCompleteAdapter.ArrayItem>(context, selectableResourceId, data) {

    /**
     * selected is changed in place on the same objects held in data, and getView reads it to show
     * or hide the check mark.
     */
    class ArrayItem(val label: String, var selected: Boolean)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView: View? = convertView

        if (convertView == null) {
            convertView = layoutInflater.inflate(selectableResourceId, parent, false)
        }

        val item = getItem(position)!!

        if (item.selected) {
            convertView?.findViewById<ImageView>(R.id.item_check_mark)?.visibility = View.VISIBLE
        } else {
            convertView?.findViewById<ImageView>(R.id.item_check_mark)?.visibility = View.GONE
        }

        convertView?.findViewById<TextView>(R.id.item_text)?.setText(item.label)

        /**
         * The listener is set again on every bind, so a recycled view always acts on the item now
         * at its position.
         */
        convertView?.setOnClickListener {
            for (i in data) {
                i.selected = false
            }

            item.selected = true
            listener.onItemClicked(item)
            notifyDataSetChanged()
        }
        // Return the completed view to render on screen
        return convertView!!
    }
}
