/*
 * Backs the dynamic PIN screen by sending a DynamicPinRequest through MobileRepository and
 * publishing the response body and a success flag as LiveData. The other members read and write
 * values kept in PreferencesManager. The prompt text comes from the stored card profile's dynamic
 * PIN data: it is reduced to a single key, which TransactionTypeList turns into a string.
 */
package com.ralnovel.efsmobileapp.view.main.home.dynamicpin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.DynamicPinData
import com.ralnovel.efsmobileapp.rest.request.DynamicPinRequest
import com.ralnovel.efsmobileapp.rest.response.CardProfile
import com.ralnovel.efsmobileapp.rest.response.DynamicPinResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import com.ralnovel.efsmobileapp.utility.TransactionTypeList

import kotlinx.coroutines.launch

class DynamicPinViewModel(
    private val repository: MobileRepository,
    val preferencesManager: PreferencesManager
    ): ViewModel() {

    private val requestDynamicPinSuccessResult = SingleLiveEvent<Boolean>()
    val onRequestDynamicPinSuccessResult: LiveData<Boolean> get() = requestDynamicPinSuccessResult
    private var dynamicPinLoaded = MutableLiveData<DynamicPinResponse>()
    val onDynamicPinLoaded: LiveData<DynamicPinResponse> get() = dynamicPinLoaded

    private val cardInfo = MutableLiveData<String>()
    val onCardInfoReceived: LiveData<String> get() = cardInfo

    /**
     * Make dynamic pin call.
     */
    fun requestDynamicPin() {
        // viewModelScope cancels the call when the ViewModel is cleared and resumes on the main
        // thread, so setting LiveData with .value is allowed.
        viewModelScope.launch {
            val result = repository.dynamicPin(DynamicPinRequest("YES"))
            if (result is ApiResult.Success) {
                // The body is stored before the success event fires, so an observer reacting to
                // true already finds it; the body can still be null on success.
                dynamicPinLoaded.value = result.value?.body()
                requestDynamicPinSuccessResult.value = true
            } else {
                // Any non-Success ApiResult lands here, and dynamicPinLoaded keeps whatever it
                // held before.
                requestDynamicPinSuccessResult.value = false
            }
        }
    }

    /**
     * Each read and write goes straight to PreferencesManager, so nothing is cached in this
     * ViewModel.
     */
    var valueShowHowItWorksToolTip: Boolean
        get() = preferencesManager.showHowItWorksToolTip
        set(value) { preferencesManager.showHowItWorksToolTip = value }

    val cardProfile: CardProfile?
        get() = preferencesManager.cardProfile

    /**
     * Returns either the card profile prompt description or policy language.
     *
     * To know which to show, check for (PROMPT and  PROMPTDESC) or (LEVEL and  POLICY).
     * If neither are true then take the default of "CNTN"
     *
     */
    fun displayPromptLanguage(): String? {
        // Returns null when there is no stored profile or no dynamic PIN data, and then
        // getPromptLanguage is skipped.
        val dynamicPinData = cardProfile?.dynamicPinData
        return dynamicPinData?.let {
            getPromptLanguage(it)
        }
    }

    /**
     * Picks the key prompt when both prompt and promptDesc are non-empty, otherwise POLICY when
     * level equals it, otherwise CNTN; e.g. prompt set, promptDesc empty and level POLICY gives
     * POLICY.
     */
    private fun getPromptLanguage(dynamicPinData: DynamicPinData) : String {
        var descResource: String? = null
        var policyType: String? = "CNTN"
        if (!dynamicPinData.prompt.isNullOrEmpty() && !dynamicPinData.promptDesc.isNullOrEmpty()) {
            descResource = dynamicPinData.prompt
        } else if (!dynamicPinData.level.isNullOrEmpty() && dynamicPinData.level == "POLICY") {
            descResource = dynamicPinData.level
        }
        if (descResource == null) {
            descResource = policyType
        }
        return TransactionTypeList.getResourceForType(descResource!!)
    }
}
