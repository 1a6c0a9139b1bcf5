/*
 * Shows a saved route, taken from the fragment arguments, in a two-page pager linked to a tab
 * strip. Page 0 shows the created banner when isNew and the stop list. Page 1 shows a map with
 * stop markers and the route line, plus the same stop list in a sheet. The map page's MapView
 * lives inside a pager page, so this fragment forwards its lifecycle calls through mapPage. The
 * CreateTripViewModel is shared with the other trip screens through the activity, and delete goes
 * through it.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.FragmentTripSummaryBinding
import com.ralnovel.efsmobileapp.databinding.FragmentTripSummaryDetailsBinding
import com.ralnovel.efsmobileapp.databinding.FragmentTripSummaryMapViewBinding
import com.ralnovel.efsmobileapp.rest.model.SavedRoute
import com.ralnovel.efsmobileapp.utility.extensions.setIsVisible
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.route.adapter.PreviewItemSelectionListener
import com.ralnovel.efsmobileapp.view.main.route.adapter.PreviewWaypointsAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.tabs.TabLayoutMediator

import kotlin.math.roundToLong

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Review of a saved trip: a details tab with the stops and a map tab with the route. Delete removes
 * the trip; both buttons close the create-trip screen.
 */
class TripSummaryFragment : BaseFragment(), PreviewItemSelectionListener {

    val viewModel: CreateTripViewModel by sharedViewModel()
    private lateinit var binding: FragmentTripSummaryBinding
    private var savedRoute: SavedRoute? = null
    private var isNew = false
    /**
     * Holds the bound map page, if any. Only this MapView receives the resume, pause and destroy
     * calls.
     */
    private var mapPage: FragmentTripSummaryMapViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTripSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves savedRoute null and isNew false, and the pages then bind
        // nothing route-specific.
        savedRoute = arguments?.getParcelable("savedRoute")
        isNew = arguments?.getBoolean("isNew") ?: false

        binding.tripSummaryPager.adapter = TripSummaryPagerAdapter()
        TabLayoutMediator(binding.tabLayout, binding.tripSummaryPager) { tab, position ->
            tab.text = if (position == 0) getString(R.string.details) else CreateTripPreviewFragment.TabTitle
        }.attach()

        binding.deleteButton.setOnClickListener {
            savedRoute?.let { viewModel.deleteTrip(it) }
            // Reports RESULT_OK whether or not there was a route to delete.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        binding.dismissButton.setOnClickListener {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        mapPage?.previewMapView?.onResume()
    }

    override fun onPause() {
        mapPage?.previewMapView?.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The MapView is destroyed and its reference dropped before the view goes away.
        mapPage?.previewMapView?.onDestroy()
        mapPage = null
        super.onDestroyView()
    }

    private fun bindWaypoints(list: RecyclerView) {
        // When the route or its stops are missing or empty, the list gets no adapter.
        savedRoute?.destinations?.takeIf { it.isNotEmpty() }?.let { destinations ->
            val adapter = PreviewWaypointsAdapter(this)
            // The total is the last stop's distance rounded. For example, 412.6 gives 413, and a
            // null distance counts as 0.
            adapter.setData(destinations, (destinations.last().distance ?: 0.0).roundToLong())
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
        }
    }

    private fun bindDetails(page: FragmentTripSummaryDetailsBinding) {
        page.tripCreatedTextView.setIsVisible(isNew)
        bindWaypoints(page.mapPreviewListview)
    }

    /**
     * The map shows a marker per stop and the route line; the sheet lists the stops.
     */
    private fun bindMapView(page: FragmentTripSummaryMapViewBinding) {
        bindWaypoints(page.previewRouteBottomSheet.mapPreviewListview)
        // When a different page view is bound, the old MapView is destroyed first. Binding the
        // same view again keeps it alive.
        if (mapPage?.previewMapView !== page.previewMapView) mapPage?.previewMapView?.onDestroy()
        mapPage = page
        // The map starts without saved state and is resumed here, because the page can be bound
        // after the fragment has already resumed.
        page.previewMapView.onCreate(null)
        page.previewMapView.onResume()
        page.previewMapView.getMapAsync { map ->
            val route = savedRoute ?: return@getMapAsync
            val builder = LatLngBounds.builder()
            for (item in route.destinations) {
                // One marker per stop, and the bounds are widened to include each one.
                map.addMarker(MarkerOptions().position(item.location))
                builder.include(item.location)
            }
            val polyLine = PolylineOptions().width(9.0f).color(requireContext().getColor(R.color.map_route_blue))
            route.routePathModel.forEach { path ->
                path.geometry.coordinates.forEach { line -> line.forEach { polyLine.add(LatLng(it[1], it[0])) } }
            }
            map.addPolyline(polyLine)
            if (route.destinations.isNotEmpty()) {
                // The camera waits for the map to load, because newLatLngBounds needs a laid-out
                // map. The guard avoids building bounds with no points, which would throw.
                map.setOnMapLoadedCallback { map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 5)) }
            }
        }
    }

    /**
     * Selecting a stop in either list does nothing.
     */
    override fun <T> selectedPreviewItem(selection: T) {
    }

    /**
     * Two pages, the layout id doubling as the view type.
     */
    inner class TripSummaryPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = 2

        /**
         * The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
         */
        override fun getItemViewType(position: Int): Int =
            if (position == 0) R.layout.fragment_trip_summary_details else R.layout.fragment_trip_summary_map_view

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Position 0 binds the details page, and any other position binds the map page.
            if (position == 0) bindDetails(FragmentTripSummaryDetailsBinding.bind(holder.itemView))
            else bindMapView(FragmentTripSummaryMapViewBinding.bind(holder.itemView))
        }
    }
}
