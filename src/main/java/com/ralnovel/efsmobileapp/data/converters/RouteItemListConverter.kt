/*
 * Lets Room keep a RouteItem, or a list of them, in a text column by converting to and from JSON
 * with Gson.
 */
package com.ralnovel.efsmobileapp.data.converters

import androidx.room.TypeConverter
import com.ralnovel.efsmobileapp.rest.model.RouteItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class RouteItemListConverter {
    @TypeConverter
    fun fromRouteItemList(routeItems: List<RouteItem>): String {
        // The array is assembled item by item: two items give "[{..},{..}]" after the trailing
        // comma is dropped, and an empty list gives "[]".
        var json = "["
        for (r in routeItems) {
            json += Gson().toJson(r, RouteItem::class.java)
            json += ","
        }
        // Drop the trailing comma, if any
        if (json.endsWith(",")) json = json.substring(0, json.length-1)
        return "$json]"
    }

    @TypeConverter
    fun toRouteItemList(routeItems: String): List<RouteItem> {
        // The TypeToken subclass carries the RouteItem element type past erasure so Gson builds
        // the right objects.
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
