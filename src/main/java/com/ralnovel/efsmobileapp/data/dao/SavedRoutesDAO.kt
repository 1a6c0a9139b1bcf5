package com.ralnovel.efsmobileapp.data.dao

import com.ralnovel.efsmobileapp.rest.model.SavedRoute

interface SavedRoutesDAO {

    fun getSavedRoutes(): List<SavedRoute>

    /**
     * Declared non-null, so an unknown id cannot be reported by returning null.
     */
    fun getSavedRouteById(id: Long): SavedRoute

    fun saveRoute(route: SavedRoute): Long

    fun deleteSavedRoute(routeId: Long): Int

    fun deleteAllSavedRoutes()

}
