/*
 * Stores a list of FuelStation values in one Room text column as a JSON array, read back with
 * Gson.
 */
package com.ralnovel.efsmobileapp.data.converters

import androidx.room.TypeConverter
import com.ralnovel.efsmobileapp.rest.model.FuelStation
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FuelStationListTypeConverter {
    @TypeConverter
    fun fromFuelSiteList(locations: List<FuelStation>): String {
        // For one station the loop yields "[{..}," and the trim gives "[{..}]"; with no stations
        // the result is "[]".
        var json = "["
        for (s in locations) {
            json += Gson().toJson(s, FuelStation::class.java)
            json += ","
        }
        // Drop the trailing comma, if any
        if (json.endsWith(",")) json = json.substring(0, json.length - 1)
        return "$json]"
    }

    @TypeConverter
    fun toFuelSiteList(locations: String): List<FuelStation> {
        val type = object : TypeToken<List<FuelStation>>() {}.type
        val gSiteList: List<FuelStation> = Gson().fromJson(locations, type)
        return gSiteList
    }
}
