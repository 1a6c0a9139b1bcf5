/*
 * Exposes six route filter settings (border crossing, toll discouragement, vehicle type, hazmat
 * type, class override and truck configuration) as read-write properties that pass straight
 * through to PreferencesManager. Nothing is cached in the view model. Each read returns the stored
 * value, and each write is handed to the preferences at once.
 */
package com.ralnovel.efsmobileapp.view.main.route

import androidx.lifecycle.ViewModel

import com.ralnovel.efsmobileapp.managers.PreferencesManager
import com.ralnovel.efsmobileapp.rest.api.MobileRepository

class RouteSettingsViewModel(
    val preferencesManager: PreferencesManager,
    val mobileRepository: MobileRepository
) : ViewModel() {

    // Saved Filters
    var ifBorderCrossing: Boolean
        get() = preferencesManager.filterBorderCrossing
        set(value) { preferencesManager.filterBorderCrossing = value }

    var ifDiscourageTolls: Boolean
        get() = preferencesManager.filterDiscourageTolls
        set(value) { preferencesManager.filterDiscourageTolls = value }

    var vehicleTypeLabel: String
        get() = preferencesManager.filterVehicleType
        set(value) { preferencesManager.filterVehicleType = value }

    var hazmatTypeLabel: String
        get() = preferencesManager.filterHazmatType
        set(value) { preferencesManager.filterHazmatType = value }

    var classOverrideLabel: String
        get() = preferencesManager.filterClassOverride
        set(value) { preferencesManager.filterClassOverride = value }

    var truckConfigurationLabel: String
        get() = preferencesManager.filterTruckConfiguration
        set(value) { preferencesManager.filterTruckConfiguration = value }
}
