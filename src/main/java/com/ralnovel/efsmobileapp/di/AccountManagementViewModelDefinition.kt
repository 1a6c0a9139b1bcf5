/*
 * Koin definition lambda that builds an AccountManagementViewModel, filling both constructor
 * parameters with get() lookups by type.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.account.AccountManagementViewModel

import org.koin.core.definition.Definition

val AccountManagementViewModelDefinition: Definition<AccountManagementViewModel> = {
    AccountManagementViewModel(
        get(),
        get()
    )
}
