/*
 * Shows labelled rows with a check mark on selected rows and reports the clicked row to an
 * ArrayAdapterListener. Selection state lives on each ArrayItem in the shared data array, so
 * getView both reads and rewrites it. A click leaves only the clicked row selected, then redraws
 * every row from that state.
 */
package com.ralnovel.efsmobileapp.view.main.statements.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.ralnovel.efsmobileapp.R

class AutoCompleteAdapter (context: Context,
                           val selectableResourceId: Int,
                           val layoutInflater: LayoutInflater,
                           val data: Array<ArrayItem>,
                           val listener: ArrayAdapterListener
): ArrayAdapter<AutoCompleteAdapter.ArrayItem>(context, selectableResourceId, data){

    class ArrayItem (val label: String, var selected: Boolean)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        /**
         * A recycled row may still show an old check mark, so both visibility branches below must
         * always run.
         */
        val view: View = convertView ?: layoutInflater.inflate(selectableResourceId, parent, false)

        val item = data[position]

        //sets the visibility of the check mark
        if(item.selected){
            view.findViewById<ImageView>(R.id.item_check_mark).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.item_check_mark).visibility = View.GONE
        }

        view.findViewById<TextView>(R.id.item_text).text = item.label

        //creates a listener for the drop down options
        view.setOnClickListener {
            //sets all items to not selected
            data.forEach { arrayItem ->
                arrayItem.selected = false
            }

            //sets the clicked item to selected
            data[position].selected = true

            // The listener is called after the flags change, so it already sees the new single
            // selection.
            listener.onItemClicked(data[position])

            // Redraws all rows so the row that was checked before loses its mark.
            notifyDataSetChanged()
        }

        return view
    }
}
