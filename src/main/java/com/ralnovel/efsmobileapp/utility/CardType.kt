/*
 * Converts between one-letter API card type codes and display names. "P" and "N" map both ways;
 * any other code reads as Universal, and Universal or any unknown name maps to "B".
 */
package com.ralnovel.efsmobileapp.utility

class CardType {
    companion object {
        const val UNIVERSAL = "Universal"
        const val SMART_FUNDS = "SmartFunds"
        const val COMPANY = "Company"
        fun humanReadableCardType(type: String): String {
            return when (type) {
                "P" -> SMART_FUNDS
                "N" -> COMPANY
                else -> UNIVERSAL
            }
        }

        fun apiCardType(humanReadableCardType: String): String {
            return when (humanReadableCardType) {
                SMART_FUNDS -> "P"
                COMPANY -> "N"
                else -> "B"
            }
        }
    }

}
