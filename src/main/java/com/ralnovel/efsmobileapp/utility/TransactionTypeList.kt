package com.ralnovel.efsmobileapp.utility

/**
 * Display text for the type codes the API sends: currencies, product and fee line types and the
 * dynamic PIN prompt types.
 */
object TransactionTypeList {

    /**
     * Line tranTypes that are fees charged on a transaction rather than purchases or transfers.
     */
    val feeTypesList = listOf(
        "DACT",
        "DATW",
        "DLRF",
        "DREC",
        "DTCU"
    )

    private val typeDescriptions = mapOf(
        // currencies
        "CURR_USD" to "USD",
        "CURR_CAD" to "CAD",
        // products
        "ULSD" to "Ultra low sulfur diesel",
        "RFR" to "Reefer fuel",
        "DEF" to "Diesel exhaust fluid",
        "OIL" to "Oil",
        "MERC" to "Merchandise",
        "CLTH" to "Clothing",
        "CADV" to "Cash advance",
        "STAX" to "Sales tax",
        // fees
        "DACT" to "Account fee",
        "DATW" to "ATM withdrawal fee",
        "DLRF" to "Load fee",
        "DREC" to "Registered check fee",
        "DTCU" to "Card transfer fee",
        // dynamic PIN prompts
        "CNTN" to "control number",
        "POLICY" to "policy number"
    )

    /**
     * The display text for a type code, or "" when the code is not known.
     */
    fun getResourceForType(type: String): String = typeDescriptions[type] ?: ""
}
