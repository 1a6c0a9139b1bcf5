/*
 * Supplies AlertSettingsViewModel to Koin, resolving its two constructor dependencies from the
 * container when the lambda runs.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.account.alertsettings.AlertSettingsViewModel

import org.koin.core.definition.Definition

val AlertSettingsViewModelDefinition: Definition<AlertSettingsViewModel> = {
    AlertSettingsViewModel(
        get(),
        get()
    )
}
