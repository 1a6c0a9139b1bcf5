/*
 * Holds the state of the register-check flow and the one-shot events its screens observe. The
 * RegisterCheckRequest is replaced with its with* copies as the check number, amount and card side
 * are entered. getCardSide works out the card side from preferences, stores it in the request and
 * starts a balance fetch that posts to onAvailableBalance. sendRegisterCheckRequest sends the
 * request only when validate() passes, then publishes either authCode or genericError. goNext
 * turns a fragment id into a navigation event.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.CardBalance
import com.ralnovel.efsmobileapp.rest.request.RegisterCheckRequest
import com.ralnovel.efsmobileapp.rest.response.RegisterCheckResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

class RegisterCheckViewModel(val preferencesManager: PreferencesManager, val mobileRepository: MobileRepository) : ViewModel() {

    /**
     * cardNum is read from preferences once, at construction; the other fields start empty and are
     * filled by the setters below.
     */
    var registerCheckRequest: RegisterCheckRequest = RegisterCheckRequest(
        checkAmt = "",
        checkNum = "",
        cardSide = "",
        cardNum = preferencesManager.cardNumber
    )
    /**
     * Carries the id of the fragment that asked to move on; the observer decides where to go.
     */
    val onNavigateNext = SingleLiveEvent<Int>()
    val onCardSide = SingleLiveEvent<String>()
    val authCode = SingleLiveEvent<String>()
    val genericError = SingleLiveEvent<String>()
    val dismissCode = SingleLiveEvent<Boolean>()

    /**
     * Kept private so only this class can post to it; observers use onAvailableBalance.
     */
    private val availableBalance = MutableLiveData<Float>()
    val onAvailableBalance: LiveData<Float> = availableBalance

    val exceedsMaxAmount = SingleLiveEvent<Boolean>()

    fun getAuthorizationCode(authorizedAmount : Float){
        viewModelScope.launch {
            val cardNumber = preferencesManager.cardNumber
        }
    }

    private fun getUpdatedBalanceInfo(cardSide: String) {
        viewModelScope.launch {
            // On success the result value is cast to a Response and its body read as CardBalance,
            // so a missing body posts null. On failure 0f is posted, so observers still receive a
            // value.
            mobileRepository.requestCurrentCardBlance().also { result ->
                if (result is ApiResult.Success) {
                    val balance = (result.value as Response<*>?)?.body() as CardBalance?
                    availableBalance.value = balance?.getTotalAvailable(cardSide)
                } else {
                    availableBalance.value = 0f
                    Timber.e("Error getting balance info")
                }
            }
        }
    }

    fun sendRegisterCheckRequest(){
       // An invalid request does nothing at all: no call is made and no error event fires.
       if(registerCheckRequest.validate()){
           viewModelScope.launch {
               val result = mobileRepository.registerCheck(registerCheckRequest)
               if(result is ApiResult.Success){
                   // A success with no body sets authCode to null.
                   val response = (result.value as Response<*>?)?.body() as RegisterCheckResponse?
                   authCode.value = response?.authCode
               } else {
                   genericError.value = "error"
               }
           }
       }
    }

    fun getCardSide(){
        // For card type "B" the side comes from selectedCardType, which is set to "N" and saved
        // when it is empty; any other type is used as the side itself. For example, "B" with no
        // selection gives "N", and "X" gives "X".
        val cardSide = if(preferencesManager.cardType == "B") {
            if(preferencesManager.selectedCardType.isNullOrEmpty()) {
                preferencesManager.selectedCardType = "N"
            }
            preferencesManager.selectedCardType
        } else {
            preferencesManager.cardType
        }
        // A null side becomes the text "null", so onCardSide fires either way, while the balance
        // fetch and the request update happen only for a non-null side.
        onCardSide.value = cardSide.toString()
        if(cardSide != null) {
            getUpdatedBalanceInfo(cardSide)
            registerCheckRequest = registerCheckRequest.withCardSide(cardSide)
        }
    }

    fun setCheckNumber(checkNumber: String){
        registerCheckRequest = registerCheckRequest.withCheckNumber(checkNumber)
    }

    fun setCheckAmount(checkAmount: String){
        registerCheckRequest = registerCheckRequest.withCheckAmount(checkAmount)
    }

    fun goNext(currentFragmentId: Int){
        onNavigateNext.value = currentFragmentId
    }
    
    fun dismissCode(){
        dismissCode.value = true
    }
}
