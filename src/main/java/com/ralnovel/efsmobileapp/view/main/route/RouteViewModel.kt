/*
 * Holds the state behind route planning and nearby fuel search: the ordered stop list, the last
 * computed route path and the Places autocomplete state. Views call methods that either edit
 * stopsList and post it on stopsListAdded, or launch coroutines that query the mobile or Trimble
 * repositories or PreferencesManager and report back through SingleLiveEvent and LiveData fields.
 * A route flows from the stops into trySubmitTripRoute and out on submitRoute, then into
 * searchAlongRoute. There the batched site results are merged, filtered in sortFilterList and
 * posted on fuelSiteListAdded. Address search needs initializePredictiveAddressSearch first, and
 * saveTrip needs both a route path and an earlier getSavedRoutes.
 */
package com.ralnovel.efsmobileapp.view.main.route

import android.content.Context
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.api.TrimbleRepository
import com.ralnovel.efsmobileapp.rest.model.Address
import com.ralnovel.efsmobileapp.rest.model.FuelStation
import com.ralnovel.efsmobileapp.rest.model.RouteItem
import com.ralnovel.efsmobileapp.rest.model.RouteSearchRequest
import com.ralnovel.efsmobileapp.rest.model.SavedRoute
import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel
import com.ralnovel.efsmobileapp.rest.request.LocationSearchRequest
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SearchPreferencesFilter
import com.ralnovel.efsmobileapp.utility.SearchSettings
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import com.ralnovel.efsmobileapp.view.splash.SplashActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import kotlin.math.abs
import kotlin.math.max

class RouteViewModel constructor(
        val preferencesManager: PreferencesManager,
        val trimbleRepository: TrimbleRepository,
        val mobileRepository: MobileRepository) : ViewModel() {
    /**
     * Last route path, set by trySubmitTripRoute or by loading a saved route; saveTrip does
     * nothing while it is null.
     */
    var currentRoutePath: List<RoutePathModel>? = null
    var currentCoordinates: LatLng? = null
    /**
     * Set while a route request is pending so that repeated trySubmitTripRoute calls return at
     * once; every exit path of that method clears it.
     */
    private var isActiveRoutingRequest = false
    var hasLocationPermission = false
    /**
     * Carries the searching message: the formatted radius text for nearby searches, an empty
     * string for route searches, and null when a nearby search ends with no sites.
     */
    var isFindingNearbySites = SingleLiveEvent<String?>()
    /**
     * Ordered route stops, edited in place by the stop methods and reassigned by
     * loadFromSavedRoute; most edits post this same list object on stopsListAdded.
     */
    var stopsList = mutableListOf<RouteItem>()

    val onGotLocation = SingleLiveEvent<LatLng>()
    val onResultsReturned = SingleLiveEvent<MutableList<FuelStation>>()
    val onSavedRoutesReturned = SingleLiveEvent<List<SavedRoute>>()
    val onFavoritesReturned = SingleLiveEvent<MutableList<FuelStation>?>()
    val onFavoriteAdded = SingleLiveEvent<FuelStation>()
    val onFavoriteRemoved = SingleLiveEvent<FuelStation>()
    val addressPredictions = MutableLiveData<List<AutocompletePrediction>>()
    val onAddressPredictionsReturned: LiveData<List<AutocompletePrediction>> = addressPredictions
    val recentAddresses = MutableLiveData<List<Address>>()
    val onRecentAddressesReturned: LiveData<List<Address>> = recentAddresses
    val showRoutingError = SingleLiveEvent<Boolean>()
    val stopsListAdded = SingleLiveEvent<MutableList<RouteItem>>()
    val stopsListUpdated = SingleLiveEvent<MutableList<RouteItem>>()
    val onAddressDetailReturned = SingleLiveEvent<Address>()
    val showPathingError = SingleLiveEvent<Boolean>()
    val routeSaved = SingleLiveEvent<SavedRoute>()
    val fuelSiteListAdded = SingleLiveEvent<List<FuelStation>?>()
    /**
     * First sampled route point, set by searchAlongRoute and passed to the route filters in
     * sortFilterList.
     */
    var pointStart = LatLng(0.0, 0.0)
    val percentRouteSearchComplete = SingleLiveEvent<Float>()
    /**
     * Autocomplete session token; it is null until initializePredictiveAddressSearch runs, and
     * while it is null requestAddressPrediction does nothing.
     */
    var token: AutocompleteSessionToken? = null
    val submitRoute = SingleLiveEvent<List<RoutePathModel>>()
    /**
     * Must be set by initializePredictiveAddressSearch before requestPlaceDetail or a prediction
     * request runs, or the lateinit access throws.
     */
    private lateinit var placesClient : PlacesClient

    fun updateCoordinates(lat: Double, lng: Double) {
        currentCoordinates = LatLng(lat, lng)
    }

    /**
     * When nothing is stored, route settings fall back to SearchSettings("1") and nearby settings
     * to the no-argument SearchSettings.
     */
    fun getSearchSettings(isRouteSettings: Boolean) : SearchSettings {
        return if (isRouteSettings) {
            preferencesManager.routeSearchSettings ?: SearchSettings("1")
        } else {
            preferencesManager.nearbySearchSettings ?: SearchSettings()
        }
    }

    fun getUserHasRole(role: String) : Boolean {
        return preferencesManager.getBooleanPreference(role)
    }

    fun setCurrentLocation(latLng: LatLng) {
        onGotLocation.postValue(latLng)
    }

    /**
     * Reads the last value posted by setCurrentLocation. postValue applies later on the main
     * thread, so a read right after setCurrentLocation can still see the older value or null.
     */
    fun getCurrentLocation() : LatLng? {
        return onGotLocation.value
    }

    /**
     * Shares the saved route's path object and copies its destinations into a new mutable list. No
     * event is posted; replayStopsList can publish the loaded stops.
     */
    fun loadFromSavedRoute(savedRoute: SavedRoute) {
        currentRoutePath = savedRoute.routePathModel
        stopsList = savedRoute.destinations.toMutableList()
    }

    /**
     * Posts the searching message with the stored radius text ("5" when unset), then searches
     * around the point and tags each site with its straight-line distance. The radius text only
     * feeds the message; the request uses radiusInKm or DEFAULT_RADIUS.
     */
    fun findNearbySites(lat: Double, lng: Double, searchingText: String) {
        updateCoordinates(lat, lng)
        val searchSettings = preferencesManager.nearbySearchSettings
        val radius = searchSettings?.radius ?: "5"
        isFindingNearbySites.postValue(String.format(searchingText, radius))
        viewModelScope.launch {
            var result : MutableList<FuelStation> = mutableListOf()
            val km = searchSettings?.radiusInKm() ?: SearchSettings.DEFAULT_RADIUS
            val request = LocationSearchRequest(lat, lng, km, false)
            val apiResult = mobileRepository.locationSearch(request)
            // A non-success result leaves result empty, so onResultsReturned is skipped and only
            // the null message below is posted.
            if (apiResult is ApiResult.Success<*>) {
                val response = apiResult.value as Response<MutableList<FuelStation>>?
                result = response?.body() ?: mutableListOf()
                for (site in result) {
                    val results = FloatArray(3)
                    Location.distanceBetween(lat, lng,
                            site.latitude, site.longitude, results)
                    // distanceBetween fills results[0] with meters, which are divided by 1609 for
                    // the stored distance; 3218 m becomes 2.0.
                    site.distance = (results[0] / 1609).toDouble()
                }
                onResultsReturned.postValue(result)
            }
            // Null is posted only when no site came back, whether the call succeeded or not.
            if (result.isEmpty()) {
                isFindingNearbySites.postValue(null)
            }
        }
    }

    /**
     * Runs the same search and distance tagging as findNearbySites for the given point, and also
     * replaces currentCoordinates.
     */
    fun searchNewArea(lat: Double, lng: Double, searchingText: String) {
        updateCoordinates(lat, lng)
        val searchSettings = preferencesManager.nearbySearchSettings
        val radius = searchSettings?.radius ?: "5"
        isFindingNearbySites.postValue(String.format(searchingText, radius))
        viewModelScope.launch {
            var result : MutableList<FuelStation> = mutableListOf()
            val km = searchSettings?.radiusInKm() ?: SearchSettings.DEFAULT_RADIUS
            val request = LocationSearchRequest(lat, lng, km, false)
            val apiResult = mobileRepository.locationSearch(request)
            if (apiResult is ApiResult.Success<*>) {
                val response = apiResult.value as Response<MutableList<FuelStation>>?
                result = response?.body() ?: mutableListOf()
                for (site in result) {
                    val results = FloatArray(3)
                    Location.distanceBetween(lat, lng,
                            site.latitude, site.longitude, results)
                    site.distance = (results[0] / 1609).toDouble()
                }
                onResultsReturned.postValue(result)
            }
            if (result.isEmpty()) {
                isFindingNearbySites.postValue(null)
            }
        }
    }

    /**
     * Reads saved routes off the main thread; saveTrip later uses the posted value to find routes
     * to replace.
     */
    fun getSavedRoutes() {
        CoroutineScope(Dispatchers.IO).launch {
            onSavedRoutesReturned.postValue(preferencesManager.getSavedRoutes())
        }
    }

    /**
     * Sets the given station's favorite flag by matching location_id against the stored favorites.
     * It then posts the whole favorites list, not a yes/no answer, and the flag is written from
     * the IO thread.
     */
    fun isFavorite(fuelStation: FuelStation) {
        CoroutineScope(Dispatchers.IO).launch {
            val favoriteSites = preferencesManager.getFavoriteSites()
            val f : FuelStation? = favoriteSites.firstOrNull { it.location_id == fuelStation.location_id }
            fuelStation.favorite = f != null
            onFavoritesReturned.postValue(favoriteSites.toMutableList())
        }
    }

    /**
     * Saves on the IO dispatcher and posts the station only after the save returns; removal below
     * follows the same order.
     */
    fun addStationToFavorites(fuelStation: FuelStation) {
        CoroutineScope(Dispatchers.IO).launch {
            preferencesManager.saveFavoriteSite(fuelStation)
            onFavoriteAdded.postValue(fuelStation)
        }
    }

    fun removeStationFromFavorites(fuelStation: FuelStation) {
        CoroutineScope(Dispatchers.IO).launch {
            preferencesManager.deleteFavoriteSite(fuelStation)
            onFavoriteRemoved.postValue(fuelStation)
        }
    }

    fun getHasSeenFindFuelHelpScreen() : Boolean {
        return preferencesManager.getBooleanPreference("HAS_SEEN_FIND_FUEL_HELP_SCREEN")
    }

    fun setHasSeenFindFuelHelpScreen(prompted: Boolean) {
        preferencesManager.setBooleanPreference("HAS_SEEN_FIND_FUEL_HELP_SCREEN", prompted)
    }

    /**
     * Starts a new autocomplete session and must run before any address search; calling it again
     * replaces the session token.
     */
    fun initializePredictiveAddressSearch(client: PlacesClient) {
        token = AutocompleteSessionToken.newInstance()
        placesClient = client
    }

    /**
     * Replaces the stop at the index with an item built from an empty Address, without posting; an
     * index outside the list throws.
     */
    fun resetAddressAt(position: Int) {
        stopsList[position] = RouteItem.routeItemFromAddress(Address())
    }

    /**
     * Looks for a stop that already has the same location. If that stop's index is one away from
     * position, showPathingError is posted instead of updating; the same index, a farther index or
     * no match all update. Example: with stops A, B, C, setting position 2 to B's location (index
     * 1) is refused, but setting position 0 to C's location (index 2) is allowed.
     */
    fun updateStop(address: RouteItem, position: Int) {
        val item : RouteItem? = stopsList.firstOrNull { it.location == address.location }
        val i = stopsList.indexOf(item)
        if (item != null) {
            if (abs(i - position) == 1) {
                showPathingError.postValue(true)
            } else {
                mapUpdatedStops(address, position)
            }
        } else {
            mapUpdatedStops(address, position)
        }
    }

    /**
     * Copies the new fields into the existing item at position instead of swapping the object, so
     * holders of that item see the change. A position outside the list changes nothing, but the
     * list is still posted.
     */
    private fun mapUpdatedStops(address: RouteItem, position: Int) {
        stopsList.forEachIndexed { index, it ->
            if (index == position) {
                it.itemType = address.itemType
                it.address = address.address
                it.city = address.city
                it.state = address.state
                it.postalCode = address.postalCode
                it.country = address.country
                it.latitude = address.latitude
                it.longitude = address.longitude
            }
        }
        stopsListAdded.postValue(stopsList)
    }

    /**
     * Adds only while the list holds fewer than two stops; the list is posted either way.
     */
    fun initAddStop(address: RouteItem) {
        if (stopsList.size < 2) {
            stopsList.add(address)
        }
        stopsListAdded.postValue(stopsList)
    }

    /**
     * Reads recent addresses on the IO dispatcher; the LiveData keeps the last list for new
     * observers.
     */
    fun loadRecentAddresses() {
        CoroutineScope(Dispatchers.IO).launch {
            val recent = preferencesManager.getRecentAddresses()
            recentAddresses.postValue(recent)
        }
    }

    /**
     * Reposts the current list unchanged, for example after loadFromSavedRoute has replaced it.
     */
    fun replayStopsList() {
        stopsListAdded.postValue(stopsList)
    }

    /**
     * Reverses in place, so the first stop becomes the last; currentRoutePath is not recomputed
     * here.
     */
    fun reverseStops() {
        stopsList.reverse()
        stopsListAdded.postValue(stopsList)
    }

    fun addStop(address: RouteItem) {
        stopsList.add(address)
        stopsListAdded.postValue(stopsList)
    }

    /**
     * Matches by location. With no match, indexOf returns -1 and removeStopAt throws.
     */
    fun removeStop(fuelStop: FuelStation) {
        val item : RouteItem? = stopsList.firstOrNull { it.location == fuelStop.getLocation() }
        removeStopAt(stopsList.indexOf(item))
    }

    fun removeStopAt(position: Int) {
        stopsList.removeAt(position)
        stopsListAdded.postValue(stopsList)
    }

    /**
     * Validates every stop's coordinates, then asks Trimble for a path through the stops in list
     * order. A stop with a null or exactly 0.0 latitude or longitude posts showRoutingError, and
     * nothing is sent.
     */
    fun trySubmitTripRoute() {
        if (isActiveRoutingRequest) return
        isActiveRoutingRequest = true
        var allGood = true
        for (item: RouteItem in stopsList) {
            if (item.latitude == null || item.longitude == null ||
                    item.latitude == 0.0 || item.longitude == 0.0) {
                allGood = false
                showRoutingError.postValue(true)
                break
            }
        }
        if (allGood) {
            viewModelScope.launch {
                var requestString = ""
                // Pairs are written longitude first and joined by semicolons. Stops (40.1, -75.2)
                // and (41.0, -74.0) give "-75.2,40.1;-74.0,41.0;" before the trailing semicolon is
                // cut below.
                for (item in stopsList) requestString += "${item.longitude},${item.latitude};"
                // An empty stop list passes validation but sends no request and posts nothing.
                if (requestString.isEmpty()) {
                    isActiveRoutingRequest = false
                    return@launch
                }
                requestString = requestString.substring(0, requestString.length - 1)

                val pairResult: ApiResult<Response<List<RoutePathModel>>> =
                        trimbleRepository.getRoutePathReport(requestString)

                // Cleared before the result is examined, so any outcome allows another submit.
                isActiveRoutingRequest = false
                if (pairResult is ApiResult.Success<*>) {
                    val response = pairResult.value as Response<List<RoutePathModel>>?
                    val result = response?.body()
                    // A success with an empty body stores and posts null.
                    currentRoutePath = result
                    submitRoute.postValue(currentRoutePath)
                } else if (pairResult is ApiResult.TrimbleError) {
                    // Error descriptions are joined one per line and logged; the view shows that no
                    // route was found, as it does for other failures.
                    val errorResult = pairResult.trimbleError
                    errorResult?.let {
                        val sb = StringBuffer()
                        for (error: ApiResult.TError in errorResult) {
                            sb.append("${error.Description}\n")
                        }
                        FirebaseCrashlytics.getInstance().log("Trimble error: $sb")
                    }
                    showPathingError.postValue(true)
                } else {
                    showPathingError.postValue(true)
                }
            }
        } else {
            isActiveRoutingRequest = false
        }
    }

    /**
     * Requests autocomplete predictions limited to geocode results in the US and Canada, within
     * the current session token. Task listeners added without an executor run on the main thread,
     * which lets the success branch set the LiveData value directly.
     */
    fun requestAddressPrediction(searchFor: String) {
        token?.let { tok ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setCountries("US", "CA")
                .setTypeFilter(TypeFilter.GEOCODE)
                .setSessionToken(tok)
                .setQuery(searchFor)
                .build()

            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    addressPredictions.value = response.autocompletePredictions
                }
                .addOnFailureListener { exception: Exception? ->
                    if (exception is ApiException) {
                        when (exception.statusCode) {
                            // Only these two status codes are also recorded in Crashlytics; every
                            // ApiException is logged to Timber.
                            9010, 9011 -> {
                                FirebaseCrashlytics.getInstance().recordException(
                                    Exception("${exception.statusCode}: ${exception.status}"))
                            }
                        }
                        Timber.e("Place not found: ${exception.statusCode}")
                    }
                }
        }
    }

    /**
     * Fetches only the coordinates and address components of the chosen prediction, builds an
     * Address from them and saves it as recent before publishing it. A failed fetch posts nothing.
     */
    fun requestPlaceDetail(prediction: AutocompletePrediction) {
        val placeFields = mutableListOf(Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)
        val request = FetchPlaceRequest.builder(prediction.placeId, placeFields).build()

        placesClient.fetchPlace(request).addOnCompleteListener{ task ->
            if (task.isSuccessful) {
                val place: Place = task.result.place
                val lat = place.latLng?.latitude
                val lng = place.latLng?.longitude
                val components = place.addressComponents?.asList() ?: emptyList()
                val streetNumber = components.find {
                    it.types.contains("street_number")  }?.name ?: ""
                val streetName = components.find {
                    it.types.contains("route") }
                val city = components.find {
                    it.types.contains("locality") }
                val state = components.find {
                    it.types.contains("administrative_area_level_1") }
                val postal = components.find {
                    it.types.contains("postal_code") }
                val country = components.find {
                    it.types.contains("country") }
                // Joins street number and route: "12" and "Main St" give "12 Main St", a missing
                // number gives "Main St" after trim, and missing both gives an empty string.
                val name = "$streetNumber ${streetName?.name ?: ""}".trim()
                // State and country use each component's short name, and the other parts use the
                // long name. Missing parts become empty strings, and a missing latLng leaves both
                // coordinates null.
                val address = Address(null, name, city?.name ?: "",
                    state?.shortName ?: "",
                    postal?.name ?: "", country?.shortName ?: "",
                    lat, lng, false, true)
                saveRecent(address)
                onAddressDetailReturned.value = address
            }
        }
    }

    /**
     * Deletes any stored copy of the address before saving it, so a repeated address appears once,
     * then reloads the recent list. The stored copy is expected to have a non-null id.
     */
    private fun saveRecent(address: Address) {
        CoroutineScope(Dispatchers.IO).launch {
            val thisAddress = preferencesManager.getThisAddress(address)
            if (thisAddress != null) {
                preferencesManager.deleteThisAddress(thisAddress.id!!)
            }
            preferencesManager.saveRecentAddress(address)
            loadRecentAddresses()
        }
    }

    fun getPlacesTimer() : Long {
        return preferencesManager.getLongPreference(SplashActivity.PLACES_TIMER)
    }

    /**
     * Saves the current stops and path as a trip. Stops labeled "Current location" are first
     * reverse-geocoded from their coordinates and filled from the first result; when the geocoder
     * returns nothing, nothing is saved. Without such a stop, the list is saved as it is. The
     * Geocoder call runs on the calling thread.
     */
    fun saveTrip(context: Context) {
        try {
            currentRoutePath?.let { currentRoute ->
                val startPt = stopsList.firstOrNull { it.address == "Current location" }
                if (startPt != null) {
                    val geo = Geocoder(context)
                    // The first stop with the label must have non-null coordinates, and it
                    // supplies the lookup point for every stop with that label.
                    val startAddress = geo.getFromLocation(startPt.latitude!!, startPt.longitude!!, 1)
                    startAddress?.takeIf { it.isNotEmpty() }?.let { addresses ->
                        stopsList.forEach {
                            if (it.address == "Current location") {
                                it.address = addresses[0].getAddressLine(0)
                                it.city = addresses[0].locality
                                it.state = addresses[0].adminArea
                                it.postalCode = addresses[0].postalCode
                                it.country = addresses[0].countryCode
                            }
                        }
                        val route = SavedRoute(
                            id = null,
                            destinations = stopsList,
                            routePathModel = currentRoute)
                        // Delete any saved trip whose addresses contain this route's addresses
                        val saved = onSavedRoutesReturned.value
                        saved?.let { routes ->
                            for (s in routes) {
                                // Only routes already posted by getSavedRoutes are checked. Each
                                // one whose address string contains the new route's address string
                                // is deleted before the new route is saved.
                                if (s.getAddressString().contains(route.getAddressString())) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        preferencesManager.deleteSavedRoute(s)
                                    }
                                }
                            }
                        }
                        CoroutineScope(Dispatchers.IO).launch {
                            preferencesManager.saveRoute(route)
                        }
                    }
                } else {
                    val route = SavedRoute(
                        id = null,
                        destinations = stopsList,
                        routePathModel = currentRoute)
                    // Delete any saved trip whose addresses contain this route's addresses
                    val saved = onSavedRoutesReturned.value
                    saved?.let { routes ->
                        for (s in routes) {
                            if (s.getAddressString().contains(route.getAddressString())) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    preferencesManager.deleteSavedRoute(s)
                                }
                            }
                        }
                    }
                    CoroutineScope(Dispatchers.IO).launch {
                        preferencesManager.saveRoute(route)
                    }
                }
            }

        } catch (e: IOException) {
            // Geocoder I/O failures land here, before any save or delete is launched.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun getMapPreference() : Int {
        return preferencesManager.getIntPreference("MAP_TYPE")
    }

    /**
     * Returns the live stops list itself, typed read-only. Later edits to stopsList show through,
     * unless loadFromSavedRoute has replaced the list.
     */
    fun getImmutableRouteWaypoints() : List<RouteItem> {
        return stopsList
    }

    /**
     * Samples the first path's coordinates, splits the samples into batches and sends one route
     * search per batch in parallel coroutines. It then merges unique sites with their distance
     * along the route. At least one coordinate is required; path[0] or points[0] throws otherwise.
     */
    fun searchAlongRoute(path: List<RoutePathModel>) {
        val result = mutableListOf<FuelStation>()
        val settings = preferencesManager.routeSearchSettings

        // Extract every nth point from the route
        val nestedPoints: MutableList<MutableList<LatLng>> = mutableListOf()
        // Keeps every nth coordinate within each coordinate list, with n floored at 1: n = 5 keeps
        // indexes 0, 5 and 10, and a stored 0 keeps them all.
        val nthPoint = max(preferencesManager.getLongPreference(SplashActivity.NTH_POINT), 1L).toInt()
        var points: MutableList<LatLng> = mutableListOf()
        // Coordinates are stored longitude first, so ds[1] is the latitude.
        path[0].geometry.coordinates.forEach {
            it.forEachIndexed { i, ds ->
                if (i % nthPoint == 0) points.add(LatLng(ds[1], ds[0]))
            }
        }

        // Divide those points into batches
        val batchSize = max(preferencesManager.getLongPreference(
            SplashActivity.ROUTE_SEARCH_BATCH_SIZE), 10L).toInt()
        // The batch size is floored at 10, so a stored 4 still gives batches of about ten points;
        // the last partial batch is kept below.
        var count = batchSize
        var list = mutableListOf<LatLng>()
        for (item in points) {
            list.add(item)
            if (count == 0) {
                nestedPoints.add(list)
                list = mutableListOf()
                count = batchSize
            }
            count -= 1
        }
        if (list.isNotEmpty()) {
            nestedPoints.add(list)
        }

        // Iterate through those batches in API calls
        var tracker = 0
        // The stored route radius text, "1" when unset, is sent unchanged with every batch.
        val search = settings?.radius ?: "1"
        pointStart = points[0]
        // An empty message marks a route search in progress; progress goes out on
        // percentRouteSearchComplete.
        isFindingNearbySites.postValue("")
        // Every batch launches at once, and tracker and result are shared by all of them.
        for (requestList in nestedPoints) {
            viewModelScope.launch {
                val request = RouteSearchRequest(requestList, search)
                val apiResult = mobileRepository.routeSearch(request)

                // Track completion
                tracker += 1
                // Finished batches over total batches; 3 of 4 posts 0.75. Failed batches count
                // too.
                percentRouteSearchComplete.postValue(tracker.toFloat() / nestedPoints.size)
                if (apiResult is ApiResult.Success<*>) {
                    val response = apiResult.value as Response<MutableList<FuelStation>>?
                    response?.body()?.let { list ->
                        list.forEach {
                            // Ensure not to repeat any sites already added
                            val f = result.firstOrNull { site -> site.location_id == it.location_id }
                            // Keeps the first copy of a site by location_id, so duplicates from
                            // overlapping batches are dropped.
                            if (f == null) {
                                // Find the route point nearest to the current site
                                val iterator = points.iterator()
                                // Linear scan for the sampled point nearest the site. Because min
                                // starts at 9,999,999 m, a site farther than that from every point
                                // keeps index 0.
                                var min = 9_999_999.0f
                                var i = 0
                                var index = 0
                                val siteLatLng = LatLng(it.latitude, it.longitude)
                                while (iterator.hasNext()) {
                                    val w = iterator.next()
                                    val results = FloatArray(3)
                                    Location.distanceBetween(w.latitude, w.longitude,
                                            siteLatLng.latitude, siteLatLng.longitude, results)
                                    val totalDistance = results[0]
                                    if (totalDistance < min) {
                                        min = totalDistance
                                        index = i
                                    }
                                    i += 1
                                }
                                // Sum the distances along the route from the start to the nearest point
                                val recallList = points.subList(0, index + 1)
                                // subList excludes its end, so the sum runs from points[0] to
                                // points[index]. An index of 0 gives 0. An index of 3
                                // sums segments 0→1, 1→2 and 2→3.
                                var distanceFromPoint = 0.0f
                                for (j in 0 until recallList.size - 1) {
                                    val start = recallList[j]
                                    val end = recallList[j + 1]
                                    val calcResults = FloatArray(3)
                                    Location.distanceBetween(start.latitude, start.longitude,
                                            end.latitude, end.longitude, calcResults)
                                    distanceFromPoint += calcResults[0]
                                }
                                // Meters divided by 1609, as in findNearbySites: 8045 m gives 5.0.
                                val finalDistance = (distanceFromPoint / 1609)
                                it.distance = finalDistance.toDouble()
                                result.add(it)
                            }
                        }
                    }
                }
                // Runs after every batch, successful or not; only the call that sees tracker equal
                // to the batch count goes on to filtering.
                checkForBatchComplete(nestedPoints.size, tracker, result)
            }
        }
    }

    private fun checkForBatchComplete(batchesSize: Int, batchNumber: Int, accumulatedSites: MutableList<FuelStation>) {
        if (batchNumber == batchesSize) {
            // All batches returned; filter and sort the accumulated sites
            sortFilterList(accumulatedSites)
        }
    }

    /**
     * Rewrites negative prices to 999.99 in place, which the list adapter shows as no price. It
     * then applies the stored route filters relative to pointStart and posts a new list.
     */
    fun sortFilterList(accumulatedSites: MutableList<FuelStation>) {
        CoroutineScope(Dispatchers.IO).launch {
            val searchFilters = SearchPreferencesFilter(preferencesManager)
            accumulatedSites.forEachIndexed { _, fuelStation ->
                if (fuelStation.price < 0) {
                    fuelStation.price = 999.99f
                }
            }
            val filteredList = searchFilters.appliedRouteFiltersFilters(accumulatedSites, pointStart)
            fuelSiteListAdded.postValue(filteredList.toMutableList())
        }
    }

    fun getConfigMessage() : String {
        // Empty string when no config message is stored.
        return preferencesManager.getStringPreference(SplashActivity.CONFIG_MESSAGE) ?: ""
    }

    /**
     * Nothing is posted, so onSavedRoutesReturned keeps its last list until getSavedRoutes runs
     * again.
     */
    fun deleteAllSavedRoutes() {
        CoroutineScope(Dispatchers.IO).launch {
            preferencesManager.deleteSavedRoutes()
        }
    }
}

private const val i = 6215
