/*
 * Looks up a fuel chain's display name and URL key by its chain ID string, using two fixed maps.
 * An ID missing from a map yields "Other". brandNames repeats the display names in ascending ID
 * order. The chainId constructor property is not read by any companion member.
 */
package com.ralnovel.efsmobileapp.utility

class ChainMap(val chainId: Int, ) {

    companion object {
        /**
         * Keys are strings, so a lookup must use the exact text, such as "1"; "01" falls through
         * to "Other".
         */
        fun brandName(chainId: String): String = brandNameMap[chainId] ?: "Other"
        /**
         * Not derived from brandNameMap, so the two must be edited together to stay in the same
         * order and contents.
         */
        val brandNames: List<String> = listOf(
            "PILOT FLYING J",
            "LOVES",
            "TA/PETRO",
            "SAPP BROTHERS",
            "WILCO",
            "SPEEDWAY",
            "QUIK TRIP",
            "KANGAROO / PANTRY",
            "PETRO CANADA",
            "IMPERIAL OIL",
            "KWIK TRIP",
            "QUICK FUEL",
            "AMBEST",
            "CAT SCALES",
            "EXXONMOBIL_US_OTR_NETWORK",
            "QUARLES",
            "MAVERIK",
            "IRVING 24",
            "ROAD RANGER",
            "SC FUELS",
            "WEX NAF"
        )

        /**
         * Returns 21, the number of map entries. This is not the highest ID, because the IDs jump
         * from 19 to 25 and then to 101.
         */
        fun brandCount() = brandNameMap.size
        private val brandNameMap = hashMapOf(
            "1" to "PILOT FLYING J",
            "2" to "LOVES",
            "3" to "TA/PETRO",
            "4" to "SAPP BROTHERS",
            "5" to "WILCO",
            "6" to "SPEEDWAY",
            "7" to "QUIK TRIP",
            "8" to "KANGAROO / PANTRY",
            "9" to "PETRO CANADA",
            "10" to "IMPERIAL OIL",
            "11" to "KWIK TRIP",
            "12" to "QUICK FUEL",
            "13" to "AMBEST",
            "14" to "CAT SCALES",
            "15" to "EXXONMOBIL_US_OTR_NETWORK",
            "16" to "QUARLES",
            "17" to "MAVERIK",
            "18" to "IRVING 24",
            "19" to "ROAD RANGER",
            "25" to "SC FUELS",
            "101" to "WEX NAF"
        )

        /**
         * Returns the same "Other" fallback as brandName for unknown IDs.
         */
        fun brandURL(chainId: String): String = brandNameURLMap[chainId] ?: "Other"
        /**
         * Uses the same keys as brandNameMap, but the values are URL keys that can differ from the
         * display names, for example "3" maps to TRAVELCENTERS_OF_AMERICA rather than TA/PETRO.
         */
        private val brandNameURLMap = hashMapOf(
            "1" to "FLYING_J",
            "2" to "LOVES",
            "3" to "TRAVELCENTERS_OF_AMERICA",
            "4" to "SAPP_BROS_TRAVEL_CENTERS",
            "5" to "WILCO",
            "6" to "SPEEDWAY",
            "7" to "QUIKTRIP",
            "8" to "KANGAROO",
            "9" to "PETRO CANADA",
            "10" to "ESSO_MOBIL",
            "11" to "KWIKTRIP",
            "12" to "QUICK FUEL",
            "13" to "AMBEST",
            "14" to "CAT_SCALES",
            "15" to "EXXON_MOBIL",
            "16" to "QUARLES",
            "17" to "MAVERIK",
            "18" to "IRVING",
            "19" to "ROAD RANGER",
            "25" to "SC_FUELS",
            "101" to "WEX"
        )
    }
}
