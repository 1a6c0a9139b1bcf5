/*
 * Gives the app one suspend call per backend operation. Each method passes its argument to the
 * matching MobileApi call and returns the Retrofit Response unchanged, with no retries, mapping or
 * status checks. The only state is the app version name, read once when the object is built and
 * sent with every login. HTTP error statuses come back inside the Response rather than as
 * exceptions, so callers decide how to treat each status. Connection failures surface as
 * exceptions from the call.
 */
package com.ralnovel.efsmobileapp.rest.service

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import com.ralnovel.efsmobileapp.rest.api.MobileApi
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

/**
 * context is read only during construction, to look up this app's own package info.
 */
class MobileService(
    val mobileApi: MobileApi,
    val context: Context
) {


    /**
     * A flags value of 0 asks for the basic PackageInfo, which includes versionName, and the
     * lookup runs once per instance.
     */
    private val versionInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
     /**
      * Cached so that login does not query the package manager on each call.
      */
     private val versionNumber = versionInfo.versionName



    /**
     * Builds the authentication body positionally: two fixed strings, the cached version name,
     * null, the device's base OS build string from android.os.Build, an empty string, and then the
     * credentials.
     */
    suspend fun login(username : String, password : String): Response<User> {
        val body = AuthenticationRequest(
                "EFS",
                "EFS_CardControl",
                versionNumber,
                null,
                Build.VERSION.BASE_OS,
                "",
                username,
                password)



        // The credentials are forwarded without trimming or validation, so blank input still
        // reaches the server.
        return mobileApi.userLogin(body)
    }

    suspend fun logout(): Response<StatusResponse> {

        return mobileApi.userLogout()
    }

    /**
     * Fetches the current User without sending credentials, unlike login, which returns the same
     * type.
     */
    suspend fun requestUser(): Response<User> {

        return mobileApi.requestUser()
    }

    /**
     * The name sounds boolean, but the method returns the full CardProfile response for the
     * searched card.
     */
    suspend fun hasCardProfile(cardSearchRequest: CardSearchRequest): Response<CardProfile> {

        return mobileApi.hasProfile(cardSearchRequest)
    }

    suspend fun setPinPasscode(createPinPasscodeRequest: CreatePinPasscodeRequest): Response<StatusResponse> {
        return mobileApi.setPinPasscode(createPinPasscodeRequest)
    }

    suspend fun getSecurityQuestions(): Response<List<Question>> {
        return mobileApi.getSecurityQuestions()
    }

    suspend fun requestSecurityQuestion(securityQuestionRequest: SecurityQuestionRequest): Response<SecurityQuestionResponse> {
        return mobileApi.requestSecurityQuestion(securityQuestionRequest)
    }

    /**
     * The result is a SecurityQuestionStatusResponse, not the generic StatusResponse that
     * saveSecurityQuestions returns.
     */
    suspend fun validateSecurityQuestion(validateSecurityQuestionRequest: ValidateSecurityQuestionRequest): Response<SecurityQuestionStatusResponse> {
        return mobileApi.validateSecurityQuestion(validateSecurityQuestionRequest)
    }

    /**
     * All answers go in one request, and success is read only from the returned StatusResponse.
     */
    suspend fun saveSecurityQuestions(saveSecurityQuestionsRequest: SaveSecurityQuestionsRequest): Response<StatusResponse> {
        return mobileApi.saveSecurityQuestions( saveSecurityQuestionsRequest)
    }

    /**
     * The request type is nested in DriverProfile, and the response is a whole DriverProfile.
     */
    suspend fun pullCardProfile(cardProfileRequest: DriverProfile.GetCardProfileRequest): Response<DriverProfile> {
        return mobileApi.pullCardProfile( cardProfileRequest)
    }

    /**
     * Returns a DriverProfile in the body rather than a status, so callers get the server's copy
     * after saving.
     */
    suspend fun saveCardProfile(cardProfileRequest: DriverProfile.CardProfileRequest): Response<DriverProfile> {
        return mobileApi.saveCardProfile( cardProfileRequest)
    }

    /**
     * Takes no card identifier, and this class adds nothing to the request.
     */
    suspend fun requestCurrentCardBlance(): Response<CardBalance> {
        return mobileApi.requestCurrentCardBlance()
    }

    /**
     * Returns a bare list of Transfer records, so callers must treat an empty list and a missing
     * body as separate cases.
     */
    suspend fun requestTransferHistory(historyRequest: TransferHistoryRequest): Response<List<Transfer>> {
        return mobileApi.requestTransferHistory(historyRequest)
    }

    /**
     * The response is a TransactionsResponse wrapper, while rejected transactions come back as a
     * bare list.
     */
    suspend fun requestTransactions(transactionsRequest: TransactionsRequest): Response<TransactionsResponse> {
        return mobileApi.requestTransactions(transactionsRequest)
    }

    suspend fun requestRejectedTransactions(rejectedTransactionsRequest: RejectedTransactionsRequest): Response<List<TransactionReject>> {
        return mobileApi.requestRejectedTransactions(rejectedTransactionsRequest)
    }

    suspend fun secureFuelCheckin(secureFuelCheckinRequest: SecureFuelCheckinRequest): Response<StatusResponse> {
        return mobileApi.secureFuelCheckin(secureFuelCheckinRequest)
    }

    suspend fun registerCheck(registerCheckRequest: RegisterCheckRequest): Response<RegisterCheckResponse> {
        return mobileApi.registerCheck(registerCheckRequest)
    }



    /**
     * This call is separate from requestTransactions, with different request and response types
     * and a different MobileApi method.
     */
    suspend fun getTransactionHistory(transactionHistoryRequest: TransactionHistoryRequest): Response<TransactionHistoryResponse> {
        return mobileApi.getTransactionHistory(transactionHistoryRequest)
    }

    /**
     * Lists the bank accounts. deleteBankAccount and pullScheduleTransfers take a ppdHeaderId
     * rather than a whole account.
     */
    suspend fun getBankAccounts(): Response<List<BankAccount>> {
        return mobileApi.getBankAccounts()
    }

    suspend fun addBankAccount(addBankRequest: AddBankRequest): Response<StatusResponse> {
        return mobileApi.addBankAccount(addBankRequest)
    }
    /**
     * The ppdHeaderId is forwarded unchecked, so zero or negative values still reach the server.
     */
    suspend fun deleteBankAccount(ppdHeaderId: Int): Response<StatusResponse> {
        return mobileApi.deleteBankAccount(ppdHeaderId)
    }

    /**
     * Sends a whole BankAccount as the request body instead of a dedicated request type.
     */
    suspend fun verifyBankAccount(verifyBankRequest: BankAccount): Response<StatusResponse> {
        return mobileApi.verifyBankAccount(verifyBankRequest)
    }

    /**
     * Handles one-time transfers only. Scheduled transfers go through submitScheduleTransfer and
     * are listed by pullScheduleTransfers.
     */
    suspend fun submitOneTimeTransfer(transferFundsRequest: TransferFundsRequest): Response<StatusResponse> {
        return mobileApi.submitOneTimeTransfer(transferFundsRequest)
    }

    suspend fun submitScheduleTransfer(scheduleTransferRequest: ScheduleTransferRequest): Response<StatusResponse> {
        return mobileApi.submitScheduleTransfer(scheduleTransferRequest)
    }

    /**
     * Looks up scheduled transfers by the same ppdHeaderId that deleteBankAccount uses.
     */
    suspend fun pullScheduleTransfers(ppdHeaderId: Int): Response<List<ScheduledTransfer>> {
        return mobileApi.pullScheduleTransfers(ppdHeaderId)
    }

    suspend fun dynamicPin(dynamicPinRequest: DynamicPinRequest): Response<DynamicPinResponse> {
        return mobileApi.dynamicPin(dynamicPinRequest)
    }

    /**
     * A pending transfer is cancelled with a request body, while deleteScheduledTransfer needs
     * only an aasId.
     */
    suspend fun cancelPendingTransfer(cancelTransferFundsRequest: CancelTransferFundsRequest): Response<StatusResponse> {
        return mobileApi.cancelPendingTransfer(cancelTransferFundsRequest)
    }

    suspend fun deleteScheduledTransfer(aasId: Int): Response<StatusResponse> {
        return mobileApi.deleteScheduledTransfer(aasId)
    }

    /**
     * Sends a SetPinRequest, which is a different type from the request that setPinPasscode takes.
     */
    suspend fun changePin(setPinRequest: SetPinRequest): Response<StatusResponse> {
        return mobileApi.changePin(setPinRequest)
    }

    suspend fun getCodeStatus(): Response<RetrieveCodeResponse> {
        return mobileApi.getCodeStatus()
    }


    suspend fun getSFStatement(smartFundStatementRequest: SmartFundStatementRequest): Response<SmartFundStatementResponse> {
        return mobileApi.getSFStatement(smartFundStatementRequest)
    }

    /**
     * Returns the saved questions as one response object, unlike getSecurityQuestions, which
     * returns a list.
     */
    suspend fun getSavedSecurityQuestions(): Response<SavedSecurityQuestionResponse> {
        return mobileApi.getSavedSecurityQuestions()
    }

    /**
     * Reads the notification settings for the given request. setNotificationStatus sends a
     * NotificationStatus and receives one in reply.
     */
    suspend fun getNotificationStatus(notificationStatusRequest: NotificationStatusRequest): Response<NotificationStatus> {
        return mobileApi.getNotificationStatus(notificationStatusRequest)
    }

    suspend fun setNotificationStatus(notificationStatus: NotificationStatus): Response<NotificationStatus> {
        return mobileApi.setNotificationStatus(notificationStatus)
    }

    /**
     * Both searches return FuelStation lists: this one by location, and routeSearch by route.
     */
    suspend fun locationSearch(locationSearch: LocationSearchRequest): Response<List<FuelStation>> {
        return mobileApi.locationSearch(locationSearch)
    }

    /**
     * Unlike the other request types here, RouteSearchRequest comes from the model package.
     */
    suspend fun routeSearch(request: RouteSearchRequest): Response<List<FuelStation>> {
        return mobileApi.routeSearch(request)
    }
    /**
     * Lists the disclosures without any input, and acceptCardDisc replies with an
     * AcceptCardDiscResponse.
     */
    suspend fun getCardDisclosuers(): Response<List<CardDisclosuers>> {
        return mobileApi.getCardDisclosuers()
    }

    suspend fun acceptCardDisc(acceptCardDiscRequest: AcceptCardDiscRequest): Response<AcceptCardDiscResponse> {
        return mobileApi.acceptCardDisc(acceptCardDiscRequest)
    }
}
