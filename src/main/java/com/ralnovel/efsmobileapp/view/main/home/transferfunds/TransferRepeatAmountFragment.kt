/*
 * Lets the user set a repeat transfer either as a dollar amount or as a percent, with a two-tab
 * layout switching between two input fields. Text watchers on each field clamp and normalise what
 * is typed, store the parsed value in local fields and tell the shared TransferFundsViewModel
 * whether the next step may be enabled. Tab changes go through checkShouldEnableNext, which also
 * records the chosen type as "F" or "P" on the view model. On start, the fields and the tab are
 * restored from the view model, and the stored values are assigned before the tab is selected so
 * the enable check sees them.
 */
package com.ralnovel.efsmobileapp.view.main.home.transferfunds

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralnovel.efsmobileapp.R
import com.ralnovel.efsmobileapp.databinding.FragmentTransferRepeatAmountBinding
import com.ralnovel.efsmobileapp.utility.CurrencyTextWatcher
import com.ralnovel.efsmobileapp.utility.extensions.cleanNumber
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

class TransferRepeatAmountFragment : BaseFragment() {

    /**
     * Tab positions in balanceTypeSelection: the amount tab is first and the percent tab second.
     */
    companion object {
        const val AMOUNT = 0
        const val PERCENT = 1
    }

    private val viewModel: TransferFundsViewModel by sharedViewModel()
    private lateinit var binding: FragmentTransferRepeatAmountBinding
    /**
     * Last parsed amount and percent, kept so that checkShouldEnableNext can re-evaluate them on
     * tab changes without reading the fields.
     */
    private var dollarAmount = 0f
    private var percent = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTransferRepeatAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("MagicNumber")
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.transferAmountTextedit.setTextLocale(Locale.US)
        binding.transferAmountTextedit.requestFocus()
        binding.transferAmountTextedit.showKeyboard()
        binding.transferAmountTextedit.addTextChangedListener(CurrencyTextWatcher(binding.transferAmountTextedit))
        // The amount and percent watchers below are added after this text is set, so only the
        // currency watcher reacts to it.
        binding.transferAmountTextedit.setText("0.00")
        binding.availableBalanceText.text = String.format(getString(R.string.available_balance), viewModel.maxAmount.currencyFormat())
        binding.transferPercentTextedit.setText(viewModel.percent.toString())
        binding.percentStyledText.text = viewModel.percent.toString()
        // Puts the cursor after the restored percent digits.
        binding.transferPercentTextedit.setSelection(binding.transferPercentTextedit.text.toString().count())
        binding.transferPercentTextedit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // unused
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // unused
            }

            // Each branch that rewrites the text runs this method again with the new value. Typing
            // "150" sets "100", which then takes the else branch with percent 100. An empty field
            // counts as zero and disables next.
            override fun afterTextChanged(editable: Editable?) {
                val text = binding.transferPercentTextedit.text.toString()
                when {
                    text.isEmpty() -> {
                        percent = 0
                        binding.percentStyledText.text = "0"
                        viewModel.disableNextWithPercent()
                    }
                    text.toInt() > 100 -> {
                        binding.transferPercentTextedit.setText("100")
                        percent = 100
                        showSnackbar(getString(R.string.cannot_exceed_percent))
                    }
                    // Removes one leading zero per pass, so "007" becomes "07" and then "7" over
                    // two re-entries.
                    text[0] == '0' && text.length > 1 -> {
                        binding.transferPercentTextedit.setText(text.substring(1))
                    }
                    else -> {
                        binding.percentStyledText.text = binding.transferPercentTextedit.text.toString()
                        percent = binding.transferPercentTextedit.text.toString().toInt()
                        if (percent > 0)
                            viewModel.enableNextWithPercent(percent)
                        else
                            viewModel.disableNextWithPercent()
                        binding.transferPercentTextedit.setSelection(text.count())
                    }
                }
            }
        })
        binding.transferAmountTextedit.addTextChangedListener(CurrencyTextWatcher(binding.transferAmountTextedit))
        binding.transferAmountTextedit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // unused
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // unused
            }

            // Works on the digits returned by cleanNumber. An empty result resets the field to
            // "$0.00"; otherwise next is enabled from 1.00 upward. Values above maxAmount or
            // 99999.99 are replaced by the formatted cap, which runs this method again with the
            // capped value. Text that does not parse as a float leaves dollarAmount and the enable
            // state unchanged.
            override fun afterTextChanged(editable: Editable?) {
                try {
                    val value = binding.transferAmountTextedit.cleanNumber()
                    if (value == "") {
                        dollarAmount = 0f
                        binding.transferAmountTextedit.setText("\$0.00")
                    } else {
                        dollarAmount = value.toFloat()
                        if (dollarAmount >= 1f)
                            viewModel.enableNextWithAmount(value.toFloat())
                        else
                            viewModel.disableNextWithAmount(dollarAmount)
                        // For example, with maxAmount 500 and 750 typed, the field becomes the
                        // formatted 500 and a snackbar names the limit.
                        if (value.toFloat() > viewModel.maxAmount) {
                            binding.transferAmountTextedit.setText(viewModel.maxAmount.currencyFormat())
                            showSnackbar(String.format(getString(R.string.cannot_exceed_amount), viewModel.maxAmount.currencyFormat()))
                        }
                        if (value.toFloat() > 99999.99f) {
                            binding.transferAmountTextedit.setText(99999.99f.currencyFormat())
                        }
                    }
                } catch (e: NumberFormatException) {
                    // unused
                }
            }
        })
        binding.balanceTypeSelection.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Calling selectTab on the tab that is already selected reports a reselection.
                // This keeps the enable check and the type code running when the restored tab is
                // the first one.
                checkShouldEnableNext(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // unused
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    AMOUNT -> {
                        binding.transferAmountTextLayout.visibility = View.VISIBLE
                        binding.transferAmountTextLayout.requestFocus()
                        binding.transferPercentTextLayout.visibility = View.GONE
                        binding.percentStyledText.visibility = View.GONE
                    }
                    PERCENT -> {
                        binding.transferAmountTextLayout.visibility = View.GONE
                        binding.transferPercentTextLayout.visibility = View.VISIBLE
                        binding.transferPercentTextLayout.requestFocus()
                        binding.percentStyledText.visibility = View.VISIBLE
                    }
                }
                checkShouldEnableNext(tab?.position ?: 0)
            }
        })

        // True when the stored type is "P", which selects PERCENT; any other value selects AMOUNT.
        val selectAmount = viewModel.transferAmountType == "P"
        val tab = binding.balanceTypeSelection.getTabAt(if (selectAmount) PERCENT else AMOUNT)
        // These are restored before selectTab so that the listener's enable check uses them. The
        // setText call also runs the amount watchers on the stored amount.
        dollarAmount = viewModel.amount
        binding.transferAmountTextedit.setText(viewModel.amount.currencyFormat())
        percent = viewModel.percent
        binding.balanceTypeSelection.selectTab(tab)
    }

    /**
     * Writes the type code for the given tab to the view model. It enables next when the amount is
     * at least 1 or the percent is above 0, and disables it otherwise. Any other position does
     * nothing.
     */
    private fun checkShouldEnableNext(position: Int) {
        when (position) {
            AMOUNT -> {
                viewModel.transferAmountType = "F"
                if (dollarAmount >= 1f)
                    viewModel.enableNextWithAmount(dollarAmount)
                else
                    viewModel.disableNextWithAmount(dollarAmount)
            }
            PERCENT -> {
                viewModel.transferAmountType = "P"
                if (percent > 0)
                    viewModel.enableNextWithPercent(percent)
                else
                    viewModel.disableNextWithPercent()
            }
        }
    }

    private fun showSnackbar(text: String) {
        // Anchored to the amount field. The layout params get top gravity and are reassigned, so
        // the message shows at the top of its parent.
        val snackbar = Snackbar.make(binding.transferAmountTextedit, text, Snackbar.LENGTH_LONG)
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        snackbar.view.layoutParams = params
        snackbar.show()
    }
}
