/*
 * Stand-in for com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
 * (Google Places SDK, not served).
 */
package com.google.android.libraries.places.api.net;

import androidx.annotation.NonNull;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import java.util.List;

public final class FindAutocompletePredictionsResponse {
    private final List<AutocompletePrediction> autocompletePredictions;

    private FindAutocompletePredictionsResponse(List<AutocompletePrediction> autocompletePredictions) {
        this.autocompletePredictions = autocompletePredictions;
    }

    @NonNull
    public static FindAutocompletePredictionsResponse newInstance(
            @NonNull List<AutocompletePrediction> autocompletePredictions) {
        return new FindAutocompletePredictionsResponse(autocompletePredictions);
    }

    @NonNull
    public List<AutocompletePrediction> getAutocompletePredictions() {
        return autocompletePredictions;
    }
}
