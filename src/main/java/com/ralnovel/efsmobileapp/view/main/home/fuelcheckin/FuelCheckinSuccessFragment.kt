/*
 * Shows a success animation after check-in and offers a dismiss button that calls dismissCheckin
 * on the activity-shared FuelCheckinViewModel. Because the view model is shared, the dismissal
 * reaches the same instance the earlier check-in screens used. This fragment does not navigate on
 * dismissal.
 */
package com.ralnovel.efsmobileapp.view.main.home.fuelcheckin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FuelCheckinSuccessFragment : BaseFragment(){

    private val viewModel : FuelCheckinViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fuel_checkin_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is made visible and the animation started in each onViewCreated, so it plays
        // again whenever the view is rebuilt.
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
        requireView().findViewById<LottieAnimationView>(R.id.animation_view).playAnimation()
        requireView().findViewById<MaterialButton>(R.id.dismiss_button).setOnClickListener {
            viewModel.dismissCheckin()
        }
    }
}
