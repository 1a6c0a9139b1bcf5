/*
 * Keeps an EditText formatted as a currency amount while the user types. After each change it
 * strips the separators, reads the last two digits as cents, and rewrites the field with the
 * formatted amount, placing the cursor at the end. The field is held through a WeakReference, so
 * the watcher does not keep the view alive.
 */
package com.ralnovel.efsmobileapp.utility

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import timber.log.Timber

class CurrencyTextWatcher(
    editText: EditText,
    private val minAmount: BigDecimal? = null,
    val maxAmount: BigDecimal? = null
) : TextWatcher {

    private val editTextWeakReference: WeakReference<EditText> = WeakReference(editText)

    /**
     * Treats the digits as cents. For example, "12.345" becomes "12345" and then 123.45.
     */
    fun parseCurrencyValue(value: String): BigDecimal {
        return try {
            var cleanValue = value.replace(".", "")
            cleanValue = cleanValue.replace(",", "")

            // Four-digit inputs drop leading zeros left over from an earlier value. Typing 6 after
            // "0.05" gives "0056", which becomes "056" and then 0.56.
            if (cleanValue.length == 4) {
                if (cleanValue.substring(0, 3) == "000") {
                    val head = cleanValue.substring(cleanValue.length - 1, cleanValue.length)
                    cleanValue = "00$head"
                } else if (cleanValue.substring(0, 2) == "00") {
                    val end = cleanValue.substring(cleanValue.length - 2, cleanValue.length)
                    cleanValue = "0$end"
                } else if (cleanValue[0] == '0') {
                    val start = cleanValue.substring(1, 2)
                    val end = cleanValue.substring(cleanValue.length - 2, cleanValue.length)
                    cleanValue = "$start$end"
                }
            }

            // An input with fewer than two digits, such as "5", makes substring throw. The parse
            // then falls back to minAmount, or to zero when minAmount is null.
            val beforeLastTwo = cleanValue.substring(0, cleanValue.lastIndex - 1)
            val lastTwo = cleanValue.substring(cleanValue.lastIndex - 1, cleanValue.length)
            val formatNumber = "$beforeLastTwo.$lastTwo"
            formatNumber.toBigDecimal()
        } catch (ex: Exception) {
            Timber.e(ex)
            minAmount ?: BigDecimal(0.0.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {
        val et = editTextWeakReference.get()
        val localeInfo = DecimalFormatSymbols(et?.textLocale)
        val isoCurrencyCode = Currency.getInstance(et?.textLocale).currencyCode
        // A cleared field is refilled with the locale's currency symbol followed by " 0.00"
        // instead of being left blank.
        if (et == null || et.text.toString().isEmpty()) {
            et?.setText(localeInfo.currencySymbol + " 0.00")

            return
        }
        // Detaching the watcher here stops the setText below from calling afterTextChanged again.
        // It is reattached at the end.
        et.removeTextChangedListener(this)
        val cleanString = et.text.toString()
        val amount = parseCurrencyValue(
            cleanString.replace(localeInfo.currencySymbol, "")
        )

        // Output comes from the default locale's currency formatter, while the currency code comes
        // from the field's text locale.
        val formatted: String = amount.currencyFormat(2, isoCurrencyCode)

        et.setText(formatted)

        // The cursor goes after the last character. If that index is out of range, it falls back
        // to one position earlier.
        try {
            et.setSelection(formatted.length)
        } catch (ex: IndexOutOfBoundsException) {
            et.setSelection(formatted.length - 1)
        }

        et.addTextChangedListener(this)
    }

    /**
     * Always shows exactly `accuracy` fraction digits. With the default of 2, 5 formats as 5.00
     * with the currency's symbol.
     */
    fun BigDecimal.currencyFormat(accuracy: Int = 2, currencyISO: String): String {
        val formatCurrency = NumberFormat.getCurrencyInstance()
        formatCurrency.currency = Currency.getInstance(currencyISO)
        formatCurrency.maximumFractionDigits = accuracy
        formatCurrency.minimumFractionDigits = accuracy
        return formatCurrency.format(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
