/*
 * Lets the user enter a transfer amount and keeps the shared transfer view model in step with it.
 * Setup fills the field from the view model, then attaches a formatting watcher and a change
 * watcher. Each change is parsed and either enables the next step with the amount or disables it.
 * Empty text is reset, and amounts over the maximum are replaced by it with a snackbar. Each
 * replacement calls setText, so the watchers run again.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.FragmentTransferAmountBinding
import com.ralnovel.efsmobileapp.utility.CurrencyTextWatcher
import com.ralnovel.efsmobileapp.utility.extensions.cleanNumber
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TransferAmountFragment : BaseFragment() {
    // Scopes the viewModel's lifetime to the host activity,
    // so the same view model instance is shared across the transfer screens
    private val viewModel: TransferFundsViewModel by sharedViewModel()
    /**
     * Assigned in onCreateView; the watcher and helpers below read it, so they must only run after
     * the view is inflated.
     */
    private lateinit var binding: FragmentTransferAmountBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTransferAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        binding.transferAmountTextedit.requestFocus()
        binding.transferAmountTextedit.showKeyboard()
        binding.availableBalanceText.text = String.format(getString(R.string.available_balance), viewModel.maxAmount.currencyFormat())
        binding.transferAmountTextedit.setTextLocale(Locale.US)
        binding.transferAmountTextedit.addTextChangedListener(CurrencyTextWatcher(binding.transferAmountTextedit))
        binding.transferAmountTextedit.addTextChangedListener(onTextChangedEvent)
        // Set after both watchers are attached, so this initial text also passes through the
        // change handler and sets the view model's next state.
        binding.transferAmountTextedit.setText(viewModel.amount.currencyFormat())
    }

    private val onTextChangedEvent : TextWatcher = object: TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val amountString = binding.transferAmountTextedit?.cleanNumber() ?: ""

            handleAmountTextChanged(amountString)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    private fun handleAmountTextChanged(stringToParse: String) {
        if (stringToParse.isEmpty()) {
            return resetAmount()
        }

        // Unparseable text yields null, which disables next and skips the maximum check.
        val transferAmount = stringToParse.toFloatOrNull()

        // Amounts under one are rejected: 0.5 disables next while 25 enables it with 25.0.
        if (transferAmount != null && transferAmount >= 1) {
            viewModel.enableNextWithAmount(transferAmount)
        } else {
            viewModel.disableNext()
        }
        // Checked after enabling, so 150 against a maximum of 100 first reaches the view model as
        // 150 before the field is replaced.
        if(transferAmount != null && transferAmount > viewModel.maxAmount){
            handleExceededAmount()
        }
    }

    private fun resetAmount() {
        binding.transferAmountTextedit?.setText("$0.00")
    }

    private fun handleExceededAmount() {
        binding.transferAmountTextedit?.setText(viewModel.maxAmount.currencyFormat())
        showSnackbar(String.format(getString(R.string.cannot_exceed_amount), viewModel.maxAmount.currencyFormat()))
    }

    private fun showSnackbar(text: String) {
        val snackBar = Snackbar.make(binding.transferAmountTextedit, text, Snackbar.LENGTH_LONG)
        // The cast requires the snackbar view's layout params to be FrameLayout ones; TOP moves it
        // off its default bottom position.
        val params = snackBar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        snackBar.view.layoutParams = params

        snackBar.show()
    }
}
