/*
 * Stand-in for com.google.android.libraries.places.api.model.AddressComponents (Google Places SDK,
 * not served).
 */
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

public final class AddressComponents {
    private final List<AddressComponent> list;

    private AddressComponents(List<AddressComponent> list) {
        this.list = list;
    }

    @NonNull
    public static AddressComponents newInstance(@NonNull List<AddressComponent> list) {
        return new AddressComponents(Collections.unmodifiableList(list));
    }

    @NonNull
    public List<AddressComponent> asList() {
        return list;
    }
}
