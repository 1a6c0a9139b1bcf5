/*
 * Collects a new four-character PIN typed twice and returns a PIN and the saved username to the
 * calling activity once the view model signals that a new login is needed. Before wiring up the
 * form, it may store a required-passcode descriptor from the intent in the view model and keep any
 * passcode typed on an earlier screen. A shared text watcher enables the next button only when
 * both fields hold exactly four characters. Pressing the button runs formHasErrors, and only a
 * clean result submits the PIN. Two view model streams drive the rest: one logs analytics, and the
 * other builds the result and finishes.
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
import com.ralnovel.efsmobileapp.rest.response.ErrorResponse
import com.ralnovel.efsmobileapp.utility.extensions.getString
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.login.LoginViewModel
import com.ralnovel.efsmobileapp.databinding.FragmentCreatePinBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePinActivity : BaseActivity() {

    val viewModel: LoginViewModel by viewModel()
    private lateinit var binding: FragmentCreatePinBinding

    /**
     * Keys for the intent extras: REQUIRED_PASSCODE and CURRENT_TYPED_PASSCODE are read on the way
     * in, and PIN and USERNAME are written into the result.
     */
    companion object {
        const val USERNAME = "USERNAME"
        const val CURRENT_TYPED_PASSCODE = "CURRENT_TYPED_PASSCODE"
        const val PIN = "PIN"
        const val REQUIRED_PASSCODE = "REQUIRED_PASSCODE"
    }

    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            binding.nextButton.isEnabled = validateCanSubmit()
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentCreatePinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The requirement may be absent; then nothing is stored and the one already saved stays.
        val required = intent.getParcelableExtra<ErrorResponse.Code?>(REQUIRED_PASSCODE)
        required?.let { viewModel.setRequiredPasscode(it.status, it.id, it.code) }
        // Kept in a local so the result observer below can capture it; it may be null.
        val currTypedPinPass = intent.getStringExtra(CURRENT_TYPED_PASSCODE)

        binding.pinEditText.addTextChangedListener(watcher)
        binding.confirmPinEditText.addTextChangedListener(watcher)

        // Starts hidden, so no error shows until a press fails a check.
        binding.errorMessageTextView.visibility = View.GONE

        binding.nextButton.setOnClickListener {
            binding.errorMessageTextView.visibility = View.GONE
            when (formHasErrors()) {
                LoginViewModel.PIN_PASS_MUST_MATCH -> {
                    binding.errorMessageTextView.text = getText(R.string.pin_match_error)
                    binding.errorMessageTextView.visibility = View.VISIBLE
                }
                LoginViewModel.PIN_MUST_NOT_MATCH_LAST_FOUR -> {
                    binding.errorMessageTextView.text = getText(R.string.pin_card_match_error)
                    binding.errorMessageTextView.visibility = View.VISIBLE
                }
                else -> {
                    // Called only when formHasErrors returns null; the flag is false here, while
                    // the passcode screen passes true to the same call.
                    viewModel.setPinPasscode(binding.pinEditText.text.toString(), false)
                }
            }
        }

        viewModel.onNeedsNewLogin.observe(this) {
            // Prefer the passcode typed before this screen, else the PIN entered here
            val pin = currTypedPinPass?.takeIf {it.isNotEmpty()} ?: binding.pinEditText.text.toString()
            val data = Intent()
            data.putExtra(PIN, pin)
            data.putExtra(USERNAME, viewModel.savedUsername)
            setResult(Activity.RESULT_OK, data)
            finish()
        }

        viewModel.pinHasBeenCreated.observe(this) {
            it?.let {
                firebaseAnalytics?.logEvent(getString(R.string.fba_login_create_pin_success), null)
            }
        }

    }

    /**
     * Any menu item finishes the screen without setting a result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    private fun validateCanSubmit(): Boolean {
        // A null field returns false at once rather than counting as zero. Both lengths must be
        // exactly 4, so lengths 4 and 3 give false.
        val pinCharCount = binding.pinEditText.getString()?.length ?: return false
        val confirmedPinCharCount = binding.confirmPinEditText.getString()?.length ?: return false
        return pinCharCount == 4 && confirmedPinCharCount == 4
    }

    private fun formHasErrors(): Int? {
        val pin = binding.pinEditText.getString()
        val confirmPin = binding.confirmPinEditText.getString()

        // A mismatch takes priority over the username rule.
        if (pin != confirmPin) {
           return LoginViewModel.PIN_PASS_MUST_MATCH
        }

        // For example, the username driver1234 yields 1234, so the PIN 1234 is refused. A username
        // shorter than four characters is taken whole and cannot equal a four-character PIN. A
        // null username gives null, which a typed PIN never equals.
        val usernamePortion = viewModel.savedUsername?.takeLast(4)
        if (pin == usernamePortion) {
            return LoginViewModel.PIN_MUST_NOT_MATCH_LAST_FOUR
        }

        return null
    }
}
