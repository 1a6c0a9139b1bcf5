/*
 * Collects a unit number for fuel check-in and passes the typed value to the FuelCheckinViewModel,
 * which Koin's sharedViewModel scopes to the host activity so the other check-in fragments share
 * it. The submit button stays disabled until the field holds text. A tap logs an analytics event,
 * puts the button into its loading state and submits. The view model's onCheckinResponse then
 * decides the next step: a true result logs success and moves to the success screen.
 */
package com.ralnovel.efsmobileapp.view.main.home.fuelcheckin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.ProgressButton
import com.ralnovel.efsmobileapp.utility.extensions.noEmojisForBraden
import com.ralnovel.efsmobileapp.utility.extensions.noSpecialCharacters
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FuelCheckinEnterUnitFragment: BaseFragment(){

    private val viewModel : FuelCheckinViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fuel_checkin_enter_unit, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disabled at creation; the text watcher below turns it on once the field is non-empty.
        requireView().findViewById<ProgressButton>(R.id.submit_unit_button).isEnabled = false
        requireView().findViewById<TextInputEditText>(R.id.fuel_checkin_unit_number_textedit).noSpecialCharacters()
        requireView().findViewById<TextInputEditText>(R.id.fuel_checkin_unit_number_textedit).noEmojisForBraden()
        requireView().findViewById<TextInputEditText>(R.id.fuel_checkin_unit_number_textedit).addTextChangedListener(object:
            TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Any single character enables submit, and clearing the field disables it again,
                // e.g. "A" enables and deleting it disables.
                requireView().findViewById<ProgressButton>(R.id.submit_unit_button).isEnabled = p0.toString().isNotEmpty()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        requireView().findViewById<ProgressButton>(R.id.submit_unit_button).setOnClickListener {
            (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(getString(R.string.sf_unit_number_entered), null)
            // Loading is set before the call, and the observer below clears it only on a false
            // result, so a successful check-in leaves the button loading while navigation happens.
            requireView().findViewById<ProgressButton>(R.id.submit_unit_button).setIsLoading(true)
            // The text is read from the field at tap time, not kept from the watcher.
            viewModel.submitUnitNumber(requireView().findViewById<TextInputEditText>(R.id.fuel_checkin_unit_number_textedit).text.toString())
        }

        // A true result navigates on. A false one clears the loading state so the user can submit again.
        viewModel.onCheckinResponse.observe(viewLifecycleOwner) { checkInSuccess ->
            if(!checkInSuccess) {
                requireView().findViewById<ProgressButton>(R.id.submit_unit_button).setIsLoading(false)
            }
            if(checkInSuccess) {
                (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(getString(R.string.sf_checkin_success), null)
                // Navigates by destination id rather than through
                // FuelCheckinEnterUnitFragmentDirections.
                findNavController().navigate(R.id.fuelCheckinSuccessFragment)
            }
        }
    }
}
