/*
 * Creates a StatementsViewModel for Koin, taking both constructor arguments from container lookups
 * when the lambda runs.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.statements.StatementsViewModel

import org.koin.core.definition.Definition

val StatementsViewModelDefinition: Definition<StatementsViewModel> = {
    StatementsViewModel(
        get(),
        get()
    )
}
