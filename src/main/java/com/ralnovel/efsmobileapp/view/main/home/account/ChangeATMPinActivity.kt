/*
 * Lets the user type a new ATM PIN twice and submits it through ChangePasswordViewModel. One
 * TextWatcher is shared by both fields, so every edit re-checks them and switches the submit
 * button on or off. Submitting sends the first field's PIN. The view model's success LiveData
 * closes the screen with RESULT_OK, and its failure LiveData shows an error bar. On each resume
 * the first field takes focus and the keyboard opens.
 */
package com.ralnovel.efsmobileapp.view.main.home.account

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.getString
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.ralnovel.efsmobileapp.view.main.home.account.changepassword.ChangePasswordViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeATMPinActivity : BaseActivity()
{

    val viewModel: ChangePasswordViewModel by viewModel()

    /**
     * Attached to both PIN fields, so the button state always reflects the latest text in either
     * one.
     */
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            findViewById<MaterialButton>(R.id.submit_pin).isEnabled = validateCanSubmit()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private fun validateCanSubmit(): Boolean {
        val pin1 = findViewById<TextInputEditText>(R.id.pin1).getString()
        val pin2 = findViewById<TextInputEditText>(R.id.pin2).getString()
        // The mismatch bar appears only once both entries have four characters, e.g. "1234" and
        // "1243", not while the user is still typing.
        if (pin1?.length == 4 && pin2?.length == 4 && pin1 != pin2) {
            showTopSnackBar(
                findViewById<Toolbar>(R.id.change_atm_pin_toolbar),
                getString(R.string.pin_dont_match_error),
                false
            )
        }
        // Returns true only for two equal four-character entries: "1234"/"1234" passes,
        // "123"/"123" and "1234"/"1243" do not.
        return pin1 != null && pin1 == pin2 && pin1.length == 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_atmpin)
        setSupportActionBar(findViewById(R.id.change_atm_pin_toolbar))
        findViewById<TextInputEditText>(R.id.pin1).addTextChangedListener(watcher)
        findViewById<TextInputEditText>(R.id.pin2).addTextChangedListener(watcher)
        findViewById<MaterialButton>(R.id.submit_pin).setOnClickListener {
            val pin = findViewById<TextInputEditText>(R.id.pin1).getString()
            // Only the first field is sent, because the button is enabled only when both fields
            // match.
            pin?.let { viewModel.setPin(it, true) }
        }
        viewModel.onChangePinSuccess.observe(this,
            Observer { success ->
                if (success == true) {
                    // RESULT_OK tells the calling screen that the PIN change succeeded.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            })
        viewModel.onChangePinFail.observe(this,
            Observer { failed ->
                if (failed == true) {
                    showTopSnackBar(
                        findViewById<Toolbar>(R.id.change_atm_pin_toolbar),
                        getString(R.string.pin_error),
                        false
                    )
                }
            })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every menu item closes the screen without submitting.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    override fun onResume() {
        super.onResume()

        // Focus is set first so that the keyboard, shown 300 ms later, opens for the first PIN
        // field.
        findViewById<TextInputEditText>(R.id.pin1).requestFocus()
        findViewById<TextInputEditText>(R.id.pin1).postDelayed(
            { showSoftKeyboard() },
            300
        )
    }
}
