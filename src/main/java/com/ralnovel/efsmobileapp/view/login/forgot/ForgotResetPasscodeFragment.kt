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
import kotlinx.android.synthetic.main.fragment_forgot_reset_passcode.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotResetPasscodeFragment: BaseFragment() {

    /**
     * This view model is shared with the activity, so the card number entered earlier is still
     * available here.
     */
    val viewModel by sharedViewModel<ForgotViewModel>()

    /**
     * One watcher serves both fields, so an edit in either one rechecks whether Next is enabled.
     */
    val watcher = object: TextWatcher{
        override fun afterTextChanged(s: Editable?) {
            next_button.isEnabled = validateCanSubmit()
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forgot_reset_passcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        forgot_reset_passcode_edittext.requestFocus()

        forgot_reset_passcode_edittext.addTextChangedListener(watcher)
        confirm_forgot_passcode_edittext.addTextChangedListener(watcher)

        next_button.setOnClickListener {
            hideSoftKeyboard()
            // Clear any earlier error so that only the result of this tap is shown.
            error_message_textview.visibility = View.GONE

            when(formHasErrors()) {
                ForgotViewModel.PASSCODE_MUST_MATCH -> {
                    error_message_textview.text = getText(R.string.passcode_match_error)
                    error_message_textview.visibility = View.VISIBLE
                }
                ForgotViewModel.PASSCODE_MUST_NOT_MATCH_LAST -> {
                    error_message_textview.text = getText(R.string.passcode_card_match_error)
                    error_message_textview.visibility = View.VISIBLE
                }
                else -> {
                    // The new passcode is stored in the shared view model before the reset call is
                    // made.
                    viewModel.setNewPasscode(forgot_reset_passcode_edittext.text.toString())
                    viewModel.resetPasscode(forgot_reset_passcode_edittext.text.toString(), true)
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun validateCanSubmit(): Boolean{
        val passcodeLength = forgot_reset_passcode_edittext.getString()?.length ?: 0
        val confirmLength = confirm_forgot_passcode_edittext.getString()?.length ?: 0
        // Both entries must be 5 to 8 characters inclusive; a length of 4 or 9 in either field
        // keeps Next disabled.
        return (confirmLength in 5..8 && passcodeLength in 5..8)
    }

    private fun formHasErrors(): Int?{
        val passcode = forgot_reset_passcode_edittext.getString()
        val confirmPasscode = confirm_forgot_passcode_edittext.getString()

        // If passcode field does not match confirm field
        if (passcode != confirmPasscode) {
            return ForgotViewModel.PASSCODE_MUST_MATCH
        }

        val cardNumber = viewModel.submittedCardNumber
        // Compare against as many trailing card digits as the passcode has characters. With
        // passcode "34567" and card "1234567", takeLast(5) gives "34567" and the passcode is
        // rejected. A card shorter than the passcode is compared whole.
        val lastFour = cardNumber?.takeLast(passcode?.length ?: 0)
        // If passcode field does match last <passcode field length> of card number
        if (lastFour == passcode)  {
            return ForgotViewModel.PASSCODE_MUST_NOT_MATCH_LAST
        }

        return null
    }
}
