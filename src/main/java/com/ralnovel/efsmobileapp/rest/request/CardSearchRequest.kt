/*
 * A request holding the single card identifier to search by.
 */
package com.ralnovel.efsmobileapp.rest.request

class CardSearchRequest(val cardId: String)
