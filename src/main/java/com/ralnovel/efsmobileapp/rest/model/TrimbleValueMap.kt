/*
 * Holds vehicle and trailer code strings as constants, plus two lookup tables that translate each
 * code to a user-facing label and back again.
 */
package com.ralnovel.efsmobileapp.rest.model

class TrimbleValueMap {
    companion object {
        const val TRUCK = "Truck"
        const val LIGHT_TRUCK = "LightTruck"
        /**
         * Unlike the other codes this one is all capitals; map lookups are case-sensitive, so the
         * exact string matters.
         */
        const val AUTO = "AUTO"
        const val NONE = "None"
        const val FIFTY_THREE_FOOT = "FiftyThreeFoot"
        const val NATIONAL_NETWORK = "NationalNetwork"
        const val TWENTY_EIGHT_DOUBLE_TRAILER = "TwentyEightDoubleTrailer"
        const val FORTY_STRAIGHT_TRUCK = "FortyStraightTruck"
        const val FORTY_EIGHT_SEMI_TRAILER = "FortyEightSemiTrailer"
        const val FIFTY_THREE_SEMI_TRAILER = "FiftyThreeSemiTrailer"

        /**
         * Code to label; looking up a code that is not listed returns null.
         */
        val trimbleToUXMap: HashMap<String, String> = hashMapOf(
            Pair(TRUCK, "Truck"),
            Pair(LIGHT_TRUCK, "Light truck"),
            Pair(AUTO, "Automobile"),
            Pair(NONE, "None"),
            Pair(FIFTY_THREE_FOOT, "53'"),
            Pair(NATIONAL_NETWORK, "National network"),
            Pair(TWENTY_EIGHT_DOUBLE_TRAILER, "28' Double trailer"),
            Pair(FORTY_STRAIGHT_TRUCK, "40' Straight trailer"),
            Pair(FORTY_EIGHT_SEMI_TRAILER, "48' Semi trailer"),
            Pair(FIFTY_THREE_SEMI_TRAILER, "53' Semi trailer")
        )
        /**
         * Exact inverse of trimbleToUXMap: every label there is distinct, so each maps back to one
         * code, and an entry added to one table must be added to the other to keep round trips
         * working.
         */
        val uxToTrimbleMap: HashMap<String, String> = hashMapOf(
            Pair("Truck", TRUCK),
            Pair("Light truck", LIGHT_TRUCK),
            Pair("Automobile", AUTO),
            Pair("None", NONE),
            Pair("53'", FIFTY_THREE_FOOT),
            Pair("National network", NATIONAL_NETWORK),
            Pair("28' Double trailer", TWENTY_EIGHT_DOUBLE_TRAILER),
            Pair("40' Straight trailer", FORTY_STRAIGHT_TRUCK),
            Pair("48' Semi trailer", FORTY_EIGHT_SEMI_TRAILER),
            Pair("53' Semi trailer", FIFTY_THREE_SEMI_TRAILER)
        )
    }
}
