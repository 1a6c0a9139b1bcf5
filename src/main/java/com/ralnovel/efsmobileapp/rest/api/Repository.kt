/*
 * Declares the suspend operations the app runs against its backend: sign-in and sign-out, user and
 * card data, security questions, PIN and passcode, bank accounts, fund transfers, fuel-station
 * searches, transactions and notification settings. Each result is an ApiResult wrapping the
 * Retrofit Response. Callers first branch on the ApiResult case, then check the Response status
 * and its body, which may be null. How requests are sent and how failures map to ApiResult is left
 * to implementations.
 */
package com.ralnovel.efsmobileapp.rest.api

import com.ralnovel.efsmobileapp.rest.model.AcceptCardDiscRequest
import com.ralnovel.efsmobileapp.rest.model.AcceptCardDiscResponse
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.rest.model.CardBalance
import com.ralnovel.efsmobileapp.rest.model.CardDisclosuers
import com.ralnovel.efsmobileapp.rest.model.FuelStation
import com.ralnovel.efsmobileapp.rest.model.RouteSearchRequest
import com.ralnovel.efsmobileapp.rest.model.ScheduledTransfer
import com.ralnovel.efsmobileapp.rest.model.TransactionReject
import com.ralnovel.efsmobileapp.rest.model.Transfer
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
import com.ralnovel.efsmobileapp.rest.response.CardProfile
import com.ralnovel.efsmobileapp.rest.response.DynamicPinResponse
import com.ralnovel.efsmobileapp.rest.response.NotificationStatus
import com.ralnovel.efsmobileapp.rest.response.Question
import com.ralnovel.efsmobileapp.rest.response.RegisterCheckResponse
import com.ralnovel.efsmobileapp.rest.response.RetrieveCodeResponse
import com.ralnovel.efsmobileapp.rest.response.SavedSecurityQuestionResponse
import com.ralnovel.efsmobileapp.rest.response.SecurityQuestionResponse
import com.ralnovel.efsmobileapp.rest.response.SecurityQuestionStatusResponse
import com.ralnovel.efsmobileapp.rest.response.SmartFundStatementResponse
import com.ralnovel.efsmobileapp.rest.response.StatusResponse
import com.ralnovel.efsmobileapp.rest.response.TransactionHistoryResponse
import com.ralnovel.efsmobileapp.rest.response.TransactionsResponse
import com.ralnovel.efsmobileapp.rest.response.User
import com.ralnovel.efsmobileapp.rest.service.ApiResult

import retrofit2.Response

/**
 * Every member is a suspend function, so it must be called from a coroutine. No member names a
 * dispatcher, so thread choice is up to the implementation.
 */
interface Repository {
    /**
     * Returns the same User type as requestUser, so the results of both calls can be handled by
     * the same code.
     */
    suspend fun login(username: String, password: String): ApiResult<Response<User>>
    suspend fun requestUser(): ApiResult<Response<User>>
    /**
     * StatusResponse is the reply type shared by many write operations here, including logout, PIN
     * and passcode changes, bank account actions, transfer actions and secureFuelCheckin.
     */
    suspend fun logout(): ApiResult<Response<StatusResponse>>
    /**
     * Takes no arguments, so the caller does not choose which balance is reported. Overriding
     * implementations must keep this exact spelling.
     */
    suspend fun requestCurrentCardBlance(): ApiResult<Response<CardBalance>>
    /**
     * The question flow is split across get, request, validate and save calls, each with its own
     * request and response types. Nothing in this contract enforces their order, so callers must
     * sequence them.
     */
    suspend fun getSecurityQuestions(): ApiResult<Response<List<Question>>>
    suspend fun getSavedSecurityQuestions(): ApiResult<Response<SavedSecurityQuestionResponse>>
    suspend fun requestSecurityQuestion(securityQuestionRequest: SecurityQuestionRequest): ApiResult<Response<SecurityQuestionResponse>>
    suspend fun validateSecurityQuestion(validateSecurityQuestionRequest: ValidateSecurityQuestionRequest): ApiResult<Response<SecurityQuestionStatusResponse>>
    suspend fun saveSecurityQuestions(saveSecurityQuestionsRequest: SaveSecurityQuestionsRequest): ApiResult<Response<StatusResponse>>
    suspend fun getSFStatement(smartFundStatementRequest: SmartFundStatementRequest): ApiResult<Response<SmartFundStatementResponse>>
    suspend fun getTransactionHistory(transactionHistoryRequest: TransactionHistoryRequest): ApiResult<Response<TransactionHistoryResponse>>
    /**
     * setPasscode and changePin answer only with StatusResponse, so success has to be read from
     * that status and the HTTP code rather than from returned data.
     */
    suspend fun setPasscode(createPinPasscodeRequest: CreatePinPasscodeRequest): ApiResult<Response<StatusResponse>>
    suspend fun changePin(setPinRequest: SetPinRequest): ApiResult<Response<StatusResponse>>
    suspend fun getCardDisclosuers(): ApiResult<Response<List<CardDisclosuers>>>
    suspend fun acceptCardDisc(acceptCardDiscRequest: AcceptCardDiscRequest): ApiResult<Response<AcceptCardDiscResponse>>
    suspend fun addBankAccount(addBankRequest: AddBankRequest): ApiResult<Response<StatusResponse>>
    /**
     * verifyBankAccount takes a full BankAccount, the same type this call lists, so a listed
     * account can be passed straight back. addBankAccount uses a separate AddBankRequest.
     */
    suspend fun getBankAccounts(): ApiResult<Response<List<BankAccount>>>
    suspend fun verifyBankAccount(verifyBankRequest: BankAccount): ApiResult<Response<StatusResponse>>
    /**
     * Needs only an Int ppdHeaderId rather than a BankAccount object.
     */
    suspend fun deleteBankAccount(ppdHeaderId: Int): ApiResult<Response<StatusResponse>>
    suspend fun registerCheck(registerCheckRequest: RegisterCheckRequest): ApiResult<Response<RegisterCheckResponse>>
    suspend fun dynamicPin(dynamicPinRequest: DynamicPinRequest): ApiResult<Response<DynamicPinResponse>>
    /**
     * The reply is a CardProfile, not a Boolean, so any yes-or-no answer has to be read from that
     * object.
     */
    suspend fun hasCardProfile(cardSearchRequest: CardSearchRequest): ApiResult<Response<CardProfile>>
    suspend fun requestTransferHistory(historyRequest: TransferHistoryRequest): ApiResult<Response<List<Transfer>>>
    /**
     * Keyed by the same kind of Int ppdHeaderId as deleteBankAccount, while
     * deleteScheduledTransfer takes a separate aasId. Both are plain Int, so passing one kind of
     * id where the other is expected still compiles.
     */
    suspend fun pullScheduleTransfers(ppdHeaderId: Int): ApiResult<Response<List<ScheduledTransfer>>>
    suspend fun submitScheduleTransfer(scheduleTransferRequest: ScheduleTransferRequest): ApiResult<Response<StatusResponse>>
    suspend fun submitOneTimeTransfer(transferFundsRequest: TransferFundsRequest): ApiResult<Response<StatusResponse>>
    suspend fun cancelPendingTransfer(cancelTransferFundsRequest: CancelTransferFundsRequest): ApiResult<Response<StatusResponse>>
    suspend fun deleteScheduledTransfer(aasId: Int): ApiResult<Response<StatusResponse>>
    /**
     * locationSearch and routeSearch both return List<FuelStation>, so results from either search
     * can go through the same handling.
     */
    suspend fun locationSearch(locationSearch: LocationSearchRequest): ApiResult<Response<List<FuelStation>>>
    suspend fun routeSearch(request: RouteSearchRequest): ApiResult<Response<List<FuelStation>>>
    /**
     * Both profile calls take request types nested in DriverProfile and both return a
     * DriverProfile, so a save answers in the same shape as a fetch.
     */
    suspend fun pullCardProfile(cardProfileRequest: DriverProfile.GetCardProfileRequest): ApiResult<Response<DriverProfile>>
    suspend fun saveCardProfile(cardProfileRequest: DriverProfile.CardProfileRequest): ApiResult<Response<DriverProfile>>
    suspend fun secureFuelCheckin(secureFuelCheckinRequest: SecureFuelCheckinRequest): ApiResult<Response<StatusResponse>>
    /**
     * Rejected transactions come back as a bare list, whereas requestTransactions returns them
     * wrapped in a TransactionsResponse object.
     */
    suspend fun requestRejectedTransactions(rejectedTransactionsRequest: RejectedTransactionsRequest): ApiResult<Response<List<TransactionReject>>>
    suspend fun requestTransactions(transactionsRequest: TransactionsRequest): ApiResult<Response<TransactionsResponse>>
    suspend fun getNotificationStatus(notificationStatusRequest: NotificationStatusRequest): ApiResult<Response<NotificationStatus>>
    /**
     * Sends the same NotificationStatus type that getNotificationStatus returns and receives one
     * back, so a fetched value can be changed and resubmitted.
     */
    suspend fun setNotificationStatus(notificationStatus: NotificationStatus): ApiResult<Response<NotificationStatus>>
    suspend fun getCodeStatus(): ApiResult<Response<RetrieveCodeResponse>>
}
