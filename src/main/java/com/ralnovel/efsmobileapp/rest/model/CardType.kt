/*
 * Single-letter codes that identify each card category.
 */
package com.ralnovel.efsmobileapp.rest.model

object CardType {
    val SMARTFUNDS = "P"
    val COMPANY = "N"
    val UNIVERSAL = "B"
}
