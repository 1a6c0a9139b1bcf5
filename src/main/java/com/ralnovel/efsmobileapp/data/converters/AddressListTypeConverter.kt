/*
 * Lets Room store an Address, or a list of them, as JSON text, written and read back with Gson.
 */
package com.ralnovel.efsmobileapp.data.converters

import androidx.room.TypeConverter
import com.ralnovel.efsmobileapp.rest.model.Address
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AddressListTypeConverter {
    @TypeConverter
    fun fromAddressList(addresses : List<Address>) : String {
        // Builds the array by hand, so two addresses give "[{..},{..}]" and an empty list gives
        // "[]" because no comma is cut.
        var json = "["
        for (a in addresses) {
            json += Gson().toJson(a, Address::class.java)
            json += ","
        }
        // Drop the trailing comma, if any
        if (json.endsWith(",")) json = json.substring(0, json.length - 1)
        return "$json]"
    }

    @TypeConverter
    fun toAddressList(addresses: String) : List<Address> {
        // The TypeToken subclass keeps the element type that erasure would hide from Gson.
        val type = object : TypeToken<List<Address>>() {}.type
        val gSiteList: List<Address> = Gson().fromJson(addresses, type)
        return gSiteList
    }

    @TypeConverter
    fun fromAddress(address: Address) : String {
        return Gson().toJson(address, Address::class.java)
    }

    @TypeConverter
    fun toAddress(address: String) : Address {
        return Gson().fromJson(address, Address::class.java)
    }
}
