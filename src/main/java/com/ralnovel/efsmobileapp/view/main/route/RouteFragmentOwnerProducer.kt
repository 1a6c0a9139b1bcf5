/*
 * Builds a Koin view model owner from the fragment's host activity, used for both arguments, and
 * throws if the fragment is detached.
 */
package com.ralnovel.efsmobileapp.view.main.route

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class RouteFragmentOwnerProducer(private val fragment: Fragment) :
    (() -> ViewModelOwner) {
    override fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment.requireActivity(), fragment.requireActivity())
}
