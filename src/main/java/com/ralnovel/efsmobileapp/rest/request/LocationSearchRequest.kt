/*
 * Holds a search point, range and showNoPrice flag; the mutable chainList defaults to the fifteen
 * values 0 through 14.
 */
package com.ralnovel.efsmobileapp.rest.request

class LocationSearchRequest(val latitude: Double,
                            val longitude: Double,
                            val searchRange: String,
                            val showNoPrice: Boolean,
                            var chainList: Array<Int> = arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14))
