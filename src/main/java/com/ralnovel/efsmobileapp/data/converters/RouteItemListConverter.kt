package com.ralnovel.efsmobileapp.data.converters

import androidx.room.TypeConverter
import com.ralnovel.efsmobileapp.rest.model.RouteItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RouteItemListConverter {
    @TypeConverter
    fun fromRouteItemList(routeItems: List<RouteItem>): String {
        var jsL = "["
        for (r in routeItems) {
            jsL += Gson().toJson(r, RouteItem::class.java)
            jsL += ","
        }
        // Drop the trailing comma, if any
        if (jsL.endsWith(",")) jsL = jsL.substring(0, jsL.length-1)
        return "$jsL]"
    }

    @TypeConverter
    fun toRouteItemList(routeItems: String): List<RouteItem> {
        // An empty string makes Gson return null, which the non-null declared type then rejects.
        val type = object : TypeToken<List<RouteItem>>() {}.type
        val gSiteList: List<RouteItem> = Gson().fromJson(routeItems, type)
        return gSiteList
    }

    @TypeConverter
    fun fromARouteItem(routeItem: RouteItem): String {
        return Gson().toJson(routeItem, RouteItem::class.java)
    }

    @TypeConverter
    fun toRouteItem(routeItem: String): RouteItem {
        return Gson().fromJson(routeItem, RouteItem::class.java)
    }
}
