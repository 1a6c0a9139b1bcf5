/*
 * Loads a card's transactions and the rejected transactions page by page and publishes them
 * through LiveData for the view. getTransactions keeps the last page response for each card type
 * in pageMap and uses its low record markers to ask for the next page, adding the new rows to the
 * current list. A refresh or a change of card type clears that card's marker, so the list starts
 * over from the first page. A new transactions call cancels any that is still running, and errors
 * are sent to showError as one-shot events.
 */
package com.ralnovel.efsmobileapp.view.main.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.CardTransaction
import com.ralnovel.efsmobileapp.rest.model.TransactionReject
import com.ralnovel.efsmobileapp.rest.request.RejectedTransactionsRequest
import com.ralnovel.efsmobileapp.rest.request.TransactionsRequest
import com.ralnovel.efsmobileapp.rest.response.ErrorResponse
import com.ralnovel.efsmobileapp.rest.response.TransactionsResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TransactionsViewModel(private val mobileRepository: MobileRepository) : ViewModel() {
    /**
     * Job of the transactions request in flight, cleared when that job finishes, but only if no
     * later call has replaced it.
     */
    var networkRequestCoroutine: Job? = null

    /**
     * Page size sent with both the transactions and the rejected transactions requests.
     */
    val ROWS_PER_REQUEST: Int = 20

    private val transactionsList = MutableLiveData<List<CardTransaction>>()
    val onTransactionsList: LiveData<List<CardTransaction>>
        get() = transactionsList

    private val smartfundsTransactionsList = MutableLiveData<List<CardTransaction>>()
    val onSmartfundsTransactionsList: LiveData<List<CardTransaction>>
        get() = smartfundsTransactionsList

    private val transactionsRejectsList = MutableLiveData<List<TransactionReject>>()
    val onTransactionsRejectsList: LiveData<List<TransactionReject>>
        get() = transactionsRejectsList

    /**
     * Fired by broadcastTransactionRejectSelected so that observers get each selection once.
     */
    val onTransactionRejectSelected = SingleLiveEvent<TransactionReject>()

    val selectReject = MutableLiveData<TransactionReject>()

    val showError = SingleLiveEvent<ErrorResponse>()

    // Last loaded page per card type, used to request the next page
    var pageMap: HashMap<String, TransactionsResponse?> = HashMap()

    // Card type whose rows the transactions list currently holds
    private var listCardType: String? = null

    val isLoading = SingleLiveEvent<Boolean>()

    fun getTransactions(cardType: String, refresh: Boolean = false) {
        // Going from card type A to B clears B's marker, so B reloads from its first page even if
        // it was paged before.
        if (refresh || listCardType != cardType) {
            pageMap.put(cardType, null)
        }
        listCardType = cardType
        // The current list is reused so that a new page adds to it; with no value yet, the list
        // starts empty.
        var transactions = transactionsList.value as? MutableList<CardTransaction>? ?: ArrayList<CardTransaction>()

        isLoading.value = true
        // Cancelling means an older request can't add its page to the list after a newer one has
        // started.
        networkRequestCoroutine?.cancel()
        networkRequestCoroutine = viewModelScope.launch {
            var request: TransactionsRequest
            val previousPage: TransactionsResponse? = pageMap[cardType]
            if (previousPage == null) {
                // With no previous page, the rows already shown are dropped and the first page is
                // fetched.
                transactions = ArrayList()
                request = TransactionsRequest(
                    ROWS_PER_REQUEST,
                    cardType
                )
            } else {
                // Continues from the lowest record markers that the previous page returned.
                request = TransactionsRequest(
                    ROWS_PER_REQUEST,
                    cardType,
                    previousPage.lowTranRec,
                    previousPage.lowPayrRec,
                    previousPage.lowCashRec
                )
            }
            val result = mobileRepository.requestTransactions(request)
            // The loading flag is cleared before the result is checked, whatever the outcome.
            isLoading.postValue(false)
            when (result) {
                is ApiResult.Success -> {
                    result.value?.body()?.let { tResponse ->
                        pageMap[cardType] = tResponse
                        // Two full pages give 40 rows, and the stored response becomes the
                        // starting point for the next call.
                        transactions.addAll(tResponse.rows)
                    }
                    // Posted even when the body is null, so observers still get the current list.
                    transactionsList.postValue(transactions)
                }
                is ApiResult.EFSError -> {
                    showError.postValue(result.error)
                }
                else -> {}
            }
            // Compares job identity, because a newer call may already have put its own job in the
            // field.
            if (networkRequestCoroutine === coroutineContext[Job]) {
                networkRequestCoroutine = null
            }
        }
    }

    fun getRejectedTransactions(cardType: String, lastId: Int = 0) {
        // A lastId of 0 starts a fresh list; any other value adds the new page to the list already
        // loaded.
        val transactions = if (lastId == 0) {
            ArrayList<TransactionReject>()
        } else {
            transactionsRejectsList.value as? MutableList<TransactionReject>? ?: ArrayList<TransactionReject>()
        }

        viewModelScope.launch {
            val result = mobileRepository.requestRejectedTransactions(
                RejectedTransactionsRequest(
                    ROWS_PER_REQUEST,
                    lastId
                )
            )
            when (result) {
                is ApiResult.Success -> {
                    result.value?.body()?.let { transactions.addAll(it) }
                    transactionsRejectsList.value = transactions
                }
                else -> {
                    // The list as it was stops the loading indicators; an error is shown over it.
                    transactionsRejectsList.value = transactions
                    if (result is ApiResult.EFSError) showError.value = result.error
                }
            }
        }
    }

    fun broadcastTransactionRejectSelected(transactionReject: TransactionReject) {
        onTransactionRejectSelected.postValue(transactionReject)
    }
}
