package com.ralnovel.efsmobileapp.data.dao

import com.ralnovel.efsmobileapp.rest.model.AppRating

interface RatingsDAO {

    /**
     * Null while the ratings table is still empty, as on first launch.
     */
    suspend fun getAppRating(): AppRating?

    suspend fun updateRating(rating: AppRating)

}
