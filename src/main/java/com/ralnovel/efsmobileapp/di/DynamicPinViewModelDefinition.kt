/*
 * Koin definition that creates a DynamicPinViewModel, resolving both of its arguments from the
 * container by type.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.dynamicpin.DynamicPinViewModel

import org.koin.core.definition.Definition

val DynamicPinViewModelDefinition: Definition<DynamicPinViewModel> = {
    DynamicPinViewModel(
        get(),
        get()
    )
}
