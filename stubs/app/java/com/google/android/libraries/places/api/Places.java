/*
 * Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK for Android, not
 * served). Keeps the SDK's static initialized flag; clients answer from stubs/data/places.json.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Locale;

public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    public static void initialize(@NonNull Context context, @NonNull String apiKey) {
        initialized = true;
    }

    public static void initialize(@NonNull Context context, @NonNull String apiKey, @Nullable Locale locale) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void deinitialize() {
        initialized = false;
    }

    @NonNull
    public static PlacesClient createClient(@NonNull Context context) {
        if (!initialized) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        // Returns a client that answers from a local data file, where the SDK's client queries the
        // Places service.
        return new LocalPlacesClient();
    }
}
