/*
 * Lets the user edit a transfer amount that is capped by a maximum passed in the starting intent,
 * and returns the chosen amount to the caller. onCreate reads the cap and the starting amount and
 * shows the cap as the available balance. It then fills in the starting amount, which runs through
 * the same text watcher as typing. That watcher keeps newAmount, the Next button and the cap in
 * step with the field.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.extensions.cleanNumber
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

import java.util.Locale

class EditAmountActivity : BaseActivity() {

    /**
     * Last accepted amount: it starts from the intent extra, only the watcher changes it
     * afterwards, and Next returns it.
     */
    var newAmount: Float = 0.0F
    var maxAmount: Float = 0.0F
    lateinit var transferAmountTextEdit: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_amount)
        transferAmountTextEdit = findViewById(R.id.transfer_amount_textedit)
        maxAmount = intent.getFloatExtra("maxAmount", 0.0F)
        newAmount = intent.getFloatExtra("currentAmount", 0.0F)
        transferAmountTextEdit.setTextLocale(Locale.US)
        transferAmountTextEdit.requestFocus()
        transferAmountTextEdit.showKeyboard()
        findViewById<TextView>(R.id.available_balance_text).text = String.format(
            getString(R.string.available_balance),
            maxAmount.currencyFormat()
        )
        // The watcher is attached before setText below, so the starting amount also sets the Next
        // button state and gets the cap check.
        transferAmountTextEdit.addTextChangedListener(onTextChangedEvent)
        transferAmountTextEdit.setText(newAmount.currencyFormat())
        findViewById<MaterialButton>(R.id.transfer_edit_next_button)
            .setOnClickListener {
                val returnIntent = Intent()
                returnIntent.putExtra("newAmount",newAmount)
                setResult(RESULT_OK,returnIntent)
                finish()
        }

    }

    private val onTextChangedEvent = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            val transferAmount = transferAmountTextEdit.cleanNumber()
            // An empty field is reset to a zero display, and that setText fires this watcher
            // again.
            if (transferAmount.isNullOrEmpty() || transferAmount.isEmpty()) {
                transferAmountTextEdit.setText("$0.00")
                return
            }

            findViewById<MaterialButton>(R.id.transfer_edit_next_button).isEnabled =
                transferAmount.toFloat() >= 1
            // Over the cap, the field is replaced by the cap and newAmount is not set on this
            // pass. The setText runs this watcher again with the capped text.
            if (transferAmount.toFloat() > maxAmount) {
                transferAmountTextEdit.setText(maxAmount.currencyFormat())
                showTopSnackBar(findViewById<TextInputEditText>(R.id.transfer_amount_textedit),
                    String.format(
                        getString(R.string.cannot_exceed_amount),
                        maxAmount.currencyFormat()
                    ), false
                )
                return
            }
            newAmount = transferAmount.toFloat()
        }
    }
}
