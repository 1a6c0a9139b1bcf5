/*
 * Collects the check amount for check registration. A currency-formatting watcher and a local
 * watcher are attached to the amount field, and each text change runs through
 * handleAmountTextChanged. That handler parses the cleaned field text, clamps values above
 * 9,999.00 back to that limit, toggles the Next button and stores the text in the shared
 * RegisterCheckViewModel. The field and the balance label are enabled and filled when the view
 * model's onAvailableBalance emits. Next asks the view model to advance from this fragment's
 * destination id.
 */
package com.ralnovel.efsmobileapp.view.main.home.registercheck

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.utility.CurrencyTextWatcher
import com.ralnovel.efsmobileapp.utility.extensions.cleanNumber
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class RegisterCheckAmountFragment : BaseFragment() {

    private companion object {
        const val MIN_VALUE = 1f // 1.00
        const val MAX_ALLOWABLE = 9999f // 9,999.00
        /**
         * Exclusive upper bound for enabling Next: 9,999.00 passes because 9999 < 9999.01, and
         * larger parsed values are clamped to MAX_ALLOWABLE before this check is reached.
         */
        const val MAX_VALUE = 9999.01f // 9,999.01
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in the same
     * activity get the same instance and its state.
     */
    private val viewModel: RegisterCheckViewModel by sharedViewModel()

    private var totalAvailableBalance = 0f

    lateinit var registerCheckAmountTextEdit: EditText

    /**
     * Only afterTextChanged does work, so the handler reads the field after each edit has been
     * applied.
     */
    private val textChangedWatcher: TextWatcher = object: TextWatcher {
        override fun afterTextChanged(text: Editable?) {
            handleAmountTextChanged(text.toString())
        }
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_register_check_enter_amount, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerCheckAmountTextEdit = view.findViewById(R.id.register_check_amount_textedit)
        view.findViewById<MaterialButton>(R.id.rc_next_button).setOnClickListener {
            viewModel.goNext(R.id.registerCheckAmountFragment)
        }

        registerCheckAmountTextEdit.apply {
            setTextLocale(Locale.US)
            // The currency watcher is added first, so it receives each change before the amount
            // handler does.
            addTextChangedListener(CurrencyTextWatcher(registerCheckAmountTextEdit))
            addTextChangedListener(textChangedWatcher)
            // Setting the initial text after both watchers are attached runs the handler once,
            // which sets Next's starting state and the stored amount.
            setText("0.00")
            // Each balance emission, tied to the view lifecycle, enables the field, focuses it,
            // opens the keyboard and shows the balance in the subtext.
            viewModel.onAvailableBalance.observe(viewLifecycleOwner) {
                registerCheckAmountTextEdit.isEnabled = true
                registerCheckAmountTextEdit.requestFocus()
                registerCheckAmountTextEdit.showKeyboard()

                totalAvailableBalance = it

                view.findViewById<TextView>(R.id.amount_subtext_textview).text = String.format(
                    getString(R.string.available_balance),
                    it.currencyFormat()
                )
            }
        }

        view.findViewById<MaterialButton>(R.id.rc_next_button).setOnClickListener {
            viewModel.goNext(R.id.registerCheckAmountFragment)
        }

        // Update views on change in available balance.
        viewModel.onAvailableBalance.observe(viewLifecycleOwner, Observer { balance: Float ->
            updateAvailableBalanceViews(balance)
        })
    }

    /**
     * Validates the entered amount, enforces the maximum and stores it in the view model.
     */
    private fun handleAmountTextChanged(enteredText: String) {

        // Disable next when the field has been emptied.
        if (enteredText.isEmpty()) {
            requireView().findViewById<MaterialButton>(R.id.rc_next_button).isEnabled = false
            return
        }

        // Continue with value
        val enteredValue: Float = try {
            // Parses the field's cleaned text rather than the enteredText argument.
            requireView().findViewById<TextInputEditText>(R.id.register_check_amount_textedit).cleanNumber().toFloat()
        } catch (nfe: NumberFormatException) {
            val snackMessage = getString(R.string.please_type_again)
            showSnackbar(snackMessage)
            // Falling back to 0 keeps Next disabled, since 0 is below MIN_VALUE.
            0f
        }

        // If over max, reformat to MAX_ALLOWABLE (Enforce maximum)
        if (enteredValue > MAX_ALLOWABLE) {
            // Set text to $9,999.00
            requireView().findViewById<TextInputEditText>(R.id.register_check_amount_textedit).setText(
                MAX_ALLOWABLE.currencyFormat()
            )
            // Flag that the maximum was exceeded.
            viewModel.exceedsMaxAmount.value = true
            // The nested call for the reset text has already updated Next and the stored amount.
            return
        }

        // Enable next only when the amount is within the allowed range.
        requireView().findViewById<MaterialButton>(R.id.rc_next_button).isEnabled = enteredValue >= MIN_VALUE && enteredValue < MAX_VALUE

        // Save the entered check amount in the view model.
        viewModel.setCheckAmount(requireView().findViewById<TextInputEditText>(R.id.register_check_amount_textedit).cleanNumber())
    }

    /**
     * Called for each onAvailableBalance value: enables and focuses the amount field, opens the
     * keyboard, records the balance and renders it through the available_balance format string.
     */
    private fun updateAvailableBalanceViews(balance: Float) {
        requireView().findViewById<TextInputEditText>(R.id.register_check_amount_textedit).isEnabled = true
        requireView().findViewById<TextInputEditText>(R.id.register_check_amount_textedit).requestFocus()
        requireView().findViewById<TextInputEditText>(R.id.register_check_amount_textedit).showKeyboard()
        totalAvailableBalance = balance
        requireView().findViewById<TextView>(R.id.amount_subtext_textview).text = String.format(
            getString(R.string.available_balance),
            balance.currencyFormat()
        )
    }

    /**
     * Show snackbar message at the top, anchored to the amount field.
     */
    private fun showSnackbar(message: String) {
        // Snackbar.make walks up from the amount field to find a parent view to attach to.
        val snackBar = Snackbar.make(
            requireView().findViewById<TextInputEditText>(R.id.register_check_amount_textedit),
            message,
            Snackbar.LENGTH_LONG
        )
        // Replacing the gravity moves the snackbar to the top edge of its parent, and the params
        // are assigned back so the view picks up the change.
        val params = snackBar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        snackBar.view.layoutParams = params
        snackBar.show()
    }
}
