/*
 * Holds one disclosure's id, type, title and text, all non-null.
 */
package com.ralnovel.efsmobileapp.rest.model

class CardDisclosuers(
    val id: Int,
    val disclosureType: String,
    val title: String,
    val text: String
)
