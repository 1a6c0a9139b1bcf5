/*
 * Parcelable search options. radiusInKm needs a whole-number radius and multiplies it by 1.60934,
 * so "5" gives about 8.0467.
 */
package com.ralnovel.efsmobileapp.utility

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class SearchSettings(
    var radius: String = "5",
    var orderBy: String = "price",
    var filterNoPrice: Boolean = false,
    var edgeOnly: Boolean = false
) :
    Parcelable {

    companion object {
        val DEFAULT_RADIUS = "8.04672"
    }

    fun radiusInKm(): String = (radius.toInt() * 1.60934).toString()
}
