/*
 * Declares the app's endpoints as Retrofit suspend functions. Paths are relative to the base URL
 * chosen in APIFactory.retrofit, and Moshi converts the bodies. Every function returns
 * Response<T>, so an HTTP error status arrives as a response rather than a thrown exception.
 * safeApiCall reads that status code, turning 400 into an EFSError and 401 into a forced logout.
 * Several paths are declared by two functions that differ only in the body they send or the type
 * they expect back.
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
import com.ralnovel.efsmobileapp.rest.request.AuthenticationRequest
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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Web Service Interface for the REST Based apis. Allows Request and Response to be passed along in Json Format
 */
interface MobileApi {

    /**
     * One of only two functions that declare the X-EXEMPT-REQUEST header; setPinPasscode is the
     * other.
     */
    @Headers("X-EXEMPT-REQUEST:skip-authorization")
    @POST("user/login")
    suspend fun userLogin(@Body request: AuthenticationRequest): Response<User>

    @POST("user/logout")
    suspend fun userLogout(): Response<StatusResponse>

    @POST("user/questions/list")
    suspend fun getSecurityQuestions(): Response<List<Question>>

    /**
     * Uses the same POST path as saveSecurityQuestions. This call sends no body, while the save
     * call sends a SaveSecurityQuestionsRequest and expects a StatusResponse.
     */
    @POST("user/questions")
    suspend fun getSavedSecurityQuestions(): Response<SavedSecurityQuestionResponse>

    @POST("user/getASecQ")
    suspend fun requestSecurityQuestion(@Body securityQuestionRequest: SecurityQuestionRequest): Response<SecurityQuestionResponse>

    @POST("user/validateSecQ")
    suspend fun validateSecurityQuestion(@Body validateSecurityQuestionRequest: ValidateSecurityQuestionRequest): Response<SecurityQuestionStatusResponse>

    @POST("user/questions")
    suspend fun saveSecurityQuestions(@Body saveSecurityQuestionsRequest: SaveSecurityQuestionsRequest): Response<StatusResponse>

    @POST("user/getUser")
    suspend fun requestUser(): Response<User>

    @POST("user/finishCard/setup")
    suspend fun getCodeStatus(): Response<RetrieveCodeResponse>

    /**
     * Carries the same exempt header as userLogin.
     */
    @Headers("X-EXEMPT-REQUEST:skip-authorization")
    @POST("user/finishCard")
    suspend fun setPinPasscode(@Body createPinPasscodeRequest: CreatePinPasscodeRequest): Response<StatusResponse>

    /**
     * Shares card/smartActivity with getTransactionHistory, which sends a
     * TransactionHistoryRequest and expects a TransactionHistoryResponse instead.
     */
    @POST("card/smartActivity")
    suspend fun requestTransactions(@Body transactionsRequest: TransactionsRequest): Response<TransactionsResponse>

    @POST("trans/reject")
    suspend fun requestRejectedTransactions(@Body rejectedTransactionsRequest: RejectedTransactionsRequest): Response<List<TransactionReject>>

    /**
     * Listing, verifying and cancelling use the ach/v2 prefix, while adding and deleting accounts
     * use ach/acct without it.
     */
    @GET("ach/v2/acct")
    suspend fun getBankAccounts(): Response<List<BankAccount>>

    /**
     * The body is the BankAccount model itself rather than a separate request type.
     */
    @POST("ach/v2/verify")
    suspend fun verifyBankAccount(@Body verifyBankRequest: BankAccount): Response<StatusResponse>

    @POST("ach/v2/cancel")
    suspend fun cancelPendingTransfer(@Body cancelTransferFundsRequest: CancelTransferFundsRequest): Response<StatusResponse>

    @POST("ach/acct")
    suspend fun addBankAccount(@Body addBankRequest: AddBankRequest): Response<StatusResponse>

    /**
     * The Int fills the {ppdHeaderId} placeholder, so an id of 42 sends DELETE ach/acct/42.
     */
    @DELETE("ach/acct/{ppdHeaderId}")
    suspend fun deleteBankAccount(@Path("ppdHeaderId") ppdHeaderId: Int): Response<StatusResponse>

    /**
     * aasId fills its placeholder the same way, so 7 sends DELETE ach/sched/7.
     */
    @DELETE("ach/sched/{aasId}")
    suspend fun deleteScheduledTransfer(@Path("aasId") aasId: Int): Response<StatusResponse>

    /**
     * Shares the ach/sched path with the delete and submit calls, but here ppdHeaderId goes in the
     * query string, so 42 sends GET ach/sched?ppdHeaderId=42.
     */
    @GET("ach/sched")
    suspend fun pullScheduleTransfers(@Query("ppdHeaderId") ppdHeaderId: Int): Response<List<ScheduledTransfer>>

    @POST("ach/sched")
    suspend fun submitScheduleTransfer(@Body scheduleTransferRequest: ScheduleTransferRequest): Response<StatusResponse>

    @POST("ach/doTransfer")
    suspend fun submitOneTimeTransfer(@Body transferFundsRequest: TransferFundsRequest): Response<StatusResponse>

    @POST("card/search")
    suspend fun hasProfile(@Body request: CardSearchRequest): Response<CardProfile>

    /**
     * Both profile calls POST to card/profile and both expect a DriverProfile. The body type,
     * GetCardProfileRequest here and CardProfileRequest in saveCardProfile, is the only
     * difference.
     */
    @POST("card/profile")
    suspend fun pullCardProfile(@Body cardProfileRequest: DriverProfile.GetCardProfileRequest): Response<DriverProfile>

    @POST("card/profile")
    suspend fun saveCardProfile(@Body cardProfileRequest: DriverProfile.CardProfileRequest): Response<DriverProfile>

    /**
     * Shares location/search with routeSearch. Both return List<FuelStation>, with a
     * LocationSearchRequest here and a RouteSearchRequest there.
     */
    @POST("location/search")
    suspend fun locationSearch(@Body locationSearch: LocationSearchRequest): Response<List<FuelStation>>


    @POST("location/search")
    suspend fun routeSearch(@Body request: RouteSearchRequest): Response<List<FuelStation>>

    @POST("card/balance")
    suspend fun requestCurrentCardBlance(): Response<CardBalance>

    /**
     * One of three GET calls here; it takes no parameters and returns a list.
     */
    @GET("card/getCardDisclosuers")
    suspend fun getCardDisclosuers(): Response<List<CardDisclosuers>>

    @POST("card/acceptCardDisc")
    suspend fun acceptCardDisc(@Body acceptCardDiscRequest: AcceptCardDiscRequest): Response<AcceptCardDiscResponse>

    @POST("card/checkDP")
    suspend fun dynamicPin(@Body dynamicPinRequest: DynamicPinRequest): Response<DynamicPinResponse>

    @POST("report/getSFStatement")
    suspend fun getSFStatement(@Body smartFundStatementRequest: SmartFundStatementRequest): Response<SmartFundStatementResponse>

    @POST("card/setPin")
    suspend fun changePin(@Body setPinRequest: SetPinRequest): Response<StatusResponse>

    @POST("card/regCardPos")
    suspend fun secureFuelCheckin(@Body secureFuelCheckinRequest: SecureFuelCheckinRequest): Response<StatusResponse>

    @POST("card/regcheck")
    suspend fun registerCheck(@Body registerCheckRequest: RegisterCheckRequest): Response<RegisterCheckResponse>

    @POST("notifications/getAlertSetup")
    suspend fun getNotificationStatus(@Body notificationStatusRequest: NotificationStatusRequest?): Response<NotificationStatus>

    /**
     * Sends and expects the same NotificationStatus type.
     */
    @POST("notifications/setAlertChanges")
    suspend fun setNotificationStatus(@Body notificationStatus: NotificationStatus): Response<NotificationStatus>

    @POST("card/smartActivity")
    suspend fun getTransactionHistory(@Body transactionHistoryRequest: TransactionHistoryRequest) : Response<TransactionHistoryResponse>
    /**
     * Returns a plain list of Transfer items rather than a wrapper response object.
     */
    @POST("ach/history")
    suspend fun requestTransferHistory(@Body historyRequest: TransferHistoryRequest): Response<List<Transfer>>

}
