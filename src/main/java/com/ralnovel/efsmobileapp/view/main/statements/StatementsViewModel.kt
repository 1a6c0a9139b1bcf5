package com.ralnovel.efsmobileapp.view.main.statements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import com.ralnovel.efsmobileapp.rest.request.SmartFundStatementRequest
import com.ralnovel.efsmobileapp.rest.response.SmartFundStatementResponse
import com.ralnovel.efsmobileapp.rest.service.ApiResult
import com.ralnovel.efsmobileapp.utility.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * Statements view model that served as the model the Statements screen.
 * In MVVM architecture, we use the ViewModel to persist screen specific data.
 *
 * @property repository the mobile repository
 * @property preferencesManager the preferences manager
 */
class StatementsViewModel(private val repository: MobileRepository, val preferencesManager: PreferencesManager): ViewModel() {

    /**
     * Variables shared between view model and view layout
     * @property onDownloadSFStatement needed to notify Statements fragment once response is back
     * @property statementFile response from server
     */
    val onDownloadSFStatement = SingleLiveEvent<Boolean>()
    /**
     * Stays null until a successful response arrives, and is also null when that response has no
     * body.
     */
    var statementFile: SmartFundStatementResponse? = null

    /**
     * Sends request to repository to get the statement file
     * @param reportDate for the statement
     */
    fun requestSFStatement(reportDate: String) {
        // viewModelScope cancels this request if the view model is cleared before it returns.
        viewModelScope.launch {
            val request = SmartFundStatementRequest(reportDate)
            val response = repository.getSFStatement(request)

            // The event fires only on success, so observers get no signal for a failed request.
            if (response is ApiResult.Success) {
                // This is set before the event fires so observers read the new file.
                statementFile = response.value?.body()
                onDownloadSFStatement.value = true
            }
        }
    }
}
