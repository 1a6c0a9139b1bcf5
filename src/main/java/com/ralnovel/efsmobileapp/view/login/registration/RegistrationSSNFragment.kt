/*
 * Collects the last four SSN digits for registration and keeps them in the shared
 * RegistrationViewModel. A text watcher copies each edit into viewModel.ssnLastFour and enables
 * the next button only when the value is exactly four characters. Both the button and the
 * keyboard's Next action hand control to viewModel.onNextButtonClicked(). In EDIT workflow mode
 * the screen gets an edit title and the next button is hidden. On each resume, focus and the
 * keyboard are requested shortly after the screen appears.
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
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.Validator
import com.ralnovel.efsmobileapp.utility.extensions.noEmojisForBraden
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RegistrationSSNFragment : BaseFragment() {
    /**
     * Scoped to the activity, so every registration fragment reads and writes the same ssnLastFour
     * and workflowMode.
     */
    val viewModel by sharedViewModel<RegistrationViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_registration_ssn, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(viewModel.workflowMode == RegistrationViewModel.WORKFLOW_MODE.EDIT){
            (activity as AppCompatActivity?)?.supportActionBar?.setTitle(R.string.edit_cardholder_title_ssn)
            view.findViewById<MaterialButton>(R.id.registration_next_button).visibility = View.GONE
        }
        requireView().findViewById<TextInputEditText>(R.id.registration_ssn_edittext).noEmojisForBraden()
        // The watcher is attached before the saved value is restored at the end of this method, so
        // that restore also runs afterTextChanged and sets the button's enabled state.
        requireView().findViewById<TextInputEditText>(R.id.registration_ssn_edittext).addTextChangedListener(
            object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.ssnLastFour = requireView().findViewById<TextInputEditText>(R.id.registration_ssn_edittext).text.toString()
                    requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled = validateSSNField()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

            }
        )

        requireView().findViewById<TextInputEditText>(R.id.registration_ssn_edittext)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (requireView().findViewById<MaterialButton>(R.id.registration_next_button).isEnabled){
                        viewModel.onNextButtonClicked()
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

        requireView().findViewById<MaterialButton>(R.id.registration_next_button).setOnClickListener {
            viewModel.onNextButtonClicked()
        }

        // Restores a value the user entered earlier, for example after navigating back. The
        // watcher then writes the same text back to the view model and recomputes the button
        // state.
        requireView().findViewById<TextInputEditText>(R.id.registration_ssn_edittext).setText(viewModel.ssnLastFour)
    }

    /**
     * Passes only a value that Validator accepts as not empty and whose length is exactly 4. For
     * example, "123" fails and "1234" passes. A null value fails the length check because null !=
     * 4.
     */
    private fun validateSSNField(): Boolean {
        if (!Validator.validatedNotEmpty(viewModel.ssnLastFour)){
            return false
        }
        else if (viewModel.ssnLastFour?.length != 4) {
            return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The focus and keyboard requests are posted to run 100 ms later on the main looper. The
        // view?. lookups make them do nothing if the view has been destroyed before then.
        activity?.mainLooper?.let { mainLooper ->
            Handler(mainLooper).postDelayed({
                view?.findViewById<TextInputEditText>(R.id.registration_ssn_edittext)?.requestFocus()
                view?.findViewById<TextInputEditText>(R.id.registration_ssn_edittext)?.showKeyboard()
            }, 100)
        }
    }
}
