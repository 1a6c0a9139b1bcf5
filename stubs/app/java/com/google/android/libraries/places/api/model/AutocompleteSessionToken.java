/*
 * Stand-in for com.google.android.libraries.places.api.model.AutocompleteSessionToken (Google
 * Places SDK, not served).
 */
package com.google.android.libraries.places.api.model;

import androidx.annotation.NonNull;

import java.util.UUID;

public final class AutocompleteSessionToken {
    private final String token = UUID.randomUUID().toString();

    private AutocompleteSessionToken() {
    }

    @NonNull
    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken();
    }

    @NonNull
    @Override
    public String toString() {
        return token;
    }
}
