/*
 * Vehicle counterpart of the truck dropdown adapter. It renders labelled ArrayItems and shows a
 * check mark only where selected is true. Selection is stored on the shared data array. Tapping a
 * row deselects every item, selects the tapped one, passes it to the VehicleArrayAdapterListener
 * and calls notifyDataSetChanged so the visible rows rebind.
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

class VehicleAutoCompleteAdapter(
        context: Context,
        val selectableResourceId: Int,
        val layoutInflater: LayoutInflater,
        val data: Array<ArrayItem>,
        val listener: VehicleArrayAdapterListener
) : ArrayAdapter<VehicleAutoCompleteAdapter.ArrayItem>(context, selectableResourceId, data) {

    class ArrayItem(
            val label: String,
            var selected: Boolean
    )

    override fun getView(
            position: Int,
            incomingView: View?,
            parent: ViewGroup
    ): View {

        /**
         * A recycled incomingView is reused; only when it is null is a new row inflated from
         * selectableResourceId.
         */
        var view = incomingView
                ?: layoutInflater.inflate(
                        selectableResourceId,
                        parent,
                        false
                )

        /**
         * getItem is forced non-null, which depends on position being within data.
         */
        val item = getItem(position)!!
        if (item.selected) {
            view.findViewById<ImageView>(R.id.item_check_mark).visibility = View.VISIBLE
        } else {
            view.findViewById<ImageView>(R.id.item_check_mark).visibility = View.GONE
        }

        view.findViewById<TextView>(com.ralnovel.efsmobileapp.R.id.item_text).text = item.label
        /**
         * The item used here is the one captured at this getView call, so a reused row reports
         * whatever it was last bound to.
         */
        view.setOnClickListener {
            for (item in data) {
                item.selected = false
            }
            item.selected = true
            listener.onItemClicked(item)
            notifyDataSetChanged()
        }

        return view
    }
}
