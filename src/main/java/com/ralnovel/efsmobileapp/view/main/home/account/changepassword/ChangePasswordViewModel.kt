/*
 * Changes a card's PIN and passcode and reports each outcome through one-shot success and fail
 * events. retrieveCodeStatus fills code and id, which changePasscode then sends, so the status
 * call must finish first for the request to carry real values. getCards finds the stored card
 * matching the saved card number. updateCard writes the new credentials for that card into
 * preferences and reloads it.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.CardAuth
import com.ralnovel.efsmobileapp.rest.request.CreatePinPasscodeRequest
import com.ralnovel.efsmobileapp.rest.request.SetPinRequest
import com.ralnovel.efsmobileapp.rest.response.RetrieveCodeResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ChangePasswordViewModel(val repository: MobileRepository, val preferencesManager: PreferencesManager) : ViewModel() {

    companion object {
        val CURRENT_PIN_MUST_MATCH = 0
        val PIN_MUST_MATCH = 1
        val PIN_MUST_NOT_MATCH_LAST = 2
        val CURRENT_PASSCODE_MUST_MATCH = 3
        val PASSCODE_MUST_MATCH = 4
        val PASSCODE_MUST_NOT_MATCH_LAST = 5
    }

    /**
     * Null until getCards finds a stored card whose accountNumber equals
     * preferencesManager.cardNumber; updateCard does nothing while it is null.
     */
    var cardAuth: CardAuth? = null
    /**
     * Filled by retrieveCodeStatus; if the response body is null, toString turns both code and id
     * into the text "null".
     */
    var code: String = ""
    var id: String = ""
    val savedUsername: String
        get() = preferencesManager.username!!

    val cardId: String?
        get() = preferencesManager.cardId

    val hasEnabledBiometrics: Boolean
        get() = preferencesManager.getBooleanPreference("HAS_ENABLED_BIOMETRICS")


    val onChangePinSuccess: SingleLiveEvent<Boolean>
            = SingleLiveEvent()

    val onChangePasscodeSuccess: SingleLiveEvent<Boolean>
            = SingleLiveEvent()

    val validateSecurityResponseResult =
        MutableLiveData<String>()

    val onChangePinFail: SingleLiveEvent<Boolean>
    = SingleLiveEvent()

    val onChangePasscodeFail: SingleLiveEvent<Boolean>
            = SingleLiveEvent()

    fun getCards() {
        viewModelScope.launch(Dispatchers.IO) {
            val cards = preferencesManager.getCards()
            // The loop never breaks, so with several matching cards the last one wins; with none,
            // cardAuth keeps its earlier value.
            for (cardAuth in cards) {
                if (cardAuth.accountNumber == preferencesManager.cardNumber) {
                    this@ChangePasswordViewModel.cardAuth = cardAuth
                }
            }
        }
    }

    fun updateCard(password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            cardAuth?.let {
                // The account number, as text, is the key used to look up the stored card.
                val username = it.accountNumber.toString()
                var preferencesCardAuth = preferencesManager.findCard(username)
                if (preferencesCardAuth != null) {
                    preferencesCardAuth!!.credentials = password
                    preferencesManager.updateCardCredentials(preferencesCardAuth!!)
                    // Reloads cardAuth so it holds the credentials just saved.
                    getCards()
                }
            }
        }
    }


    fun setPin(pin: String, doActivate: Boolean) {
        viewModelScope.launch {
            // If no card id is stored, toString sends the text "null".
            val setPinRequest = SetPinRequest(cardId.toString(), pin, doActivate)
            val result =  repository.changePin(setPinRequest)
            // Any result other than Success posts the fail event; EFSError also logs its error
            // code first.
            if (result is ApiResult.Success) {
                // viewModelScope runs on the main dispatcher, so setting value directly is allowed
                // here.
                onChangePinSuccess.value = true
            } else if (result is ApiResult.EFSError) {
                val errorResponse = result.error
                Timber.e(errorResponse?.code)
                onChangePinFail.value = true
            }else{
                onChangePinFail.value = true
            }
        }


    }

    fun retrieveCodeStatus() {
        viewModelScope.launch {
            val result = repository.getCodeStatus()
            if (result is ApiResult.Success) {
                Timber.d(result.value.toString())
                val response: RetrieveCodeResponse? = result.value?.body()
                code = response?.code.toString()
                id = response?.id.toString()
                // This plain LiveData keeps the last status, so new observers receive it again. A
                // result that is neither Success nor EFSError posts nothing.
                validateSecurityResponseResult.value =
                    response?.status
            } else if (result is ApiResult.EFSError) {
                val errorResponse = result.error
                Timber.e(errorResponse?.code)
            }
        }
    }

    fun changePasscode(passcode:String, isPasscode: Boolean) {
        viewModelScope.launch {
            // Sends the empty default code and id if retrieveCodeStatus has not completed.
            val createPinPasscodeRequest = CreatePinPasscodeRequest(code, id, passcode , isPasscode)
            val result =  repository.setPasscode(createPinPasscodeRequest)

            // Results other than Success post the fail event.
            if (result is ApiResult.Success) {
                onChangePasscodeSuccess.value = true
            } else if (result is ApiResult.EFSError) {
                val errorResponse = result.error
                Timber.e(errorResponse?.code)
                onChangePasscodeFail.value = true
            }else{
                onChangePasscodeFail.value = true
            }

        }
    }

}
