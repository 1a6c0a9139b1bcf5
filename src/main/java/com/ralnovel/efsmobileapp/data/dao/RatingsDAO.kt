package com.ralnovel.efsmobileapp.data.dao

import com.ralnovel.efsmobileapp.rest.model.AppRating

interface RatingsDAO {

    /**
     * Declared non-null, so callers get an AppRating or an exception, never null.
     */
    suspend fun getAppRating(): AppRating

    suspend fun updateRating(rating: AppRating)

}
