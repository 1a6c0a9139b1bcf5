/*
 * Holds home screen state: card balance, transfer history, a selected scheduled transfer, and
 * SingleLiveEvent fields that start the fuel check-in, register check and transfer flows. Balance
 * and history are fetched through the repository in viewModelScope coroutines and published as
 * LiveData. A failed call leaves the earlier values untouched. The register check and transfer
 * funds events read the cached balance, so they emit null until getCurrentCardBalance has
 * succeeded. Which home actions are visible depends on boolean role preferences filtered by card
 * side.
 */
package com.ralnovel.efsmobileapp.view.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.CardBalance
import com.ralnovel.efsmobileapp.rest.model.ScheduledTransfer
import com.ralnovel.efsmobileapp.rest.model.Transfer
import com.ralnovel.efsmobileapp.rest.model.UserRoles
import com.ralnovel.efsmobileapp.rest.request.TransferHistoryRequest
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeViewModel(val preferences: PreferencesManager, private val mobileRepository: MobileRepository) : ViewModel() {

    private val balanceInformation = MutableLiveData<CardBalance>()
    val onBalanceInfoReceived: LiveData<CardBalance> = balanceInformation
    private val scheduledTransfers = MutableLiveData<Int>()
    val onScheduledTransfers: LiveData<Int> = scheduledTransfers
    val transferHistory = MutableLiveData<List<Transfer>>()
    val onTransferHistory: LiveData<List<Transfer>> = transferHistory
    val startFuelCheckin: MutableLiveData<String> = SingleLiveEvent<String>()
    val onStartFuelCheckin: LiveData<String> = startFuelCheckin
    val startRegisterCheck = SingleLiveEvent<Float>()
    val startTransferFunds = SingleLiveEvent<Float>()
    private val selectedScheduledTransfer = MutableLiveData<ScheduledTransfer>()
    val isLoading = SingleLiveEvent<Boolean>()
    /**
     * Payroll cash from the last successful balance fetch, or 0 when it is missing.
     */
    var maxAmount = 0.0f

    /**
     * Walks UserRoles in declaration order, so the action order follows the enum.
     */
    fun getActionItemPermissions(cardSide: String): List<HomeActionsRecyclerviewAdapter.ActionItem> {
        val roles = ArrayList<UserRoles>().also {
            it.addAll(UserRoles.values())
        }
        val actionItems = ArrayList<HomeActionsRecyclerviewAdapter.ActionItem>()
        roles.forEach {
            // An item is included only when the role lists "ActionItem" as a display type, allows
            // this card side, and has a true preference stored under its role key.
            if (it.displayTypes.contains(HomeActionsRecyclerviewAdapter.ActionItem::class.simpleName)
                && it.cardTypeFilter.contains(cardSide)
                && preferences.getBooleanPreference(it.role)
            ) {
                actionItems.add(
                    HomeActionsRecyclerviewAdapter.ActionItem(
                        it.displayTitleResource,
                        it.displayIconResource
                    )
                )
            }
        }
        return actionItems
    }

    fun getCurrentCardBalance() {
        viewModelScope.launch {
            val result = mobileRepository.requestCurrentCardBlance()
            when (result) {
                is ApiResult.Success -> {
                    // A null response body sets the balance to null, and maxAmount then falls back
                    // to 0.
                    balanceInformation.value = result.value?.body()
                    maxAmount = balanceInformation.value?.payrollCash ?: 0.0f
                }
                else -> Timber.e("Error getting balance info")
            }
        }
    }

    /**
     * With no stored profile nothing is emitted. With no UNIT info the event carries an empty
     * string. EXACT_MATCH gives matchValue, REPORT_ONLY gives reportValue, and any other
     * validation type gives null.
     */
    fun doStartFuelCheckin() {
        val profile = preferences.cardProfile
        if (profile != null) {
            try {
                val unitInformation = profile.infos.firstOrNull { it.infoId == "UNIT" }
                startFuelCheckin.value = if (unitInformation == null) {
                    ""
                } else if (unitInformation.validationType == "EXACT_MATCH") {
                    unitInformation.matchValue
                } else if (unitInformation.validationType == "REPORT_ONLY") {
                    unitInformation.reportValue
                } else {
                    null
                }
            } catch (e: Exception) {
                //Do Nothing
            }
        }
    }

    fun startRegisterCheck(){
        val selectedCardType = preferences.selectedCardType
        // Without a selected card type nothing is emitted. Otherwise the event carries that type's
        // total available, or null if no balance is loaded.
        if (selectedCardType != null){
            startRegisterCheck.value = balanceInformation.value?.getTotalAvailable(selectedCardType)
        }
    }

    fun startTransferFunds(){
        startTransferFunds.value = balanceInformation.value?.payrollCash
    }

    /**
     * The request carries lastId and a page size of 25.
     */
    fun getTransfersForBank(ppdHeaderId : Int, lastId: Int) {
        // Newly loaded transfers are appended to the current history
        val currentList = transferHistory.value?.toMutableList() ?: mutableListOf()
        viewModelScope.launch {
            val result = mobileRepository.requestTransferHistory(
                TransferHistoryRequest(ppdHeaderId, lastId, 25)
            )
            when (result) {
                is ApiResult.Success -> {
                    val transfers = result.value?.body()
                    if (transfers != null) {
                        currentList.addAll(transfers)
                        // A new list instance is assigned, so observers receive it as a fresh
                        // value.
                        transferHistory.value = currentList
                    }
                }
                else -> {}
            }
        }
    }

    fun getSelectedTransaction() : ScheduledTransfer? {
        return selectedScheduledTransfer.value
    }

    fun setSelectedScheduledTransfer(scheduledTransfer: ScheduledTransfer) {
        selectedScheduledTransfer.value = scheduledTransfer
    }

    /**
     * True only when the user has a dynamic pin and the tooltip preference is still set.
     */
    fun showToolTipDynamicPrompt(): Boolean {
        return getHasDynamicPin() && preferences.showDynamicPinToolTip
    }

    fun getHasDynamicPin(): Boolean {
        // A missing user, a null flag, or any exception while reading preferences all yield false.
        return try {
            if (preferences.user != null && preferences.user?.hasDynamicPin != null) {
                preferences.user?.hasDynamicPin ?: false
            } else {
                false
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
    }
}
