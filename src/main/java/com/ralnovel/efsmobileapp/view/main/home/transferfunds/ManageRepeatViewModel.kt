/*
 * Backs a screen that lists recurring bank transfers and lets the user delete one or start a new
 * transfer. pullSmartfundsTransfers first loads bank accounts and keeps only those with both a
 * ppdHeaderId and a verifyDate. It then asks for the scheduled transfers of each kept account and
 * publishes the ones not yet expired. The screen must call setSelectedScheduledTransfer before
 * deleteScheduledTransfer, and getCurrentCardBalance should succeed before startTransferFunds,
 * because both read state cached here.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.rest.model.CardBalance
import com.ralnovel.efsmobileapp.rest.model.ScheduledTransfer
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import java.util.Calendar
import kotlinx.coroutines.launch
import timber.log.Timber

class ManageRepeatViewModel(val preferences: PreferencesManager, private val mobileRepository: MobileRepository) : ViewModel() {

    /**
     * Filled only by a successful getCurrentCardBalance; startTransferFunds reads its payrollCash.
     */
    private var balanceInformation: MutableLiveData<CardBalance> = MutableLiveData()
    val currentScheduledTransfers: MutableLiveData<List<ScheduledTransfer>?> = MutableLiveData()
    val currentBankList: MutableLiveData<List<BankAccount>?> = MutableLiveData()
    /**
     * Plain holder for a description passed between screens; nothing in this class reads it except
     * the getter.
     */
    private var selectedBankDescriptionData: MutableLiveData<String> = MutableLiveData()

    val onCurrentScheduledTransfers: LiveData<List<ScheduledTransfer>?> = currentScheduledTransfers
    val onCurrentBankList: LiveData<List<BankAccount>?> = currentBankList

    val isLoadingTransfers = SingleLiveEvent<Boolean>()
    val startTransferFunds = SingleLiveEvent<Float>()
    val hasVerifiedBanks = SingleLiveEvent<Int>()
    val onDeleteSuccess = SingleLiveEvent<Boolean>()

    /**
     * Transfer the user picked; deleteScheduledTransfer sends its aasId.
     */
    private var selectedScheduledTransferData: MutableLiveData<ScheduledTransfer?> = MutableLiveData()
    val isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()

    fun getCurrentCardBalance(){
        this.viewModelScope.launch {
            when(val balanceResult = mobileRepository.requestCurrentCardBlance()){
                is ApiResult.Success ->{
                    // A success with an empty body stores null, which makes a later
                    // startTransferFunds emit null.
                    balanceInformation.value = balanceResult.value?.body()
                }
                else ->{
                    // Failures only log; any previously loaded balance stays cached.
                    Timber.e("Error getting balance info")
                }
            }

        }
    }

    fun pullSmartfundsTransfers(){
        this.viewModelScope.launch {
            // Every exit path below sets this back to false, including a null body and an empty
            // verified list.
            isLoadingTransfers.value = true
            when(val bankInfoResult = mobileRepository.getBankAccounts()){
                is ApiResult.Success -> {
                    val calendar = Calendar.getInstance()
                    // A null body ends the call without touching the bank or transfer lists.
                    val bankInfo = bankInfoResult.value?.body() ?: run {
                        isLoadingTransfers.value = false
                        return@launch
                    }
                    // An account counts as verified only when both ppdHeaderId and verifyDate are
                    // present, so an account with a header id but no verify date is left out.
                    currentBankList.value = bankInfo.filter { it.ppdHeaderId != null && it.verifyDate != null}
                    // The non-null assertions hold because the filter above just removed entries
                    // with a null ppdHeaderId.
                    val bankIds: List<Int> = currentBankList.value!!.map{ it.ppdHeaderId!! }

                    hasVerifiedBanks.value = bankIds.size

                    // With no verified banks the transfer list is published as empty, so the
                    // screen clears instead of keeping stale transfers.
                    if(bankIds.isEmpty()){
                        hasVerifiedBanks.value = 0
                        currentScheduledTransfers.value = listOf()
                        isLoadingTransfers.value = false
                        return@launch
                    }

                    val transferList: MutableList<ScheduledTransfer> = mutableListOf()
                    var pendingRequests = transferList.size
                    // Accounts are queried one after another in this coroutine; a failed request
                    // for one id is skipped, and its transfers are simply absent from the result.
                    for (id in bankIds) {
                        when (val transferResult = mobileRepository.pullScheduleTransfers(id)) {
                            is ApiResult.Success -> {
                                transferResult.value?.body()?.let {
                                    for (transfer in it) {
                                        // For example, at noon today a transfer expiring tomorrow
                                        // is kept, while one that expired yesterday or exactly now
                                        // is dropped; a date whose parse gives null is also
                                        // dropped.
                                        if(transfer.expDate != null){
                                            //filter transfers that are still to come
                                            preferences.stringExpDate.parse(transfer.expDate)?.let { expDate ->
                                                if (expDate.after(calendar.time)) {
                                                    transferList.add(transfer)
                                                }
                                            }
                                        }else{
                                            // if it doesnt have expDate it goes forever
                                            transferList.add(transfer)
                                        }
                                    }
                                }
                            }
                            else -> {
                            }
                        }
                        pendingRequests--
                    }
                    // Published once, after every account is processed, so observers never see a
                    // partial list.
                    currentScheduledTransfers.value = transferList
                    isLoadingTransfers.value = false

                }
                else -> {
                    Timber.e("Error getting bank accounts")
                    isLoadingTransfers.value = false
                }
            }

        }
    }

    fun deleteScheduledTransfer(){
        this.viewModelScope.launch{
            // Does nothing, and emits no result, if no transfer has been selected.
            if(selectedScheduledTransferData.value != null){
                when(mobileRepository.deleteScheduledTransfer(selectedScheduledTransferData.value!!.aasId)){
                    is ApiResult.Success -> {
                        onDeleteSuccess.value = true
                    }
                    else -> {
                        onDeleteSuccess.value = false
                    }
                }
            }

        }
    }

    fun setSelectedScheduledTransfer(scheduledTransfer: ScheduledTransfer){
        selectedScheduledTransferData.value = scheduledTransfer
    }
    fun getSelectedScheduledTransfer(): ScheduledTransfer?{
        return selectedScheduledTransferData.value
    }

    /**
     * Emits the cached payrollCash, or null when no balance has been loaded yet.
     */
    fun startTransferFunds(){
        startTransferFunds.value = balanceInformation.value?.payrollCash
    }

    fun getSelectedBankDescription() : String? {
        return selectedBankDescriptionData.value
    }

    fun setSelectedBankDescription(description: String){
        selectedBankDescriptionData.value = description
    }

}
