package com.ralnovel.efsmobileapp.view.login.passcode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.getString
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.login.LoginViewModel
import kotlinx.android.synthetic.main.fragment_create_passcode.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePasswordActivity : BaseActivity() {

    val viewModel: LoginViewModel by viewModel()

    companion object {
        const val USERNAME = "USERNAME"
        const val PASSCODE = "PASSCODE"
        const val REQUIRED_PASSCODE = "REQUIRED_PASSCODE"
    }

    /**
     * Both fields share this watcher, so an edit to either one re-evaluates the Next button.
     */
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            next_button.isEnabled = validateCanSubmit()
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_create_passcode)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        passcode_edit_text.addTextChangedListener(watcher)
        confirm_passcode_edit_text.addTextChangedListener(watcher)

        next_button.setOnClickListener {
            // A message from an earlier tap is cleared before the form is checked again.
            error_message_text_view.visibility = View.GONE
            when (formHasErrors()) {
                LoginViewModel.PIN_PASS_MUST_MATCH -> {
                    error_message_text_view.text = getText(R.string.passcode_match_error)
                    error_message_text_view.visibility = View.VISIBLE
                }
                LoginViewModel.PASSCODE_MUST_NOT_MATCH_LAST -> {
                    error_message_text_view.text = getText(R.string.passcode_card_match_error)
                    error_message_text_view.visibility = View.VISIBLE
                }
                else -> {
                    // true here, where CreatePinActivity passes false for a PIN.
                    viewModel.setPinPasscode(passcode_edit_text.text.toString(), true)
                }
            }
        }

        // The result is sent back with RESULT_OK and carries the passcode read from the field at
        // that moment, plus the saved username.
        viewModel.onNeedsNewLogin.observe(this) {
            val data = Intent()
            data.putExtra(PASSCODE, passcode_edit_text.text.toString())
            data.putExtra(USERNAME, viewModel.getSavedUsername())
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        viewModel.passcodeHasBeenCreated.observe(this) {
            it?.let {
                firebaseAnalytics?.logEvent(getString(R.string.fba_login_create_passcode_success), null)
            }
        }

    }

    /**
     * Every menu item, including Up, closes the screen without setting a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    private fun validateCanSubmit(): Boolean {
        val passcodeCharCount = passcode_edit_text.getString()?.length ?: 0
        val confirmedPasscodeCount = confirm_passcode_edit_text.getString()?.length ?: 0

        // Next is enabled only while both fields hold 5 to 8 characters; a null text counts as 0,
        // so 4 or 9 characters in either field keeps it disabled.
        return confirmedPasscodeCount in 5..8 && passcodeCharCount in 5..8
    }

    private fun formHasErrors(): Int? {
        val passcode = passcode_edit_text.getString()
        val confirmPasscode = confirm_passcode_edit_text.getString()

        // The mismatch check runs first, so the username check only sees a passcode both fields
        // agree on.
        if (passcode != confirmPasscode) {
            return LoginViewModel.PIN_PASS_MUST_MATCH
        }

        // The passcode may not equal the trailing characters of the saved username
        val usernamePortion = viewModel.getSavedUsername()?.takeLast(passcode?.length ?: 0)
        // takeLast returns the whole username when it is shorter than the passcode, so a passcode
        // equal to the entire username is rejected too. For example, username "driver42" with
        // passcode "ver42" is rejected.
        if (passcode == usernamePortion) {
            return LoginViewModel.PASSCODE_MUST_NOT_MATCH_LAST
        }

        return null
    }
}
