package com.ralnovel.efsmobileapp.data.dao

import com.ralnovel.efsmobileapp.rest.model.SavedRoute

interface SavedRoutesDAO {

    fun getSavedRoutes(): List<SavedRoute>

    /**
     * Null when no saved route has this id, such as one already deleted.
     */
    fun getSavedRouteById(id: Long): SavedRoute?

    fun saveRoute(route: SavedRoute): Long

    fun deleteSavedRoute(routeId: Long): Int

    fun deleteAllSavedRoutes()

}
