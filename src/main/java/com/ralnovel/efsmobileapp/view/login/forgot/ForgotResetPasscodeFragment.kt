/*
 * Collects a new passcode twice and enables submission only while both entries are 5 to 8
 * characters long. On submit it checks that the two entries match and that the passcode differs
 * from the tail of the submitted card number, then asks the shared ForgotViewModel to reset the
 * passcode. One TextWatcher drives the button state, formHasErrors runs the submit checks, and an
 * observer shows reset failures in the same error label.
 */
package com.ralnovel.efsmobileapp.view.login.forgot

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.getString
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.ralnovel.efsmobileapp.databinding.FragmentForgotResetPasscodeBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotResetPasscodeFragment: BaseFragment() {

    val viewModel by sharedViewModel<ForgotViewModel>()
    private lateinit var binding: FragmentForgotResetPasscodeBinding

    /**
     * Both passcode fields share this watcher, so the Next button's enabled state is re-evaluated
     * after every edit to either one.
     */
    val watcher = object: TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            binding.nextButton.isEnabled = validateCanSubmit()
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentForgotResetPasscodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        binding.forgotResetPasscodeEdittext.requestFocus()

        binding.forgotResetPasscodeEdittext.addTextChangedListener(watcher)
        binding.confirmForgotPasscodeEdittext.addTextChangedListener(watcher)

        binding.nextButton.setOnClickListener {
            hideSoftKeyboard()
            // The error label is hidden first so that a message from an earlier attempt does not
            // linger beside the new outcome.
            binding.errorMessageTextview.visibility = View.GONE

            when(formHasErrors()) {
                ForgotViewModel.PASSCODE_MUST_MATCH -> {
                    binding.errorMessageTextview.text = getText(R.string.passcode_match_error)
                    binding.errorMessageTextview.visibility = View.VISIBLE
                }
                ForgotViewModel.PASSCODE_MUST_NOT_MATCH_LAST -> {
                    binding.errorMessageTextview.text = getText(R.string.passcode_card_match_error)
                    binding.errorMessageTextview.visibility = View.VISIBLE
                }
                else -> {
                    // Stores the passcode on the activity-scoped view model as well as passing it
                    // to the reset call, so it stays available to anything else sharing that view
                    // model.
                    viewModel.newPasscode = binding.forgotResetPasscodeEdittext.text.toString()
                    viewModel.resetPasscode(binding.forgotResetPasscodeEdittext.text.toString(), true)
                }
            }
        }
        viewModel.onResetPasscodeFailedResult.observe(viewLifecycleOwner) {
            // A null failure message falls back to the generic error string.
            binding.errorMessageTextview.text = it ?: getText(R.string.generic_error_message)
            binding.errorMessageTextview.visibility = View.VISIBLE
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun validateCanSubmit(): Boolean{
        val passcodeLength = binding.forgotResetPasscodeEdittext.getString()?.length ?: 0
        val confirmLength = binding.confirmForgotPasscodeEdittext.getString()?.length ?: 0
        // Both lengths must fall in 5..8, and an empty or null field counts as 0, so the button
        // stays disabled until both fields are filled.
        return (confirmLength in 5..8 && passcodeLength in 5..8)
    }

    /**
     * Returns a ForgotViewModel error code, or null when the form passes. The match check runs
     * first, so a mismatched pair never reaches the card-number comparison.
     */
    private fun formHasErrors(): Int?{
        val passcode = binding.forgotResetPasscodeEdittext.getString()
        val confirmPasscode = binding.confirmForgotPasscodeEdittext.getString()

        // If passcode field does not match confirm field
        if (passcode != confirmPasscode) {
            return ForgotViewModel.PASSCODE_MUST_MATCH
        }

        val cardNumber = viewModel.getSubmittedCardNumber()
        // Takes as many trailing card characters as the passcode has: with card 1234567890 and
        // passcode 67890, takeLast(5) gives 67890, which equals the passcode and is rejected. A
        // card number shorter than the passcode yields the whole card number.
        val lastFour = cardNumber?.takeLast(passcode?.length ?: 0)
        // If passcode field does match last <passcode field length> of card number
        if (lastFour == passcode)  {
            return ForgotViewModel.PASSCODE_MUST_NOT_MATCH_LAST
        }

        return null
    }
}
