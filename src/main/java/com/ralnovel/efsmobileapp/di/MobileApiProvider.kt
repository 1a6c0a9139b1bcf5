package com.ralnovel.efsmobileapp.di

import com.ralnovel.efsmobileapp.rest.api.MobileApi
import com.ralnovel.efsmobileapp.rest.provideMobileApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * [MobileApi] koin setup
 */

val MobileApiProvider = { scope: Scope, _: ParametersHolder -> provideMobileApi(scope.get()) }
