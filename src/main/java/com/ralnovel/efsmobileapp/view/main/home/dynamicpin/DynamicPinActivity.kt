package com.ralnovel.efsmobileapp.view.main.home.dynamicpin

/**
 * Status value meaning the response carries a pin to display.
 */
const val DP = "DP"
const val YES = "YES"
