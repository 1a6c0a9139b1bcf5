/*
 * Draws fuel stations on a Google Map through the clustering library. A single station gets its
 * own icon and price title, while a group of two or more becomes one icon showing the lowest
 * price. One inflated marker view and one IconGenerator are reused for every cluster icon, with
 * the image swapped before each bitmap is made. Best-price stations are drawn above the others by
 * raising their z-index.
 */
package com.ralnovel.efsmobileapp.view.main.route.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.FuelStation
import com.ralnovel.efsmobileapp.utility.extensions.getMapMarker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class FuelStationClusterRenderer(val manager: ClusterManager<FuelStation>,
                                 val context: Context,
                                 val map: GoogleMap,
                                 val layoutInflater: LayoutInflater)
    : DefaultClusterRenderer<FuelStation>(context, map, manager) {

    private val clusterIconGenerator = IconGenerator(context)
    private var markerView: View = layoutInflater.inflate(R.layout.cluster_marker_layout, null)

    /**
     * Reset to the cluster size whenever a cluster is about to render, and raised by one for each
     * best-price station updated, so later best-price markers stack above earlier ones.
     */
    private var currentZIndex: Float = 0F

    init {
        clusterIconGenerator.setContentView(markerView)
        clusterIconGenerator.setBackground(null)
    }

    override fun onBeforeClusterItemRendered(item: FuelStation, markerOptions: MarkerOptions) {
        markerOptions
            .icon(getItemIcon(item))
            .title(item.displayPrice(context))
    }

    override fun onClusterItemUpdated(fuelStation: FuelStation, marker: Marker) {
        marker.setIcon(getItemIcon(fuelStation))
        marker.setTitle((fuelStation.displayPrice(context, 3)))
        if(fuelStation.bestPrice == true) {
            currentZIndex += 1.0f
            marker.setZIndex(currentZIndex)
        }
    }

    private fun getItemIcon(item: FuelStation): BitmapDescriptor {
        // Expects getMapMarker to return options with an icon set.
        return item.getMapMarker(context).icon!!
    }

    override fun onBeforeClusterRendered(cluster: Cluster<FuelStation>, markerOptions: MarkerOptions) {
        currentZIndex = cluster.size.toFloat()
        // Lowest price among the cluster's stations; null only for an empty cluster.
        val lowestPricedItem =
            cluster.items.minByOrNull { clusterItem ->  clusterItem.price }
        markerOptions.icon(getClusterIcon(cluster, lowestPricedItem?.price))
    }

    override fun onClusterUpdated(cluster: Cluster<FuelStation>, marker: Marker) {
        val lowestPricedItem =
            cluster.items.minByOrNull { clusterItem ->  clusterItem.price }
        marker.setIcon(getClusterIcon(cluster, lowestPricedItem?.price))
    }

    private fun getClusterIcon(
        cluster: Cluster<FuelStation>,
        lowestPrice: Float?
    ): BitmapDescriptor {
        val markerText: String
        val bestValueStation: FuelStation?

        if (lowestPrice != 999.99f) {
            // Prefixes a dollar sign, drops the last character and adds a plus: 3.459 gives
            // "$3.459", then "$3.45+". When even the lowest price is 999.99, no station has a
            // price and "N/A" is shown.
            markerText = "$$lowestPrice"
                .substring(0, "$$lowestPrice".length - 1) + "+"
            // The best-price cluster image is used only when a priced cluster holds a station with
            // bestPrice true.
            bestValueStation = cluster.items.firstOrNull { clusterItem -> clusterItem.bestPrice == true }
        }
        else {
            markerText = "N/A"
            bestValueStation = null
        }

        if (bestValueStation != null) {
            markerView.findViewById<ImageView>(R.id.marker_icon).setImageResource(R.drawable.ic_best_price_cluster_icon)
            clusterIconGenerator.setContentView(markerView)
        }
        else{
            markerView.findViewById<ImageView>(R.id.marker_icon).setImageResource(R.drawable.ic_normal_cluster_icon)
            clusterIconGenerator.setContentView(markerView)
        }

        // makeIcon renders the shared view and the text into a new bitmap, so earlier icons keep
        // their image after the view changes.
        return BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(markerText))
    }

    /**
     * Groups of two or more stations are clustered; a lone station keeps its own marker.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<FuelStation>): Boolean = cluster.size > 1
}
