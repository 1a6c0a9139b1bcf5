/*
 * Stand-in for the Google Places SDK's PlacesClient implementation (not served). Answers from a
 * small data file: class path resource /places.json, else the file stubs/data/places.json.
 * Predictions are the entries whose text holds every word of the query (case-insensitive),
 * filtered by the request's countries and type filter, at most five as the service returns.
 */
package com.google.android.libraries.places.api;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

final class LocalPlacesClient implements PlacesClient {
    /** PlacesStatusCodes.NOT_FOUND of the SDK. */
    private static final int NOT_FOUND = 9013;
    private static final int MAX_PREDICTIONS = 5;

    private static JsonArray entries;

    @NonNull
    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            @NonNull FindAutocompletePredictionsRequest request) {
        String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.US);
        List<String> words = query.isEmpty()
                ? Collections.<String>emptyList() : Arrays.asList(query.split("[\\s,]+"));
        List<AutocompletePrediction> predictions = new ArrayList<>();
        // The request's location bias, location restriction and origin are never read, so results
        // here do not depend on them as they do in the Places service.
        for (JsonElement element : entries()) {
            JsonObject entry = element.getAsJsonObject();
            if (words.isEmpty() || predictions.size() == MAX_PREDICTIONS) {
                break;
            }
            if (!inCountries(entry, request.getCountries()) || !ofType(entry, request.getTypeFilter())) {
                continue;
            }
            String primary = primaryText(entry);
            String secondary = secondaryText(entry);
            String text = (primary + ", " + secondary + " " + get(entry, "route") + " " + get(entry, "zip"))
                    .toLowerCase(Locale.US);
            boolean all = true;
            for (String word : words) {
                all &= text.contains(word);
            }
            if (all) {
                predictions.add(new AutocompletePrediction(get(entry, "id"), primary, secondary));
            }
        }
        // The task comes back already complete, whereas the SDK's task completes only when the
        // service answers.
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
    }

    @NonNull
    @Override
    public Task<FetchPlaceResponse> fetchPlace(@NonNull FetchPlaceRequest request) {
        for (JsonElement element : entries()) {
            JsonObject entry = element.getAsJsonObject();
            if (!request.getPlaceId().equals(get(entry, "id"))) {
                continue;
            }
            List<Place.Field> fields = request.getPlaceFields();
            // Only LAT_LNG and ADDRESS_COMPONENTS are filled in. Any other requested field, such
            // as NAME or ADDRESS, stays unset here, unlike the SDK, which fills every requested
            // field.
            LatLng latLng = fields.contains(Place.Field.LAT_LNG)
                    ? new LatLng(entry.get("lat").getAsDouble(), entry.get("lng").getAsDouble()) : null;
            AddressComponents components = fields.contains(Place.Field.ADDRESS_COMPONENTS)
                    ? AddressComponents.newInstance(components(entry)) : null;
            return Tasks.forResult(FetchPlaceResponse.newInstance(new Place(latLng, components)));
        }
        return Tasks.forException(new ApiException(new Status(NOT_FOUND,
                "NOT_FOUND: no place with id " + request.getPlaceId())));
    }

    private static synchronized JsonArray entries() {
        if (entries == null) {
            InputStream in = LocalPlacesClient.class.getResourceAsStream("/places.json");
            try {
                if (in == null) {
                    in = new FileInputStream("stubs/data/places.json");
                }
                try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    entries = JsonParser.parseReader(reader).getAsJsonArray();
                }
            } catch (IOException e) {
                throw new IllegalStateException("places.json not readable", e);
            }
        }
        return entries;
    }

    private static boolean inCountries(JsonObject entry, List<String> countries) {
        for (String country : countries) {
            if (country.equalsIgnoreCase(get(entry, "countryCode"))) {
                return true;
            }
        }
        return countries.isEmpty();
    }

    /** ADDRESS keeps precise addresses; GEOCODE keeps every geocoded entry (addresses and cities). */
    private static boolean ofType(JsonObject entry, TypeFilter filter) {
        // Only ADDRESS narrows the entries. Any other filter, such as CITIES or ESTABLISHMENT,
        // lets every entry through, unlike the SDK, which returns only places of the filtered
        // type.
        return filter != TypeFilter.ADDRESS || entry.has("number");
    }

    private static String primaryText(JsonObject entry) {
        return entry.has("number") ? get(entry, "number") + " " + get(entry, "routeShort") : get(entry, "city");
    }

    private static String secondaryText(JsonObject entry) {
        String country = "US".equals(get(entry, "countryCode")) ? "USA" : get(entry, "country");
        return (entry.has("number") ? get(entry, "city") + ", " : "") + get(entry, "stateCode") + ", " + country;
    }

    private static List<AddressComponent> components(JsonObject entry) {
        List<AddressComponent> list = new ArrayList<>();
        add(list, entry, "number", "number", "street_number");
        add(list, entry, "route", "routeShort", "route");
        add(list, entry, "city", "city", "locality", "political");
        add(list, entry, "state", "stateCode", "administrative_area_level_1", "political");
        add(list, entry, "zip", "zip", "postal_code");
        add(list, entry, "country", "countryCode", "country", "political");
        return list;
    }

    private static void add(List<AddressComponent> list, JsonObject entry, String name, String shortName,
            String... types) {
        if (entry.has(name)) {
            list.add(new AddressComponent(get(entry, name), get(entry, shortName), Arrays.asList(types)));
        }
    }

    private static String get(JsonObject entry, String key) {
        return entry.has(key) ? entry.get(key).getAsString() : "";
    }
}
