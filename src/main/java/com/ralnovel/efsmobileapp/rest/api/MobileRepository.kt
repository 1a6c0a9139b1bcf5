/*
 * Implements Repository by passing each call to MobileService, running it on the injected
 * dispatcher and wrapping the outcome in an ApiResult. Most methods only forward their argument,
 * but a few add local effects. A bank use order is kept in PreferencesManager.bankUseOrder as a
 * string of comma-separated bank ids. Successful transfers move the used bank's id to the front. A
 * successful addBankAccount sets hasUnorderedBank, so the next successful getBankAccounts moves
 * the last listed bank to the front and clears the flag. Route and location searches adjust the
 * request or the response, and two helpers turn error JSON into ErrorResponse objects with Moshi.
 */
package com.ralnovel.efsmobileapp.rest.api

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.model.AcceptCardDiscRequest
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.rest.model.FuelStation
import com.ralnovel.efsmobileapp.rest.model.RouteSearchRequest
import com.ralnovel.efsmobileapp.rest.request.AddBankRequest
import com.ralnovel.efsmobileapp.rest.request.CancelTransferFundsRequest
import com.ralnovel.efsmobileapp.rest.request.CardSearchRequest
import com.ralnovel.efsmobileapp.rest.request.CreatePinPasscodeRequest
import com.ralnovel.efsmobileapp.rest.request.DriverProfile
import com.ralnovel.efsmobileapp.rest.request.DynamicPinRequest
import com.ralnovel.efsmobileapp.rest.request.LocationSearchRequest
import com.ralnovel.efsmobileapp.rest.request.NotificationStatusRequest
import com.ralnovel.efsmobileapp.rest.request.RegisterCheckRequest
import com.ralnovel.efsmobileapp.rest.request.RejectedTransactionsRequest
import com.ralnovel.efsmobileapp.rest.request.SaveSecurityQuestionsRequest
import com.ralnovel.efsmobileapp.rest.request.ScheduleTransferRequest
import com.ralnovel.efsmobileapp.rest.request.SecureFuelCheckinRequest
import com.ralnovel.efsmobileapp.rest.request.SecurityQuestionRequest
import com.ralnovel.efsmobileapp.rest.request.SetPinRequest
import com.ralnovel.efsmobileapp.rest.request.SmartFundStatementRequest
import com.ralnovel.efsmobileapp.rest.request.TransactionHistoryRequest
import com.ralnovel.efsmobileapp.rest.request.TransactionsRequest
import com.ralnovel.efsmobileapp.rest.request.TransferFundsRequest
import com.ralnovel.efsmobileapp.rest.request.TransferHistoryRequest
import com.ralnovel.efsmobileapp.rest.request.ValidateSecurityQuestionRequest
import com.ralnovel.efsmobileapp.rest.response.ErrorResponse
import com.ralnovel.efsmobileapp.rest.response.NotificationStatus
import com.ralnovel.efsmobileapp.rest.response.StatusResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.rest.service.MobileService
import com.ralnovel.efsmobileapp.utility.SearchPreferencesFilter
import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * service performs every network request, and preferencesManager holds the bank use order and is
 * handed to the location filter. dispatcher defaults to Dispatchers.IO and is the context that
 * every request in this class runs in.
 */
class MobileRepository(
    val service: MobileService,
    val preferencesManager: PreferencesManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    @JvmField internal val appResponse: AppResponse,
) :
    Repository {

    /**
     * Only a successful addBankAccount sets this, and only a successful getBankAccounts clears it.
     * A failed or error fetch leaves it true, so the reordering happens on the next successful
     * fetch instead. It is public and mutable, so code outside this class can change it as well.
     */
    var hasUnorderedBank: Boolean = false

    /**
     * Like the other forwarding methods, the return type is inferred from the ApiResult of the
     * service call. Changing a MobileService signature therefore changes this override's type,
     * which must still match Repository.
     */
    override suspend fun login(username: String, password: String) = safeApiCall(dispatcher) {
        service.login(username, password)
    }

    override suspend fun logout() = safeApiCall(dispatcher) {
        service.logout()
    }

    override suspend fun requestUser() = safeApiCall(dispatcher) {
        service.requestUser()
    }

    override suspend fun hasCardProfile(cardSearchRequest: CardSearchRequest) =
        safeApiCall(dispatcher) {
            service.hasCardProfile(cardSearchRequest)
        }

    override suspend fun setPasscode(createPinPasscodeRequest: CreatePinPasscodeRequest) =
        safeApiCall(dispatcher) {
            service.setPinPasscode(createPinPasscodeRequest)
        }

    override suspend fun getSecurityQuestions() = safeApiCall(dispatcher) {
        service.getSecurityQuestions()
    }

    override suspend fun requestSecurityQuestion(securityQuestionRequest: SecurityQuestionRequest) =
        safeApiCall(dispatcher) {
            service.requestSecurityQuestion(securityQuestionRequest)
        }

    override suspend fun validateSecurityQuestion(
        validateSecurityQuestionRequest: ValidateSecurityQuestionRequest,
    ) = safeApiCall(dispatcher) {
        service.validateSecurityQuestion(validateSecurityQuestionRequest)
    }

    override suspend fun saveSecurityQuestions(
        saveSecurityQuestionsRequest: SaveSecurityQuestionsRequest,
    ) = safeApiCall(dispatcher) {
        service.saveSecurityQuestions(saveSecurityQuestionsRequest)
    }

    override suspend fun pullCardProfile(cardProfileRequest: DriverProfile.GetCardProfileRequest) =
        safeApiCall(dispatcher) {
            service.pullCardProfile(cardProfileRequest)
        }

    override suspend fun saveCardProfile(cardProfileRequest: DriverProfile.CardProfileRequest) =
        safeApiCall(dispatcher) {
            service.saveCardProfile(cardProfileRequest)
        }

    override suspend fun requestCurrentCardBlance() = safeApiCall(dispatcher) {
        service.requestCurrentCardBlance()
    }

    override suspend fun requestTransferHistory(historyRequest: TransferHistoryRequest) =
        safeApiCall(dispatcher) {
            service.requestTransferHistory(historyRequest)
        }

    override suspend fun requestTransactions(transactionsRequest: TransactionsRequest) =
        safeApiCall(dispatcher) {
            service.requestTransactions(transactionsRequest)
        }

    override suspend fun requestRejectedTransactions(rejectedTransactionsRequest: RejectedTransactionsRequest) =
        safeApiCall(dispatcher) {
            service.requestRejectedTransactions(rejectedTransactionsRequest)
        }

    override suspend fun secureFuelCheckin(secureFuelCheckinRequest: SecureFuelCheckinRequest) =
        safeApiCall(dispatcher) {
            service.secureFuelCheckin(secureFuelCheckinRequest)
        }

    override suspend fun registerCheck(registerCheckRequest: RegisterCheckRequest) =
        safeApiCall(dispatcher) {
            service.registerCheck(registerCheckRequest)
        }

    override suspend fun getTransactionHistory(transactionHistoryRequest: TransactionHistoryRequest) =
        safeApiCall(dispatcher) {
            service.getTransactionHistory(transactionHistoryRequest)
        }

    override suspend fun getNotificationStatus(notificationStatusRequest: NotificationStatusRequest) =
        safeApiCall(dispatcher) {
            service.getNotificationStatus(notificationStatusRequest)
        }

    override suspend fun getCardDisclosuers() = safeApiCall(dispatcher) {
        service.getCardDisclosuers()
    }

    override suspend fun acceptCardDisc(acceptCardDiscRequest: AcceptCardDiscRequest) =
        safeApiCall(dispatcher) {
            service.acceptCardDisc(acceptCardDiscRequest)
        }

    override suspend fun setNotificationStatus(notificationStatus: NotificationStatus) =
        safeApiCall(dispatcher) {
            service.setNotificationStatus(notificationStatus)
        }

    /**
     * The request object is changed in place before it is sent, so the caller sees the rewritten
     * searchRange afterwards.
     */
    override suspend fun routeSearch(request: RouteSearchRequest): ApiResult<Response<List<FuelStation>>> {
        try {
            // Example: "10" becomes 10 * 1.6 = 16.0 and is stored as "16.0". A value that toInt
            // cannot parse, such as "16.0" or "", throws, and the catch leaves the value
            // unchanged. Sending the same request a second time therefore does not scale it again.
            val searchRangeInMiles = (request.searchRange).toInt() * 1.6
            request.searchRange = searchRangeInMiles.toString()
        } catch (_: Exception) {
        }

        // The search is sent whether or not the conversion above succeeded.
        return safeApiCall(dispatcher) {
            service.routeSearch(request)
        }
    }

    override suspend fun locationSearch(request: LocationSearchRequest): ApiResult<Response<List<FuelStation>>> {
        return safeApiCall(dispatcher) {
            // The filtering runs inside the same safeApiCall block. It therefore runs on the
            // dispatcher, and it is part of the result that safeApiCall wraps.
            val response = service.locationSearch(request)
            // The filter receives the raw service response and the request's own coordinates, and
            // whatever it returns becomes the Success value.
            SearchPreferencesFilter(preferencesManager).appliedNearbyFilters(
                response,
                LatLng(request.latitude, request.longitude)
            )
        }
    }

    override suspend fun getBankAccounts(): ApiResult<Response<List<BankAccount>>> {
        val response = safeApiCall(dispatcher) {
            service.getBankAccounts()
        }

        // The reordering runs only once per added bank and only on success. The flag is cleared
        // before the body is read, so a null body still consumes it.
        if (hasUnorderedBank && response is ApiResult.Success) {
            hasUnorderedBank = false
            var bankIdStringMutableList: MutableList<String> = mutableListOf()
            // Spaces are removed before splitting on commas, which undoes the " , " padding used
            // when the order is written. A missing preference gives null, and that case is handled
            // separately below.
            val bankIdStringList =
                preferencesManager.bankUseOrder?.replace(" ", "")?.split(",")

            response.value?.body()?.let { bankList ->
                // The newly added bank is the last one in the list; move it to the front of the use order
                val lastBank: BankAccount? = bankList.find {
                    // This finds the first bank whose ppdHeaderId equals the last element's. On an
                    // empty list, find never calls the lambda, so the out-of-range index is never
                    // evaluated and lastBank is null.
                    bankList[bankList.size - 1].ppdHeaderId == it.ppdHeaderId
                }

                lastBank?.let {
                    // With a stored order, the id is removed wherever it appears and then put at
                    // index 0. Example: stored "3,7" and new bank 9 give ["9","3","7"].
                    if (bankIdStringList != null) {
                        bankIdStringMutableList =
                            bankIdStringList.filter { it != lastBank.ppdHeaderId.toString() }
                                .toMutableList()
                        bankIdStringMutableList.add(0, lastBank.ppdHeaderId.toString())
                    } else {
                        // Without a stored order, the new list holds only the new bank's id.
                        bankIdStringMutableList.add(lastBank.ppdHeaderId.toString())
                    }
                }
                preferencesManager.apply {
                    // joinToString already separates items with ", ", and the transform appends "
                    // , " to each one. For example, ["9","3"] is written as "9 , , 3 , ".
                    bankUseOrder = (bankIdStringMutableList.joinToString {
                        "$it , "
                    })
                }
            }
        }
        return response
    }

    override suspend fun addBankAccount(addBankRequest: AddBankRequest): ApiResult<Response<StatusResponse>> {
        val response = safeApiCall(dispatcher) {
            service.addBankAccount(addBankRequest)
        }
        // A successful add only marks the order as stale. The id of the new bank is not known
        // here, so the next getBankAccounts takes it from the end of the returned list.
        if (response is ApiResult.Success) {
            hasUnorderedBank = true
        }
        return response
    }

    override suspend fun deleteBankAccount(ppdHeaderId: Int) = safeApiCall(dispatcher) {
        service.deleteBankAccount(ppdHeaderId)
    }

    override suspend fun verifyBankAccount(verifyBankRequest: BankAccount) = safeApiCall(dispatcher) {
        service.verifyBankAccount(verifyBankRequest)
    }

    override suspend fun submitOneTimeTransfer(transferFundsRequest: TransferFundsRequest): ApiResult<Response<StatusResponse>> {
        val response = safeApiCall(dispatcher) {
            service.submitOneTimeTransfer(transferFundsRequest)
        }
        // Only a successful submission reorders, so the bank used for this transfer becomes the
        // first id in bankUseOrder.
        if (response is ApiResult.Success) {
            reorderLastUsedBanks(transferFundsRequest.ppdHeaderId.toString())
        }
        return response
    }

    override suspend fun submitScheduleTransfer(scheduleTransferRequest: ScheduleTransferRequest): ApiResult<Response<StatusResponse>> {
        val response = safeApiCall(dispatcher) {
            service.submitScheduleTransfer(scheduleTransferRequest)
        }
        // Same rule as for one-time transfers: a scheduled transfer also moves its bank to the
        // front.
        if (response is ApiResult.Success) {
            reorderLastUsedBanks(scheduleTransferRequest.ppdHeaderId.toString())
        }
        return response
    }


    override suspend fun pullScheduleTransfers(ppdHeaderId: Int) = safeApiCall(dispatcher) {
        service.pullScheduleTransfers(
            ppdHeaderId
        )
    }

    override suspend fun dynamicPin(dynamicPinRequest: DynamicPinRequest) = safeApiCall(dispatcher) {
        service.dynamicPin(dynamicPinRequest)
    }

    override suspend fun cancelPendingTransfer(cancelTransferFundsRequest: CancelTransferFundsRequest) =
        safeApiCall(dispatcher) {
            service.cancelPendingTransfer(cancelTransferFundsRequest)
        }

    override suspend fun deleteScheduledTransfer(aasId: Int) = safeApiCall(dispatcher) {
        service.deleteScheduledTransfer(aasId)
    }

    override suspend fun changePin(setPinRequest: SetPinRequest) = safeApiCall(dispatcher) {
        service.changePin(setPinRequest)
    }

    override suspend fun getCodeStatus() = safeApiCall(dispatcher) {
        service.getCodeStatus()
    }

    override suspend fun getSFStatement(smartFundStatementRequest: SmartFundStatementRequest) =
        safeApiCall(dispatcher) {
            service.getSFStatement(smartFundStatementRequest)
        }

    override suspend fun getSavedSecurityQuestions() = safeApiCall(dispatcher) {
        service.getSavedSecurityQuestions()
    }

    private suspend fun <T> safeApiCall(
        dispatcher: CoroutineDispatcher,
        apiCall: suspend () -> T,
    ): ApiResult<T> {
        // This switches to the given dispatcher and delegates to the one-argument safeApiCall on
        // this repository. That call turns the raw call into the ApiResult returned here. Every
        // caller passes the class's own dispatcher field.
        return withContext(dispatcher) { this@MobileRepository.safeApiCall(apiCall) }
    }

    /**
     * This parses an error string as a single ErrorResponse.Code first. It falls back to the full
     * ErrorResponse shape when no status is present.
     */
    internal fun convertCodeBody(throwable: String?): ErrorResponse? {
        var response: ErrorResponse? = null
        try {
            // A new Moshi instance is built on every call. A null input is replaced by the default
            // JSON object, so parsing always has a body to read.
            val errorCode = Moshi.Builder().build().adapter(ErrorResponse.Code::class.java)
                .fromJson(throwable ?: "{\"type\":\"ERROR\"}")
            // A code with a non-null status is wrapped as an ErrorResponse of type "ERROR" with
            // that status, the code as its only element and an empty last field. A null status, or
            // a null parse result, falls through to convertErrorBody with the original string.
            response = errorCode?.status?.let { status ->
                ErrorResponse("ERROR", status, arrayOf(errorCode), "")
            } ?: convertErrorBody(throwable)
        } catch (e: Exception) {
            // Malformed JSON or a shape that does not match is printed and swallowed, so the
            // method returns null rather than throwing.
            e.printStackTrace()
        }

        return response
    }

    /**
     * This parses the string directly as a full ErrorResponse. A null input is replaced by the
     * same default JSON as in convertCodeBody.
     */
    internal fun convertErrorBody(throwable: String?): ErrorResponse? {
        return try {
            Moshi.Builder().build().adapter(ErrorResponse::class.java)
                .fromJson(
                    throwable ?: "{\"type\":\"ERROR\"}"
                )
        } catch (exception: Exception) {
            exception.printStackTrace()
            // Any parsing exception gives null, so callers must handle a missing ErrorResponse.
            null
        }
    }

    /**
     * This moves bankId to the front of the stored use order and writes the result back in the
     * same padded format that getBankAccounts uses.
     */
    private fun reorderLastUsedBanks(bankId: String) {
        var bankIdStringMutableList: MutableList<String> = mutableListOf()
        // Spaces are stripped and the string is split on commas, which reverses the " , " padding
        // written below. A missing preference gives null.
        val bankIdStringList = preferencesManager.bankUseOrder?.replace(" ", "")?.split(",")

        // Example: stored "3,7,9" and bankId "7" give ["3","9"] after the filter, then
        // ["7","3","9"] once the id is put at index 0.
        if (bankIdStringList != null) {
            bankIdStringMutableList =
                bankIdStringList.filter { it != bankId }
                    .toMutableList()
            if (bankIdStringList.toString().contains(bankId)) {
                bankIdStringMutableList.remove(bankId)
            }
            bankIdStringMutableList.add(0, bankId)
        } else {
            // With nothing stored yet, the order starts with just this bank.
            bankIdStringMutableList.add(bankId)
        }
        // The list is saved as, for example, "7 , , 3 , , 9 , ", which the parse above reads back
        // into ids after removing spaces.
        preferencesManager.apply {
            bankUseOrder = (bankIdStringMutableList.joinToString {
                "$it , "
            })
        }
    }
}
