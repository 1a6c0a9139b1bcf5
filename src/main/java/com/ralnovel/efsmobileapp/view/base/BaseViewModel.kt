/*
 * Base view model that holds the preferences manager and repository, so every subclass shares
 * baseLogout.
 */
package com.ralnovel.efsmobileapp.view.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository
import kotlinx.coroutines.launch

open class BaseViewModel constructor(val basePreferencesManager: PreferencesManager, val repository: MobileRepository) :
    ViewModel() {

    fun baseLogout() {
        // Tied to viewModelScope, so it is cancelled when the model is cleared. Transient data is
        // cleared only after logout returns without throwing.
        viewModelScope.launch {
            repository.logout()
            basePreferencesManager.clearTransientData()
        }
    }

}
