package com.ralnovel.efsmobileapp.view.main.route

import androidx.lifecycle.ViewModel

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository

/**
 * Holds no filter state of its own. Every property reads and writes PreferencesManager directly,
 * so saved filters outlive this ViewModel and a read always returns the current stored value.
 */
class RouteSettingsViewModel(
    val preferencesManager: PreferencesManager,
    val mobileRepository: MobileRepository
) : ViewModel() {

    // Saved Filters
    var ifBorderCrossing: Boolean
        get() = preferencesManager.getFilterBorderCrossing()
        set(value) { preferencesManager.setFilterBorderCrossing(value) }

    /**
     * Like the other filters, each assignment writes to preferences at once; there is no separate
     * save step.
     */
    var ifDiscourageTolls: Boolean
        get() = preferencesManager.getFilterDiscourageTolls()
        set(value) { preferencesManager.setFilterDiscourageTolls(value) }

    var vehicleTypeLabel: String
        get() = preferencesManager.getFilterVehicleType()
        set(value) { preferencesManager.setFilterVehicleType(value) }

    var hazmatTypeLabel: String
        get() = preferencesManager.getFilterHazmatType()
        set(value) { preferencesManager.setFilterHazmatType(value) }

    var classOverrideLabel: String
        get() = preferencesManager.getFilterClassOverride()
        set(value) { preferencesManager.setFilterClassOverride(value) }

    var truckConfigurationLabel: String
        get() = preferencesManager.getFilterTruckConfiguration()
        set(value) { preferencesManager.setFilterTruckConfiguration(value) }
}
