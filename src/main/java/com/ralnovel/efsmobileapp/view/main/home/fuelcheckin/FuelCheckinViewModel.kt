/*
 * Runs a fuel check-in: a unit number is stored, startSecureFuelCheckin signals the view through
 * initSecureFuelCheckin, and the caller then passes coordinates to performFuelCheckin.
 * performFuelCheckin sends a SecureFuelCheckinRequest through the repository and publishes a
 * Boolean outcome on onCheckinResponse. dismissCheckin posts its own event separately.
 */
package com.ralnovel.efsmobileapp.view.main.home.fuelcheckin

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.request.SecureFuelCheckinRequest
import com.ralnovel.efsmobileapp.rest.response.StatusResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.launch
import retrofit2.Response

class FuelCheckinViewModel(val preferencesManager: PreferencesManager,
        val mobileRepository: MobileRepository): ViewModel() {
    //Tracks the response after calling secureFuelCheckin
    private val checkinResponseStatus = SingleLiveEvent<Boolean>()
    /**
     * Read-only view of checkinResponseStatus, so only this class can post check-in results.
     */
    val onCheckinResponse: LiveData<Boolean> = checkinResponseStatus

    /**
     * Posted true by startSecureFuelCheckin, which submitUnitNumber also calls after storing the
     * number.
     */
    val initSecureFuelCheckin = SingleLiveEvent<Boolean>()

    /**
     * Sent in every check-in request; performFuelCheckin requires it to be non-null, because the
     * !! throws otherwise.
     */
    var providedUnitNumber: String? = null

    val locationError = SingleLiveEvent<Boolean>()

    val dismissCheckin = SingleLiveEvent<Boolean>()

    fun performFuelCheckin(lat: Double, lng: Double){
        viewModelScope.launch {
            // The constructor takes longitude before latitude, so lat 40.1 and lng -75.2 are
            // passed as -75.2 then 40.1.
            val request = SecureFuelCheckinRequest(providedUnitNumber!!, lng, lat)
            when (val result = mobileRepository.secureFuelCheckin(request)) {
                is ApiResult.Success -> {
                    // A null response or body gives false, and only the status "SUCCESS" gives
                    // true. Results other than Success post false.
                    val response = (result.value as Response<*>?)?.body() as StatusResponse?
                    checkinResponseStatus.value = response?.status == "SUCCESS"
                }
                else -> checkinResponseStatus.value = false
            }
        }
    }

    /**
     * Stores the number and then fires the start event at once, unlike setUnitNumber, which only
     * stores it.
     */
    fun submitUnitNumber(unitNumber: String){
        providedUnitNumber = unitNumber
        startSecureFuelCheckin()
    }

    fun startSecureFuelCheckin(){
        initSecureFuelCheckin.value = true
    }

    /**
     * Accepts null, which clears the number; a later performFuelCheckin would then throw at the
     * !!.
     */
    fun setUnitNumber(unitNumber: String?){
        providedUnitNumber = unitNumber
    }

    fun dismissCheckin(){
        dismissCheckin.value = true
    }

}
