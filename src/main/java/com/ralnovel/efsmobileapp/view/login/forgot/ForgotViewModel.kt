/*
 * Drives a three-step recovery of a forgotten passcode: request a security question, check the
 * answer, then set the new passcode. Each step launches a coroutine in viewModelScope, calls the
 * repository, and posts the outcome to LiveData that the screen observes. The steps pass state
 * along in order: cardNumber must be set before the first request, the question number received
 * feeds the validation, and the code and id returned by validation go into the reset request. Four
 * known error codes from the question request are recorded to Crashlytics and posted on one
 * failure stream.
 */
package com.ralnovel.efsmobileapp.view.login.forgot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.request.CreatePinPasscodeRequest
import com.ralnovel.efsmobileapp.rest.request.SecurityQuestionRequest
import com.ralnovel.efsmobileapp.rest.request.ValidateSecurityQuestionRequest
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import timber.log.Timber

class ForgotViewModel(val repository: MobileRepository, val preferencesManager: PreferencesManager) : ViewModel() {
    var creationRequest: CreatePinPasscodeRequest? = null
    private val startedSecurityFlow = MutableLiveData<Boolean>()
    private val requestSecurityFailedResult = MutableLiveData<String>()
    private val requestSecuritySuccessResult = MutableLiveData<Boolean>()
    private val validateSecurityResponseResult = MutableLiveData<Boolean>()
    private val resetPasscodeSuccessResult = MutableLiveData<String>()
    private val resetPasscodeFailedResult = SingleLiveEvent<String?>()
    private val endActivity = SingleLiveEvent<Boolean>()
    /**
     * Number of the question currently shown. It stays 0 until the first successful request and is
     * sent back when validating.
     */
    var securityNumber = 0

    val onStartedSecurityFlow: MutableLiveData<Boolean> = startedSecurityFlow
    val onRequestSecurityFailedResult: LiveData<String> = requestSecurityFailedResult
    val onRequestSecuritySuccessResult: LiveData<Boolean> = requestSecuritySuccessResult
    val onValidateSecuritySuccessResult: LiveData<Boolean> = validateSecurityResponseResult
    val onResetPasscodeSuccessResult: MutableLiveData<String> = resetPasscodeSuccessResult
    /** The server's message for a refused reset, or null when there is none. */
    val onResetPasscodeFailedResult: LiveData<String?> = resetPasscodeFailedResult
    val onEndActivity: SingleLiveEvent<Boolean> = endActivity
    var securityDescription = ""

    /**
     * Grows by one entry per successful question request, and nothing in this class clears it. A
     * second request after question 3 therefore sends [3].
     */
    var list = arrayListOf<Int>()
    var cardNumber: String = ""
    /**
     * Both code and id are filled through toString(). A missing field becomes the text "null", not
     * an empty string.
     */
    var code = ""
    var id = ""

    fun requestSecurityQuestion() {
        viewModelScope.launch {
            // Already asked question numbers are sent so the server picks a different one
            val request = SecurityQuestionRequest("", list, "passcode", cardNumber)
            when (val result = repository.requestSecurityQuestion(request)) {
                is ApiResult.Success -> {
                    Timber.d(result.value.toString())
                    val response = result.value?.body()
                    // A missing body or question number throws here, before any LiveData is set.
                    securityNumber = response?.question!!
                    securityDescription = response.description
                    // Recorded only after a success, so the next request asks the server to skip
                    // this question.
                    list.add(securityNumber)
                    requestSecuritySuccessResult.value = true
                }
                is ApiResult.EFSError -> {
                    result.error?.code.also { Timber.e(it) }
                    // Only these four codes post a failure. Any other code, or a non-EFS result,
                    // leaves every LiveData unchanged.
                    when (result.error?.code) {
                        "PC_NOT_ACTIVE" -> handleForgotErrorStaticType("PC_NOT_ACTIVE")
                        "SUSPENDED" -> handleForgotErrorStaticType("SUSPENDED")
                        "PC_NOT_SETUP" -> handleForgotErrorStaticType("PC_NOT_SETUP")
                        "PC_NO_USER" -> handleForgotErrorStaticType("PC_NO_USER")
                    }
                }
                else -> {}
            }
        }
    }

    var newPasscode = ""
    fun validateSecurityQuestion(answer: String) {
        viewModelScope.launch {
            // Only the current question is checked. Its number is sent both as the one-element
            // list and as the single question field.
            val request = ValidateSecurityQuestionRequest(answer, listOf(securityNumber), "passcode", cardNumber, securityNumber)
            when (val result = repository.validateSecurityQuestion(request)) {
                is ApiResult.Success -> {
                    Timber.d(result.value.toString())
                    val response = result.value?.body()
                    code = response?.code.toString()
                    id = response?.id.toString()
                    // If the body is missing, observers receive null rather than false.
                    validateSecurityResponseResult.value = response?.valid
                }
                is ApiResult.EFSError -> {
                    // Validation errors are only logged, so the screen gets no event for them.
                    result.error?.code.also { Timber.e(it) }
                }
                else -> {}
            }
        }
    }

    fun resetPasscode(passcode: String, isPasscode: Boolean) {
        viewModelScope.launch {
            // If validation has not succeeded yet, code and id are still empty strings.
            creationRequest = CreatePinPasscodeRequest(code, id, passcode, isPasscode)
            when (val result = repository.setPasscode(creationRequest!!)) {
                is ApiResult.Success -> {
                    resetPasscodeSuccessResult.value = passcode
                }
                is ApiResult.EFSError -> {
                    result.error?.code.also { Timber.e(it) }
                    resetPasscodeFailedResult.value = result.error?.detailedMessage
                }
                else -> resetPasscodeFailedResult.value = null
            }
        }
    }

    fun getSubmittedCardNumber(): String = cardNumber

    private fun handleForgotErrorStaticType(type: String) {
        // The error code becomes the Throwable's message, so Crashlytics groups reports by code.
        FirebaseCrashlytics.getInstance().recordException(Throwable(type))
        requestSecurityFailedResult.value = type
    }

    companion object {
        val PASSCODE_MUST_MATCH = 0
        val PASSCODE_MUST_NOT_MATCH_LAST = 1
    }

    fun end() {
        // This only raises the event. Closing the screen is up to whoever observes onEndActivity.
        endActivity.value = true
    }
}
