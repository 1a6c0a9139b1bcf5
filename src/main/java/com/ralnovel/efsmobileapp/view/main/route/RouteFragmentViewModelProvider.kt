/*
 * A function object that resolves a RouteViewModel through Koin's shared view model lookup, using
 * the stored qualifier, owner function and parameters. The owner function, for example
 * RouteFragmentOwnerProducer, decides which store holds the instance.
 */
package com.ralnovel.efsmobileapp.view.main.route

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RouteFragmentViewModelProvider(
        private val fragment: Fragment,
        private val qualifier: Qualifier?,
        private val owner: () -> ViewModelOwner,
        private val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The result is always a RouteViewModel but is typed only as ViewModel, so callers must cast
     * it.
     */
    override fun invoke(): ViewModel =
        fragment.getSharedViewModel(qualifier, RouteViewModel::class, owner, parameters)
}
