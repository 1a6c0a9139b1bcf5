/*
 * Collects the choices made across the steps of a funds transfer flow and submits them as a
 * one-time or a scheduled transfer. Each step setter stores its value in a shared field and pushes
 * setNextEnabled so the screen can enable or disable its next control. Navigation targets and
 * error codes go out through the SingleLiveEvent fields. getAvailableBanks loads and sorts the
 * bank list into onBanksList. Both submit methods read the fields set by earlier steps, so those
 * steps must run first; each submit disables next while the request runs and enables it again
 * afterwards.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.rest.request.ScheduleTransferRequest
import com.ralnovel.efsmobileapp.rest.request.TransferFundsRequest
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.BankSort
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import com.ralnovel.efsmobileapp.utility.Validator
import kotlinx.coroutines.launch
import java.util.Date

/**
 * View model holding the state of a funds transfer and submitting it
 * */
class TransferFundsViewModel(
    val preferencesManager: PreferencesManager,
    val mobileRepository: MobileRepository
) : ViewModel() {

    // Fragment navigation
    val onNavigateNext = SingleLiveEvent<Int>()
    /**
     * Kept private so that only this class posts bank lists; observers read them through
     * onBanksList.
     */
    private val banksList = MutableLiveData<List<BankAccount>>()
    val onBanksList: LiveData<List<BankAccount>> = banksList

    val setNextEnabled = SingleLiveEvent<Boolean>()
    val navigateToFragment = SingleLiveEvent<Int>()
    val showError = SingleLiveEvent<Int>()

    private val shouldSubmitEndDate = MutableLiveData<Boolean>()
    val onShouldSubmitEndDate: LiveData<Boolean> = shouldSubmitEndDate

    // Transfer data carriers
    var selectedTransferType = 0
    var selectedBank: BankAccount? = null
        private set
    var amount = 0f
    var transferAmountType = FIXED_AMOUNT_TYPE
    var percent = 0
    /**
     * Epoch milliseconds, set to the moment the view model is created until a step changes it.
     */
    var startDate: Long = Date().time // submittable key
    var endDate: Long? = null // submittable key
    var maxAmount = 0f
    var sendEndDate = false
    var transferRepeatType: String? = null // submittable key
    /**
     * Seven 0/1 flags, one per weekday, with the first day selected by default.
     */
    var daysOfWeek: List<Int> = listOf(1, 0, 0, 0, 0, 0, 0) // submittable key
    /**
     * Twenty-eight 0/1 flags, one per day of the month, with none selected by default.
     */
    var daysOfMonth: List<Int> = listOf(
        0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0,
        0, 0, 0, 0
    ) // submittable key

    private val updatedDaysOfMonth = MutableLiveData<List<Int>>()
    val onUpdatedDaysOfMonth: LiveData<List<Int>> = updatedDaysOfMonth

    var shouldSendEmailConfirmation = true // submittable key

    /**
     * Next is turned off before navigating, so the new step starts disabled until its own input
     * enables it.
     */
    fun goNext(navigateTo: Int) {
        setNextEnabled.value = false
        onNavigateNext.value = navigateTo
    }

    fun goToFragment(fragmentId: Int) {
        navigateToFragment.value = fragmentId
    }

    /**
     * The list is updated only on a Success result with a non-null body, so a failed call leaves
     * the last posted list in place; an empty body posts an empty list without sorting.
     */
    fun getAvailableBanks() {
        viewModelScope.launch {
            val result = mobileRepository.getBankAccounts()
            if (result is ApiResult.Success) {
                result.value?.body()?.let { banks ->
                    if (banks.isNotEmpty()) {
                        val sortedBanks = BankSort(preferencesManager)
                            .sort(banks)
                        banksList.postValue(sortedBanks)
                    } else {
                        banksList.postValue(emptyList())
                    }
                }
            }
        }
    }

    /**
     * For example, [0, 0, 1, 0, 0, 0, 0] sums to 1 and enables next, while all zeros sums to 0 and
     * disables it.
     */
    fun enableNextWithDaysOfWeek(days: List<Int>) {
        daysOfWeek = days
        setNextEnabled.value = daysOfWeek.sum() > 0
    }

    fun enableNextWithDaysOfMonth(days: List<Int>) {
        daysOfMonth = days
        // The new selection is also published so the screen can redraw the month grid.
        updatedDaysOfMonth.value = daysOfMonth
        setNextEnabled.value = daysOfMonth.sum() > 0
    }

    fun enableNextWithType(type: Int) {
        selectedTransferType = type
        setNextEnabled.value = true
    }

    fun enableNextWithBank(bank: BankAccount) {
        selectedBank = bank
        setNextEnabled.value = true
    }

    fun enableNextWithAmount(transferAmount: Float) {
        amount = transferAmount
        setNextEnabled.value = true
    }

    fun enableNextWithPercent(transferPercent: Int) {
        percent = transferPercent
        setNextEnabled.value = true
    }

    fun disableNextWithPercent() {
        percent = 0
        setNextEnabled.value = false
    }

    fun disableNextWithAmount(disAmount: Float) {
        amount = disAmount
        setNextEnabled.value = false
    }

    fun enableNext() {
        setNextEnabled.value = true
    }

    fun disableNext() {
        setNextEnabled.value = false
    }

    /**
     * sendEndDate decides whether doScheduledTransfer puts endDate into the request.
     */
    fun setSubmitEndDate(shouldSubmit: Boolean) {
        sendEndDate = shouldSubmit
        shouldSubmitEndDate.value = shouldSubmit
    }

    fun doOneTimeTransfer() {
        viewModelScope.launch {
            // With no bank selected the method returns without sending anything or changing the
            // next state.
            if (selectedBank == null) return@launch
            disableNext()
            // This needs a bank with a non-null ppdHeaderId; a null id shows an error instead. The
            // scheduled path instead keeps the request's default id.
            val bankAccountId = selectedBank!!.ppdHeaderId
            if (bankAccountId == null) {
                showError.value = TransferFundsActivity.ERROR_GENERIC
                setNextEnabled.value = true
                return@launch
            }
            val transferRequest = TransferFundsRequest(
                bankAccountId,
                amount
            )
            // Only Success and EFSError are handled here; any other result type neither navigates
            // nor shows an error, but next is still re-enabled.
            val result = mobileRepository.submitOneTimeTransfer(transferRequest)
            if (result is ApiResult.Success) {
                navigateToFragment.value = R.id.transferConfirmFragment
            } else if (result is ApiResult.EFSError) {
                showError.value = TransferFundsActivity.ERROR_GENERIC
            }
            setNextEnabled.value = true
        }
    }

    fun doScheduledTransfer() {
        viewModelScope.launch {
            if (selectedBank == null) return@launch
            disableNext()
            // In percent mode the whole-number percent becomes a fraction, so 25 is sent as 0.25.
            val transferRequest: ScheduleTransferRequest =
                if (transferAmountType == FIXED_AMOUNT_TYPE)
                    ScheduleTransferRequest(
                        0,
                        null,
                        "",
                        "",
                        "",
                        amount
                    )
                else
                    ScheduleTransferRequest(
                        0,
                        null,
                        "",
                        "",
                        "",
                        (percent * 0.01).toFloat()
                    )

            // When the bank has no ppdHeaderId, the request keeps the 0 it was built with.
            selectedBank!!.ppdHeaderId?.let {
                transferRequest.ppdHeaderId = it
            }

            transferRequest.effDate = Validator.submittableDateString(Date(startDate))
            transferRequest.emailNotification = if (shouldSendEmailConfirmation) "Y" else "N"
            // expDate is set only when sendEndDate is true and endDate is non-null; otherwise it
            // stays unset.
            if (sendEndDate) endDate?.let {
                transferRequest.expDate = Validator.submittableDateString(Date(it))
            }
            transferRepeatType?.let {
                transferRequest.scheduleType = it
                // joinToString separates items with ", ", and removing that gives a compact digit
                // string: [1, 0, 1, 0, 0, 0, 0] becomes "1010000". Any repeat type other than
                // weekly or monthly gets a null scheduleValue.
                transferRequest.scheduleValue = when (it) {
                    TRANSFER_WEEKLY ->
                        daysOfWeek.joinToString().replace(", ", "")
                    TRANSFER_MONTHLY ->
                        daysOfMonth.joinToString().replace(", ", "")
                    else -> null
                }
            }
            // The amount mode is sent as well, so the server reads the amount as either a fixed
            // sum ("F") or a fraction ("P").
            transferRequest.transferType = transferAmountType
            val result = mobileRepository.submitScheduleTransfer(transferRequest)
            if (result is ApiResult.Success) {
                navigateToFragment.value = R.id.transferConfirmFragment
            } else if (result is ApiResult.EFSError) {
                showError.value = TransferFundsActivity.ERROR_GENERIC
            }
            setNextEnabled.value = true
        }
    }

    /**
     * Codes sent as the scheduleType and transferType values of a scheduled transfer request.
     */
    companion object {
        const val TRANSFER_DEPOSITED = "TL"
        const val TRANSFER_DAILY = "DD"
        const val TRANSFER_WEEKLY = "WD"
        const val TRANSFER_MONTHLY = "MD"
        const val FIXED_AMOUNT_TYPE = "F"
        const val PERCENT_TYPE = "P"
    }

}
