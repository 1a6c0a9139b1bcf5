/*
 * Turns RoutePathModel values, and lists of them, into JSON strings that Room can store, and
 * parses those strings back with Gson.
 */
package com.ralnovel.efsmobileapp.data.converters

import androidx.room.TypeConverter
import com.ralnovel.efsmobileapp.rest.model.trimble.RoutePathModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RoutePathModelListConverter {
    @TypeConverter
    fun fromRoutePathModelList(routePathModels: List<RoutePathModel>): String {
        // Each model adds its JSON and a comma, so a list of two gives "[{..},{..}]" after the
        // final comma is removed; an empty list gives "[]".
        var json = "["
        for (r in routePathModels) {
            json += Gson().toJson(r, RoutePathModel::class.java)
            json += ","
        }
        // Drop the trailing comma, if any
        if (json.endsWith(",")) json = json.substring(0, json.length-1)
        return "$json]"
    }

    @TypeConverter
    fun toRoutePathModelList(routePathModels: String): List<RoutePathModel> {
        // Passing this captured type instead of the raw List class lets Gson build each element as
        // a RoutePathModel.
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
