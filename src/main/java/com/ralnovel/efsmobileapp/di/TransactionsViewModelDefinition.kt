/*
 * Koin definition for TransactionsViewModel, whose single constructor argument is resolved from
 * the container by type.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.transactions.TransactionsViewModel

import org.koin.core.definition.Definition

val TransactionsViewModelDefinition: Definition<TransactionsViewModel> = {
    TransactionsViewModel(
        get()
    )
}
