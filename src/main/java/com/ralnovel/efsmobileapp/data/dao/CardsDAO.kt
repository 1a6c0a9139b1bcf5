/*
 * Declares suspend operations, so callable only from a coroutine, for listing, finding by number
 * or id, adding, updating, removing and counting saved cards.
 */
package com.ralnovel.efsmobileapp.data.dao

import com.ralnovel.efsmobileapp.rest.model.CardAuth

interface CardsDAO {

    suspend fun getCards(): List<CardAuth>

    suspend fun getCard(cardNumber: String): CardAuth

    suspend fun getCard(id: Long): CardAuth

    suspend fun updateCredentials(card: CardAuth)

    suspend fun removeCard(id: Long) : Int

    suspend fun addCard(card: CardAuth)

    suspend fun howManyCardsSaved() : Int

}
