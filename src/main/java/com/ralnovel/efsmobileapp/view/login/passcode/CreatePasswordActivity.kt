/*
 * Collects a new passcode typed twice and returns it, with the saved username, to the calling
 * activity once the view model signals that a new login is needed. One shared text watcher enables
 * the next button when both fields hold 5 to 8 characters. Pressing the button runs the local
 * checks in formHasErrors, and only a clean result hands the passcode to the view model. The
 * activity then waits on two view model streams: one logs an analytics event, and the other builds
 * the result and closes the screen.
 */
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
import com.ralnovel.efsmobileapp.databinding.FragmentCreatePasscodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePasswordActivity : BaseActivity() {

    val viewModel: LoginViewModel by viewModel()
    private lateinit var binding: FragmentCreatePasscodeBinding

    companion object {
        const val USERNAME = "USERNAME"
        const val PASSCODE = "PASSCODE"
        const val REQUIRED_PASSCODE = "REQUIRED_PASSCODE"
    }

    /**
     * Attached to both fields, so an edit in either re-checks the pair; afterTextChanged is the
     * only callback that does any work.
     */
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.nextButton.isEnabled = validateCanSubmit()
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCreatePasscodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.passcodeEditText.addTextChangedListener(watcher)
        binding.confirmPasscodeEditText.addTextChangedListener(watcher)

        binding.nextButton.setOnClickListener {
            // Clears the message left by an earlier press before the checks run, so a corrected
            // form shows no stale error.
            binding.errorMessageTextView.visibility = View.GONE
            when (formHasErrors()) {
                LoginViewModel.PIN_PASS_MUST_MATCH -> {
                    binding.errorMessageTextView.text = getText(R.string.passcode_match_error)
                    binding.errorMessageTextView.visibility = View.VISIBLE
                }
                LoginViewModel.PASSCODE_MUST_NOT_MATCH_LAST -> {
                    binding.errorMessageTextView.text = getText(R.string.passcode_card_match_error)
                    binding.errorMessageTextView.visibility = View.VISIBLE
                }
                else -> {
                    // Reached only when formHasErrors returns null; the flag is true here, while
                    // the PIN screen passes false to the same call.
                    viewModel.setPinPasscode(binding.passcodeEditText.text.toString(), true)
                }
            }
        }

        // The passcode is read from the field when the signal arrives, not when next was pressed.
        viewModel.onNeedsNewLogin.observe(this) {
            val data = Intent()
            data.putExtra(PASSCODE, binding.passcodeEditText.text.toString())
            data.putExtra(USERNAME, viewModel.savedUsername)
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
     * Every menu item, the up arrow included, just finishes without setting a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    private fun validateCanSubmit(): Boolean {
        val passcodeCharCount = binding.passcodeEditText.getString()?.length ?: 0
        val confirmedPasscodeCount = binding.confirmPasscodeEditText.getString()?.length ?: 0

        // Both counts must fall in 5..8, and a null field counts as 0 and keeps the button off;
        // for example, lengths 8 and 4 give false.
        return confirmedPasscodeCount in 5..8 && passcodeCharCount in 5..8
    }

    private fun formHasErrors(): Int? {
        val passcode = binding.passcodeEditText.getString()
        val confirmPasscode = binding.confirmPasscodeEditText.getString()

        // The mismatch check comes first, so a pair that differs never reaches the username rule.
        if (passcode != confirmPasscode) {
            return LoginViewModel.PIN_PASS_MUST_MATCH
        }

        // The passcode may not equal the trailing characters of the saved username
        val usernamePortion = viewModel.savedUsername?.takeLast(passcode?.length ?: 0)
        // For example, with saved username jsmith2024 the passcode h2024 equals its last five
        // characters and is refused. With no saved username the portion is null, so a non-null
        // passcode passes.
        if (passcode == usernamePortion) {
            return LoginViewModel.PASSCODE_MUST_NOT_MATCH_LAST
        }

        return null
    }
}
