/*
 * Koin definition that builds AppExecutors from a one-thread pool and a MainThreadExecutor; it
 * does not read the parameters holder.
 */
package com.ralnovel.efsmobileapp.di

import java.util.concurrent.Executors

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppExecutorsProvider : Function2<Scope, ParametersHolder, AppExecutors> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppExecutors {
        // A fixed pool of size 1 runs submitted tasks one at a time, in the order they were
        // queued.
        return AppExecutors(Executors.newFixedThreadPool(1), AppExecutors.MainThreadExecutor())
    }
}
