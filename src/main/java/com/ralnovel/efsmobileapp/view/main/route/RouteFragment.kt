/*
 * Runs a nearby fuel search and drives a screen with four panels, of which exactly one is shown at
 * a time. A search button sets openCreateTrip and asks for location permission.
 * onPermissionGranted then finds a location through tryLocation or a one-shot GPS listener, and
 * onLocationFound either opens the trip builder or calls viewModel.findNearbySites. The view
 * model's LiveData does the rest: isFindingNearbySites switches to the searching panel, and
 * onResultsReturned stores stationsFound and calls showResultsLayout. showResultsLayout filters
 * and sorts the stations with augmentedSiteList and gives them to the list adapter and the cluster
 * manager. Favourite flags are refreshed whenever onFavoritesReturned delivers a list.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.load.model.GlideUrl
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.FragmentRouteBinding
import com.ralnovel.efsmobileapp.rest.model.FuelStation
import com.ralnovel.efsmobileapp.utility.ChainMap
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.utility.extensions.dpToPx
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
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager

/**
 * Find fuel nearby: searches around the device location, lists the stations in the results sheet
 * and shows one station in the detail sheet. The map only mirrors the list, so everything works
 * while the map is not ready.
 */
class RouteFragment : BaseFragment(),
    IPermissionsListener,
    OnMapReadyCallback,
    FuelStationsAdapterListener,
    ClusterManager.OnClusterClickListener<FuelStation>,
    ClusterManager.OnClusterItemClickListener<FuelStation> {

    /**
     * Shared with the other route screens through the activity (Koin's sharedViewModel).
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE,
        RouteFragmentViewModelProvider(this, null, RouteFragmentOwnerProducer(this), null))
    /**
     * The cast expects the provider to yield a RouteViewModel. The lazy is created with NONE, so
     * it must only be read from the main thread.
     */
    val viewModel: RouteViewModel
        get() = viewModelLazy.value as RouteViewModel

    private lateinit var binding: FragmentRouteBinding
    /**
     * Created in onCreateView. Every lifecycle call it needs is forwarded to it: onCreate,
     * onResume, onPause, onDestroy and onLowMemory.
     */
    private lateinit var mapView: MapView
    private lateinit var searchResultsSheetBehavior: BottomSheetBehavior<View>
    /**
     * Null until onMapReady and again after onDestroyView. Every use goes through ?., so calls
     * made while there is no map do nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Null while there is no map. showResultsLayout then skips the markers, and onMapReady adds
     * them later from stationsFound.
     */
    private var clusterManager: ClusterManager<FuelStation>? = null
    /**
     * Holds the last raw result from the view model in arrival order. showResultsLayout and
     * onMapReady both run augmentedSiteList over it again.
     */
    private var stationsFound: List<FuelStation> = emptyList()
    private var selectedFuelSite: FuelStation? = null
    /**
     * Holds the camera position from before showSiteDetail zoomed in. The detail back button
     * restores it.
     */
    private var previousCameraPosition: CameraPosition? = null
    /**
     * Holds the radius that was in force when the filters screen was opened, so the result handler
     * can tell whether it changed.
     */
    private var currentRange: String = "5"
    /**
     * Set when the create-trip action waits for the location, so the grant opens the trip builder
     * instead of searching.
     */
    private var openCreateTrip = false
    /**
     * Always one of the companion constants. Only the four set...Mode methods write it.
     */
    private var viewState = INITIAL
    /**
     * Holds the GPS listener that is waiting for a first fix. It is kept so that a later request
     * or onDestroyView can unregister it.
     */
    private var locationListener: LocationListener? = null

    // Applies the filters on return: a new radius searches again, anything else re-sorts
    private val updateSettingsResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Re-applies the map type preference on every OK return. This does nothing while
                // the map is not ready.
                googleMap?.mapType = viewModel.getMapPreference()
                val coordinates = viewModel.currentCoordinates
                // Example: currentRange "5" and a new radius of "10", with known coordinates,
                // triggers a new search. An unchanged radius, or missing coordinates, only filters
                // and sorts the stations already found again.
                if (currentRange != viewModel.getSearchSettings(false).radius && coordinates != null) {
                    viewModel.findNearbySites(coordinates.latitude, coordinates.longitude,
                        getString(R.string.find_fuel_nearby_title))
                } else {
                    showResultsLayout(stationsFound)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes this fragment the receiver of the IPermissionsListener callbacks.
        permissionsListener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRouteBinding.inflate(inflater, container, false)
        mapView = binding.fuelMapView
        // The MapView must receive onCreate with the saved state before getMapAsync is called in
        // onViewCreated.
        mapView.onCreate(savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        searchResultsSheetBehavior = BottomSheetBehavior.from(binding.searchResultsBottomSheet.root)
        searchResultsSheetBehavior.isFitToContents = false
        searchResultsSheetBehavior.addBottomSheetCallback(RouteFragmentBottomSheetCallback())
        setInitialMode()

        binding.initialSearchView.searchNearbyButton.setOnClickListener {
            // Each search entry point sets openCreateTrip before asking for permission, because
            // onLocationFound reads it to choose between searching and navigating.
            openCreateTrip = false
            getHasPermissionToUseLocation()
        }
        binding.searchNearbyImageButton.setOnClickListener {
            openCreateTrip = false
            getHasPermissionToUseLocation()
        }
        binding.initialSearchView.searchRouteButton.setOnClickListener {
            openCreateTrip = true
            getHasPermissionToUseLocation()
        }
        // Search this area: around the centre of the map
        binding.searchLocationButton.setOnClickListener {
            // Does nothing until the map is ready, since there is no camera target before then.
            googleMap?.cameraPosition?.target?.let {
                viewModel.searchNewArea(it.latitude, it.longitude, getString(R.string.find_fuel_nearby_title))
            }
        }
        binding.searchResultsBottomSheet.backButton.setOnClickListener {
            setInitialMode()
        }
        binding.searchResultsBottomSheet.filtersButton.setOnClickListener {
            // Records the radius before the filters screen opens, for the comparison made when it
            // returns.
            currentRange = viewModel.getSearchSettings(false).radius
            val intent = Intent(view.context, LocationSettingsActivity::class.java)
            intent.putExtra("isRouteSettings", false)
            updateSettingsResultLauncher.launch(intent)
        }

        binding.siteDetailBottomSheet.stationDetailBackButton.setOnClickListener {
            // With no station selected, onFavoritesReturned no longer touches the detail favourite
            // button.
            selectedFuelSite = null
            setSearchResultsMode()
            previousCameraPosition?.let {
                googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(it))
            }
        }
        // Share the selected station's address
        binding.siteDetailBottomSheet.stationDetailShareButton.setOnClickListener {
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
            // A null title leaves the chooser with its default heading.
            startActivity(Intent.createChooser(sendIntent, null))
        }
        binding.siteDetailBottomSheet.stationDetailFavoriteButton.setOnClickListener {
            selectedFuelSite?.run {
                // Toggles based on the station's current flag. The icon changes right away, and
                // the add/remove observers then ask isFavorite again.
                if (this.favorite) {
                    viewModel.removeStationFromFavorites(this)
                    binding.siteDetailBottomSheet.stationDetailFavoriteButton.setImageResource(R.drawable.ic_favorite_off)
                } else {
                    viewModel.addStationToFavorites(this)
                    binding.siteDetailBottomSheet.stationDetailFavoriteButton.setImageResource(R.drawable.ic_favorite_on)
                    showTopSnackBar(binding.root.rootView, R.string.favorite_station_added, true)
                }
            }
        }
        // The disclaimer is hidden when the configured message is empty.
        binding.siteDetailBottomSheet.textViewPriceDisclaimer.text = viewModel.getConfigMessage()
        binding.siteDetailBottomSheet.textViewPriceDisclaimer
            .setIsVisible(binding.siteDetailBottomSheet.textViewPriceDisclaimer.text.isNotEmpty())

        viewModel.isFindingNearbySites.observe(viewLifecycleOwner, Observer {
            // null comes only when nothing was found or the search failed
            if (it != null) {
                // A non-null value is the progress text for the searching panel.
                setIsSearchingMode(it)
            } else if (viewState == GREEKING) {
                // Only leaves the searching panel if that panel is showing, so a null that arrives
                // in any other state changes nothing.
                showResultsLayout(emptyList())
            }
        })
        viewModel.onResultsReturned.observe(viewLifecycleOwner, Observer { result ->
            stationsFound = result ?: emptyList()
            showResultsLayout(stationsFound)
            // Marks the favorites among the results
            stationsFound.firstOrNull()?.let { viewModel.isFavorite(it) }
        })
        // Adding and removing a favourite both call isFavorite for the affected station.
        viewModel.onFavoriteAdded.observe(viewLifecycleOwner, Observer { it?.let { viewModel.isFavorite(it) } })
        viewModel.onFavoriteRemoved.observe(viewLifecycleOwner, Observer { it?.let { viewModel.isFavorite(it) } })
        viewModel.onFavoritesReturned.observe(viewLifecycleOwner, Observer { favorites ->
            for (station in stationsFound) {
                // A station counts as a favourite only if some returned favourite has the same
                // location_id. A null list clears every flag.
                station.favorite = favorites?.firstOrNull { it.location_id == station.location_id } != null
            }
            // The rows hold the same station objects that were just updated, so a redraw is enough
            // to show the new flags.
            binding.searchResultsBottomSheet.mapListview.adapter?.notifyDataSetChanged()
            selectedFuelSite?.let {
                binding.siteDetailBottomSheet.stationDetailFavoriteButton.setImageResource(
                    if (it.favorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
            }
        })

        // If results have already arrived, onMapReady adds them to the map.
        mapView.getMapAsync(this)
    }

    /**
     * Location access is granted and on: take the device location, then search or open the trip
     * builder.
     */
    override fun onPermissionGranted() {
        viewModel.hasLocationPermission = true
        // A cached fix is used at once. Only when there is none does this wait for a GPS update.
        val location = tryLocation()
        if (location != null) {
            onLocationFound(location)
        } else {
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Removes the listener from any earlier request, so only one listener is registered.
            locationListener?.let { locationManager.removeUpdates(it) }
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // One-shot listener: it unregisters itself on the first fix.
                    locationManager.removeUpdates(this)
                    locationListener = null
                    // Skipped if the view is gone, because onLocationFound uses the map, string
                    // resources and navigation.
                    if (view != null) onLocationFound(location)
                }
            }
            locationListener = listener
            // Asks only the GPS provider, with 0 ms and 0 m minimums, and delivers callbacks on
            // the main thread. tryLocation, by contrast, checks every enabled provider.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        }
    }

    private fun onLocationFound(location: Location) {
        val latLng = LatLng(location.latitude, location.longitude)
        // Both calls store the fix in the view model.
        viewModel.updateCoordinates(latLng.latitude, latLng.longitude)
        viewModel.setCurrentLocation(latLng)
        if (openCreateTrip) {
            // Reset here, so a later grant searches unless the route button is pressed again.
            openCreateTrip = false
            findNavController().navigate(RouteFragmentDirections.actionRouteFragmentToCreateTripBeginEndFragment2())
        } else {
            // Zoom 11 matches the starting camera that onMapReady sets from currentCoordinates.
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11f))
            viewModel.findNearbySites(latLng.latitude, latLng.longitude, getString(R.string.find_fuel_nearby_title))
        }
    }

    /**
     * Returns the first last known location from the enabled providers, or null if none has one
     */
    private fun tryLocation(): Location? {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Passing true limits the loop to enabled providers. The first provider that has any
        // cached fix wins, however old that fix is.
        for (provider in locationManager.getProviders(true)) {
            val location = locationManager.getLastKnownLocation(provider)
            if (location != null) return location
        }
        return null
    }

    private fun showResultsLayout(stations: List<FuelStation>) {
        // Builds a filtered, flagged and sorted copy. The adapter and the clusters both get this
        // copy, while stationsFound keeps its arrival order.
        val list = augmentedSiteList(stations)
        binding.searchResultsBottomSheet.resultCountHeader.text =
            String.format(getString(R.string.stations_in_this_area), list.size)
        binding.searchResultsBottomSheet.mapListview.setIsVisible(list.isNotEmpty())
        binding.searchResultsBottomSheet.noStations.setIsVisible(list.isEmpty())
        // A new adapter and layout manager are set on every call, rather than updating the old
        // ones.
        val adapter = FuelStationsAdapter(this, defaultImage, false)
        adapter.setData(list)
        binding.searchResultsBottomSheet.mapListview.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResultsBottomSheet.mapListview.adapter = adapter

        // These calls are no-ops before the map is ready.
        clusterManager?.clearItems()
        clusterManager?.addItems(list)
        clusterManager?.cluster()

        setSearchResultsMode()
        // The half-expanded ratio only takes effect because isFitToContents was set to false in
        // onViewCreated.
        searchResultsSheetBehavior.halfExpandedRatio = 0.5f
        searchResultsSheetBehavior.peekHeight = 110f.dpToPx(requireContext()).toInt()
        searchResultsSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
    }

    /**
     * Applies the nearby search settings: a missing price (-1) becomes 999.99, stations without a
     * price are dropped when filterNoPrice is set, the cheapest are flagged bestPrice and the list
     * is ordered by price or by distance.
     */
    private fun augmentedSiteList(sites: List<FuelStation>): List<FuelStation> {
        val searchSettings = viewModel.getSearchSettings(false)
        for (station in sites) {
            // Changes the FuelStation objects themselves, so stationsFound holds 999.99 from then
            // on, and later passes find no -1.
            if (station.price == -1.0f) station.price = 999.99f
        }
        // Sorted ascending, so the first entry is the cheapest and the 999.99 placeholders come
        // last.
        var list = sites.sortedBy { it.price }
        if (searchSettings.filterNoPrice) {
            // Keeps prices with 0 < price <= 999, which drops the 999.99 placeholders along with
            // zero or negative prices.
            list = list.filter { it.price > 0f && it.price <= 999.0 }
        }
        if (list.isNotEmpty()) {
            // Every station whose price ties the lowest is flagged. For example, prices 3.10, 3.10
            // and 3.25 flag the first two.
            val firstPrice = list[0].price
            for (station in list) {
                station.bestPrice = station.price == firstPrice
            }
            // sortedBy is stable, so stations at equal distances keep their price order.
            if (searchSettings.orderBy != "price") list = list.sortedBy { it.distance }
        }
        return list
    }

    /**
     * Each of the four mode methods shows one panel, hides the other three, and records the state.
     */
    private fun setInitialMode() {
        viewState = INITIAL
        binding.initialSearchView.root.showView()
        binding.searchGreekingView.root.hideView()
        binding.searchResultsBottomSheet.root.hideView()
        binding.siteDetailBottomSheet.root.hideView()
    }

    private fun setIsSearchingMode(searchingText: String) {
        viewState = GREEKING
        binding.searchGreekingView.progressText.text = searchingText
        binding.searchGreekingView.root.showView()
        binding.initialSearchView.root.hideView()
        binding.searchResultsBottomSheet.root.hideView()
        binding.siteDetailBottomSheet.root.hideView()
    }

    private fun setSearchResultsMode() {
        viewState = RESULTS
        binding.searchResultsBottomSheet.root.showView()
        binding.initialSearchView.root.hideView()
        binding.searchGreekingView.root.hideView()
        binding.siteDetailBottomSheet.root.hideView()
    }

    private fun setSiteDetailMode() {
        viewState = DETAIL
        binding.siteDetailBottomSheet.root.showView()
        binding.initialSearchView.root.hideView()
        binding.searchGreekingView.root.hideView()
        binding.searchResultsBottomSheet.root.hideView()
    }

    private fun showSiteDetail(fuelSite: FuelStation) {
        // The detail panel replaces the results sheet until its back button is pressed.
        setSiteDetailMode()
        selectedFuelSite = fuelSite
        val detail = binding.siteDetailBottomSheet
        googleMap?.let {
            // The position is saved only when the map exists, for the back button to animate back
            // to.
            previousCameraPosition = it.cameraPosition
            it.animateCamera(CameraUpdateFactory.newLatLngZoom(fuelSite.getLocation(), 18.0f))
        }
        detail.stationDetailNameTextview.text = fuelSite.name?.titleCase()
        detail.stationDetailDistanceTextview.text =
            String.format(getString(R.string.distance_away), fuelSite.displayDistance())

        fuelSite.chain?.run {
            // The chain is turned into a brand code for the logo request, and a failed load shows
            // ic_default_logo. A station without a chain leaves the image view as it was.
            val brandCode = ChainMap.brandURL(this)
            val glideUrl = GlideUrl("https://logo-service.example/image-service/logo/$brandCode.png?size=75x75")
            GlideApp.with(requireContext())
                .load(glideUrl)
                .error(R.drawable.ic_default_logo)
                .into(detail.stationDetailImageBrand)
        }

        // A negative price, or the 999.99 used for missing prices, shows the no-pricing layout.
        if ((fuelSite.price < 0f) || (fuelSite.price > 999.0)) {
            detail.stationDetailPricingLayout.hideView()
            detail.stationDetailNoPricingLayout.showView()
        } else {
            detail.stationDetailPricingLayout.showView()
            detail.stationDetailNoPricingLayout.hideView()
            detail.stationDetailPriceTextview.text =
                String.format(getString(R.string.amount_format), fuelSite.price.currencyFormat(3))
            detail.stationDetailSavingsTextview.text =
                String.format(getString(R.string.amount_format), fuelSite.savingsValue?.run { currencyFormat(3) })
            detail.stationDetailRetailTextview.text =
                String.format(getString(R.string.amount_format), fuelSite.retailPrice.currencyFormat(3))
        }
        // Runs after the pricing branch, so a zero saving replaces the formatted savings amount
        // with the no-price text even when a price is shown.
        if (fuelSite.savingsValue == 0F) {
            detail.stationDetailSavingsTextview.text = getString(R.string.map_no_price)
            detail.stationDetailSavingsTextview.setTextColor(ContextCompat.getColor(requireContext(), R.color.medium_text))
        } else {
            detail.stationDetailSavingsTextview.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))
        }
        detail.stationDetailEdgeImage.setIsVisible(fuelSite.edgeAccpt)

        // Example: 0 h and 0 min hides the line, 2 h and 0 min shows just "2", and 1 h and 30 min
        // shows the minutes text with 30.
        if (fuelSite.transTimeMinutes == 0 && fuelSite.transTimeHours == 0) {
            detail.stationDetailUpdateTextview.hideView()
        } else {
            detail.stationDetailUpdateTextview.showView()
            if (fuelSite.transTimeMinutes == 0) detail.stationDetailUpdateTextview.text = fuelSite.transTimeHours.toString()
            else detail.stationDetailUpdateTextview.text =
                String.format(getString(R.string.minutes_update), fuelSite.transTimeMinutes)
        }
        detail.stationDetailAddressTextview.text = fuelSite.displayAddress()
        detail.stationDetailAddress1Textview.text = fuelSite.addr2?.titleCase()
        detail.stationDetailFavoriteButton.setImageResource(
            if (fuelSite.favorite) R.drawable.ic_favorite_on else R.drawable.ic_favorite_off)
        // The call button is only shown when the station has a phone number.
        detail.stationDetailCallButton.setIsVisible(!fuelSite.phone.isNullOrEmpty())
        // Asks for the favourite state again. The onFavoritesReturned observer sets the icon while
        // this station stays selected.
        viewModel.isFavorite(fuelSite)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings.isZoomControlsEnabled = true
        try {
            // A missing Play services error is only logged, and setup continues.
            MapsInitializer.initialize(requireContext())
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.printStackTrace()
        }
        val clusterManager = ClusterManager<FuelStation>(requireContext(), map)
        clusterManager.renderer = FuelStationClusterRenderer(clusterManager, requireContext(), map, layoutInflater)
        clusterManager.setOnClusterClickListener(this)
        clusterManager.setOnClusterItemClickListener(this)
        // Camera-idle events and marker clicks go to the cluster manager, which re-clusters and
        // calls onClusterClick or onClusterItemClick.
        map.setOnCameraIdleListener(clusterManager)
        map.setOnMarkerClickListener(clusterManager)
        // Stored only after setup is complete, so showResultsLayout never sees a partly configured
        // manager.
        this.clusterManager = clusterManager
        map.mapType = viewModel.getMapPreference()

        // Restores the last known coordinates at the same zoom as a fresh search.
        viewModel.currentCoordinates?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 11f)) }
        // Adds results that arrived before the map was ready, running augmentedSiteList over them
        // again.
        clusterManager.addItems(augmentedSiteList(stationsFound))
        clusterManager.cluster()
    }

    override fun onSelectFuelSite(fuelSite: FuelStation, position: Int) {
        showSiteDetail(fuelSite)
    }

    /**
     * The list's load-more request is ignored, so there is no paging.
     */
    override fun onLoadMoreSites() {
    }

    /**
     * Zooms to fit the cluster with 100px padding.
     */
    override fun onClusterClick(cluster: Cluster<FuelStation>?): Boolean {
        cluster?.let {
            val builder = LatLngBounds.builder()
            for (item in it.items) builder.include(item.position)
            try {
                // newLatLngBounds throws if the map has not been laid out yet. That error is
                // caught and only logged.
                googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returning true consumes the click, so the cluster manager does no further default
        // handling.
        return true
    }

    override fun onClusterItemClick(item: FuelStation?): Boolean {
        stationsFound.forEach {
            // Only the station with the clicked location_id is marked selected. A null item clears
            // every station.
            it.isSelected = item?.location_id == it.location_id
        }
        item?.let { showSiteDetail(it) }
        return true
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
        super.onDestroyView()
        // Unregisters a pending GPS listener, so no callback reaches a fragment without a view.
        locationListener?.let {
            (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(it)
        }
        locationListener = null
        // The map objects are dropped along with the view. The next view creates a new MapView,
        // and onMapReady rebuilds them.
        mapView.onDestroy()
        googleMap = null
        clusterManager = null
    }

    // A tab that was never shown has made no view, so it has no map to pass this on to.
    override fun onLowMemory() {
        super.onLowMemory()
        if (::mapView.isInitialized) mapView.onLowMemory()
    }

    companion object {
        /**
         * View states held in viewState. GREEKING is the searching state set by
         * setIsSearchingMode.
         */
        const val INITIAL = 0
        const val GREEKING = 1
        const val RESULTS = 2
        const val DETAIL = 3
    }
}
