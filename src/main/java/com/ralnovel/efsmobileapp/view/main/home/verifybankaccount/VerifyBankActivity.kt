/*
 * Screen where the user enters two small deposit amounts to verify a bank account passed in the
 * launching Intent. Each field's watcher clamps values above 1 back to "1.00" and then runs
 * checkButtonEnabled. That method pushes both parsed amounts into the view model and enables Next
 * only when both are above zero. Next hands the account to the view model, whose results come back
 * through the two events observed in bindEvents. Closing from the menu asks the view model whether
 * any amount was entered, which decides between showing a warning and finishing.
 */
package com.ralnovel.efsmobileapp.view.main.home.verifybankaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.ActivityVerifyBankBinding
import com.ralnovel.efsmobileapp.rest.model.BankAccount
import com.ralnovel.efsmobileapp.utility.Validator
import com.ralnovel.efsmobileapp.utility.WexAlertDialog
import com.ralnovel.efsmobileapp.utility.extensions.getString
import com.ralnovel.efsmobileapp.utility.extensions.onRightDrawableClicked
import com.ralnovel.efsmobileapp.utility.extensions.resetTextTo
import com.ralnovel.efsmobileapp.view.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class VerifyBankActivity : BaseActivity() {

    private val viewModel  by viewModel<VerifyBankViewModel>()
    private lateinit var binding: ActivityVerifyBankBinding
    /**
     * Both strings are compared exactly with the code of an error from the view model; a code
     * matching neither produces no dialog.
     */
    private val INVALID_DEPOSIT_AMOUNTS_CODE = "Amounts don't match"
    private val TOO_MANY_ATTEMPTS_CODE = "Verify limit exceeded"

    companion object {
        /**
         * Intent extra key under which the caller must put the BankAccount parcelable to be
         * verified.
         */
        const val BANK_KEY = "bank_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyBankBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.verifyBankToolbar)
        supportActionBar?.title = ""

        // When the extra is absent, bank is null and tapping Next does nothing because of the let
        // below.
        val bank: BankAccount? = intent.getParcelableExtra(BANK_KEY)

        binding.firstDepositEditText.showSoftInputOnFocus  = true
        binding.firstDepositEditText.requestFocus()

        binding.verifyBankNextButton.setOnClickListener {
            bank?.let {
                viewModel.verifyBank(it)
            }
        }

        binding.firstDepositEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val amount = Validator.getCleanNumberValue(s?.toString())
                // Amounts above 1.00 are clamped back to 1.00
                if(amount > 1 ) {
                    binding.firstDepositEditText.resetTextTo("1.00")
                }
                checkButtonEnabled()
            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {}

        })

        binding.secondDepositEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val amount = Validator.getCleanNumberValue(s?.toString())
                // Mirrors the first field: typing 1.50 becomes 1.00, while exactly 1.00 is kept
                // because the check is strictly greater than 1.
                if(amount > 1 ) {
                    binding.secondDepositEditText.resetTextTo("1.00")
                }
                checkButtonEnabled()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

        })

        binding.firstDepositEditText.showSoftInputOnFocus  = true
        binding.firstDepositEditText.requestFocus()

        // Tapping the field's right-hand drawable sets it to "0.00", so either amount at zero
        // keeps Next disabled once checkButtonEnabled runs.
        binding.firstDepositEditText.onRightDrawableClicked {
            it.resetTextTo("0.00")
        }

        binding.secondDepositEditText.onRightDrawableClicked {
            it.resetTextTo("0.00")
        }

        // Observers are registered last, after the views and listeners exist.
        bindEvents()
    }

    /**
     * Both fields are read on every edit, not just the one that changed, so the view model always
     * holds the current pair; for example 0.32 and 0.00 disables Next, while 0.32 and 0.45 enables
     * it. These setters are how the amounts reach the view model before verifyBank copies them
     * onto the account.
     */
    private fun checkButtonEnabled() {
        val deposit_1 = Validator.getCleanNumberValue(binding.firstDepositEditText.getString())
        val deposit_2 = Validator.getCleanNumberValue(binding.secondDepositEditText.getString())

        viewModel.setFirstAmount(deposit_1)
        viewModel.setSecondAmount(deposit_2)

        binding.verifyBankNextButton.isEnabled = (deposit_1 > 0) && (deposit_2 > 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_close, menu)
        return true
    }

    /**
     * Returns true for every item, so all menu selections are consumed here, including ones other
     * than the close item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.close_item) {
            val shouldConfirmClose = viewModel.shouldConfirmClose()
            if (shouldConfirmClose) {
                showWarning()
            } else if (!shouldConfirmClose) {
                finish()
            }
        }
        return true
    }


    override fun bindEvents() {
        // Only true finishes the screen; a false or null result leaves it open with no message.
        viewModel.onBankVerified.observe(this, Observer {
            if (it == true) {
                val data = Intent().apply {
                    // RESULT_OK with this extra set to true tells the caller that verification
                    // succeeded.
                    putExtra("verifiedBankAccount", true)
                }
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        })
        viewModel.onVerifyError.observe(this, Observer {
            it?.let {
                when(it.code) {
                    // Wrong amounts only show an alert, so the user stays on the screen and can
                    // try again.
                    INVALID_DEPOSIT_AMOUNTS_CODE -> {
                        val alert = WexAlertDialog(this@VerifyBankActivity)
                        alert.showAlert(
                            R.string.ok,
                            getString(R.string.verify_bank_invalid_deposits_title),
                            getString(R.string.verify_bank_invalid_deposits_message)
                        )
                    }
                    TOO_MANY_ATTEMPTS_CODE -> {
                        val alert = WexAlertDialog(this@VerifyBankActivity)
                        // The result is set, and the screen finished, only from the dialog's
                        // button callback, so the screen stays open until the user confirms.
                        alert.showConfirmation(
                            R.string.ok,
                            getString(R.string.verify_bank_too_many_attempts_title),
                            getString(R.string.verify_bank_too_many_attempts_message),
                            { _, _ ->
                                val data = Intent().apply {
                                    // The result code is still RESULT_OK, so the caller can tell
                                    // this outcome from success only by this false extra.
                                    putExtra("verifiedBankAccount", false)
                                }
                                setResult(Activity.RESULT_OK, data)
                                finish()
                            })
                    }
                }

            }
        })

    }
}
