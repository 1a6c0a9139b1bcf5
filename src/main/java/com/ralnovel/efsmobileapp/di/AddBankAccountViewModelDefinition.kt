/*
 * Creates an AddBankAccountViewModel for Koin; each get() resolves the next constructor argument
 * from its declared type.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.addbankaccount.AddBankAccountViewModel

import org.koin.core.definition.Definition

val AddBankAccountViewModelDefinition: Definition<AddBankAccountViewModel> = {
    AddBankAccountViewModel(
        get(),
        get()
    )
}
