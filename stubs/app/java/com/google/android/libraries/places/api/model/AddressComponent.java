/*
 * Stand-in for com.google.android.libraries.places.api.model.AddressComponent (Google Places SDK,
 * not served): long name, short name and types such as "route" or "postal_code".
 */
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class AddressComponent {
    private final String name;
    private final String shortName;
    private final List<String> types;

    public AddressComponent(@NonNull String name, @Nullable String shortName, @NonNull List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = types;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @Nullable
    public String getShortName() {
        return shortName;
    }

    @NonNull
    public List<String> getTypes() {
        return types;
    }
}
