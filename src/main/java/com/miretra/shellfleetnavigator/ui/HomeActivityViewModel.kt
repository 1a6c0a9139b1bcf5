/*
 * Holds the home screen's observable state, backed by a preferences store for local settings and a
 * repository for remote data. Small setters write preference values and mirror them into
 * observable fields, and the coroutine methods load transactions, bank accounts with their
 * scheduled transfers, and card disclosures, then publish the results or errors. Transfers load in
 * two stages: bank accounts come first, and scheduled transfers are then requested for each
 * verified account before one merged list is published. Each network method sets its loading flag
 * before its request and clears it on every branch that returns normally.
 */
package com.miretra.shellfleetnavigator.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.model.AppRating
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.rest.model.CardDisclosuers
import com.ralnovel.efsmobileapp.rest.model.CardTransaction
import com.ralnovel.efsmobileapp.rest.model.ScheduledTransfer
import com.ralnovel.efsmobileapp.rest.request.TransactionsRequest
import com.ralnovel.efsmobileapp.rest.response.ErrorResponse
import com.ralnovel.efsmobileapp.rest.response.GenericServiceError
import com.ralnovel.efsmobileapp.rest.response.TransactionsResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeActivityViewModel(
    val preferencesManager: PreferencesManager,
    val mobileRepository: MobileRepository
) : ViewModel() {

    val userNeedsLogin = MutableLiveData<Boolean>()
    /**
     * Each read-only view is the same object as its mutable field, cast to LiveData, so any value
     * set on the mutable field reaches observers of the view.
     */
    val onUserNeedsLogin = userNeedsLogin as LiveData<Boolean>

    val genericServiceError = MutableLiveData<GenericServiceError>()
    val onGenericServiceError = genericServiceError as LiveData<GenericServiceError>

    val currentScheduledTransfers = MutableLiveData<List<ScheduledTransfer>>()
    val onCurrentScheduledTransfers = currentScheduledTransfers as LiveData<List<ScheduledTransfer>>

    val isLoadingTransfers = SingleLiveEvent<Boolean>()

    val hasVerifiedBanks = SingleLiveEvent<Int>()

    var banksList = MutableLiveData<List<BankAccount>>()
    val onBanksList = banksList as LiveData<List<BankAccount>>

    val selectedCardType = MutableLiveData<String>()
    val onSelectedCardType = selectedCardType as LiveData<String>

    val onSelectedTransactionViewType = SingleLiveEvent<String>()

    val setCardType = MutableLiveData<String>()
    val onSetCardType = setCardType as LiveData<String>

    val isNetworkActive = SingleLiveEvent<Boolean>()

    val isLoadingTransactions = SingleLiveEvent<Boolean>()

    val shouldNavigateTo = SingleLiveEvent<Int>()

    val popBackStack = SingleLiveEvent<Int>()

    val transactionHistory = MutableLiveData<List<CardTransaction>>()
    val onReturnTransactionHistory = transactionHistory as LiveData<List<CardTransaction>>

    val showError = SingleLiveEvent<ErrorResponse>()

    val ratingsLiveData = MutableLiveData<AppRating>()
    private val hasCardDisclosuersValue = MutableLiveData<Boolean>()
    private val cardDisclosuersValue = MutableLiveData<List<CardDisclosuers>?>()

    fun getHasCardDisclosuers(): LiveData<Boolean> {
        return hasCardDisclosuersValue
    }

    fun getCardDisclousuers(): LiveData<List<CardDisclosuers>?> {
        return cardDisclosuersValue
    }

    fun getBiometricsEnabled(): Boolean {
        return preferencesManager.getBooleanPreference("HAS_ENABLED_BIOMETRICS")
    }

    fun getUserCardType(): String? {
        // Also pushes the stored card type into setCardType before returning it.
        setCardType.value = preferencesManager.cardType
        return preferencesManager.cardType
    }

    var hasSeenHomeHelpScreen: Boolean
        get() = preferencesManager.getBooleanPreference("HAS_SEEN_HOME_HELP_SCREEN")
        set(prompted) {
            preferencesManager.setBooleanPreference("HAS_SEEN_HOME_HELP_SCREEN", prompted)
        }

    var hasSeenAccountHelpScreen: Boolean
        get() = preferencesManager.getBooleanPreference("HAS_SEEN_ACCOUNT_HELP_SCREEN")
        set(prompted) {
            preferencesManager.setBooleanPreference("HAS_SEEN_ACCOUNT_HELP_SCREEN", prompted)
        }

    var hasSeenTransactionsHelpScreen: Boolean
        get() = preferencesManager.getBooleanPreference("HAS_SEEN_TRANSACTIONS_HELP_SCREEN")
        set(prompted) {
            preferencesManager.setBooleanPreference("HAS_SEEN_TRANSACTIONS_HELP_SCREEN", prompted)
        }

    var hasSeenFindFuelHelpScreen: Boolean
        get() = preferencesManager.getBooleanPreference("HAS_SEEN_FIND_FUEL_HELP_SCREEN")
        set(prompted) {
            preferencesManager.setBooleanPreference("HAS_SEEN_FIND_FUEL_HELP_SCREEN", prompted)
        }

    fun setIsLoading(isLoading: Boolean) {
        isNetworkActive.value = isLoading
    }

    fun selectCardType(type: String) {
        // Writes the type to both the selected and the transaction card-type preferences and to
        // two observable fields, so the card selection and the transactions view stay in step.
        preferencesManager.selectedCardType = type
        selectedCardType.value = type
        onSelectedTransactionViewType.value = type
        preferencesManager.setTransactionCardType(type)
    }

    fun setRejectsSelectedViewType() {
        // Only the transaction card type changes; the selected card type and selectedCardType keep
        // their values.
        preferencesManager.setTransactionCardType("R")
        onSelectedTransactionViewType.value = "R"
    }

    fun navigate(viewId: Int) {
        shouldNavigateTo.value = viewId
    }


//region Transactions

    @Deprecated("May not need this to be observable - result is immediate", ReplaceWith("returnSelectedCardType"))
    fun getSelectedCardType() {
        // A null result is published as an empty string, so observers never receive null from this
        // call.
        selectedCardType.value = this.returnSelectedCardType() ?: ""
    }

    fun getTransactionsSelectedCardType(): String? {
        // A stored transaction-specific type wins, and only a null preference falls back to
        // returnSelectedCardType.
        return preferencesManager.getTransactionCardType() ?: this.returnSelectedCardType()
    }

    fun returnSelectedCardType(): String? {
        // For card type "B", the user's own selection is returned. An empty selection becomes "N"
        // and a null selection stays null. Any other card type is returned unchanged, so "B" with
        // "" gives "N", while "X" gives "X" whatever was selected.
        return if (preferencesManager.cardType == "B") {
            if (preferencesManager.selectedCardType?.isEmpty() == true) "N" else preferencesManager.selectedCardType
        } else {
            preferencesManager.cardType
        }
    }

    fun getTransactionHistory(cardType: String) {
        viewModelScope.launch {
            isLoadingTransactions.value = true
            val transactionRequest = TransactionsRequest(11, cardType)
            when (val apiResult = mobileRepository.requestTransactions(transactionRequest)) {
                is ApiResult.Success -> {
                    val responseData =
                        apiResult.value.body()
                    // A success with no body or no rows publishes an empty list, which replaces
                    // any rows shown earlier.
                    val transactionHistoryList = responseData?.rows ?: arrayListOf()
                    transactionHistory.value = transactionHistoryList
                }
                is ApiResult.EFSError -> {
                    // Only EFSError results reach showError; other failures publish nothing, but
                    // the loading flag below is still cleared.
                    showError.postValue(apiResult.error)
                }
                else -> {}
            }
            isLoadingTransactions.value = false
        }
    }


    //#region Transfers
    fun pullSmartfundsTransfers() {
        viewModelScope.launch {
            isLoadingTransfers.value = true
            when (val bankResult = mobileRepository.getBankAccounts()) {
                is ApiResult.Success -> {
                    val bankVerifications = bankResult.value.body()
                    banksList.postValue(bankVerifications)
                    val bankList = bankVerifications;

                    // A null body stops here, after null has already been posted to banksList; the
                    // flag is cleared first so the loading indicator does not stay on.
                    if(bankList == null) {
                        isLoadingTransfers.value = false
                        return@launch
                    }
                    // A bank counts as verified only when it has both a header id and a verify
                    // date, so the non-null assertion after the filter cannot fail. Duplicate
                    // header ids are kept, so each one gets its own request.
                    val verifiedBanks = bankList.filter { bank -> bank.ppdHeaderId != null && bank.verifyDate != null }
                        .map { bank -> bank.ppdHeaderId!! }
                    hasVerifiedBanks.value = verifiedBanks.count()
                    // With no verified banks, the count is set to 0 again and an empty transfer
                    // list is published.
                    if(verifiedBanks.isEmpty())
                    {
                        hasVerifiedBanks.value = 0
                        currentScheduledTransfers.value = emptyList()
                        isLoadingTransfers.value = false
                        return@launch
                    }
                    val scheduledTransfers = ArrayList<ScheduledTransfer>();
                    // The current time is read once, so every expiry date is compared against the
                    // same instant.
                    val calendar = Calendar.getInstance()
                    var pendingRequests = scheduledTransfers.size

                    // The suspend calls run one after another inside this single coroutine. A
                    // header whose request does not succeed adds nothing, and the loop moves on to
                    // the next header.
                    verifiedBanks.forEach { header ->
                        when (val result = mobileRepository.pullScheduleTransfers(header)) {
                            is ApiResult.Success -> {
                                val transfers =
                                    result.value.body()
                                transfers?.forEach { scheduledTransfer ->
                                    if (scheduledTransfer.expDate != null) {

                                        // Only transfers that have not expired yet are kept
                                        val expDate = preferencesManager.stringExpDate.parse(scheduledTransfer.expDate);
                                        // An expiry must be strictly after the captured time, so a
                                        // transfer expiring at exactly that instant is dropped.
                                        // Transfers with no expiry date are kept unconditionally.
                                        if (expDate != null && expDate.after(calendar.time))
                                            scheduledTransfers.add(scheduledTransfer)
                                    } else {
                                        scheduledTransfers.add(scheduledTransfer)

                                    }
                                }

                            }
                            else -> {}
                        }
                        pendingRequests--
                    }
                    // The merged list is published only after every header has been processed, so
                    // observers never see a partial result.
                    currentScheduledTransfers.value = scheduledTransfers
                    isLoadingTransfers.value = false
                }
                else -> {
                    isLoadingTransfers.value = false
                }
            }

        }
    }


//endregion


    fun populateAppRatingStats() {
        // The preferences are read on the IO dispatcher, so the result is posted rather than set,
        // because setValue needs the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val ratingsModel = preferencesManager.getAppRatingsStats();
            ratingsLiveData.postValue(ratingsModel);
        }
    }

    fun updateAppRating(rating: AppRating) {
        viewModelScope.launch(Dispatchers.IO) {
            // The write runs on the IO dispatcher, and nothing is published once it completes.
            preferencesManager.updateAppRating(rating)
        }
    }

    /**
     * Loads the card disclosures and publishes both the list and a flag saying whether it has any
     * entries.
     */
    fun hasCardDisclosuers() {

        viewModelScope.launch{
            try {
                // Non-success results and any thrown exception leave both disclosure fields at
                // their previous values.
                when (val result = mobileRepository.getCardDisclosuers()) {
                    is ApiResult.Success -> {
                        val cardDisclousers =
                            result.value.body()
                        cardDisclosuersValue.value = cardDisclousers
                        // A null or empty body gives false, and a body with one or more entries
                        // gives true.
                        hasCardDisclosuersValue.value = !cardDisclousers.isNullOrEmpty()
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                // Failures leave the disclosures unchanged
            }

        }
    }



}
