/*
 * Holds the editable, ordered list of stops for a trip-planning screen and posts every change
 * through stopsListAdded so observers can redraw. Stops come from Places autocomplete, where
 * requestAddressPrediction is followed by requestPlaceDetail, which builds an Address, stores it
 * as recent and publishes it. Fuel stops are placed on the route leg nearest the station, and
 * stops can also be edited, reversed or removed. trySubmitTripRoute checks coordinates, asks the
 * Trimble repository for a path and keeps it in currentRoutePath, which saveTrip then persists
 * with the stops through PreferencesManager. initializePredictiveAddressSearch must run before any
 * Places call, because placesClient is lateinit.
 */
package com.ralnovel.efsmobileapp.view.main.route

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
import com.ralnovel.efsmobileapp.rest.model.SavedRoute
import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import com.ralnovel.efsmobileapp.utility.extensions.getClosestDistanceToPoint
import com.ralnovel.efsmobileapp.utility.extensions.getClosestToPoint
import com.ralnovel.efsmobileapp.utility.extensions.getDistanceTo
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
import timber.log.Timber
import kotlin.math.abs

class CreateTripViewModel(
    val preferencesManager: PreferencesManager,
    val trimbleRepository: TrimbleRepository,
    val mobileRepository: MobileRepository
) : ViewModel() {

    /**
     * Makes trySubmitTripRoute ignore repeat calls while one request is pending; it is cleared
     * when the response arrives or when validation fails.
     */
    private var isActiveRoutingRequest = false
    /**
     * Set only by initializePredictiveAddressSearch; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var placesClient: PlacesClient

    /**
     * Shared by every autocomplete request; while it is null, requestAddressPrediction does
     * nothing.
     */
    var token: AutocompleteSessionToken? = null
    /**
     * Path from the last successful routing call; saveTrip does nothing while this is null.
     */
    var currentRoutePath: List<RoutePathModel>? = null
    val onNewTrip = SingleLiveEvent<Boolean>()
    /**
     * Also serves as the store for the current location, read back by getCurrentLocation.
     */
    val onGotLocation = SingleLiveEvent<LatLng>()

    /**
     * Carries the stopsList instance itself, so observers see later in-place changes too.
     */
    val stopsListAdded = SingleLiveEvent<List<RouteItem>>()
    val addressPredictions = MutableLiveData<List<AutocompletePrediction>>()
    val recentAddresses = MutableLiveData<List<Address>>()
    /**
     * Written only by requestPlaceDetail and updateAddress and exposed read-only as
     * onAddressDetailReturned.
     */
    private val addressDetail = MutableLiveData<Address>()
    val showRoutingError = SingleLiveEvent<Boolean>()
    val submitRoute = SingleLiveEvent<List<RoutePathModel>>()
    val showPathingError = SingleLiveEvent<Boolean>()
    val routeSaved = SingleLiveEvent<SavedRoute>()
    val onSavedRoutesReturned = SingleLiveEvent<List<SavedRoute>>()
    /**
     * Index order is the driving order, and it is also the order sent to routing.
     */
    var stopsList: MutableList<RouteItem> = mutableListOf()

    /**
     * Returns the same list typed as List, so callers cannot add through it but still see later
     * changes.
     */
    fun getImmutableRouteWaypoints(): List<RouteItem> {
        return stopsList
    }

    val onAddressPredictionsReturned: LiveData<List<AutocompletePrediction>> = addressPredictions
    val onRecentAddressesReturned: LiveData<List<Address>> = recentAddresses
    val onAddressDetailReturned: LiveData<Address> = addressDetail

    /**
     * Stays null until a posted location has been applied on the main thread.
     */
    fun getCurrentLocation(): LatLng? {
        return onGotLocation.value
    }

    fun setCurrentLocation(latLng: LatLng) {
        onGotLocation.postValue(latLng)
    }

    /**
     * Saves the current stops and path off the main thread, then reads the record back by the id
     * that saveRoute returns, so routeSaved carries the stored version.
     */
    fun saveTrip() {
        currentRoutePath?.let {
            val savedRoute = SavedRoute(
                null,
                stopsList,
                it
            )

            // A new scope rather than viewModelScope, so the save is not cancelled when the
            // ViewModel is cleared.
            CoroutineScope(Dispatchers.IO).launch {
                val id = preferencesManager.saveRoute(savedRoute)
                val route = preferencesManager.getSavedRouteById(id)
                routeSaved.postValue(route)
            }

        }
    }

    fun deleteTrip(savedRoute: SavedRoute) {
        CoroutineScope(Dispatchers.IO).launch {
            preferencesManager.deleteSavedRoute(savedRoute)
        }
    }

    fun replayStopsList() {
        stopsListAdded.postValue(stopsList)
    }

    /**
     * Reverses in place, so the start and the destination swap.
     */
    fun reverseStops() {
        stopsList.reverse()
        stopsListAdded.postValue(stopsList)
    }

    /**
     * Finds the edited stop's old index by address and postal code. Moving it to an index exactly
     * one away is refused with a pathing error; otherwise the stop at position is overwritten.
     * Example: a stop found at 2 with position 3 gives a difference of 1 and posts the error,
     * while position 4 gives a difference of 2 and proceeds.
     */
    fun updateStop(address: RouteItem, position: Int) {
        val listedPreupdated = stopsList.find {
            it.address == address.address &&
                    it.postalCode == address.postalCode // address and postal code identifies these items for lack of a better way..
        }
        val formerPosition = if(listedPreupdated != null){
            stopsList.indexOf(listedPreupdated)
        } else -1

        if(listedPreupdated != null){
            val sequenceDiff = abs(formerPosition - position)

            if(sequenceDiff == 1){
                // a stop can't be moved right next to its former position
                showPathingError.postValue(true)
            } else {
                //update the stop
                mapUpdatedStops(address, position)
            }
        } else {
            //update the stop
            mapUpdatedStops(address, position)
        }
    }

    /**
     * Copies fields onto the existing object at positionOnRoute instead of replacing it, so any
     * other references to that object see the change. Fields not listed, such as sourceId, keep
     * their old values. An out-of-range position changes nothing, but the list is still posted.
     */
    private fun mapUpdatedStops(routeItem: RouteItem, positionOnRoute: Int){
        stopsList.forEachIndexed { index, listed ->
            if(index == positionOnRoute){
                listed.itemType = routeItem.itemType
                listed.address = routeItem.address
                listed.city = routeItem.city
                listed.state = routeItem.state
                listed.postalCode = routeItem.postalCode
                listed.country = routeItem.country
                listed.latitude = routeItem.latitude
                listed.longitude = routeItem.longitude
            }
        }
        stopsListAdded.postValue(stopsList)
    }

    // only the first two stops are added here
    fun initAddStop(address: RouteItem) {
        // The list is posted even when nothing was added.
        if (stopsList.size < 2) {
            stopsList.add(address)
        }
        stopsListAdded.postValue(stopsList)
    }

    /**
     * Keeps the index of the leg whose closest point lies nearest the fuel stop and inserts the
     * stop after the waypoint at that index. Example: leg distances 5.0, 1.2 and 3.4 pick index 1,
     * so the stop lands at position 2. An empty legs list leaves legIndex at -1, which inserts at
     * position 0.
     */
    fun addFuelStop(fuelStop: RouteItem, legs: List<List<LatLng>>) {

        var shortestDistance: Double? = null
        var legIndex: Int = -1

        legs.forEachIndexed { index, leg ->
            val mutableLeg = leg.toMutableList()
            val distance = mutableLeg.getClosestDistanceToPoint(fuelStop.location)

            // Strict less-than keeps the earliest leg when distances tie.
            if (shortestDistance == null || distance < shortestDistance!!) {
                shortestDistance = distance
                legIndex = index
            }
        }

        // addFuel stop at legIndex + 1
        addFuelStopAtLeg(legIndex, fuelStop)

    }

    /**
     * Removes any stop already tied to this station by sourceId, rebuilds the legs from the
     * remaining stops' coordinates and inserts fuelStop on the nearest leg. stopsList must not be
     * empty after the removal, because calculateLegs reads the first coordinate.
     */
    fun replaceFuelStopWith(fuelStation: FuelStation, fuelStop: RouteItem){
        val existingStop = stopsList.find { it.sourceId == fuelStation.id }

        if(existingStop != null) stopsList.remove(existingStop)

        val withoutWaypoints: MutableList<LatLng> = mutableListOf()
        for (item in stopsList) {
            withoutWaypoints.add(item.location)

        }
        val legs = calculateLegs(withoutWaypoints)

        addFuelStop(fuelStop,legs)
    }

    /**
     * For each waypoint, getClosestToPoint returns an index into coordinateList. When that index
     * is above zero, the points from 0 up to, but not including, that index form one leg. A
     * waypoint that maps to 0 adds no leg, so there can be fewer legs than waypoints.
     */
    private fun calculateLegs(coordinateList: List<LatLng>): List<List<LatLng>> {
        var previousPoint = coordinateList[0]
        var nextLeg: MutableList<LatLng> = mutableListOf()
        val leglist: MutableList<List<LatLng>> = mutableListOf()
        for ((waypointIndex, item) in getImmutableRouteWaypoints().withIndex()) {

            val endDriverStop = coordinateList.getClosestToPoint(
                item.location,
                waypointIndex
            )
            if (endDriverStop > 0) {
                // here we slice the coordinate list by stop
                for (i in 0 until endDriverStop) {
                    val x = coordinateList[i]
                    previousPoint.getDistanceTo(x.latitude, x.longitude, 4)
                    previousPoint = x
                    nextLeg.add(x)
                }
                leglist.add(nextLeg)
                nextLeg = mutableListOf()
            }
        }
        return leglist
    }


    /**
     * index names the stop the new one follows; values outside -1 to size - 1 make add throw
     * IndexOutOfBoundsException.
     */
    fun addFuelStopAtLeg(index: Int, fuelStop: RouteItem) {
        stopsList.add(index + 1, fuelStop)
        stopsListAdded.postValue(stopsList)
    }

    fun addStop(address: RouteItem) {
        stopsList.add(address)
        stopsListAdded.postValue(stopsList)
    }

    /**
     * Matches stops by location equality; with no match, indexOfFirst gives -1, and removeAt then
     * throws.
     */
    fun removeStop(fuelStop: FuelStation) {
        val index = stopsList.indexOfFirst { it.location == fuelStop.getLocation() }
        removeStopAt(index)
    }

    fun removeStopAt(position: Int) {
        stopsList.removeAt(position)
        stopsListAdded.postValue(stopsList)
    }

    /**
     * Validates all stops, builds the waypoint string and awaits the routing result in
     * viewModelScope. Each outcome posts either submitRoute or showRoutingError.
     */
    fun trySubmitTripRoute() {

        if(isActiveRoutingRequest) return

        var hasAllLocations = true
        isActiveRoutingRequest = true
        //validate all the stop list locations have values
        for (stop in stopsList){
            // Zero counts as missing as well as null, so a stop lying exactly on the equator or
            // the prime meridian is rejected.
            if(
                stop.latitude == null ||
                stop.longitude == null ||
                stop.latitude == 0.0 ||
                stop.longitude == 0.0
            ){
                showRoutingError.postValue(true)
                hasAllLocations = false
                break
            }
        }

        if (hasAllLocations) {
            // format for trimble
            viewModelScope.launch {
                // Longitude comes first. Example: stops (40.1, -75.2) and (41.0, -74.0) give
                // "-75.2,40.1;-74.0,41.0" after the trailing semicolon is removed.
                var formattedWaypoints = ""
                for(waypoint in stopsList){
                    formattedWaypoints += "${waypoint.longitude},${waypoint.latitude};"
                }
                formattedWaypoints = formattedWaypoints.removeSuffix(";")

                val routeResponse = trimbleRepository.getRoutePathReport(formattedWaypoints)
                // Cleared before the result is examined, so every outcome allows another submit.
                isActiveRoutingRequest = false
                when (routeResponse) {
                    is ApiResult.Success -> {
                        val path = routeResponse.value

                        // A null body is still posted and also clears currentRoutePath, which
                        // makes saveTrip do nothing.
                        currentRoutePath = path?.body()
                        submitRoute.postValue(currentRoutePath)
                    }
                    is ApiResult.TrimbleError -> {
                        // Every error from the routing service is logged, but the user sees one
                        // generic routing error.
                        for(error in routeResponse.trimbleError) {
                            Timber.d("Trimble error: ${error.Description}")
                        }
                        showRoutingError.postValue(true)
                    }
                    else -> {
                        showRoutingError.postValue(true)
                    }
                }
            }
        } else {
            isActiveRoutingRequest = false
        }
    }

    fun getSavedRoutes() {
        CoroutineScope(Dispatchers.IO).launch {
            val routes = preferencesManager.getSavedRoutes()
            onSavedRoutesReturned.postValue(routes)
        }
    }

    /**
     * Runs on IO and posts the stored recent addresses to recentAddresses.
     */
    fun loadRecentAddresses() {
        CoroutineScope(Dispatchers.IO).launch {
            val addresses = preferencesManager.getRecentAddresses()
            recentAddresses.postValue(addresses)
        }
    }

    //SECTION ADDRESS prediction
    fun initializePredictiveAddressSearch(client: PlacesClient) {
        token = AutocompleteSessionToken.newInstance()
        this.placesClient = client
    }

    /**
     * Requests only coordinates and address components from Places. The street line is built from
     * street number plus route, the city from locality, and the state and country from the short
     * names of the first-level administrative area and the country. Missing components become
     * empty strings, and the coordinates may stay null. A failed fetch is dropped with no error
     * shown.
     */
    fun requestPlaceDetail(prediction: AutocompletePrediction) {
        val placeFields = mutableListOf(Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)
        val request = FetchPlaceRequest.builder(prediction.placeId, placeFields)
            .build()
        placesClient.fetchPlace(request).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val latLng = task.result.place.latLng
                val lat = latLng?.latitude
                val lng = latLng?.longitude
                val components = task.result.place.addressComponents?.asList()

                var streetNumber = components?.find { it.types.contains("street_number") }?.name
                // Example: "12" and "Main St" give "12 Main St"; with no street number, the
                // leading space is trimmed off, leaving "Main St".
                streetNumber = if (streetNumber == null) "" else streetNumber
                val route = components?.find { it.types.contains("route") }
                val city = components?.find { it.types.contains("locality") }
                val state = components?.find { it.types.contains("administrative_area_level_1") }
                val zip = components?.find { it.types.contains("postal_code") }
                val country = components?.find { it.types.contains("country") }

                val address = Address(
                    null,
                    "$streetNumber ${route?.name ?: ""}".trim(),
                    city?.name ?: "",
                    state?.shortName ?: "",
                    zip?.name ?: "",
                    country?.shortName ?: "",
                    lat,
                    lng,
                    isFavorite = false,
                    isRecent = true
                )

                saveRecent(address)
                // Assigned with value, which needs the main thread; Play services task listeners
                // run there by default.
                addressDetail.value = address
            }
        }
    }

    /**
     * A matched stored record must carry an id, because it is dereferenced with !!. Reloading
     * afterwards republishes the list in its new order.
     */
    private fun saveRecent(address: Address) {

        //here we want to move a new address to the top of the list and delete it from its current position
        CoroutineScope(Dispatchers.IO).launch {
            val currentPosition = preferencesManager.getThisAddress(address)
            if (currentPosition != null) {
                val idOfCurrentPosition = currentPosition.id
                preferencesManager.deleteThisAddress(idOfCurrentPosition!!)
            }
            preferencesManager.saveRecentAddress(address)
            loadRecentAddresses()
        }
    }

    /**
     * Works on the result of clone() and republishes it; it does nothing before any detail exists.
     * Example: "12 Main St" with "Apt 4" becomes "12 Main St Apt 4", and a blank unit leaves the
     * text unchanged after trim.
     */
    fun updateAddress(aptUnitNum: String) {
        val address = addressDetail.value?.clone()
        address?.let {
            address.address = "${address.address} ${aptUnitNum}".trim()
            addressDetail.value = address
        }
    }

    fun requestAddressPrediction(searchFor: String){
        // Local copy so that the smart cast to non-null holds inside the block.
        val token = token
        if(token != null){
            // Limits predictions to address results in the United States, all within the current
            // session token.
            val request =
                FindAutocompletePredictionsRequest.builder()
                    .setCountries("US")
                    .setTypeFilter(TypeFilter.ADDRESS)
                    .setSessionToken(token)
                    .setQuery(searchFor)
                    .build()

            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    addressPredictions.value = response.autocompletePredictions
                }.addOnFailureListener { exception: Exception ->
                    if (exception is ApiException) {
                        // Only status codes 9010 and 9011 are sent to Crashlytics. Every
                        // ApiException is logged, and other exception types are ignored.
                        exception.apply {
                            when (this.statusCode) {
                                9010 -> FirebaseCrashlytics.getInstance().recordException(
                                    Exception("${this.statusCode}: ${this.status}")
                                )
                                9011 -> FirebaseCrashlytics.getInstance().recordException(Exception("${this.statusCode}: ${this.status}"))
                            }
                        }

                        Timber.e("Place not found: ${exception.statusCode}")
                    }
                }
        }
    }
}
