/*
 * Loads the card disclosures, then sends one acceptance request for each disclosure, and exposes
 * the list and a failure flag as LiveData. getCardDisclosuers has to fill the list before
 * acceptCardDisc runs, because acceptance reads the list stored in cardDisclousuers. If no list
 * has been loaded, nothing is sent. Both methods launch in viewModelScope, so their work is
 * cancelled when the ViewModel is cleared.
 */
package com.ralnovel.efsmobileapp.view.login.carddisclousures

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.AcceptCardDiscRequest
import com.ralnovel.efsmobileapp.rest.model.AcceptCardDiscResponse
import com.ralnovel.efsmobileapp.rest.model.CardDisclosuers
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.launch

class DisclosureCardViewModel(
    private val repository: MobileRepository,
    val preferencesManager: PreferencesManager,
) : ViewModel() {
    val isLoading : SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val _cardDisclosuers = MutableLiveData<List<CardDisclosuers>>()
    val cardDisclousuers: LiveData<List<CardDisclosuers>> = _cardDisclosuers
    // true when a disclosure acceptance was not reported as "SUCCESS"
    private val error = MutableLiveData<Boolean>()
    /**
     * Holds the most recent non-null acceptance response body, and stays uninitialised until one
     * arrives.
     */
    private lateinit var  status : AcceptCardDiscResponse
    val acceptanceFailed: LiveData<Boolean> = error


      fun getCardDisclosuers(){
        viewModelScope.launch {
            try {
                // Only a Success replaces the list. If body() returns null, the stored list
                // becomes null, and a later acceptCardDisc then sends nothing.
                when (val result = repository.getCardDisclosuers()) {
                    is ApiResult.Success -> {
                        val response = result.value
                        _cardDisclosuers.value = response.body()
                    }
                    else -> {

                    }


                }
            }catch (e : java.lang.Exception){
                // failures leave the current list unchanged
            }
        }
    }
    fun acceptCardDisc(){
        viewModelScope.launch {
            val user = preferencesManager.user
            if (user != null) {
                // The cardId only decides whether requests are made. Its value is not put into any
                // request.
                user.cardId?.let {
                    val cardDiscList = cardDisclousuers.value

                    if (cardDiscList != null) {
                        // Each request waits for its reply before the next one is sent, so
                        // disclosures are accepted one at a time, in list order.
                        for (response in cardDiscList){
                           response?.let {
                               val resUser  =    AcceptCardDiscRequest( response.id,response.disclosureType, "EFS_CardControl-android")
                               when (val acceptResult = repository.acceptCardDisc(resUser)) {
                                   is ApiResult.Success -> {
                                       val acceptResponse = acceptResult.value
                                       val body = acceptResponse.body()
                                       if (body != null) status = body
                                       // The flag is overwritten on every Success, so the last
                                       // successful reply decides it. For example, FAILED followed
                                       // by SUCCESS leaves false. A null body sets true, and
                                       // non-Success results leave the flag unchanged.
                                       error.value = body?.worked != "SUCCESS"
                                   }
                                   else -> {

                                   }
                               }
                           }
                        }

                    }
                }
            }
        }

    }


}
