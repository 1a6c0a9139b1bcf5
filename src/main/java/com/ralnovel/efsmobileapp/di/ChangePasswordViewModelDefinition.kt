/*
 * Builds a ChangePasswordViewModel for Koin; either get() call fails at creation if its type has
 * no registered definition.
 */
package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.view.main.home.account.changepassword.ChangePasswordViewModel

import org.koin.core.definition.Definition

val ChangePasswordViewModelDefinition: Definition<ChangePasswordViewModel> = {
    ChangePasswordViewModel(
        get(),
        get()
    )
}
