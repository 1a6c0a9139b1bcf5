/*
 * Builds ManageBanksViewModel for Koin, resolving its two constructor arguments by the types the
 * constructor declares.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.account.managebanks.ManageBanksViewModel

import org.koin.core.definition.Definition

val ManageBanksViewModelDefinition: Definition<ManageBanksViewModel> = {
    ManageBanksViewModel(
        get(),
        get()
    )
}
