package com.ralnovel.efsmobileapp.data.converters

import androidx.room.TypeConverter
import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RoutePathModelListConverter {
    /**
     * The bracket-and-comma layout built here is a plain JSON array, e.g. three models give
     * "[{..},{..},{..}]", which toRoutePathModelList parses back.
     */
    @TypeConverter
    fun fromRoutePathModelList(routePathModels: List<RoutePathModel>): String {
        var jsL = "["
        for (r in routePathModels) {
            jsL += Gson().toJson(r, RoutePathModel::class.java)
            jsL += ","
        }
        // Drop the trailing comma, if any
        if (jsL.endsWith(",")) jsL = jsL.substring(0, jsL.length-1)
        return "$jsL]"
    }

    @TypeConverter
    fun toRoutePathModelList(routePathModels: String): List<RoutePathModel> {
        // Without the TypeToken, Gson would lose the element type and return maps. Malformed JSON
        // throws from Gson rather than giving an empty list.
        val type = object : TypeToken<List<RoutePathModel>>() {}.type
        val gModelsList: List<RoutePathModel> = Gson().fromJson(routePathModels, type)
        return gModelsList
    }

    @TypeConverter
    fun fromRoutePathModel(routePathModel: RoutePathModel): String {
        return Gson().toJson(routePathModel, RoutePathModel::class.java)
    }

    @TypeConverter
    fun toRoutePathModel(routePathModel: String): RoutePathModel {
        return Gson().fromJson(routePathModel, RoutePathModel::class.java)
    }
}
