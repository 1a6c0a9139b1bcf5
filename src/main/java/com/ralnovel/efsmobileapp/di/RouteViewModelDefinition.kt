/*
 * Builds a RouteViewModel for Koin, resolving all three constructor arguments from the container
 * by parameter type.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.route.RouteViewModel

import org.koin.core.definition.Definition

val RouteViewModelDefinition: Definition<RouteViewModel> = {
    RouteViewModel(
        get(),
        get(),
        get()
    )
}
