package com.ralnovel.efsmobileapp.view.main.route

import com.ralnovel.efsmobileapp.rest.model.FuelStation

import kotlin.comparisons.compareValues

// Orders fuel stations by price, highest first
class FuelStationPriceComparator<T> : Comparator<FuelStation> {
    /**
     * Arguments are swapped for descending order. compareValues ranks null lowest, so null prices
     * sort last.
     */
    override fun compare(first: FuelStation, second: FuelStation): Int = compareValues(second.price, first.price)
}
