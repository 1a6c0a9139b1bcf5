/*
 * Holds the state for a screen that lists one bank's transfers, pages through their history and
 * cancels a selected pending transfer. Bank accounts are fetched from the repository, ordered by
 * BankSort using the preferences, and posted to banksList. Transfer history loads in pages of 25
 * through getTransfersForBank, where each page is appended to the list already in
 * onTransferHistory. hasMore and lastTransferId record whether another page exists and where it
 * should start. Cancelling uses the transfer stored earlier by setSelectedTransfer and reports the
 * outcome through onCancelSuccess.
 */
package com.ralnovel.efsmobileapp.view.main.home.managetransfers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.rest.model.Transfer
import com.ralnovel.efsmobileapp.rest.request.CancelTransferFundsRequest
import com.ralnovel.efsmobileapp.rest.request.TransferHistoryRequest
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.BankSort
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.launch
import retrofit2.Response

class ManageTransfersViewModel(
        val preferences: PreferencesManager,
        private val mobileRepository: MobileRepository)
    : ViewModel() {

    /**
     * The ppdDetailId of the last item in the most recent full page; it is reset to 0 when a load
     * restarts with lastId -1.
     */
    var lastTransferId: Int = 0
    var ppdHeaderId: Int = 0
    val transferHistory: MutableLiveData<List<Transfer>> = MutableLiveData()
    val onTransferHistory = SingleLiveEvent<List<Transfer>>()
    val banksList: MutableLiveData<List<BankAccount>> = MutableLiveData()
    val onBanksList: LiveData<List<BankAccount>> get() = banksList
    val onConfirmationPrompt = SingleLiveEvent<Boolean>()
    val onCancelSuccess = SingleLiveEvent<Boolean>()
    val isLoading = SingleLiveEvent<Boolean>()
    /**
     * This becomes false once a page returns fewer than 25 items. After that, getTransfersForBank
     * launches no request unless it is called with lastId -1.
     */
    var hasMore = true
    var hasOnlyOneBank = true

    var bankDisplayName: String = ""
    val selectedTransfer: MutableLiveData<Transfer> = MutableLiveData()
    val onSelectedTransfer: LiveData<Transfer> get() = selectedTransfer

    fun setSelectedTransfer(transfer: Transfer){
        selectedTransfer.value = transfer
    }

    fun cancelPendingTransfer(){
        viewModelScope.launch {
            // If no transfer has been selected, no request is sent and onCancelSuccess is not
            // emitted.
            selectedTransfer.value?.let {
                val request = CancelTransferFundsRequest(it.ppdDetailId)
                // Any result other than Success publishes false.
                onCancelSuccess.value = when (mobileRepository.cancelPendingTransfer(request)) {
                    is ApiResult.Success -> {
                        true
                    }
                    else -> false
                }
            }
        }
    }

    fun setBankDescription(desc: String){
        bankDisplayName = desc
    }

    fun setBankId(id: Int){
        ppdHeaderId = id
    }

    // Loads the bank accounts and publishes them sorted into banksList
    fun getBanksList(){
        viewModelScope.launch {
            val result = mobileRepository.getBankAccounts()
            if (result is ApiResult.Success) {
                // If the success value is not a Response or its body is not a list, list is null
                // and banksList keeps its previous value.
                val list = (result.value as? Response<*>)?.body() as? List<BankAccount>
                if (list != null){
                    val sorted = BankSort(preferences).sort(list)
                    banksList.postValue(sorted)
                }
            }
        }
    }

    fun getTransfersForBank(ppdHeaderId: Int, lastId: Int) {
        // A lastId of -1 restarts from an empty list. Any other value copies the current history
        // so the new page is appended to a fresh list object. For example, two full pages give 50
        // items; a third page of 10 gives 60 items and sets hasMore to false.
        val currentList = if (lastId == -1) {
            lastTransferId = 0
            hasMore = true
            arrayListOf<Transfer>()
        } else {
            ArrayList(onTransferHistory.value?.toList() ?: arrayListOf<Transfer>())
        }

        if (hasMore){
            viewModelScope.launch {
                val request = TransferHistoryRequest(ppdHeaderId, lastId, 25)
                val result = mobileRepository.requestTransferHistory(request)
                if (result is ApiResult.Success) {
                    // ensure that it returns a list of transfers
                    val retrievedPage = (result.value as? Response<*>)?.body() as? List<Transfer>

                    // if the retrieved page is null then do nothing
                    retrievedPage?.let {
                        // if list size is not max page size then has more is false
                        hasMore = it.size == 25

                        if (hasMore){
                            // A full page of 25 stores the 25th item's id here. A shorter page
                            // leaves the previous id unchanged.
                            lastTransferId = it.last().ppdDetailId
                        }

                        currentList.addAll(it)
                        onTransferHistory.value = currentList
                    }
                }
            }
        }
    }
}
