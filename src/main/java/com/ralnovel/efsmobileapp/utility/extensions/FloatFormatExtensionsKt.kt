/*
 * Formats floats as US-dollar or fixed two-decimal strings, rounds a float to two decimals, and
 * converts between dp and pixels using the screen density.
 */
package com.ralnovel.efsmobileapp.utility.extensions

import android.content.Context
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Uses the default locale's currency format with the currency forced to USD, so separators and
 * symbol placement follow the device locale. accuracy fixes both the minimum and maximum fraction
 * digits, so 3.5f gives 3.50.
 */
fun Float.currencyFormat(accuracy: Int = 2): String {
    NumberFormat.getCurrencyInstance().apply {
        currency = Currency.getInstance("USD")
        maximumFractionDigits = accuracy
        minimumFractionDigits = accuracy
        return format(this@currencyFormat)
    }
}

/**
 * Fuel prices keep three decimals. In a US locale, 3.4567f gives $3.457.
 */
fun Float.gasCurrencyFormat(): String {
    NumberFormat.getCurrencyInstance().apply {
        currency = Currency.getInstance("USD")
        maximumFractionDigits = 3
        minimumFractionDigits = 3
        return format(this@gasCurrencyFormat)
    }
}

fun Float.decimalFormat(): String {
    DecimalFormat.getInstance().apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
        return format(this@decimalFormat)
    }
}

/**
 * Formats in Locale.US, where commas group thousands, then strips the commas so the string parses
 * back. For example, 1234.567f becomes "1,234.57" and then 1234.57f.
 */
fun Float.fDecimalFormat(): Float {
    DecimalFormat.getInstance(Locale.US).apply {
        maximumFractionDigits = 2
        minimumFractionDigits = 2
        return format(this@fDecimalFormat).replace(",", "").toFloat()
    }
}

/**
 * For example, 16 dp at density 2.0 gives 32 px.
 */
fun Float.dpToPx(context: Context): Float {
    return (this * context.resources.displayMetrics.density)
}

fun Float.pxToDp(context: Context): Float {
    return (this / context.resources.displayMetrics.density)
}
