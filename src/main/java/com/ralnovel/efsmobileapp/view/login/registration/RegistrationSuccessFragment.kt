/*
 * Shows a registration success page whose position is stored in the fragment arguments. It plays a
 * Lottie animation once the shared RegistrationViewModel reports through saveConfirmed that the
 * save went through.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.airbnb.lottie.LottieAnimationView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationSuccessFragment() : BaseFragment() {
    /** Kept in the arguments, so a page that the system recreates keeps its position. */
    val position: Int get() = requireArguments().getInt("position")

    /**
     * Convenience constructor that puts the position into the arguments bundle. The empty primary
     * constructor stays available because the framework needs a no-argument constructor to
     * recreate fragments.
     */
    constructor(position: Int) : this() {
        arguments = bundleOf("position" to position)
    }

    /**
     * This is the same activity-scoped instance the other registration fragments use, so it sees
     * the saveConfirmed value they cause to be set.
     */
    val viewModel by sharedViewModel<RegistrationViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_registration_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a confirmed save shows and plays the animation, and only while
        // this view exists.
        viewModel.saveConfirmed.observe(viewLifecycleOwner) {
            // LiveData sends its current value to a new observer, so a recreated view that finds
            // true already stored plays the animation again. Both null and false leave the
            // animation hidden.
            if (it == true) {
                requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
            }
        }
    }

}
