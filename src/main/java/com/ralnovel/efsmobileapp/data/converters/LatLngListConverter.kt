/*
 * Converts LatLng values and lists of them to JSON text for Room and back, with Gson reading and
 * writing their fields.
 */
package com.ralnovel.efsmobileapp.data.converters

import androidx.room.TypeConverter
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class LatLngListConverter {
    @TypeConverter
    fun fromLatLngList(coords: List<LatLng>): String {
        // Each coordinate adds an object and a comma, so three points give "[{..},{..},{..}]" once
        // the last comma is cut; an empty list gives "[]".
        var json = "["
        for (r in coords) {
            json += Gson().toJson(r, LatLng::class.java)
            json += ","
        }
        // Drop the trailing comma, if any
        if (json.endsWith(",")) json = json.substring(0, json.length - 1)
        return "$json]"
    }

    @TypeConverter
    fun toLatLngList(coords: String): List<LatLng> {
        // Without the TypeToken subclass Gson could not tell which type the list should hold.
        val type = object : TypeToken<List<LatLng>>() {}.type
        val gLatLngList: List<LatLng> = Gson().fromJson(coords, type)
        return gLatLngList
    }

    @TypeConverter
    fun fromLatLng(latLng: LatLng): String {
        return Gson().toJson(latLng, LatLng::class.java)
    }

    @TypeConverter
    fun toLatLng(latLng: String) : LatLng {
        return Gson().fromJson(latLng, LatLng::class.java)
    }
}
