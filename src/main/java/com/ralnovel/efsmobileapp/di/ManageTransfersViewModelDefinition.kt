/*
 * Supplies ManageTransfersViewModel to Koin, looking up each of its two constructor arguments from
 * the container.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.managetransfers.ManageTransfersViewModel

import org.koin.core.definition.Definition

val ManageTransfersViewModelDefinition: Definition<ManageTransfersViewModel> = {
    ManageTransfersViewModel(
        get(),
        get()
    )
}
