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
import com.ralnovel.efsmobileapp.utility.CurrencyTextWatcher
import com.ralnovel.efsmobileapp.utility.extensions.cleanNumber
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat
import com.ralnovel.efsmobileapp.utility.extensions.showKeyboard
import com.ralnovel.efsmobileapp.view.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_transfer_repeat_amount.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Locale

/**
 * Lets the user set a repeating transfer either as a dollar amount or as a percent, and keeps the
 * shared view model's Next state in step with the active tab.
 */
class TransferRepeatAmountFragment : BaseFragment() {

    companion object {
        /**
         * These must match the tab order in balance_type_selection, since they are used as tab
         * positions.
         */
        const val AMOUNT = 0
        const val PERCENT = 1
    }

    private val viewModel: TransferFundsViewModel by sharedViewModel()
    private var dollarAmount = 0f
    private var percent = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_transfer_repeat_amount, container, false)
    }

    @Suppress("MagicNumber")
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        transfer_amount_textedit.setTextLocale(Locale.US)
        transfer_amount_textedit.requestFocus()
        transfer_amount_textedit.showKeyboard()
        transfer_amount_textedit.addTextChangedListener(CurrencyTextWatcher(transfer_amount_textedit))
        transfer_amount_textedit.setText("0.00")
        available_balance_text.text = String.format(getString(R.string.available_balance), viewModel.maxAmount.currencyFormat())
        transfer_percent_textedit.setText(viewModel.percent.toString())
        percent_styled_text.text = viewModel.percent.toString()
        // Puts the caret after the restored percent so typing appends to it.
        transfer_percent_textedit.setSelection(transfer_percent_textedit.text.toString().count())
        transfer_percent_textedit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // unused
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // unused
            }

            override fun afterTextChanged(editable: Editable?) {
                val text = transfer_percent_textedit.text.toString()
                when {
                    text.isEmpty() -> {
                        percent = 0
                        percent_styled_text.text = "0"
                        viewModel.disableNextWithPercent()
                    }
                    // Typing "150" resets the text to "100", which runs this watcher again; that
                    // pass takes the else branch and enables Next with 100.
                    text.toInt() > 100 -> {
                        transfer_percent_textedit.setText("100")
                        percent = 100
                        showSnackbar(getString(R.string.cannot_exceed_percent))
                    }
                    // Strips one leading zero, so "05" becomes "5"; the resulting pass through the
                    // watcher updates the percent.
                    text[0] == '0' && text.length > 1 -> {
                        transfer_percent_textedit.setText(text.substring(1))
                    }
                    else -> {
                        percent_styled_text.text = transfer_percent_textedit.text.toString()
                        percent = transfer_percent_textedit.text.toString().toInt()
                        viewModel.enableNextWithPercent(percent)
                        transfer_percent_textedit.setSelection(text.count())
                    }
                }
            }
        })
        transfer_amount_textedit.addTextChangedListener(CurrencyTextWatcher(transfer_amount_textedit))
        transfer_amount_textedit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // unused
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // unused
            }

            override fun afterTextChanged(editable: Editable?) {
                try {
                    val value = transfer_amount_textedit.cleanNumber()
                    // Cleared input is rewritten as "$0.00", which runs this watcher again.
                    if (value == "") {
                        dollarAmount = 0f
                        transfer_amount_textedit.setText("\$0.00")
                    } else {
                        dollarAmount = value.toFloat()
                        // Next requires at least one dollar, so 0.50 keeps it disabled.
                        if (dollarAmount >= 1f)
                            viewModel.enableNextWithAmount(value.toFloat())
                        else
                            viewModel.disableNextWithAmount(dollarAmount)
                        // Both caps rewrite the text and run this watcher again. If a value
                        // exceeds both, the 99999.99 cap is applied last, so its text wins.
                        if (value.toFloat() > viewModel.maxAmount) {
                            transfer_amount_textedit.setText(viewModel.maxAmount.currencyFormat())
                            showSnackbar(String.format(getString(R.string.cannot_exceed_amount), viewModel.maxAmount.currencyFormat()))
                        }
                        if (value.toFloat() > 99999.99f) {
                            transfer_amount_textedit.setText(99999.99f.currencyFormat())
                        }
                    }
                } catch (e: NumberFormatException) {
                    // unused
                }
            }
        })
        balance_type_selection.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // unused
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // unused
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    AMOUNT -> {
                        transfer_amount_text_layout.visibility = View.VISIBLE
                        transfer_amount_text_layout.requestFocus()
                        transfer_percent_text_layout.visibility = View.GONE
                        percent_styled_text.visibility = View.GONE
                    }
                    PERCENT -> {
                        transfer_amount_text_layout.visibility = View.GONE
                        transfer_percent_text_layout.visibility = View.VISIBLE
                        transfer_percent_text_layout.requestFocus()
                        percent_styled_text.visibility = View.VISIBLE
                    }
                }
                // A null tab is treated as the amount tab.
                checkShouldEnableNext(tab?.position ?: 0)
            }
        })

        // The amount and percent are restored before selecting the tab, so checkShouldEnableNext
        // sees the saved values.
        val selectAmount = viewModel.transferAmountType == "P"
        val tab = balance_type_selection.getTabAt(if (selectAmount) PERCENT else AMOUNT)
        dollarAmount = viewModel.amount
        percent = viewModel.percent
        balance_type_selection.selectTab(tab)
    }

    /**
     * Records the amount type for the given tab and enables or disables Next from the locally held
     * amount or percent.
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
        val snackbar = Snackbar.make(transfer_amount_textedit, text, Snackbar.LENGTH_LONG)
        // The cast fails unless the snackbar's parent uses FrameLayout params; the gravity change
        // moves the message to the top.
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.TOP
        snackbar.view.layoutParams = params
        snackbar.show()
    }
}
