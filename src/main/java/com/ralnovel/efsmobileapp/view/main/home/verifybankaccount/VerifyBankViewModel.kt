/*
 * Holds the two deposit amounts reported by the screen and submits them with a bank account
 * through the repository. The request runs in a coroutine tied to the view model's lifetime, and
 * the outcome is published on one of two single-fire events.
 */
package com.ralnovel.efsmobileapp.view.main.home.verifybankaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.rest.response.ErrorResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.launch

class VerifyBankViewModel(
    val mobileRepository: MobileRepository
): ViewModel() {

    private var firstAmount = 0f
    private var secondAmount = 0f

    val onBankVerified = SingleLiveEvent<Boolean>()
    val onVerifyError = SingleLiveEvent<ErrorResponse>()

    fun setFirstAmount(amount: Float) {
        firstAmount = amount
    }

    fun setSecondAmount(amount: Float) {
        secondAmount = amount
    }

    /**
     * True when the sum is above zero; for example, 0.00 and 0.12 gives true, so the screen asks
     * before closing.
     */
    fun shouldConfirmClose(): Boolean {
        return firstAmount + secondAmount > 0
    }

     /**
      * Writes the amounts onto the passed account object itself before the request. Success
      * publishes the response's isSuccessful, which may be null; EFSError publishes only a
      * non-null error; any other result publishes nothing.
      */
     fun verifyBank(bank: BankAccount) {
        bank.verifyAmountOne = firstAmount
        bank.verifyAmountTwo = secondAmount
        viewModelScope.launch {
            when(val result = mobileRepository.verifyBankAccount(bank)) {
                is ApiResult.Success -> onBankVerified.value = result.value?.isSuccessful
                is ApiResult.EFSError -> result.error?.let { onVerifyError.value = it }
                else -> {}
            }
        }
    }
}
