/*
 * Starts the secure fuel check-in from the home flow through the activity-shared
 * FuelCheckinViewModel and logs that the screen was displayed. A tap puts the button into its
 * loading state and calls startSecureFuelCheckin. Every onCheckinResponse clears the loading
 * state, and a true one moves to the success screen.
 */
package com.ralnovel.efsmobileapp.view.main.home.fuelcheckin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.ProgressButton
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FuelCheckinFragment : BaseFragment(){

    private val viewModel : FuelCheckinViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fuel_checkin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ProgressButton>(R.id.checkin_button).setOnClickListener {
            requireView().findViewById<ProgressButton>(R.id.checkin_button).setIsLoading(true)
            viewModel.startSecureFuelCheckin()
        }

        viewModel.onCheckinResponse.observe(viewLifecycleOwner){
            // Cleared for both results, unlike the unit entry screen, which keeps loading on after
            // success.
            requireView().findViewById<ProgressButton>(R.id.checkin_button).setIsLoading(false)
            if(it)
                findNavController().navigate(R.id.fuelCheckinSuccessFragment)
        }
        (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(getString(R.string.home_fuel_checkin_displayed), null)
    }

}
