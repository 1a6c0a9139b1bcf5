/*
 * Collects a phone number for registration or for editing a cardholder profile, and keeps the text
 * field, the activity-scoped RegistrationViewModel and two buttons in step. onCreateView picks the
 * layout from workflowMode. onViewCreated wires the watchers and listeners, and in EDIT mode it
 * also wires the save-confirmation observer. Each edit passes through
 * MyPhoneNumberFormattingTextWatcher and then the anonymous watcher, which copies the text into
 * viewModel.phoneNumber before validatePhoneNumberField and checkSaveButtonStatus read it. Saving
 * calls savePhoneProfile and then saveProfile, and EDIT mode waits for saveConfirmed before
 * closing the screen.
 */
package com.ralnovel.efsmobileapp.view.login.registration

import android.os.Bundle
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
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
import com.ralnovel.efsmobileapp.utility.extensions.noEmojisForBraden
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationPhoneFragment : BaseFragment() {

    /**
     * Obtained with Koin's sharedViewModel, so the instance belongs to the host activity, and its
     * workflowMode, cardProfile and phoneNumber are the ones other fragments of that activity also
     * use.
     */
    val viewModel: RegistrationViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu is called, where the menu items are cleared.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // EDIT mode gets its own layout and every other mode uses the registration layout. Both
        // layouts must contain every id looked up in onViewCreated, because those lookups are used
        // as non-null.
        return when (viewModel.workflowMode) {
            RegistrationViewModel.WORKFLOW_MODE.EDIT -> {
                inflater.inflate(R.layout.fragment_registration_phone_edit, container, false)
            }
            else -> {
                inflater.inflate(R.layout.fragment_registration_phone, container, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextInputEditText>(R.id.registration_phone_edittext)
            .noEmojisForBraden()

        // Added before the anonymous watcher below, so formatting runs first and the later
        // afterTextChanged copies the formatted text into the view model.
        requireView().findViewById<TextInputEditText>(R.id.registration_phone_edittext)
            .addTextChangedListener(MyPhoneNumberFormattingTextWatcher(this))

        requireView().findViewById<TextInputEditText>(R.id.registration_phone_edittext)
            .addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Runs after each edit, including the setText calls in onViewCreated and in
                // MyPhoneNumberFormattingTextWatcher, so both buttons are recomputed from the
                // current text.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.phoneNumber =
                        requireView().findViewById<TextInputEditText>(R.id.registration_phone_edittext).text.toString()
                    // Reads phoneNumber, which was set on the line above, so the order of these
                    // two statements matters.
                    requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled =
                        validatePhoneNumberField()
                    checkSaveButtonStatus()
                }

            })

        requireView().findViewById<TextInputEditText>(R.id.registration_phone_edittext)
            .setOnEditorActionListener { textView, actionId, keyEvent ->
                var returnValue = false
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled) {
                        viewModel.onNextButtonClicked()
                    }
                    // The Next action is consumed even when the button is disabled, so the
                    // keyboard's default focus move does not happen.
                    returnValue = true
                }
                return@setOnEditorActionListener returnValue
            }

        requireView().findViewById<MaterialButton>(R.id.registration_next_button).setOnClickListener {
            viewModel.onNextButtonClicked()
        }

        // Prefills the field from the stored profile. setText fires the watchers, so phoneNumber
        // and both buttons update from the prefilled value without extra calls.
        if (!viewModel.cardProfile.cellPhoneNumber.isNullOrEmpty()) {
            // With US rules, for example, 5551234567 becomes (555) 123-4567, which meets the
            // 14-character check in checkSaveButtonStatus.
            val formattedNumber = PhoneNumberUtils.formatNumber(viewModel.cardProfile.cellPhoneNumber, "US")
            requireView().findViewById<TextInputEditText>(R.id.registration_phone_edittext)
                .setText(formattedNumber)
        }

        requireView().findViewById<AppCompatButton>(R.id.savePhoneButton).setOnClickListener {
            // Logs a different analytics event per mode. The cast requires the host activity to be
            // a BaseActivity.
            if (viewModel.workflowMode == RegistrationViewModel.WORKFLOW_MODE.CREATE) {
                activity?.let { fa ->
                    (fa as BaseActivity).firebaseAnalytics?.logEvent(getString(R.string.ap_phone_number_added), null)
                }
            } else {
                activity?.let { fa ->
                    (fa as BaseActivity).firebaseAnalytics?.logEvent(getString(R.string.ap_phone_number_edit_success), null)
                }
            }
            // Re-read from the field so the saved value is the on-screen text. The phone entry is
            // then saved before the whole profile.
            viewModel.phoneNumber =
                requireView().findViewById<TextInputEditText>(R.id.registration_phone_edittext).text.toString()
            viewModel.savePhoneProfile()
            viewModel.saveProfile()
        }

        when (viewModel.workflowMode) {
            RegistrationViewModel.WORKFLOW_MODE.EDIT -> {
                // Only a true value acts: it shows the update snackbar on the activity's content
                // view and pops the back stack. A null or false value does nothing.
                viewModel.saveConfirmed.observe(this, Observer {
                    it?.let { isConfirmed ->
                        if (isConfirmed) {
                            activity?.let { act ->
                                val nView: View = act.window.findViewById(android.R.id.content)
                                showTopSnackBar(
                                    nView,
                                    R.string.edit_cardholder_information_updated,
                                    true
                                )
                            }
                            findNavController().popBackStack()
                        }
                    }
                })

                // Sets the edit title and an Up arrow, and is skipped when the activity has no
                // support action bar.
                activity?.let { act ->
                    (act as AppCompatActivity).supportActionBar?.let { ab ->
                        ab.setTitle(R.string.edit_cardholder_title_phone)
                        ab.setDisplayHomeAsUpEnabled(true)
                    }
                }
            }
            else -> {
            }
        }

        // Disabled SAVE button until proper info is added
        checkSaveButtonStatus()
    }

    private fun validatePhoneNumberField(): Boolean {
        // Compares the length of what Validator.getCleanPhoneNumber returns for the stored text
        // with 10, so any other length, shorter or longer, disables Next.
        return Validator.getCleanPhoneNumber(viewModel.phoneNumber).length == 10
    }

    override fun onResume() {
        super.onResume()
        // Posting with a 100 ms delay runs the focus and keyboard request after onResume returns.
        // The view? lookup skips the work if the view has been destroyed in the meantime.
        activity?.mainLooper?.let {
            val _handler = Handler(it)
            _handler.postDelayed({
                view?.findViewById<TextInputEditText>(R.id.registration_phone_edittext)?.let { editText ->
                    editText.requestFocus()
                    editText.showKeyboard()
                }
            }, 100L)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Remove all menu options.
        menu.clear()
    }

    private fun checkSaveButtonStatus() {
        val newPhoneValue =
            requireView().findViewById<TextInputEditText>(R.id.registration_phone_edittext).text.toString()

        // Save needs non-empty field text and a stored phoneNumber of at least 14 characters.
        // (555) 123-4567 has exactly 14, while the bare 5551234567 has 10 and keeps Save disabled.
        if ((!newPhoneValue.isNullOrEmpty() && (viewModel.phoneNumber.length >= 14))) {
            toggleButtonStatus(true)
        } else {
            toggleButtonStatus(false)
        }
    }

    /**
     * Sets the enabled state and swaps the background drawable together, so the button's look
     * matches whether it can be pressed.
     */
    private fun toggleButtonStatus(isActive: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.savePhoneButton).isEnabled = isActive

        if (isActive) {
            requireView().findViewById<AppCompatButton>(R.id.savePhoneButton)
                .background = requireActivity().getDrawable(R.drawable.background_wex_button_enabled)
        } else {
            requireView().findViewById<AppCompatButton>(R.id.savePhoneButton)
                .background = requireActivity().getDrawable(R.drawable.background_wex_button_disabled)
        }
    }

    /**
     * Holds the fragment so the formatter can reach its view and its shared view model.
     */
    class MyPhoneNumberFormattingTextWatcher(val fragment: RegistrationPhoneFragment) :
        PhoneNumberFormattingTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Hack to prevent forced number from being added.
            s?.let {
                // A field holding only 1 is emptied instead of formatted. setText re-enters this
                // watcher with empty text, which then takes the else branch.
                if (it.toString() == "1") {
                    fragment.requireView().findViewById<TextInputEditText>(R.id.registration_phone_edittext)
                        .setText("")
                } else {
                    // Stores the text before super formats it, and the anonymous watcher's
                    // afterTextChanged later overwrites it with the final text.
                    fragment.viewModel.phoneNumber = it.toString()
                    super.onTextChanged(s, start, before, count)
                }
            }
        }
    }
}
