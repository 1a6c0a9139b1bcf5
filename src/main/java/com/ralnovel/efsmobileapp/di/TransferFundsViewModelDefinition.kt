/*
 * Builds a TransferFundsViewModel for Koin; each get() must match a registered definition, or
 * creation throws.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.transferfunds.TransferFundsViewModel

import org.koin.core.definition.Definition

val TransferFundsViewModelDefinition: Definition<TransferFundsViewModel> = {
    TransferFundsViewModel(
        get(),
        get()
    )
}
