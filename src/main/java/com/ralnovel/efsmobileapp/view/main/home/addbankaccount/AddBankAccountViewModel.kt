/*
 * Collects bank details into one shared AddBankRequest through the update setters, sends it in
 * addBankAccount on viewModelScope, and reports back through one-shot SingleLiveEvents. A
 * successful call fires onAccountAdded, and an EFSError that carries a body fires onAccountError.
 * Every other outcome reaches successResult as a failed code through setAddBankResult. The host
 * uses onEnableNext and onNavigateNext to drive its next button, and needsVerification reads the
 * stored user.
 */
package com.ralnovel.efsmobileapp.view.main.home.addbankaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.request.AddBankRequest
import com.ralnovel.efsmobileapp.rest.response.ErrorResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.launch

class AddBankAccountViewModel(
	val preferencesManager: PreferencesManager,
	val mobileRepository: MobileRepository
) : ViewModel() {

	companion object {
		/**
		 * These codes become the host activity's result, so callers compare against them.
		 */
		const val ADD_RESULT_CANCELLED = 0
		const val ADD_RESULT_SUCCESS   = 1
		const val ADD_RESULT_FAILED    = 2
	}

	val onNavigateNext = SingleLiveEvent<Boolean?>()
	val onEnableNext = SingleLiveEvent<Boolean?>()
	val onAccountAdded = SingleLiveEvent<Boolean>()
	val onAccountError = SingleLiveEvent<ErrorResponse>()

	val successResult = SingleLiveEvent<Int?>()
    /**
     * Each update setter mutates this one object in place, and addBankAccount sends it in its
     * current state.
     */
    val addBankRequest = AddBankRequest()

	fun enableNext (enabled: Boolean) {
		onEnableNext.setValue(enabled)
	}

	/**
	 * Maps true to 1, false to 2 and null to 0. It uses postValue while the other triggers use
	 * setValue, so this is the only trigger here that may run off the main thread.
	 */
	fun setAddBankResult (success: Boolean?) {
		val code = when (success) {
			true -> ADD_RESULT_SUCCESS
			false -> ADD_RESULT_FAILED
			null -> ADD_RESULT_CANCELLED
		}

		successResult.postValue(code)
	}

	// Verification is required unless the stored user says otherwise
	val needsVerification : Boolean
		get() = preferencesManager.user?.achVerify ?: true

	fun goNext () {
		onNavigateNext.setValue(true)
	}

	fun addBankAccount () {
		// Runs in viewModelScope, so the request is cancelled along with the ViewModel if the
		// screen is cleared first.
		viewModelScope.launch {
			// An error result without an error body, or any other failure, sets a failed result.
			when (val response = mobileRepository.addBankAccount(addBankRequest)) {
				is ApiResult.EFSError -> response.error?.let { errorResponse ->
					onAccountError.value = errorResponse
				} ?: setAddBankResult(false)
				is ApiResult.Success -> onAccountAdded.postValue(true)
				else -> setAddBankResult(false)
			}
		}
	}

	fun updateAccountNumber (accountNumber: String) {
		addBankRequest.accountNumber = accountNumber
	}

	fun updateRoutingNumber (routingNumber: String) {
		addBankRequest.routingNumber = routingNumber
	}

	fun updateDescription (description: String) {
		addBankRequest.description = description
	}

	fun updateIndividualName (individualName: String) {
		addBankRequest.individualName = individualName
	}

	fun updateReceivingBankName (receivingBankName: String) {
		addBankRequest.receivingBankName = receivingBankName
	}

	fun updateTransactionCode (transactionCode: Int) {
		addBankRequest.transactionCode = transactionCode
	}
}
