/*
 * Shows a planned trip on a Google map with its stops and route line, searches for fuel stations
 * along the route through RouteViewModel, and lists the results in a bottom sheet while clustering
 * them on the map. Control starts in onViewCreated, which loads or saves the trip and wires the
 * observers and buttons. It continues in onMapReady, which sets up clustering and calls
 * initializeData and then displayRoutesBounds. Results arrive through fuelSiteListAdded, go
 * through augmentedSiteList to mark and sort best prices, and feed both the list adapter and the
 * cluster manager; each camera idle narrows them to the visible area. The screen moves between
 * searching, results and detail states, and detail opens from a list row or a marker.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher


import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.model.GlideUrl
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.rest.model.FuelStation
import com.ralnovel.efsmobileapp.rest.model.RouteItem
import com.ralnovel.efsmobileapp.rest.model.SavedRoute
import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel
import com.ralnovel.efsmobileapp.utility.ChainMap
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.utility.extensions.dpToPx
import com.ralnovel.efsmobileapp.utility.extensions.getBitmapFromVectorDrawable
import com.ralnovel.efsmobileapp.utility.extensions.getBoundsZoomLevel
import com.ralnovel.efsmobileapp.utility.extensions.getClosestToPoint
import com.ralnovel.efsmobileapp.utility.extensions.getDistanceTo
import com.ralnovel.efsmobileapp.utility.extensions.getMapMarker
import com.ralnovel.efsmobileapp.utility.extensions.hideView
import com.ralnovel.efsmobileapp.utility.extensions.setIsVisible
import com.ralnovel.efsmobileapp.utility.extensions.showView
import com.ralnovel.efsmobileapp.utility.extensions.titleCase
import com.ralnovel.efsmobileapp.utility.glide.GlideApp
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.view.main.route.adapter.FuelStationClusterRenderer
import com.ralnovel.efsmobileapp.view.main.route.adapter.FuelStationsAdapter
import com.ralnovel.efsmobileapp.view.main.route.adapter.FuelStationsAdapterListener
import com.ralnovel.efsmobileapp.view.main.route.adapter.PreviewItemSelectionListener
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

import kotlin.math.roundToInt

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CreateTripPreviewFragment : BaseFragment(),
    OnMapReadyCallback,
    PreviewItemSelectionListener,
    FuelStationsAdapterListener,
    ClusterManager.OnClusterClickListener<FuelStation>,
    ClusterManager.OnClusterItemClickListener<FuelStation> {

    /**
     * Obtained with Koin's sharedViewModel, so it is scoped to the host activity.
     */
    val viewModel: RouteViewModel by sharedViewModel()
    /**
     * Route waypoints, loaded by initializeData and then replaced by displayRouteOnMapLayer with
     * the same stops, each matched stop carrying its distance from the start.
     */
    private lateinit var locations: List<RouteItem>
    private var routePath: List<RoutePathModel>? = null
    private var clusterManager: ClusterManager<FuelStation>? = null
    /**
     * Full result list of the latest search. Camera filtering builds separate lists and leaves
     * this one whole, so filterSiteList compares against its size.
     */
    private var stationsFound: List<FuelStation>? = emptyList()
    /**
     * Route points not yet matched to a stop; displayRouteOnMapLayer rebuilds the list and trims
     * its front as each stop is matched.
     */
    private var coordinateList: MutableList<LatLng> = mutableListOf()
    /**
     * One list of route points per matched stop, covering the stretch that leads up to that stop.
     */
    private var coordinatesSublists: MutableList<MutableList<LatLng>> = mutableListOf()
    /**
     * Radius snapshot taken when the filters screen opens, compared on return to choose between a
     * new search and a re-sort.
     */
    private var currentRange: String = "1"
    /**
     * Camera position before zooming into a station, set by showSiteDetail and restored by the
     * detail back button.
     */
    private lateinit var previousCameraPosition: CameraPosition

    private lateinit var mapView: MapView
    private lateinit var searchResultsSheetBehavior: BottomSheetBehavior<View>

    private var selectedFuelSite: FuelStation? = null
    private lateinit var googleMap: GoogleMap

    /**
     * One of GREEKING, RESULTS or DETAIL; filterSiteList reads it to keep the along-route header
     * while detail is open.
     */
    private var viewState = GREEKING

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_create_preview, container, false)
        mapView = rootView.findViewById(R.id.preview_map_view)
        // MapView needs every lifecycle call forwarded to it; onResume, onPause, onDestroyView and
        // onLowMemory below forward the rest.
        mapView.onCreate(savedInstanceState)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handles the return from LocationSettingsActivity, which the filters button launches. Any
        // result resets the progress circle, but only RESULT_OK refreshes the map type and the
        // results.
        updateSearchSettingsResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // Reset the progress circle
            requireView().findViewById<ProgressBar>(R.id.progress_circle).setProgress(0, false)

            if (result.resultCode == android.app.Activity.RESULT_OK) {
                // On return, the map type is reapplied if the map has loaded; onMapReady applies
                // it otherwise.
                if (this::googleMap.isInitialized) googleMap.mapType = viewModel.getMapPreference()

                // Read after the settings screen has closed, so radius holds the new value to
                // compare with currentRange.
                val settings = viewModel.getSearchSettings(true)
                val currentPath = viewModel.currentRoutePath

                if (currentPath != null) {
                    // If the radius changed, search along the route again; otherwise only re-sort
                    if (currentRange != settings.radius) {
                        viewModel.searchAlongRoute(currentPath)
                    } else {
                        stationsFound?.let { viewModel.sortFilterList(it.toMutableList()) }
                    }
                }
            }
        }

        searchResultsSheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.fuelstop_results_bottom_sheet))
        // The sheet has to stop fitting its contents for halfExpandedRatio to apply; that ratio is
        // set later to 0.4 and then to 0.5.
        searchResultsSheetBehavior.isFitToContents = false

        // A saved route passed in the arguments is loaded; with no such argument, the trip held by
        // the view model is saved instead.
        arguments?.getParcelable<SavedRoute?>("savedRoute")?.let {
            viewModel.loadFromSavedRoute(it)
        } ?: run { viewModel.saveTrip(requireContext()) }

        requireView().findViewById<MaterialButton>(R.id.filters_button).setOnClickListener {
            // Takes the radius before the settings screen can change it.
            currentRange = viewModel.getSearchSettings(true).radius
            val intent = Intent(view.context, LocationSettingsActivity::class.java)

            // Tell the activity this is a route search
            intent.putExtra("isRouteSettings", true)

            updateSearchSettingsResultLauncher.launch(intent)
        }

        // Each new list clears the old markers, becomes stationsFound and is shown by
        // showResultsLayout. It is then best-price marked and sorted for the list through
        // augmentedSiteList and filterSiteList. A null list changes nothing.
        viewModel.fuelSiteListAdded.observe(viewLifecycleOwner, Observer {
            val settings = viewModel.getSearchSettings(true)
            it?.let { stations ->
                requireView().findViewById<TextView>(R.id.result_sort_type)
                    .text = String.format(getString(R.string.filters_sorted_by), settings.orderBy)
                clusterManager?.clearItems() // clear old items
                stationsFound = stations
                showResultsLayout(stations)
                var list = emptyList<FuelStation>()
                list = augmentedSiteList(stations)
                filterSiteList(list)
            }
        })
        // Any emission, whatever its value, switches the screen to the searching placeholder.
        viewModel.isFindingNearbySites.observe(viewLifecycleOwner, Observer{
            setIsSearchingMode()
        })

        viewModel.percentRouteSearchComplete.observe(viewLifecycleOwner) { progress ->
            val currentProgress = (progress!! * 100).roundToInt()
            requireView().findViewById<ProgressBar>(R.id.progress_circle).setProgress(currentProgress, true)
        }

        // The map arrives in onMapReady, which also draws the route and starts the search.
        mapView.getMapAsync(this)
        activity?.let {
            (it as BaseActivity).firebaseAnalytics?.logEvent(
                getString(R.string.ff_plan_trip_save_trip_review),
                null
            )
        }

        requireView().findViewById<FloatingActionButton>(R.id.zoom_out_button)
            .setOnClickListener {
                zoomOut()
            }

        requireView().findViewById<ImageView>(R.id.station_detail_back_button)
            .setOnClickListener {
                // Leaving detail clears the selection and animates back to the camera that
                // showSiteDetail saved.
                selectedFuelSite = null
                viewState = RESULTS
                requireView().findViewById<View>(R.id.site_detail_bottom_sheet).hideView()
                requireView().findViewById<View>(R.id.fuelstop_results_bottom_sheet).showView()
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(previousCameraPosition))
            }

        // Share the selected station's address
        requireView().findViewById<TextView>(R.id.station_detail_share_button)
            .setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, selectedFuelSite?.address)
                    type = "text/plain"
                }
                activity?.let {
                    (it as BaseActivity).firebaseAnalytics?.logEvent(
                        getString(R.string.ff_nearby_share_address),
                        null
                    )
                }

                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
        requireView().findViewById<ImageView>(R.id.station_detail_favorite_button)
            .setOnClickListener {
                // Toggles the favorite through the view model and swaps the icon; only adding
                // shows a snackbar.
                selectedFuelSite?.run {
                    if (this.favorite) {
                        viewModel.removeStationFromFavorites(this)
                        requireView().findViewById<ImageView>(R.id.station_detail_favorite_button)
                            .setImageResource(R.drawable.ic_favorite_off)
                    } else {
                        viewModel.addStationToFavorites(this)
                        requireView().findViewById<ImageView>(R.id.station_detail_favorite_button)
                            .setImageResource(R.drawable.ic_favorite_on)
                        showTopSnackBar(mapView.rootView, R.string.favorite_station_added, true)
                    }
                    viewModel.isFavorite(this)
                }
            }
        requireView().findViewById<TextView>(R.id.text_view_price_disclaimer)
            .setText(viewModel.getConfigMessage())
        // The disclaimer is shown only when the config message yields text.
        if (requireView().findViewById<TextView>(R.id.text_view_price_disclaimer).text.equals("")) {
            requireView().findViewById<TextView>(R.id.text_view_price_disclaimer).hideView()
        } else {
            requireView().findViewById<TextView>(R.id.text_view_price_disclaimer).showView()
        }

    }

    /**
     * Must run after googleMap is set, because displayRouteOnMapLayer draws on it; locations is
     * loaded first because that method walks it. onMapReady calls this with the default false, so
     * the saved path is drawn and searched. With true, the route goes to trySubmitTripRoute
     * instead and nothing is drawn here.
     */
    private fun initializeData(getTrimble: Boolean = false) {
        locations = viewModel.getImmutableRouteWaypoints()
        viewModel.getSearchSettings(true)

        if (getTrimble) viewModel.trySubmitTripRoute()
        else {
            viewModel.currentRoutePath?.let {
                displayRouteOnMapLayer(it)
                viewModel.searchAlongRoute(it)
            }
        }

        searchResultsSheetBehavior.halfExpandedRatio = 0.4f
        searchResultsSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }


    /**
     * Sets the header count. For a non-empty list it builds a new FuelStationsAdapter and adds
     * every station to the clusters in augmentedSiteList order, which also marks best prices on
     * the station objects. An empty list shows the no-stations text instead. Either way the sheet
     * opens half way with a 110 dp peek.
     */
    private fun showResultsLayout(stations: List<FuelStation>) {
        requireView().findViewById<TextView>(R.id.result_count_header)
            .text = String.format(getString(R.string.stations_along_route), stations.size)
        if (stations.isNotEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.map_listview).showView()
            requireView().findViewById<TextView>(R.id.no_stations_found).hideView()
            val adapter = FuelStationsAdapter(this, defaultImage, true)
            adapter.setData(stations)
            requireView().findViewById<RecyclerView>(R.id.map_listview).layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.map_listview).adapter = adapter
            val list = mutableListOf<FuelStation>()
            if (stationsFound != null) list.addAll(augmentedSiteList(stations))
            for (station in list) {
                clusterManager?.addItem(station)
            }
            clusterManager?.cluster()
            setSearchResultsMode()
        } else {
            setSearchResultsMode()
            requireView().findViewById<RecyclerView>(R.id.map_listview).hideView()
            requireView().findViewById<TextView>(R.id.no_stations_found).showView()
        }
        searchResultsSheetBehavior.halfExpandedRatio = 0.5f
        searchResultsSheetBehavior.peekHeight = 110.0f.dpToPx(requireContext()).toInt()
        searchResultsSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }


    /**
     * Clears the map, including any station clusters, then adds one marker per stop. itemType 0
     * gets a pin, itemType 1 gets the station marker decoded from asJsonString, and any other type
     * gets a default marker. A failure on one stop is printed and the loop moves on.
     */
    private fun displayRouteOnMapLayer(data: List<RoutePathModel>) {
        // reset
        googleMap.clear()
        routePath = data
        for (item in viewModel.stopsList) {
            var markerOptions = com.google.android.gms.maps.model.MarkerOptions()
            markerOptions.position(com.google.android.gms.maps.model.LatLng(item.latitude!!, item.longitude!!))
            try {
                when (item.itemType) {
                    0 -> {
                        val bitmapMarker = getBitmapFromVectorDrawable(R.drawable.ic_location_pin, requireContext())
                        bitmapMarker?.let {
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmapMarker))
                        }
                    }
                    1 -> {
                        val station = item.asJsonString?.let { Gson().fromJson(it, FuelStation::class.java) }
                        station?.let { markerOptions = it.getMapMarker(requireContext()) }
                    }
                }
                googleMap.addMarker(markerOptions)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The wider, darker stroke sits one zIndex below the 9 px line, so it shows as an outline
        // on both sides.
        val polyLine = PolylineOptions()
        polyLine.width(9.0f)
        polyLine.zIndex(100.0f)
        polyLine.color(requireContext().getColor(R.color.map_route_blue))

        val polyLineStroke = PolylineOptions()
        polyLineStroke.width(13.0f)
        polyLineStroke.zIndex(polyLine.zIndex - 1)
        polyLineStroke.color(requireContext().getColor(R.color.map_route_stroke_blue))

        // Flatten the route geometry into a single coordinate list
        coordinateList = mutableListOf()
        data.forEach {
            // Coordinates are nested arrays of [longitude, latitude] pairs, hence cr[1] before
            // cr[0] below.
            val coors = it.geometry.coordinates
            coors.forEach { coor ->
                coor.forEach { cr ->
                    // Add single point
                    coordinateList.add(com.google.android.gms.maps.model.LatLng(cr[1], cr[0]))
                }
            }
        }
        // Split the route into portions between consecutive stops, accumulating the
        // distance from the start to each stop while building the polylines
        var distance = 0.0
        val locations = mutableListOf<RouteItem>()
        // Distances are measured from the first route point onward.
        var previousCoordinate = coordinateList[0]
        var coordinateSublist = mutableListOf<LatLng>()
        coordinatesSublists = mutableListOf()
        // For each stop, getClosestToPoint gives an index into the remaining coordinateList. The
        // points before that index are drawn, and their distances are added to a running total
        // stored on the stop. Example: with 10 points, a first stop matching index 0 consumes
        // nothing and its distance stays unset. A second stop matching index 6 draws points 0 to
        // 5, adds their path length, and leaves the old points 6 to 9.
        for ((i, location) in this.locations.withIndex()) {
            val stopsGeocode = location.location
            val next = coordinateList.getClosestToPoint(stopsGeocode, i)
            if (next > 0) {
                var j = 0
                while (j < next) {
                    distance += previousCoordinate.getDistanceTo(coordinateList[j].latitude, coordinateList[j].longitude, 4)
                    polyLine.add(coordinateList[j])
                    polyLineStroke.add(coordinateList[j])
                    coordinateSublist.add(coordinateList[j])
                    previousCoordinate = coordinateList[j]
                    j++
                }
                // drop the points already consumed
                coordinateList = coordinateList.subList(j, coordinateList.size)
                coordinatesSublists.add(coordinateSublist)
                // reset the sublist
                coordinateSublist = ArrayList()
                // Cumulative from the route start, not from the previous stop.
                location.distance = distance
                locations.add(location)
            } else {
                locations.add(location)
            }
        }
        // Stops keep their original order, and only matched stops gain a distance.
        this.locations = locations
        googleMap.addPolyline(polyLineStroke)
        googleMap.addPolyline(polyLine)
    }

    /**
     * First fits all waypoints with an instant move, using the four-argument newLatLngBounds that
     * takes an explicit 25 by 25 px area and 5 px padding. It then animates to their center one
     * zoom level below the fitting level, so 12 becomes 11. With no waypoints, build throws
     * IllegalStateException, and that is recorded in Crashlytics.
     */
    private fun displayRoutesBounds() {
        try {
            val builder = LatLngBounds.Builder()
            for (item in viewModel.getImmutableRouteWaypoints()) {
                builder.include(item.location)
            }
            // Set the camera to include all the markers
            val bounds = builder.build()
            var cu = CameraUpdateFactory.newLatLngBounds(bounds, 25, 25, 5)
            googleMap.moveCamera(cu)
            // Zoom out one level from the level that fits the bounds
            var cameraPosition = CameraPosition.Builder()
                .target(LatLng(bounds.center.latitude, bounds.center.longitude))
                .zoom((googleMap.getBoundsZoomLevel(bounds, Size(mapView.width, mapView.height))
                    .toFloat()) - 1).build()
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } catch (ex: java.lang.IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(
                Exception(
                    "viewModel.getImmutableRouteWaypoints() returned no locations - check viewModel stopsList?",
                    ex
                )
            )
        }
    }

    private fun zoomOut() {
        googleMap.animateCamera(CameraUpdateFactory.zoomOut())
    }

    /**
     * Each of the three mode setters shows one of the searching placeholder, the results sheet and
     * the detail sheet, and hides the other two; detail also hides the zoom-out button.
     */
    private fun setSiteDetailMode() {
        viewState = DETAIL
        requireView().findViewById<View>(R.id.search_greeking_view).hideView()
        requireView().findViewById<View>(R.id.fuelstop_results_bottom_sheet).hideView()
        requireView().findViewById<View>(R.id.zoom_out_button).hideView()
        requireView().findViewById<View>(R.id.site_detail_bottom_sheet).showView()
    }

    private fun setSearchResultsMode() {
        viewState = RESULTS
        requireView().findViewById<View>(R.id.fuelstop_results_bottom_sheet).showView()
        requireView().findViewById<View>(R.id.search_greeking_view).hideView()
        requireView().findViewById<View>(R.id.site_detail_bottom_sheet).hideView()
    }

    private fun setIsSearchingMode() {
        viewState = GREEKING
        requireView().findViewById<View>(R.id.search_greeking_view).showView()
        requireView().findViewById<View>(R.id.fuelstop_results_bottom_sheet).hideView()
        requireView().findViewById<View>(R.id.site_detail_bottom_sheet).hideView()
    }

    /**
     * Results that arrive before this point skip the clusterManager?. calls. The map type is
     * applied before initializeData draws the route and displayRoutesBounds moves the camera.
     */
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.uiSettings.isRotateGesturesEnabled = true
        googleMap.uiSettings.isScrollGesturesEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = true
        try {
            MapsInitializer.initialize(requireContext())
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }
        val clusterManager: ClusterManager<FuelStation> = ClusterManager<FuelStation>(requireContext(), googleMap)

        clusterManager.renderer = FuelStationClusterRenderer(clusterManager, requireContext(), googleMap, layoutInflater)
        // GoogleMap keeps only one camera-idle listener, so the lambda set below replaces this one
        // and calls cluster() itself.
        googleMap.setOnCameraIdleListener(clusterManager)

        clusterManager.setOnClusterClickListener(this)
        clusterManager.setOnClusterItemClickListener(this)
        this.clusterManager = clusterManager

        // After each camera move, this clears bestPrice and selection on every found station and
        // marks the selected one again. It then keeps the stations inside the visible bounds,
        // marks their best prices, and updates the list, header and clusters with only those.
        // Example: 12 found and 4 visible gives 4 markers and the in-this-area header.
        googleMap.setOnCameraIdleListener {
            // get the current camera's bounds
            val visibleRegion = googleMap.projection.visibleRegion.latLngBounds
            val filteredSites = mutableListOf<FuelStation>()
            stationsFound?.let {
                for (station in it) {
                    station.bestPrice = false
                    station.isSelected = false
                    if (selectedFuelSite != null) {
                        if (station.location_id == selectedFuelSite?.location_id) {
                            station.isSelected = true
                        }
                    }
                    if (visibleRegion.contains(LatLng(station.latitude, station.longitude))) {
                        filteredSites.add(station)
                    }
                }
            }
            var augmentedList = emptyList<FuelStation>()
            augmentedList = augmentedSiteList(filteredSites)

            filterSiteList(augmentedList)

            this.clusterManager?.clearItems()
            this.clusterManager?.addItems(augmentedList)
            this.clusterManager?.cluster()
        }
        googleMap.mapType = viewModel.getMapPreference()
        initializeData()
        displayRoutesBounds()
    }

    /**
     * Changes the given stations in place: a price of -1 becomes 999.99, and the stations sharing
     * the lowest price get bestPrice true. It never clears bestPrice; the camera-idle listener
     * does that. The result is sorted by price when orderBy is "price", and by distance otherwise.
     * Example: prices 3.10, -1, 3.10 and 3.25 become 3.10, 3.10, 3.25 and 999.99, with the first
     * two marked best.
     */
    private fun augmentedSiteList(filteredSites: List<FuelStation>): List<FuelStation> {
        filteredSites?.let {
            for (station in it) {
                // Treat a missing price (-1) as the highest price
                if (station.price == -1.0f) {
                    station.price = 999.99f
                }
            }
        }
        // Sort by price to find the best price
        var list = filteredSites.sortedBy { it.price }
        val searchSettings = viewModel.getSearchSettings(true)

        // Find any sites with the same price as the first
        if (list.isNotEmpty()) {

            val sites = list
            val firstPrice = sites[0].price
            for (i in sites.indices) {
                // The list is sorted ascending, so the loop stops at the first higher price.
                if (sites[i].price == firstPrice) {
                    sites[i].bestPrice = true
                } else {
                    break
                }
            }
            if (searchSettings.orderBy == "price") {
                list = sites.sortedBy { it.price }
            } else {
                list = sites.sortedBy { it.distance }
            }
        }
        return list
    }

    override fun <T> selectedPreviewItem(selection: T) {
        // check the type of the selection
        if (selection is RouteItem) {
            when (selection.itemType?.toInt()) {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onSelectFuelSite(fuelSite: FuelStation, position: Int) {
        showSiteDetail(fuelSite)
    }

    /**
     * Zooms to fit every station in the cluster with 100 px padding; the exception thrown when the
     * map has no layout yet is printed. Returning true skips the default cluster click handling.
     */
    override fun onClusterClick(cluster: Cluster<FuelStation>?): Boolean {
        cluster?.let {
            val builder = LatLngBounds.builder()
            val markerList = mutableListOf<FuelStation>()

            for (item in it.items) {
                builder.include(item.position)
                markerList.add(item)
            }
            val bounds = builder.build()
            try {
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        100
                    )// 100px padding from the edges of the map
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    /**
     * Does nothing until showResultsLayout has installed an adapter, which happens only for a
     * non-empty result. The header says along route, and zoom-out hides, when the list holds as
     * many stations as stationsFound or detail is open. Otherwise it says in this area and shows
     * zoom-out; for example, 4 of 12 gives in this area.
     */
    private fun filterSiteList(filteredSites: List<FuelStation>) {
        val adapter = requireView().findViewById<RecyclerView>(R.id.map_listview).adapter
        if (adapter != null) {
            (adapter as FuelStationsAdapter).setData(filteredSites)
            requireView().findViewById<RecyclerView>(R.id.map_listview).layoutManager = LinearLayoutManager(requireContext())
            requireView().findViewById<RecyclerView>(R.id.map_listview).adapter = adapter

            requireView().findViewById<TextView>(R.id.result_count_header)
                .text = String.format(getString(if (filteredSites.size == stationsFound?.size || viewState == DETAIL) {
                    requireView().findViewById<FloatingActionButton>(R.id.zoom_out_button).hideView()
                    R.string.stations_along_route
                } else {
                    requireView().findViewById<FloatingActionButton>(R.id.zoom_out_button).showView()
                    R.string.stations_in_this_area
                }), filteredSites.size)
        }
    }

    /**
     * Values kept in viewState.
     */
    companion object {
        const val DETAIL = 2
        const val GREEKING = 0
        const val RESULTS = 1
        const val TabTitle = "Map view"
    }

    /**
     * Pans to the point and keeps the current zoom.
     */
    private fun recenterCamera(centerCoords: LatLng){
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLng(centerCoords)
        )
    }

    /**
     * Zoom 18, centered 0.0005 degrees south of the station, so the station shows a little above
     * the map center.
     */
    private fun zoomInOnStation(centerCoords: LatLng) {
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(centerCoords.latitude - 0.0005, centerCoords.longitude))
            .zoom(18.0f)
            .build()

        googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    private fun showSiteDetail(fuelSite: FuelStation) {
        setSiteDetailMode()
        selectedFuelSite = fuelSite
        // Saved before zooming, so the back button can return to this view.
        previousCameraPosition = googleMap.cameraPosition
        zoomInOnStation(fuelSite.getLocation())
        requireView().findViewById<TextView>(R.id.station_detail_name_textview)
            .text = fuelSite.name.toString().titleCase()

        requireView().findViewById<TextView>(R.id.station_detail_distance_textview)
            .text = String.format(
            getString(R.string.distance_from_start),
            fuelSite.displayDistance()
        )

        // The brand logo loads only when the station has a chain, and falls back to the default
        // logo on error.
        fuelSite.chain?.run {
            val brandCode = ChainMap.brandURL(this)
            val imageURL = "https://logo-service.example/image-service/logo/$brandCode.png?size=75x75"
            val glideUrl = GlideUrl(imageURL)

            GlideApp.with(requireContext())
                .load(glideUrl)
                .error(R.drawable.ic_default_logo)
                .into(requireView().findViewById<ImageView>(R.id.station_detail_image_brand))
        }

        // The check above 999 catches the 999.99 that augmentedSiteList gives unpriced stations,
        // so they show the no-pricing layout.
        if ((fuelSite.price < 0f) || (fuelSite.price > 999.0)) {
            requireView().findViewById<ConstraintLayout>(R.id.station_detail_pricing_layout).hideView()
            requireView().findViewById<ConstraintLayout>(R.id.station_detail_no_pricing_layout).showView()
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.station_detail_pricing_layout).showView()
            requireView().findViewById<ConstraintLayout>(R.id.station_detail_no_pricing_layout).hideView()

            requireView().findViewById<TextView>(R.id.station_detail_price_textview)
                .text = String.format(getString(R.string.amount_format), fuelSite.price.currencyFormat(3))

            requireView().findViewById<TextView>(R.id.station_detail_savings_textview)
                .text = String.format(getString(R.string.amount_format), fuelSite.savingsValue?.run { currencyFormat(3) })

            requireView().findViewById<TextView>(R.id.station_detail_retail_textview)
                .text = String.format(getString(R.string.amount_format), fuelSite.retailPrice.currencyFormat(3))
        }
         // Runs after the pricing block, so a zero saving replaces the formatted amount with the
         // no-price text in grey; any other value stays green.
         if (fuelSite.savingsValue == 0F) {
             requireView().findViewById<TextView>(R.id.station_detail_savings_textview)
                 .text = getString(R.string.map_no_price)
             requireView().findViewById<TextView>(R.id.station_detail_savings_textview).setTextColor(
                 ContextCompat.getColor(requireContext(), R.color.medium_text)
             )
         }
         else {
             requireView().findViewById<TextView>(R.id.station_detail_savings_textview).setTextColor(
                 ContextCompat.getColor(requireContext(), R.color.green)
             )
         }

        requireView().findViewById<ImageView>(R.id.station_detail_edge_image)
            .setIsVisible(fuelSite.edgeAccpt)

        // Hidden when both parts are zero. With zero minutes the raw hour count is shown;
        // otherwise the minutes string is shown.
        if (fuelSite.transTimeMinutes == 0 && fuelSite.transTimeHours == 0) {
            requireView().findViewById<TextView>(R.id.station_detail_update_textview).hideView()
        } else {
            requireView().findViewById<TextView>(R.id.station_detail_update_textview).showView()
            if (fuelSite.transTimeMinutes == 0) requireView().findViewById<TextView>(R.id.station_detail_update_textview)
                .setText(fuelSite.transTimeHours.toString()) else requireView().findViewById<TextView>(
                R.id.station_detail_update_textview
            ).text = String.format(getString(R.string.minutes_update), fuelSite.transTimeMinutes)
        }
        requireView().findViewById<TextView>(R.id.station_detail_address_textview)
            .text = fuelSite.displayAddress()
        requireView().findViewById<TextView>(R.id.station_detail_address1_textview)
            .text = fuelSite.addr2?.titleCase()

        if (fuelSite.favorite) {
            requireView().findViewById<ImageView>(R.id.station_detail_favorite_button)
                .setImageResource(R.drawable.ic_favorite_on)
        } else {
            requireView().findViewById<ImageView>(R.id.station_detail_favorite_button)
                .setImageResource(R.drawable.ic_favorite_off)
        }
        requireView().findViewById<ImageView>(R.id.station_detail_call_button)
            .setIsVisible(!fuelSite.phone.isNullOrEmpty())
    }

    /**
     * Marks only the clicked station as selected, or none when item is null. It then adds all of
     * stationsFound back, not only the visible part, and reclusters before opening detail.
     * Returning true skips the default marker handling.
     */
    override fun onClusterItemClick(item: FuelStation?): Boolean {
        stationsFound?.forEach {
            it.isSelected = (item?.run {
                this.location_id == it.location_id
            } ?: run { false })
        }
        clusterManager?.clearItems()
        clusterManager?.addItems(stationsFound)
        clusterManager?.cluster()

        item?.let { showSiteDetail(it) }
        return true
    }

    override fun onLoadMoreSites() {

    }

}

/**
 * Top-level, so every fragment instance shares one launcher. Each onViewCreated replaces it, and
 * the filters button launches it.
 */
internal lateinit var updateSearchSettingsResultLauncher: ActivityResultLauncher<Intent>
