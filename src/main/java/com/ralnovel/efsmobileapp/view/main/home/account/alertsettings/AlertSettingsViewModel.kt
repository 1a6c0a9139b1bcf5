/*
 * Fetches the alert settings for the stored user's card, shows them through LiveData, and waits
 * until 800 ms after the last toggle before sending one save. isLoading, needsAlertType and
 * saveFailed are one-shot events for the screen. Toggles take effect only after a successful fetch
 * has set status. Saves go through a Handler on the main looper, and a pending save is removed in
 * onCleared.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.alertsettings

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.request.NotificationStatusRequest
import com.ralnovel.efsmobileapp.rest.response.NotificationStatus
import com.ralnovel.efsmobileapp.rest.response.User
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.launch

class AlertSettingsViewModel(
    val preferencesManager: PreferencesManager, val mobileRepository: MobileRepository
) : ViewModel() {

    private val alertSettingsReturned = MutableLiveData<NotificationStatus>()
    val onAlertSettingsReturned: LiveData<NotificationStatus>
        get() = alertSettingsReturned

    val isLoading = SingleLiveEvent<Boolean>()
    val needsAlertType = SingleLiveEvent<Boolean>()
    val saveFailed = SingleLiveEvent<Boolean>()

    /**
     * Assigned only by a successful fetch; toggles before that are ignored.
     */
    lateinit var status: NotificationStatus

    /**
     * This runs at construction and throws if no user is stored, so the ViewModel must be created
     * after login.
     */
    var user: User = preferencesManager.user!!

    var timer = Handler(Looper.getMainLooper())
    /**
     * Turns on loading before the network save, and saveSettings turns it off again.
     */
    private val saveAfterWait = Runnable {
        isLoading.postValue(true)
        saveSettings()
    }

    fun getAlertSettings() {
        isLoading.value = true
        viewModelScope.launch {
            preferencesManager.user?.let {
                val cardId = it.cardId
                if (cardId != null) {
                    val request = NotificationStatusRequest(
                        "NA", false, cardId, ""
                    )

                    // Results other than success are dropped without notice, and the postValue
                    // after this block still clears loading.
                    when (val result = mobileRepository.getNotificationStatus(request)) {
                        is ApiResult.Success -> {
                            result.value?.body()?.let {
                                status = it
                                alertSettingsReturned.value = status
                            }
                            isLoading.postValue(false)
                        }
                        else -> {}
                    }
                }
            }
            // This line runs on every path, including no user, no cardId or a failed fetch, so
            // loading always stops.
            isLoading.postValue(false)
        }
    }

    // type: 1 transaction, 2 funding, 3 status, 4 email, 5 phone
    fun saveNotificationSettings(type: Int, turnOn: Boolean) {
        if (!::status.isInitialized) return
        // Removing the pending save first restarts the wait on each toggle. For example, toggles
        // at 0 ms and 500 ms give a single save at 1300 ms.
        timer.removeCallbacks(saveAfterWait)

        when (type) {
            1 -> status.transAlert = turnOn
            2 -> status.fundingAlert = turnOn
            3 -> status.statusAlert = turnOn
            4 -> status.emailAlert = turnOn
            5 -> status.phoneAlert = turnOn
        }

        // For example, transAlert on with email and phone both off sets needsAlertType to true, so
        // no save is posted until a channel is chosen.
        if (status.statusAlert == true || status.fundingAlert == true || status.transAlert == true) {
            needsAlertType.value = status.emailAlert != true && status.phoneAlert != true
        } else {
            needsAlertType.value = false
        }

        // A save is scheduled only when needsAlertType is false; while it is true, nothing is
        // posted.
        if (needsAlertType.value == false) {
            timer.postDelayed(saveAfterWait, 800)
        }
    }

    private fun saveSettings() {
        viewModelScope.launch {
            // This sends the whole status object, so it carries every toggle made since the fetch.
            if (mobileRepository.setNotificationStatus(status) !is ApiResult.Success) saveFailed.value = true
            isLoading.postValue(false)
        }
    }

    override fun onCleared() {
        // Removing the save here stops the Runnable from running after viewModelScope is
        // cancelled.
        timer.removeCallbacks(saveAfterWait)
        super.onCleared()
    }
}
