/*
 * Drives a multi-step driver profile registration backed by the repository and the Places SDK.
 * Pages write raw input into the public vars such as firstName. They then call the matching save
 * method, which folds that input into cardProfile, and saveProfile sends it with the stored card
 * id. The address steps must run in order: initializePredictiveAddressSearch sets the client and
 * token, requestAddressPrediction fills addressPredictions, requestPlaceDetail builds and stores
 * an Address, and updateAddress appends a unit. Results and UI signals reach the pages through
 * LiveData and SingleLiveEvent fields.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.Address
import com.ralnovel.efsmobileapp.rest.request.DriverProfile
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.launch

import timber.log.Timber

class RegistrationViewModel(private val repository: MobileRepository, val preferencesManager: PreferencesManager) :
    ViewModel() {

    /**
     * Set only by initializePredictiveAddressSearch; requestPlaceDetail reads it without a guard,
     * so calling that method first throws because the lateinit is still uninitialized.
     */
    private lateinit var placesClient: PlacesClient
    /**
     * Stays null until initialization, which keeps requestAddressPrediction a no-op; after that
     * the same token serves every query until a new one is created.
     */
    private var token: AutocompleteSessionToken? = null

    enum class WORKFLOW_MODE { CREATE, EDIT }

    private var _mode: WORKFLOW_MODE = WORKFLOW_MODE.CREATE

    var workflowMode: WORKFLOW_MODE
        get() = _mode
        set(value) {
            _mode = value
        }

    /**
     * The profile that saveProfile sends; each save method and the address methods replace it with
     * what the matching profileWith call returns.
     */
    var cardProfile = DriverProfile()

    val addressPredictions = MutableLiveData<List<AutocompletePrediction>>()
    val onAddressPredictionsReturned : LiveData<List<AutocompletePrediction>> = addressPredictions

    private val addressDetail = MutableLiveData<Address?>()
    val onAddressDetailReturned: LiveData<Address?> =  addressDetail

    private val currentPosition = MutableLiveData<Int>()
    val onCurrentPostion: MutableLiveData<Int> = currentPosition

    private val nextButtonClicked = SingleLiveEvent<Boolean>()
    val onNextButtonClicked: SingleLiveEvent<Boolean> = nextButtonClicked

    var recyclerviewAddressVisibility: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val onFireHomeActivity = SingleLiveEvent<Boolean>()
    val skippedRegistration = SingleLiveEvent<Boolean>()

    val saveConfirmed  = SingleLiveEvent<Boolean>()
    val showDobError = SingleLiveEvent<Boolean>()

    val onRequestTextViewFocus = SingleLiveEvent<Int>()

    /** data entered by the user while filling out the profile */
    var firstName: String = ""
    var lastName = ""
    var dateOfBirth = ""
    var ssnLastFour = ""
    var email = ""
    var phoneNumber = ""

    /**
     * When no card id is stored, nothing is sent and no event fires. Otherwise the call runs in
     * viewModelScope, so it is cancelled if the ViewModel is cleared, and saveConfirmed gets true
     * for ApiResult.Success and false for any other result.
     */
    fun saveProfile() {
        val cardId = preferencesManager.cardId
        if (cardId != null) {
            viewModelScope.launch {
                val request = cardProfile.createCardProfileRequest(cardId)
                val response = repository.saveCardProfile(request)
                (response is ApiResult.Success).let { saveConfirmed.value = it }
            }
        }
    }

    /**
     * Emits skippedRegistration before saveConfirmed, so a saveConfirmed observer receives the
     * same true it gets after a successful save.
     */
    fun skipRegistration() {
        preferencesManager.profilePrompted = true
        skippedRegistration.value = true
        saveConfirmed.value = true
    }

    fun isCompanyCardType() : Boolean {
        // Only an exact match with the literal gives true; any other value gives false.
        return preferencesManager.cardType == "N"
    }

    fun showDobError(showError: Boolean) {
        showDobError.value = showError
    }

    fun saveNameProfile() {
        //make sure to preserve current profile values
        cardProfile = cardProfile.profileWithName(firstName, lastName)
    }

    fun saveDobProfile() {
        cardProfile = cardProfile.profileWithDob(dateOfBirth)
    }

    fun saveSSNProfile() {
        cardProfile = cardProfile.profileWithSSN(ssnLastFour)
    }

    fun savePhoneProfile() {
        cardProfile = cardProfile.profileWithPhoneNumber(phoneNumber)
    }

    /**
     * Logs the raw fields next to the folded profile so the two can be compared after the update.
     */
    fun saveEmailProfile() {
        cardProfile = cardProfile.profileWithEmail(email)
        Timber.i("REUSE IN SAVE: $firstName ${lastName} $email")
        Timber.i("REUSE CARD SAYS: ${cardProfile.firstName} ${cardProfile.lastName} ${cardProfile.email}")
    }

    fun setCurrentPostion(position: Int) {
        currentPosition.value = position
    }

    fun onNextButtonClicked() {
        nextButtonClicked.value = true
    }

    fun showAddresses(shouldShow : Boolean) {
        recyclerviewAddressVisibility.value = shouldShow
    }

    /**
     * Must run before any address call; calling it again starts a new session token for the
     * following queries.
     */
    fun initializePredictiveAddressSearch(client : PlacesClient) {
        // Create a new token for the autocomplete session. Pass this to FindAutocompletePredictionsRequest,
        // and once again when the user makes a selection (for example when calling fetchPlace()).
        token = AutocompleteSessionToken.newInstance()

        placesClient = client
    }

    fun requestPlaceDetail(prediction: AutocompletePrediction) {
        val placeId = prediction.placeId

        // Specify the fields to return.
        val placeFields : MutableList<Place.Field> = mutableListOf(Place.Field.ADDRESS_COMPONENTS)

// Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.builder(placeId, placeFields).build()

        // A failed task emits nothing, so observers keep whatever address they last received.
        placesClient.fetchPlace(request).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val response = task.result
                val place = response.place
                val addressComponents = place.addressComponents?.asList()
                // Each part is the first component whose types include the key. For example, with
                // no street number and route "Main St", the joined text " Main St" is trimmed to
                // "Main St".
                val streetNumber = addressComponents?.firstOrNull { it.types.contains("street_number") }?.name ?: ""
                val route =  addressComponents?.firstOrNull { it.types.contains("route") }
                val city = addressComponents?.firstOrNull { it.types.contains("locality") }
                val state = addressComponents?.firstOrNull { it.types.contains("administrative_area_level_1") }
                val zip = addressComponents?.firstOrNull { it.types.contains("postal_code") }
                val country = addressComponents?.firstOrNull { it.types.contains("country") }

                // State and country take the short name and the rest take the long name; any
                // missing part becomes an empty string, and the first field is always null.
                val address = Address(
                    null,
                    "$streetNumber ${route?.name ?: ""}".trim(),
                    city?.name ?: "",
                    state?.shortName ?: "",
                    zip?.name ?: "",
                    country?.shortName ?: ""
                )

                // cardProfile is updated before the LiveData, so an observer reacting to
                // addressDetail already finds the address in the profile.
                cardProfile = cardProfile.profileWithAddress(address)

                addressDetail.value = address
            }
        }
    }

    fun clearAddress() {
        // postValue applies later on the main thread, so addressDetail.value read right after this
        // call can still hold the old address.
        addressDetail.postValue(null)
    }

    /**
     * Requires an address from requestPlaceDetail, since the !! throws when addressDetail is null.
     * The result goes only to cardProfile, and addressDetail is not set again. For example, "12
     * Main St" with "4B" gives "12 Main St 4B", while an empty unit is trimmed back to "12 Main
     * St".
     */
    fun updateAddress(aptUnitNum: String) {
        //get address detail from above, update its address field with aptunitnum
        val updatedAddress = addressDetail.value?.clone()
        updatedAddress?.address = "${updatedAddress?.address} $aptUnitNum".trim()

        cardProfile = cardProfile.profileWithAddress(updatedAddress!!)
    }

    /**
     * Does nothing until a session token exists; results are limited to address-type predictions
     * in "US" and "CA".
     */
    fun requestAddressPrediction(searchFor: String) {
        if (token != null) {
            val req = FindAutocompletePredictionsRequest.builder()
                .setCountries("US", "CA")
                .setTypeFilter(TypeFilter.ADDRESS)
                .setSessionToken(token)
                .setQuery(searchFor)
                .build()

            placesClient.findAutocompletePredictions(req)
                .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                    if (response.autocompletePredictions.isNotEmpty()) {
                        addressPredictions.value = response.autocompletePredictions
                    }
                }.addOnFailureListener { exception: Exception? ->
                    if (exception is ApiException) {
                        // Only ApiException failures are handled, and any other failure is
                        // ignored. These two status codes are also sent to Crashlytics, and every
                        // ApiException is logged with its code.
                        when (exception.statusCode) {
                            9011 -> FirebaseCrashlytics.getInstance().recordException(Exception("${exception.statusCode}: ${exception.status}"))
                            9010 -> FirebaseCrashlytics.getInstance().recordException(Exception("${exception.statusCode}: ${exception.status}"))
                        }
                        Timber.e("Place not found: ${exception.statusCode}")
                    }
                }
        }
    }
}
