/*
 * Lists saved routes in descending id order, with each row reading "To" the last destination over
 * "from" the first. setData stores a sorted copy in detailData and redraws, and clearData empties
 * it. Every row uses the saved-trip layout, whose id is returned as the view type and inflated
 * directly. A tap hands the SavedRoute to the SavedTripsAdapterListener.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.SavedRoute

class SavedTripsAdapter(val listener: SavedTripsAdapterListener) : RecyclerView.Adapter<SavedTripsAdapter.SavedTripViewHolder>() {
    var detailData: List<SavedRoute> = listOf()

    fun setData(data: List<SavedRoute>) {
        // For example, ids 3, 7 and 5 are shown as 7, 5, 3.
        detailData = data.sortedByDescending { it.id }
        notifyDataSetChanged()
    }

    fun clearData() {
        detailData = listOf()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : SavedTripViewHolder {
        val viewItem = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return SavedTripViewHolder(viewItem)
    }

    inner class SavedTripViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bindData(savedRoute: SavedRoute) {
            val titleView = view.findViewById<TextView>(R.id.address_text)
            val subTitleText = view.findViewById<TextView>(R.id.address_subtext)
            // destinations must not be empty, because take(1)[0] throws on an empty list. With one
            // destination, both lines name it.
            val firstDestination = savedRoute.destinations.take(1)[0]
            val lastDestination = savedRoute.destinations.takeLast(1)[0]

            titleView.text = lastDestination.getShortTitle("To")
            subTitleText.text = firstDestination.getShortTitle("from")

            view.setOnClickListener {
                listener.onSelectedSavedTrip(savedRoute)
            }
        }

    }

    override fun onBindViewHolder(holder: SavedTripViewHolder, position: Int) {
        holder.bindData(detailData[position])
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.listitem_saved_trip
    }

    override fun getItemCount(): Int {
        return detailData.count()
    }
}
