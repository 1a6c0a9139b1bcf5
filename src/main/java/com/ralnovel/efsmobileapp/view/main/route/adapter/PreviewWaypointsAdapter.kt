/*
 * Shows a route preview as a list. The first row is the start with the total distance, the last
 * row is the end, and the middle rows are waypoints, fuel stops or a collapsed fuel-stop row.
 * setData keeps the full list plus a two-row list of just the first and last items, and
 * showFuelStops swaps the displayed list between them and toggles the end row's mile text.
 * getItemViewType returns a layout resource id, which onCreateViewHolder inflates directly, and
 * bindData fills each row according to its position. Taps on typed rows other than the current
 * location go to the PreviewItemSelectionListener.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.RouteItem
import kotlin.math.roundToInt

class PreviewWaypointsAdapter(private val listener: PreviewItemSelectionListener) : RecyclerView.Adapter<PreviewWaypointsAdapter.WaypointViewHolder>() {
    /**
     * The list currently shown is either allData or onlyAddresses, so positions and the end-row
     * test both follow whichever is active.
     */
    private var data : List<RouteItem> = listOf()
    private var allData : List<RouteItem> = listOf()
    private var onlyAddresses : MutableList<RouteItem> = mutableListOf()
    private var shouldShowFuelStops = true
    private var fuelstopCount = 0
    private var distance : Long = 0
    /**
     * Read when binding the end row; it is false while collapsed, so the end row then shows no leg
     * distance.
     */
    private var showMileText = true

    /**
     * Needs at least one item, because addresses[0] and the last index throw on an empty list.
     * With one item, both rows of onlyAddresses are that same item. data is reset to the full
     * list, while showMileText is left as it was.
     */
    fun setData(addresses: List<RouteItem>, totalDistance: Long) {
        allData = addresses
        data = addresses

        distance = totalDistance

        // Counts type-1 items, which getItemViewType draws as fuel stops; showFuelStops uses this
        // count to decide whether hiding may take effect.
        fuelstopCount = addresses.filter { it.itemType == 1 }.size
        onlyAddresses.clear()
        onlyAddresses.add(addresses[0])
        onlyAddresses.add(addresses[addresses.size - 1])
        notifyDataSetChanged()
    }

    /**
     * Hiding only takes effect when fuelstopCount is above zero. For example, a route of start,
     * two waypoints and end with no fuel stops stays at four rows when asked to hide.
     */
    fun showFuelStops(shouldShow : Boolean) {
        shouldShowFuelStops = shouldShow
        if (shouldShowFuelStops || fuelstopCount == 0) {
            data = allData
            showMileText = true
        } else {
            showMileText = false
            data = onlyAddresses
        }
        notifyDataSetChanged()
    }

    /**
     * Collapses to the start and end rows unconditionally, even when the route has no fuel stops,
     * unlike the Boolean overload.
     */
    fun showFuelStops() {
        showMileText = false
        data = onlyAddresses
        notifyDataSetChanged()
    }

    inner class WaypointViewHolder(val view: View, private val listener: PreviewItemSelectionListener) : RecyclerView.ViewHolder(view) {
        fun bindData(routeItem: RouteItem, position: Int) {
            val address = view.findViewById<TextView>(R.id.address_main)
            val milesText = view.findViewById<TextView>(R.id.textview_total_miles)
            val locationIcon = view.findViewById<ImageView>(R.id.address_icon)
            // A recycled row may have been the end row, so the miles and a waypoint's pin start over.
            milesText.text = ""
            if (routeItem.itemType == 0) locationIcon.setImageResource(R.drawable.ic_location_pin)
            // The value of this branch becomes the address text. Position 0 is checked before the
            // end test, so a one-item list shows only the start form.
            address.text = if (position == 0) {
                milesText.background = view.context.getDrawable(R.drawable.rounded_text_background)
                // distance is shown as stored, so 250 gives "Total 250 mi".
                val newText = "Total ${distance} mi"
                // make the total bold
                val sb = SpannableStringBuilder(newText)

                sb.setSpan(
                    StyleSpan(Typeface.BOLD), // Span to add
                    0, // Start of the span (inclusive)
                    sb.length, // End of the span (exclusive)
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                ) // Do not extend the span when text add later

                milesText.text = sb
                val addressText = "Start: ${routeItem.toString()}"
                val addressStringBuilder = SpannableStringBuilder(addressText)
                // Bolds the first five characters, the word "Start" in "Start: ...".
                addressStringBuilder.setSpan(StyleSpan(Typeface.BOLD), // Span to add
                    0, // Start of the span (inclusive)
                    5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                addressStringBuilder
            } else if (position == data.size - 1) {
                milesText.background = view.context.getDrawable(R.drawable.background_white)
                if (showMileText) {
                    // Only lists with at least one middle row show the end leg distance; a bare
                    // two-row start-and-end list leaves it blank.
                    if(data.size > 2)
                    {
                        val itemDistance = routeItem.distance
                        if (itemDistance != null) {
                            // A finite distance such as 12.6 is rounded to "13 mi"; NaN cannot be
                            // rounded to an Int, so it is printed as it is.
                            if (!itemDistance.isNaN())
                                milesText.text = "${routeItem.distance?.roundToInt()} mi"
                            else
                                milesText.text = "${routeItem.distance} mi"
                        }
                    }
                }
                locationIcon.setImageResource(R.drawable.ic_preview_location_end)
                val addressText = "End: ${routeItem.toString()}"

                val addressStringBuilder = SpannableStringBuilder(addressText)
                // Bolds the first three characters, the word "End".
                addressStringBuilder.setSpan(StyleSpan(Typeface.BOLD), // Span to add
                    0, // Start of the span (inclusive)
                    3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                addressStringBuilder
            } else if (routeItem.itemType == null){
                routeItem.toString()
            } else {
                milesText.background = view.context.getDrawable(R.drawable.background_white)
                val itemDistance = routeItem.distance
                if (itemDistance != null) {
                    if (!itemDistance.isNaN())
                        milesText.text = "${routeItem.distance?.roundToInt()} mi"
                    else
                        milesText.text = "${routeItem.distance} mi"
                }
                routeItem.toString()
            }

            // Start and end rows are clickable as well as middle ones; the current-location row
            // and untyped rows get no listener set here.
            if (routeItem.address != "Current location" && routeItem.itemType != null) {
                view.setOnClickListener {
                    listener.selectedPreviewItem(routeItem)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaypointViewHolder {
        // viewType is a layout id from getItemViewType, so it can be inflated as it is.
        val viewItem = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return WaypointViewHolder(viewItem, this.listener)
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 uses the waypoint layout unless its address is the current-location marker, type
        // 1 uses the fuel-stop layout, and anything else, including null, uses the collapsed row.
        return when (data[position].itemType) {
            0 -> {
                if (data[position].address == "Current location")
                    R.layout.listitem_preview_current_location
                else
                    R.layout.listitem_preview_waypoint
            }
            1 -> {
                R.layout.listitem_preview_fuelstop
            }
            else -> {
                R.layout.listitem_collapsed_fuel_stops
            }
        }
    }

    override fun onBindViewHolder(holder: WaypointViewHolder, position: Int) {
        holder.bindData(data[position], position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
