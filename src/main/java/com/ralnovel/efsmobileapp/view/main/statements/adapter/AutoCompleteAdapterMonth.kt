/*
 * Shows the month rows with a check mark on selected ones and passes each clicked row to an
 * ArrayAdapterMonthListener. The selected flag is stored on the ArrayItem objects in data, which
 * getView reads when drawing and rewrites on click. A click clears every flag, marks only the
 * clicked row, notifies the listener and redraws the list.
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

class AutoCompleteAdapterMonth(context: Context,
                               val selectableResourceId: Int,
                               val layoutInflater: LayoutInflater,
                               val data: Array<ArrayItem>,
                               val listener: ArrayAdapterMonthListener
): ArrayAdapter<AutoCompleteAdapterMonth.ArrayItem>(context, selectableResourceId, data){

    class ArrayItem (val label: String, var selected: Boolean)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        /**
         * convertView can be a recycled row from another position, so its check mark is reset
         * explicitly in both cases below.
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

            // Runs after the flags are updated, so the listener sees exactly one selected item.
            listener.onItemClicked(data[position])

            // Needed so the row that held the old selection is drawn again without its mark.
            notifyDataSetChanged()
        }

        return view
    }
}
