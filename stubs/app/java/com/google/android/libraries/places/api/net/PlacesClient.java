/*
 * Stand-in for com.google.android.libraries.places.api.net.PlacesClient (Google Places SDK, not
 * served): the two calls the app makes. Places.createClient returns the data-file implementation.
 */
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface PlacesClient {
    @NonNull
    Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request);

    @NonNull
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            @NonNull FindAutocompletePredictionsRequest request);
}
