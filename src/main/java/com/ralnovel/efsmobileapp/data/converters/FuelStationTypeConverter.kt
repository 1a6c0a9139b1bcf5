/*
 * Maps a single FuelStation to and from a JSON string so Room can store it in one text column.
 */
package com.ralnovel.efsmobileapp.data.converters

import androidx.room.TypeConverter
import com.ralnovel.efsmobileapp.rest.model.FuelStation
import com.google.gson.Gson

class FuelStationTypeConverter {
    @TypeConverter
    fun fromFuelSite(location: FuelStation): String {
        return Gson().toJson(location, FuelStation::class.java)
    }

    @TypeConverter
    fun toFuelSite(location: String) : FuelStation {
        return Gson().fromJson(location, FuelStation::class.java)
    }
}
