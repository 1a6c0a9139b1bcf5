/*
 * Stand-in for com.google.android.libraries.places.api.model.TypeFilter (Google Places SDK, not
 * served): the two filters the app uses.
 */
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS,
    GEOCODE
}
