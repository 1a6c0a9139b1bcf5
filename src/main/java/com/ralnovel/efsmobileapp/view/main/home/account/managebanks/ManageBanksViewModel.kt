/*
 * Keeps the state for a bank management screen. It loads and deletes bank accounts through
 * MobileRepository inside viewModelScope, and passes a verify tap on as a one-shot event.
 * getBanksList sorts the response with BankSort, using the shared preferences, and posts it to
 * banksList. Observers read that list through the read-only onBanksList. The outcome of each
 * deletion goes out through bankDeleted as true or false.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.managebanks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.BankSort
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent

import kotlinx.coroutines.launch

class ManageBanksViewModel(
    val preferences: PreferencesManager,
    private val mobileRepository: MobileRepository
) : ViewModel() {

    val banksList = MutableLiveData<List<BankAccount>>()
    val onBanksList: LiveData<List<BankAccount>> = banksList
    val isLoading = SingleLiveEvent<Boolean>()
    val verifyBankButtonClicked = SingleLiveEvent<BankAccount>()
    val bankDeleted = SingleLiveEvent<Boolean>()
    var selectedBankAccount: BankAccount? = null

    fun deleteBankAccount(ppdHeaderId: Int) {
        viewModelScope.launch {
            val result = mobileRepository.deleteBankAccount(ppdHeaderId)
            if (result is ApiResult.Success) {
                // Emits true only when the call succeeds and the body's status equals "success",
                // ignoring case. A missing body or status also emits false.
                bankDeleted.value = (result.value?.body()?.status?.lowercase() == "success")
            } else {
                bankDeleted.value = false
            }
        }
    }

    fun getBanksList() {
        viewModelScope.launch {
            // Failed results and a null body post nothing, so observers keep the previous list.
            when (val result = mobileRepository.getBankAccounts()) {
                is ApiResult.Success -> {
                    result.value?.body()?.let { response ->
                        val bankList = BankSort(preferences).sort(response)
                        banksList.postValue(bankList)
                    }
                }
                else -> {}
            }
        }
    }

    fun verifyBank(bank: BankAccount) {
        verifyBankButtonClicked.value = bank
    }
}
