/*
 * Stand-in for the fuel-station search of the app's mobile API backend (POST location/search):
 * stations from stubs/data/mobile-seed.json found by great-circle distance from one point
 * (LocationSearchRequest) or from the points of a route batch (RouteSearchRequest).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Stations {
    static final double EARTH_KM = 6371.0088, KM_PER_MILE = 1.609344;

    private Stations() {
    }

    /** Within searchRange km (default 8.04672 nearby, 1.6 on a route); nearest first, or by route order then distance. */
    static JsonArray search(JsonArray stations, JsonObject b) {
        boolean route = b.has("points");
        List<double[]> points = new ArrayList<>();
        if (route) {
            for (JsonElement e : b.getAsJsonArray("points")) points.add(point(e.getAsJsonObject()));
            if (points.isEmpty()) throw MobileApiServer.invalid("points must not be empty");
        } else points.add(point(b));
        String range = MobileApiServer.s(b, "searchRange");
        double km = range.isEmpty() ? (route ? 1.6 : 8.04672) : MobileApiServer.d(b, "searchRange");
        if (km <= 0 || km > 500) throw MobileApiServer.invalid("searchRange must be from 0 to 500 km");
        Set<Integer> chains = null;
        if (!route && b.has("chainList") && b.getAsJsonArray("chainList").size() > 0) {
            chains = new HashSet<>();
            for (JsonElement e : b.getAsJsonArray("chainList")) chains.add(e.getAsInt());
        }
        List<Object[]> found = new ArrayList<>(); // {station, distance km, index of nearest point}
        for (JsonElement e : stations) {
            JsonObject st = e.getAsJsonObject();
            if (chains != null && !chains.contains(MobileApiServer.i(st, "chain"))) continue;
            double best = Double.MAX_VALUE;
            int at = 0;
            for (int k = 0; k < points.size(); k++) {
                double dist = km(points.get(k), MobileApiServer.d(st, "latitude"), MobileApiServer.d(st, "longitude"));
                if (dist < best) { best = dist; at = k; }
            }
            if (best <= km) found.add(new Object[]{st, best, at});
        }
        found.sort(Comparator.<Object[]>comparingInt(f -> (int) f[2]).thenComparingDouble(f -> (double) f[1]));
        JsonArray out = new JsonArray();
        for (Object[] f : found) {
            JsonObject st = ((JsonObject) f[0]).deepCopy();
            st.addProperty("id", MobileApiServer.i(st, "location_id"));
            st.addProperty("distance", Math.round((double) f[1] / KM_PER_MILE * 100) / 100.0);
            out.add(st);
        }
        return out;
    }

    private static double[] point(JsonObject p) {
        String lat = p.has("latitude") ? "latitude" : "lat", lng = p.has("longitude") ? "longitude" : "lng";
        double[] r = {MobileApiServer.d(p, lat), MobileApiServer.d(p, lng)};
        if (!p.has(lat) || !p.has(lng) || Math.abs(r[0]) > 90 || Math.abs(r[1]) > 180)
            throw MobileApiServer.invalid("latitude and longitude are required");
        return r;
    }

    static double km(double[] p, double lat, double lng) {
        double dLat = Math.toRadians(lat - p[0]), dLng = Math.toRadians(lng - p[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
            + Math.cos(Math.toRadians(p[0])) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_KM * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
