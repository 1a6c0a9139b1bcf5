/*
 * Collects a cardholder's first and last name, either while creating a registration or while
 * editing an existing profile, through a view model shared with the other registration screens.
 * onCreateView picks the layout from the view model's workflow mode. onViewCreated wires the two
 * text fields so each change copies the text into the view model and recomputes whether the next
 * and save buttons are enabled. In create mode, the next button or the keyboard's next action logs
 * an analytics event and hands off to the view model. In edit mode, the save button writes the
 * names into the card profile, asks the view model to save, and pops back once the save is
 * confirmed.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.Validator
import com.ralnovel.efsmobileapp.utility.extensions.hideKeyboard
import com.ralnovel.efsmobileapp.utility.extensions.noEmojisForBraden
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationNameFragment : BaseFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextInputEditText>(R.id.registration_first_name_edittext).noEmojisForBraden()
        requireView().findViewById<TextInputEditText>(R.id.registration_first_name_edittext).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Reads the field itself rather than s so the view model holds the full current
                // text, which validateNameFields then checks together with the last name.
                viewModel.firstName = requireView().findViewById<TextInputEditText>(R.id.registration_first_name_edittext).text.toString()
                // The next button depends on both names passing Validator, so typing only a first
                // name leaves it disabled.
                requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled =
                    validateNameFields()
                checkSaveButtonStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<TextInputEditText>(R.id.registration_last_name_edittext).noEmojisForBraden()
        requireView().findViewById<TextInputEditText>(R.id.registration_last_name_edittext).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                viewModel.lastName = requireView().findViewById<TextInputEditText>(R.id.registration_last_name_edittext).text.toString()
                requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled =
                    validateNameFields()
                checkSaveButtonStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Treats the keyboard's next action on the last-name field as a tap on the next button,
        // but only while that button is enabled. Returning true consumes the action even when the
        // button is disabled, so focus does not move on.
        requireView().findViewById<TextInputEditText>(R.id.registration_last_name_edittext).setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT -> {
                    if (requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled) {
                        viewModel.onNextButtonClicked()
                    }
                    true
                }
                else -> false
            }
        }

        requireView().findViewById<MaterialButton>(R.id.registration_next_button).setOnClickListener {
            // The event name depends on the workflow mode. Because run is chained with a plain dot
            // rather than ?., onNextButtonClicked is called even when activity is null.
            activity?.let {
                if (viewModel.workflowMode == RegistrationViewModel.WORKFLOW_MODE.CREATE) {
                    (it as BaseActivity).firebaseAnalytics
                        ?.logEvent(getString(R.string.ap_first_last_name_added_success), null)
                } else {
                    (it as BaseActivity).firebaseAnalytics
                        ?.logEvent(getString(R.string.ap_first_last_name_edit_success), null)
                }

            }.run {
                viewModel.onNextButtonClicked()
            }
        }

        // Hides the keyboard whenever the view model reports that registration was skipped.
        viewModel.skippedRegistration.observe(viewLifecycleOwner) {
            requireView().findViewById<TextInputEditText>(R.id.registration_first_name_edittext)
                .hideKeyboard()
        }

        // The text watchers are attached above before this prefill, so setting the profile's names
        // also copies them into the view model and updates the buttons' state.
        requireView().findViewById<TextInputEditText>(R.id.registration_first_name_edittext)
                .setText(viewModel.cardProfile.firstName)

        requireView().findViewById<TextInputEditText>(R.id.registration_last_name_edittext)
                .setText(viewModel.cardProfile.lastName)

        // Copies the field text straight into the card profile, then calls saveNameProfile
        // followed by saveProfile.
        requireView().findViewById<AppCompatButton>(R.id.saveNameButton).setOnClickListener {
            activity?.let {
                (it as BaseActivity).firebaseAnalytics
                    ?.logEvent(getString(R.string.ap_first_last_name_edit_success), null)
            }

            viewModel.cardProfile.firstName = requireView().findViewById<TextInputEditText>(R.id.registration_first_name_edittext).text.toString()
            viewModel.cardProfile.lastName = requireView().findViewById<TextInputEditText>(R.id.registration_last_name_edittext).text.toString()
            viewModel.saveNameProfile()
            viewModel.saveProfile()
        }

        if (viewModel.workflowMode == RegistrationViewModel.WORKFLOW_MODE.EDIT) {
            // When the view model confirms the save with true, shows a top snackbar on the
            // activity's content view and returns to the previous screen.
            viewModel.saveConfirmed.observe(this, Observer {
                if (it == true) {
                    activity?.let { currentActivity ->
                        val nView: View = currentActivity.window.findViewById(android.R.id.content)
                        showTopSnackBar(nView, R.string.edit_cardholder_information_updated, true)
                    }
                    findNavController().popBackStack()

                }
            })

            // Set title
            activity?.let {
                // The cast gives access to supportActionBar, where the edit title and an up arrow
                // are set.
                it as AppCompatActivity
                it.supportActionBar?.let { actionBar ->
                    actionBar.setTitle(R.string.edit_cardholder_title_name)
                    actionBar.setDisplayHomeAsUpEnabled(true)
                }
            }

            // Remove next button
            view.findViewById<MaterialButton>(R.id.registration_next_button).visibility = View.GONE

            // Shows the save button and sets its enabled state and background from the current
            // field text.
            requireView().findViewById<AppCompatButton>(R.id.saveNameButton).visibility = View.VISIBLE
            checkSaveButtonStatus()
        }
    }

    /**
     * Koin resolves this lazily from the hosting activity's scope, so every fragment asking for it
     * there gets the same instance and the entered names carry across screens.
     */
    val viewModel: RegistrationViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both layouts must contain every view id that onViewCreated looks up, or those lookups
        // fail.
        val view: View = if (viewModel.workflowMode == RegistrationViewModel.WORKFLOW_MODE.EDIT) {
            inflater.inflate(R.layout.fragment_registration_name_edit, container, false)
        } else{
            inflater.inflate(R.layout.fragment_registration_name, container, false)
        }
        return view
    }

    /**
     * Checks the names held in the view model, not the views. Both names must pass, so an empty
     * last name alone makes the result false.
     */
    private fun validateNameFields(): Boolean {
        return Validator.validatedNotEmpty(viewModel.lastName)
                && Validator.validatedNotEmpty(viewModel.firstName)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            it.mainLooper?.let { looper ->
                Handler(looper).postDelayed({
                    view?.findViewById<TextInputEditText>(R.id.registration_first_name_edittext)?.apply {
                        requestFocus()
                        showKeyboard()
                    }
                }, 100)
            }
        }
    }

    private fun checkSaveButtonStatus() {
        // Uses the raw field text, so any character, spaces included, counts as a name here,
        // unlike the Validator check used for the next button.
        if(requireView().findViewById<TextInputEditText>(R.id.registration_first_name_edittext).text.toString().isNotEmpty() &&
            requireView().findViewById<TextInputEditText>(R.id.registration_last_name_edittext).text.toString().isNotEmpty()){
            toggleButtonStatus(true)
        } else {
            toggleButtonStatus(false)
        }
    }

    /**
     * Keeps the enabled flag and the background drawable in step. For example, false disables the
     * button and applies the disabled background.
     */
    private fun toggleButtonStatus(isActive: Boolean){
        requireView().findViewById<AppCompatButton>(R.id.saveNameButton).isEnabled = isActive
        if(isActive){
            requireView().findViewById<AppCompatButton>(R.id.saveNameButton).background = requireActivity().getDrawable(R.drawable.background_wex_button_enabled)
        } else {
            requireView().findViewById<AppCompatButton>(R.id.saveNameButton).background = requireActivity().getDrawable(R.drawable.background_wex_button_disabled)
        }
    }
}
