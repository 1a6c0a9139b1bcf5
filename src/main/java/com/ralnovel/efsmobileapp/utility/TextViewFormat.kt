package com.ralnovel.efsmobileapp.utility

import android.widget.TextView
import com.ralnovel.efsmobileapp.utility.extensions.currencyFormat

/**
 * Shows an amount as dollars and cents, e.g. 1234.5f as "$1,234.50".
 */
fun TextView.formatDecimal(value: Float) {
    text = value.currencyFormat()
}
