/*
 * Exposes account settings that are read from and written to PreferencesManager, and loads the
 * driver's card profile and notification status through MobileRepository. getDriverProfile fills
 * the private profile and notificationStatus fields and publishes the profile on onDriverProfile.
 * getShowAlertSettings reads those fields, so it returns false until a fetch has succeeded. logout
 * clears local data and signals userNeedsLogin.
 */
package com.ralnovel.efsmobileapp.view.main.home.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.request.DriverProfile
import com.ralnovel.efsmobileapp.rest.request.NotificationStatusRequest
import com.ralnovel.efsmobileapp.rest.response.CardProfile
import com.ralnovel.efsmobileapp.rest.response.NotificationStatus
import com.ralnovel.efsmobileapp.rest.response.User
import com.ralnovel.efsmobileapp.rest.service.ApiResult

import kotlinx.coroutines.launch

class AccountManagementViewModel(val preferences: PreferencesManager, private val mobileRepository: MobileRepository) : ViewModel()
{
    /**
     * Set to true only by logout; nothing here resets it to false.
     */
    val userNeedsLogin = MutableLiveData<Boolean>()

    fun getEnvSelectionEnabled(): Boolean {
        return preferences.getBooleanPreference("enable_environment_selection")
    }

    fun enableEnvSelect(enable: Boolean) {
        preferences.setBooleanPreference("enable_environment_selection", enable)
    }

    fun getCardProfile(): CardProfile? {
        return preferences.cardProfile
    }

    fun getUserProfile(): User? {
        return preferences.user
    }

    fun getHasDynamicPin(): Boolean {
        return preferences.user?.hasDynamicPin ?: false
    }

    fun getUserHasRole(role: String): Boolean {
        return preferences.getBooleanPreference(role)
    }

    /**
     * The repository logout runs in a coroutine, so preferences are cleared and observers notified
     * without waiting for that call to finish.
     */
    fun logout() {
        viewModelScope.launch {
            mobileRepository.logout()
        }
        preferences.clearTransientData()
        userNeedsLogin.postValue(true)
    }

    fun getBiometricsEnabled(): Boolean {
        return preferences.getBooleanPreference("HAS_ENABLED_BIOMETRICS")
    }

    private val driverProfile = MutableLiveData<DriverProfile?>()
    val onDriverProfile: LiveData<DriverProfile?> = driverProfile

    /**
     * These cache the last successful responses for getShowAlertSettings; a failed call leaves the
     * previous value in place.
     */
    private var profile: DriverProfile? = null
    private var notificationStatus: NotificationStatus?= null

    fun getDriverProfile(){
        val cardId = preferences.cardId
        viewModelScope.launch {
            // With no stored cardId, nothing is requested and onDriverProfile receives no new
            // value.
            cardId?.run {
                val profileResponse = mobileRepository.pullCardProfile(DriverProfile.GetCardProfileRequest(cardId = cardId))
                // Runs only after the profile call returns, because both suspend calls are made in
                // sequence in one coroutine.
                val notificationResult = mobileRepository.getNotificationStatus(
                    NotificationStatusRequest(
                        "NA",
                        false,
                        cardId,
                        ""))

                if(notificationResult is ApiResult.Success){
                    notificationStatus = notificationResult.value?.body()
                }

                when(profileResponse) {
                    is ApiResult.Success -> {
                        profile = profileResponse.value?.body()
                        // Set directly on value, since viewModelScope runs on the main thread; a
                        // successful result with an empty body still publishes null.
                        driverProfile.value = profile
                    }
                    else -> {
                        driverProfile.value = null
                    }
                }
            }
        }
    }

    /**
     * All four conditions must hold, and allowCHAlerts must equal "ON" exactly; for example, a
     * missing cell phone number gives false even with alerts on.
     */
    fun getShowAlertSettings(): Boolean {
        return getUserHasRole("MOBILE_CARD_ALERT")
                && profile?.email != null
                && profile?.cellPhoneNumber != null
                && if (notificationStatus?.allowCHAlerts == "ON") true else false
    }
}
