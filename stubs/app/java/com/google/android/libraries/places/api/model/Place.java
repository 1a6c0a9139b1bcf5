/*
 * Stand-in for com.google.android.libraries.places.api.model.Place (Google Places SDK, not served):
 * the two fields the app requests; a field not requested is null, as in the SDK.
 */
package com.google.android.libraries.places.api.model;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    public Place(@Nullable LatLng latLng, @Nullable AddressComponents addressComponents) {
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    @Nullable
    public LatLng getLatLng() {
        return latLng;
    }

    @Nullable
    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public enum Field {
        ADDRESS_COMPONENTS,
        LAT_LNG
    }
}
