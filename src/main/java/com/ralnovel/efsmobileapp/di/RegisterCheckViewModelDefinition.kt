/*
 * Koin definition for RegisterCheckViewModel; both arguments come from get(), which infers each
 * type from the constructor.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.registercheck.RegisterCheckViewModel

import org.koin.core.definition.Definition

val RegisterCheckViewModelDefinition: Definition<RegisterCheckViewModel> = {
    RegisterCheckViewModel(
        get(),
        get()
    )
}
