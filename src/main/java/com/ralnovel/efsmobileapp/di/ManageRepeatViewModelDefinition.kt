/*
 * Creates a ManageRepeatViewModel for Koin; the two get() calls resolve dependencies in
 * constructor-parameter order.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.transferfunds.ManageRepeatViewModel

import org.koin.core.definition.Definition

val ManageRepeatViewModelDefinition: Definition<ManageRepeatViewModel> = {
    ManageRepeatViewModel(
        get(),
        get()
    )
}
