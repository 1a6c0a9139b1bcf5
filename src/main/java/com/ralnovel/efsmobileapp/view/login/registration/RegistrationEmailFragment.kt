/*
 * Collects or edits a cardholder email in a RegistrationViewModel shared with the host activity,
 * so the email and workflowMode carry across the flow's screens. workflowMode picks the layout and
 * decides what a confirmed save does. Each keystroke copies the text into the view model, then
 * enables Next when the email validates and Save when the field is non-empty. Next (button or
 * keyboard action) calls onNextButtonClicked. Save stores the email and triggers two save calls,
 * and the saveConfirmed observer reacts when the result arrives.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.Validator
import com.ralnovel.efsmobileapp.utility.extensions.setMaxLength
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationEmailFragment : BaseFragment() {

    /**
     * Scoping the view model to the activity as both store owner and state owner means every
     * fragment using this owner gets the same instance and state.
     */
    val viewModel: RegistrationViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(
            requireActivity(),
            requireActivity()
        )
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu below would not be called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing the menu removes items that other menu contributors added while this screen is
        // shown.
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // workflowMode is read before inflation, so it must already be set on the shared view
        // model when this fragment is created.
        val layoutId =
            if (viewModel.workflowMode == RegistrationViewModel.WORKFLOW_MODE.EDIT)
                R.layout.fragment_registration_email_edit
            else
                R.layout.fragment_registration_email
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextInputEditText>(R.id.registration_email_edittext).setMaxLength(75)

        requireView().findViewById<TextInputEditText>(R.id.registration_email_edittext).addTextChangedListener(object : TextWatcher {
            // The view model is updated before validating because validateEmailField reads
            // viewModel.email, not the field.
            override fun afterTextChanged(s: Editable?) {
                viewModel.email = requireView().findViewById<TextInputEditText>(R.id.registration_email_edittext).text.toString()
                requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled = validateEmailField()
                checkSaveButtonStatus()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        requireView().findViewById<TextInputEditText>(R.id.registration_email_edittext)
            .setOnEditorActionListener { v, action, event ->
                if (action == EditorInfo.IME_ACTION_NEXT) {
                    // The Next action is consumed even when the button is disabled, so an invalid
                    // email never advances the flow.
                    if (requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled) {
                        viewModel.onNextButtonClicked()

                    }
                    true
                } else {
                    false
                }
            }
        requireView().findViewById<MaterialButton>(R.id.registration_next_button).setOnClickListener { viewModel.onNextButtonClicked() }

        // Prefilling happens after the watcher is attached, so the stored email also sets
        // viewModel.email and both buttons' initial states.
        requireView().findViewById<TextInputEditText>(R.id.registration_email_edittext).setText(viewModel.cardProfile.email)

        requireView().findViewById<AppCompatButton>(R.id.saveEmailButton).setOnClickListener {
            // The email is copied again before saving, then saveEmailProfile runs before
            // saveProfile.
            viewModel.email = requireView().findViewById<TextInputEditText>(R.id.registration_email_edittext).text.toString()
            viewModel.saveEmailProfile()
            viewModel.saveProfile()
        }

        // Only a value of true acts here; null or false emissions are ignored.
        viewModel.saveConfirmed.observe(this, Observer {
            if (it != null && it == true) {
                if (viewModel.workflowMode == RegistrationViewModel.WORKFLOW_MODE.EDIT) {
                    (activity as BaseActivity?)?.let { activity ->
                        activity.firebaseAnalytics?.logEvent(
                            getString(R.string.ap_email_edit_success),
                            null
                        )
                        // The snackbar is attached to the activity's content view rather than this
                        // fragment's view, which popBackStack below removes.
                        val container = activity.window.findViewById<View>(android.R.id.content)
                        showTopSnackBar(
                            container,
                            R.string.edit_cardholder_information_updated,
                            true
                        )
                    }
                    findNavController().popBackStack()
                } else {
                    (activity as BaseActivity?)?.firebaseAnalytics?.logEvent(getString(R.string.ap_email_added_success), null)
                }
            }
        })

        // Save button state is applied here as well, so an edit screen opened with an empty email
        // starts with Save disabled.
        if (viewModel.workflowMode == RegistrationViewModel.WORKFLOW_MODE.EDIT) {
            (activity as AppCompatActivity?)?.supportActionBar?.let {
                it.setTitle(R.string.edit_cardholder_title_email)
                it.setDisplayHomeAsUpEnabled(true)
            }
            checkSaveButtonStatus()
        }
    }

    private fun validateEmailField(): Boolean {
        // The check runs on the view model copy, which afterTextChanged keeps in step with the
        // field.
        return Validator.isEmailValid(viewModel.email)
    }

    override fun onResume() {
        super.onResume()
        // Focus the email field and open the keyboard shortly after the fragment resumes
        activity?.mainLooper?.let {
            // The 100 ms delay lets the view settle before the focus request. view? is used
            // because the fragment's view may be gone when the callback runs.
            Handler(it).postDelayed({
                view?.findViewById<TextInputEditText>(R.id.registration_email_edittext)?.requestFocus()
                view?.findViewById<TextInputEditText>(R.id.registration_email_edittext)?.showKeyboard()
            }, 100)
        }
    }

    private fun checkSaveButtonStatus() {
        // Save depends only on emptiness, not validity: for example, three spaces count as
        // non-empty and enable it.
        if (requireView().findViewById<TextInputEditText>(R.id.registration_email_edittext).text.toString()
                .isEmpty()
        ) {
            toggleButtonStatus(false)
        } else {
            toggleButtonStatus(true)
        }
    }

    private fun toggleButtonStatus(enable: Boolean) {
        // The enabled flag and the background drawable change together, so the button's look
        // follows its state.
        requireView().findViewById<AppCompatButton>(R.id.saveEmailButton).isEnabled = enable
        if (enable) {
            requireView().findViewById<AppCompatButton>(R.id.saveEmailButton).background =
                requireActivity().getDrawable(R.drawable.background_wex_button_enabled)
        } else {
            requireView().findViewById<AppCompatButton>(R.id.saveEmailButton).background =
                requireActivity().getDrawable(R.drawable.background_wex_button_disabled)
        }
    }
}
