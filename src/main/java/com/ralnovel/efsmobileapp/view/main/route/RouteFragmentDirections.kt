/*
 * Supplies navigation directions out of the route screen. Each factory wraps one action ID in an
 * ActionOnlyNavDirections, so none of these destinations receive arguments.
 */
package com.ralnovel.efsmobileapp.view.main.route

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralnovel.efsmobileapp.R

/**
 * The private constructor means callers use only the companion functions.
 */
class RouteFragmentDirections private constructor() {
  companion object {
    public fun actionRouteFragmentToLocationsSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_route_fragment_to_locations_settings_fragment)

    public fun actionRouteFragmentToCreateTripBeginEndFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_routeFragment_to_createTripBeginEndFragment2)
  }
}
