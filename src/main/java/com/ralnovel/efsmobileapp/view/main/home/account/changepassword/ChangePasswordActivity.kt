/*
 * Runs a form for changing a card PIN or passcode; the "password_type" extra picks the mode, which
 * sets the field lengths, the labels and the minimum length. Three text fields share one watcher,
 * which turns the save button on only while every field meets the minimum length. On save,
 * formHasErrors checks the input against the view model's stored credentials and saved username,
 * and either shows a dialog or asks the view model to save the new value. Success and failure come
 * back through view-model LiveData observers. With biometrics turned on, a prompt running on its
 * own executor can fill in the current value.
 */
package com.ralnovel.efsmobileapp.view.main.home.account.changepassword

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.biometric.BiometricPrompt
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.extensions.getString
import com.ralnovel.efsmobileapp.utility.extensions.onRightDrawableClicked
import com.ralnovel.efsmobileapp.utility.extensions.setMaxLength
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.home.account.AccountManagementActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The activity keeps no saved state of its own: passwordType, minLength and promptButton are
 * rebuilt from the intent in each onCreate.
 */
class ChangePasswordActivity: BaseActivity() {

    /**
     * Values that the "password_type" extra is compared with; any other value matches neither
     * mode.
     */
    companion object {
        const val PASSCODE = "PASSCODE"
        const val PIN = "PIN"
    }

    /**
     * Provided lazily by Koin; it holds the stored credentials (cardAuth) and saved username that
     * validation reads.
     */
    val viewModel: ChangePasswordViewModel by viewModel()

    /**
     * Filled from the intent in onCreate. If the extra is missing, Kotlin's nullable toString
     * gives "null", so no mode branch runs anywhere.
     */
    var passwordType: String = ""
    /**
     * Stays 0 until setupPasswordDisplay runs, so with no matching mode any field length, empty
     * included, passes validateCanSubmit.
     */
    var minLength: Int = 0
    /**
     * Text for the biometric prompt's negative button. It must be set by setupPasswordDisplay
     * before displayBiometricPrompt reads it.
     */
    var promptButton: String = ""
    /**
     * Kept only so onDestroy can shut it down; it stays null when the biometric prompt is never
     * shown.
     */
    private var biometricExecutor: ExecutorService? = null

    /**
     * A single shared instance is attached to all three fields, so a change to any of them
     * re-checks all three.
     */
    val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // nothing to do
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // nothing to do
        }

        // Runs after each edit, so the enabled state of the button always matches the current
        // contents of the fields.
        override fun afterTextChanged(s: Editable?) {
            findViewById<MaterialButton>(R.id.change_password_save_button).isEnabled = validateCanSubmit()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every menu item, which comes from menu_close, closes the screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    /**
     * Stops the biometric callback thread; shutdown lets tasks already queued finish but accepts
     * no new ones.
     */
    override fun onDestroy() {
        biometricExecutor?.shutdown()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_change_password)

        setSupportActionBar(findViewById<Toolbar>(R.id.change_password_toolbar))

        // Must run before setupPasswordDisplay and formHasErrors, which branch on this value.
        passwordType = intent.getStringExtra("password_type").toString()

        viewModel.getCards()

        // The end icons (the show/hide eye) start hidden and are shown only while their field has
        // focus, through the listeners below.
        findViewById<TextInputLayout>(R.id.new_password_text_layout).isEndIconVisible = false
        findViewById<TextInputLayout>(R.id.confirm_password_text_layout).isEndIconVisible = false

        findViewById<TextInputEditText>(R.id.new_password_edit_text).setOnFocusChangeListener { _, hasFocus ->
            findViewById<TextInputLayout>(R.id.new_password_text_layout).isEndIconVisible = hasFocus
        }

        // When focus leaves the confirm field, it is masked again and its icon reset, so a
        // revealed confirm value never stays visible. The new-password field has no such reset.
        findViewById<TextInputEditText>(R.id.confirm_password_edit_text).setOnFocusChangeListener { _, hasFocus ->
            findViewById<TextInputLayout>(R.id.confirm_password_text_layout).isEndIconVisible = hasFocus
            if (!hasFocus) {
                findViewById<TextInputEditText>(R.id.confirm_password_edit_text).transformationMethod = PasswordTransformationMethod()
                findViewById<TextInputLayout>(R.id.confirm_password_text_layout).endIconDrawable = getDrawable(R.drawable.ic_baseline_visibility_24)
            }
        }

        // The watcher is attached before setupPasswordDisplay sets the max lengths. It only reads
        // the fields, so this order does not change the result.
        findViewById<TextInputEditText>(R.id.current_password_edit_text).addTextChangedListener(watcher)
        findViewById<TextInputEditText>(R.id.new_password_edit_text).addTextChangedListener(watcher)
        findViewById<TextInputEditText>(R.id.confirm_password_edit_text).addTextChangedListener(watcher)

        // Must come before the biometric branch, because this call sets promptButton, which the
        // prompt uses as its button label.
        setupPasswordDisplay()

        // Without biometrics, the current-value field takes focus and the keyboard opens at once.
        // With biometrics, focus is moved later by BioCallback.
        if (viewModel.hasEnabledBiometrics) {
            displayBiometricPrompt(promptButton)
        } else {
            findViewById<TextInputEditText>(R.id.current_password_edit_text).showSoftInputOnFocus = true
            findViewById<TextInputEditText>(R.id.current_password_edit_text).requestFocus()
        }

        // Tapping the right drawable switches between masked (PasswordTransformationMethod) and
        // plain text (null transformation), and swaps the eye icon to show the state.
        findViewById<TextInputEditText>(R.id.new_password_edit_text).onRightDrawableClicked {
            if (findViewById<TextInputEditText>(R.id.new_password_edit_text).getString() != null) {
                if (it.transformationMethod is PasswordTransformationMethod) {
                    it.transformationMethod = null
                    findViewById<TextInputLayout>(R.id.new_password_text_layout).endIconDrawable =
                        getDrawable(R.drawable.ic_baseline_visibility_off_24)
                } else {
                    it.transformationMethod = PasswordTransformationMethod()
                    findViewById<TextInputLayout>(R.id.new_password_text_layout).endIconDrawable = getDrawable(R.drawable.ic_baseline_visibility_24)
                }
            }
        }

        // Works the same as the toggle for the new field, applied to the confirm field and its
        // layout.
        findViewById<TextInputEditText>(R.id.confirm_password_edit_text).onRightDrawableClicked {
            if (findViewById<TextInputEditText>(R.id.confirm_password_edit_text).getString() != null) {
                if (it.transformationMethod is PasswordTransformationMethod) {
                    it.transformationMethod = null
                    findViewById<TextInputLayout>(R.id.confirm_password_text_layout).endIconDrawable =
                        getDrawable(R.drawable.ic_baseline_visibility_off_24)
                } else {
                    it.transformationMethod = PasswordTransformationMethod()
                    findViewById<TextInputLayout>(R.id.confirm_password_text_layout).endIconDrawable = getDrawable(R.drawable.ic_baseline_visibility_24)
                }
            }
        }

        // formHasErrors returns at most one code, so only the first failed check shows a dialog.
        // Confirmation dialogs also clear the fields that caused the error, and the watcher then
        // turns the button off again.
        findViewById<MaterialButton>(R.id.change_password_save_button).setOnClickListener {
            // Check current password
            val error = formHasErrors()
            if (error != null && error == ChangePasswordViewModel.CURRENT_PIN_MUST_MATCH) {
                val builder = WexAlertDialog(this)
                val title = getString(R.string.current_pin_error_title)
                val message = getString(R.string.current_pin_error_message)
                builder.showConfirmation(R.string.ok, title, message) { _, _ ->
                    findViewById<TextInputEditText>(R.id.current_password_edit_text).text?.clear()
                }
            } else if (error != null && error == ChangePasswordViewModel.CURRENT_PASSCODE_MUST_MATCH) {
                val builder = WexAlertDialog(this)
                val title = getString(R.string.current_passcode_error_title)
                val message = getString(R.string.current_pin_error_message)
                builder.showConfirmation(R.string.ok, title, message) { _, _ ->
                    findViewById<TextInputEditText>(R.id.current_password_edit_text).text?.clear()
                }
            }
            // Check that new and confirm match
            else if (error != null && error == ChangePasswordViewModel.PIN_MUST_MATCH) {
                val builder = WexAlertDialog(this)
                val title = getString(R.string.pin_must_match_error_title)
                val message = getString(R.string.pin_must_match_error_message)
                builder.showAlert(R.string.ok, title, message)
            } else if (error != null && error == ChangePasswordViewModel.PASSCODE_MUST_MATCH) {
                val builder = WexAlertDialog(this)
                val title = getString(R.string.passcode_must_match_error_title)
                val message = getString(R.string.passcode_must_match_error_message)
                builder.showAlert(R.string.ok, title, message)
            }
            // Check that new pin is not last 4
            else if (error != null && error == ChangePasswordViewModel.PIN_MUST_NOT_MATCH_LAST) {
                val builder = WexAlertDialog(this)
                val title = getString(R.string.pin_not_last_four_error_title)
                val message = getString(R.string.pin_not_last_four_error_message)
                builder.showConfirmation(R.string.ok, title, message) { _, _ ->
                    findViewById<TextInputEditText>(R.id.new_password_edit_text).text?.clear()
                    findViewById<TextInputEditText>(R.id.confirm_password_edit_text).text?.clear()
                }
            } else if (error != null && error == ChangePasswordViewModel.PASSCODE_MUST_NOT_MATCH_LAST) {
                val builder = WexAlertDialog(this)
                val title = getString(R.string.pin_not_last_four_error_title)
                val message = getString(R.string.passcode_not_last_part_error_message)
                builder.showConfirmation(R.string.ok, title, message) { _, _ ->
                    findViewById<TextInputEditText>(R.id.new_password_edit_text).text?.clear()
                    findViewById<TextInputEditText>(R.id.confirm_password_edit_text).text?.clear()
                }
            } else { // Good to go change password
                // Passcode mode calls changePasscode and PIN mode calls setPin, with different
                // boolean flags. If passwordType matches neither, formHasErrors returns null and
                // the click does nothing.
                if (passwordType == PASSCODE) {
                    viewModel.changePasscode(findViewById<TextInputEditText>(R.id.new_password_edit_text).text.toString(), true)
                } else if (passwordType == PIN) {
                    viewModel.setPin(findViewById<TextInputEditText>(R.id.new_password_edit_text).text.toString(), false)
                }
            }
        }

        // The failure observers only log an analytics event. The form stays as it is, so the user
        // can try again.
        viewModel.onChangePinFail.observe(this) {
            firebaseAnalytics?.logEvent(getString(R.string.ap_change_pin_fail), null)
        }

        viewModel.onChangePasscodeFail.observe(this) {
            firebaseAnalytics?.logEvent(getString(R.string.ap_change_passcode_fail), null)
        }

        // Reads the new value again from the field, which still holds it, so the view model can
        // update the stored card. CLEAR_TOP brings back an existing AccountManagementActivity and
        // drops this screen; the boolean extra tells it the change worked.
        viewModel.onChangePinSuccess.observe(this) {
            firebaseAnalytics?.logEvent(getString(R.string.ap_change_pin_success), null)
            val text = findViewById<TextInputEditText>(R.id.new_password_edit_text).text.toString()
            viewModel.updateCard(text)

            val intent = Intent(this, AccountManagementActivity::class.java)
            intent.putExtra("succesfulChangePin", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            startActivity(intent)
        }

        // Mirrors the PIN success path, but uses the passcode event name and the
        // "succesfulChangePasscode" extra.
        viewModel.onChangePasscodeSuccess.observe(this) {
            firebaseAnalytics?.logEvent(getString(R.string.ap_change_passcode_success), null)
            val text = findViewById<TextInputEditText>(R.id.new_password_edit_text).text.toString()
            viewModel.updateCard(text)

            val intent = Intent(this, AccountManagementActivity::class.java)
            intent.putExtra("succesfulChangePasscode", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            startActivity(intent)
        }
    }

    /**
     * Sets up the form for the chosen mode. Passcode fields allow at most 8 characters with a
     * minimum of 5, so valid lengths are 5 to 8. PIN fields allow exactly 4, because max and min
     * are both 4. Only passcode mode calls retrieveCodeStatus.
     */
    private fun setupPasswordDisplay() {
        if (passwordType == PASSCODE) {
            viewModel.retrieveCodeStatus()
            findViewById<Toolbar>(R.id.change_password_toolbar).title = getString(R.string.change_passcode)
            findViewById<TextView>(R.id.change_password_subtext_textview).text = getString(R.string.change_passcode_subtext)
            findViewById<TextInputLayout>(R.id.current_password_text_layout).hint = getString(R.string.current_passcode)
            findViewById<TextInputEditText>(R.id.current_password_edit_text).setMaxLength(8)
            findViewById<TextInputLayout>(R.id.new_password_text_layout).hint = getString(R.string.new_passcode)
            findViewById<TextInputEditText>(R.id.new_password_edit_text).setMaxLength(8)
            findViewById<TextInputLayout>(R.id.confirm_password_text_layout).hint = getString(R.string.confirm_new_passcode)
            findViewById<TextInputEditText>(R.id.confirm_password_edit_text).setMaxLength(8)
            minLength = 5
            promptButton = getString(R.string.passcode_biometrics_button)
        } else if (passwordType == PIN) {
            findViewById<Toolbar>(R.id.change_password_toolbar).title = getString(R.string.change_pin)
            findViewById<TextView>(R.id.change_password_subtext_textview).text = getString(R.string.change_pin_subtext)
            findViewById<TextInputLayout>(R.id.current_password_text_layout).hint = getString(R.string.current_pin)
            findViewById<TextInputEditText>(R.id.current_password_edit_text).setMaxLength(4)
            findViewById<TextInputLayout>(R.id.new_password_text_layout).hint = getString(R.string.new_pin)
            findViewById<TextInputEditText>(R.id.new_password_edit_text).setMaxLength(4)
            findViewById<TextInputLayout>(R.id.confirm_password_text_layout).hint = getString(R.string.confirm_new_pin)
            findViewById<TextInputEditText>(R.id.confirm_password_edit_text).setMaxLength(4)
            minLength = 4
            promptButton = getString(R.string.pin_biometrics_button)
        }
    }

    /**
     * All three fields must have a non-null value of at least minLength characters. Example in PIN
     * mode: "123" in any field gives length 3, which is less than 4, so the method returns false.
     */
    private fun validateCanSubmit(): Boolean {
        val currentLength = findViewById<TextInputEditText>(R.id.current_password_edit_text).getString()?.length
        val newLength = findViewById<TextInputEditText>(R.id.new_password_edit_text).getString()?.length
        val confirmLength = findViewById<TextInputEditText>(R.id.confirm_password_edit_text).getString()?.length
        return if (currentLength != null &&
                   newLength != null &&
                   confirmLength != null &&
                   currentLength >= minLength &&
                   newLength >= minLength &&
                   confirmLength >= minLength) {
            true
        } else {
            false
        }
    }

    /**
     * Runs the checks in a fixed order and returns the first failure, or null when every check
     * passes. First, the current value must equal cardAuth.credentials; a null cardAuth gives
     * null, which never equals a non-null entry. Second, new must equal confirm. Third, the new
     * value must not end the way the saved username does.
     */
    private fun formHasErrors(): Int? {
        val current = findViewById<TextInputEditText>(R.id.current_password_edit_text).getString()
        val new = findViewById<TextInputEditText>(R.id.new_password_edit_text).getString()
        val confirm = findViewById<TextInputEditText>(R.id.confirm_password_edit_text).getString()

        if (passwordType == PIN) {
            if (viewModel.cardAuth?.credentials != current) {
                return ChangePasswordViewModel.CURRENT_PIN_MUST_MATCH
            }

            if (new != confirm) {
                return ChangePasswordViewModel.PIN_MUST_MATCH
            }

            // In PIN mode the whole 4-character PIN is compared with the last four characters of
            // the username. Example: username "ab987654" ends in "7654", so the new PIN "7654" is
            // rejected.
            if (viewModel.savedUsername?.takeLast(4) == new) {
                return ChangePasswordViewModel.PIN_MUST_NOT_MATCH_LAST
            }
        } else if (passwordType == PASSCODE) {
            if (viewModel.cardAuth?.credentials != current) {
                return ChangePasswordViewModel.CURRENT_PASSCODE_MUST_MATCH
            }

            if (new != confirm) {
                return ChangePasswordViewModel.PASSCODE_MUST_MATCH
            }

            // In passcode mode only the last four characters of each side are compared. Example:
            // username "ab987654" and passcode "11227654" both end in "7654", so the passcode is
            // rejected, while "11227655" passes.
            if (viewModel.savedUsername?.takeLast(4) == new?.takeLast(4)) {
                return ChangePasswordViewModel.PASSCODE_MUST_NOT_MATCH_LAST
            }
        }

        return null
    }

    /**
     * Builds and shows the prompt with a new single-thread executor, whose reference is kept for
     * onDestroy. BiometricPrompt delivers its callbacks on that executor, so BioCallback cannot
     * change views directly.
     */
    private fun displayBiometricPrompt(promptButton: String) {

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(" ")
            .setDescription(getString(R.string.pin_passcode_biometrics_title))
            .setNegativeButtonText(promptButton)
            .build()

        val callback =
            BioCallback(viewModel, findViewById<TextInputEditText>(R.id.current_password_edit_text))
        val executor = Executors.newSingleThreadExecutor()
        biometricExecutor = executor

        val biometricPrompt = BiometricPrompt(this@ChangePasswordActivity, executor, callback)

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * A nested class, not an inner one: it holds only the view model and the field it is given,
     * not the activity. Every UI change is posted to the main thread with scheduleDirect, because
     * the callbacks run on the biometric executor thread.
     */
    class BioCallback(
        private val viewModel: ChangePasswordViewModel,
        private val editText: EditText
    ) : BiometricPrompt.AuthenticationCallback() {

        /**
         * On success, puts the stored credentials into the current-value field, which triggers the
         * watcher. If cardAuth is null, nothing is filled in.
         */
        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            Timber.d("onAuthenticationSucceeded")
            viewModel.cardAuth?.let {
                AndroidSchedulers.mainThread().scheduleDirect {
                    editText.setText(it.credentials)
                    editText.requestFocus()
                }
            }
            super.onAuthenticationSucceeded(result)
        }

        /**
         * A failed match does not fill in anything; it only moves focus to the field so the user
         * can type the value.
         */
        override fun onAuthenticationFailed() {
            Timber.d("onAuthenticationFailed")
            AndroidSchedulers.mainThread().scheduleDirect {
                editText.requestFocus()
            }
            super.onAuthenticationFailed()
        }

        /**
         * Only the negative-button error moves focus to the field. Other error codes are logged
         * and do nothing else.
         */
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            Timber.d("onAuthenticationError: $errString")
            when (errorCode) {
                BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                    AndroidSchedulers.mainThread().scheduleDirect {
                        editText.requestFocus()
                    }
                }
            }
            super.onAuthenticationError(errorCode, errString)
        }
    }
}
