/*
 * Supplies VerifyBankViewModel to Koin, resolving its single constructor argument from the
 * container by its declared type.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.verifybankaccount.VerifyBankViewModel

import org.koin.core.definition.Definition

val VerifyBankViewModelDefinition: Definition<VerifyBankViewModel> = {
    VerifyBankViewModel(
        get()
    )
}
