/*
 * Stand-in for the hosted truck-routing web service that rest/api/TrimbleApi.kt calls
 * (GET <base>/route/routeReports, base URL fixed in rest/api/APIFactory.trimbleRetrofit).
 * An HTTPS server on 127.0.0.1; the JVM hosts file maps the app's host name here and the trust
 * store from stubs/host/make-tls.sh makes the client trust it. Routes are computed, not looked up:
 * great-circle legs between the stops, miles by haversine times a road factor, minutes from an
 * average speed set by the request's options. Prints one line per request, as a server's log does:
 * the options received and the answer. Other stand-ins can answer on the same TLS server (answer()).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class RoutingServer {
    public static final String PATH = "/apis/rest/v1.0/Service.svc/route/routeReports";
    static final char[] PASSWORD = "standin".toCharArray();
    static final String NS = ":http://pcmiler.alk.com/APIs/v1.0";
    static final double EARTH_MILES = 3958.8, POINT_SPACING_MILES = 0.25, CUSTOMS_MINUTES = 30;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    // Border lines as (longitude, latitude) pairs, west to east: north of CA is Canada, south of MX
    // is Mexico (coarse, for counting border crossings).
    static final double[] CA = {-141, 48.4, -124.8, 48.4, -123.3, 48.3, -123.05, 49, -95.15, 49,
        -94.8, 48.7, -91, 48.2, -89.6, 48, -88.4, 48.3, -84.35, 46.5, -83.5, 45.9, -82.45, 43,
        -81, 42.25, -79.8, 42.55, -79.05, 43.2, -77, 43.6, -76.3, 44.1, -75, 44.9, -71.5, 45,
        -71.1, 45.3, -70.3, 45.9, -70, 46.7, -69.2, 47.45, -68.3, 47.35, -67.8, 47.07, -67.79, 45.6,
        -67, 45, -66.9, 44.6, -66, 43, -50, 43};
    static final double[] MX = {-118, 32.53, -117.13, 32.53, -114.72, 32.72, -111.07, 31.33,
        -108.21, 31.33, -108.2, 31.78, -106.5, 31.78, -104.9, 30.6, -104.4, 29.6, -103.1, 29,
        -102.4, 29.8, -101, 29.4, -100.3, 28.2, -99.5, 27.5, -99.1, 26.5, -98.2, 26.05, -97.15, 25.95,
        -86, 25.95};

    private static HttpsServer server;
    private static ExecutorService executor;

    private RoutingServer() {}

    /** Starts on 127.0.0.1:port (or the address in -Dstandin.address) (0 picks a free port) with the PKCS12 key store; returns the port. */
    public static synchronized int start(int port, Path keystoreP12) throws Exception {
        stop();
        java.security.KeyStore ks = java.security.KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystoreP12)) { ks.load(in, PASSWORD); }
        // The JDK's own TLS provider, whatever provider a test host put first.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(kmf.getKeyManagers(), null, null);
        // The JDK's TLS reads its named groups once, from the first provider of EC parameters; the
        // Conscrypt a test host puts first cannot describe them all, so they are read with it aside.
        java.security.Provider first = java.security.Security.getProviders()[0];
        if (first.getName().equals("Conscrypt")) java.security.Security.removeProvider(first.getName());
        ssl.createSSLEngine();
        if (first.getName().equals("Conscrypt")) java.security.Security.insertProviderAt(first, 1);
        HttpsServer s = HttpsServer.create(new InetSocketAddress(InetAddress.getByName(System.getProperty("standin.address", "127.0.0.1")), port), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/", RoutingServer::handle);
        executor = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "routing-standin"); t.setDaemon(true); return t; });
        s.setExecutor(executor);
        s.start();
        server = s;
        return s.getAddress().getPort();
    }

    /** Lets another stand-in answer on this server (same address and port) for the paths under prefix. */
    public static synchronized void answer(String prefix, HttpHandler handler) {
        server.createContext(prefix, handler);
    }

    public static synchronized void stop() {
        if (server != null) { server.stop(0); executor.shutdownNow(); server = null; }
    }

    public static void main(String[] args) throws Exception {
        System.out.println("routing stand-in on port " + start(Integer.parseInt(args[0]), Path.of(args[1])));
        Thread.currentThread().join();
    }

    static void handle(HttpExchange ex) throws IOException {
        String outcome;
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (!ex.getRequestURI().getPath().equalsIgnoreCase(PATH)) outcome = refuse(ex, 404, 404, "Not found");
            else if (!"GET".equals(ex.getRequestMethod())) outcome = refuse(ex, 405, 405, "Method not allowed");
            else if (q.getOrDefault("authtoken", "").isBlank()) outcome = refuse(ex, 401, 401, "Missing authToken");
            else {
                List<Object> reports = route(q);
                send(ex, 200, GSON.toJson(reports));
                outcome = "200" + summary(reports);
            }
        } catch (BadRequest e) {
            outcome = refuse(ex, 400, e.code, e.getMessage());
        } catch (RuntimeException e) {
            outcome = refuse(ex, 500, 500, String.valueOf(e));
        }
        System.out.println("[routing stand-in] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath()
            + options(ex.getRequestURI().getRawQuery()) + " -> " + outcome);
    }

    /** Sends the error list; returns the outcome for the log. */
    static String refuse(HttpExchange ex, int status, int code, String description) throws IOException {
        send(ex, status, error(code, description));
        return status + " " + description;
    }

    /** The request's parameters as received, in order (the auth token's value left out). */
    static String options(String raw) {
        StringBuilder out = new StringBuilder();
        if (raw == null) return "";
        try {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
                out.append(' ').append(k).append('=').append(k.equalsIgnoreCase("authtoken") ? "(given)" : v);
            }
        } catch (IllegalArgumentException e) {
            return " " + raw;   // not URL-encoded as it should be: as sent
        }
        return out.toString();
    }

    /** The route's total miles and minutes, from its RoutePath report. */
    @SuppressWarnings("unchecked")
    static String summary(List<Object> reports) {
        for (Object r : reports) {
            Map<String, Object> m = (Map<String, Object>) r;
            if (m.containsKey("TDistance")) return " (" + m.get("TDistance") + " mi, " + m.get("TMinutes") + " min)";
        }
        return "";
    }

    /** The reports asked for, in order; throws BadRequest on bad stops or options. */
    static List<Object> route(Map<String, String> q) {
        List<double[]> stops = stops(q.getOrDefault("stops", ""));
        String veh = q.getOrDefault("vehtype", "Truck");
        // Average speed (mph) and road factor (road miles per great-circle mile) per vehicle type.
        double mph, factor;
        boolean truck = false;
        switch (veh.toLowerCase(Locale.ROOT)) {
            case "truck": mph = 52; factor = 1.20; truck = true; break;
            case "lighttruck": mph = 56; factor = 1.18; break;
            case "auto": mph = 60; factor = 1.15; break;
            default: throw new BadRequest(103, "Invalid vehType: " + veh);
        }
        boolean openBorders = bool(q, "openborders", true), avoidTolls = bool(q, "avoidtolls", false);
        if (avoidTolls) { factor *= 1.06; mph -= 4; }             // off the toll roads: longer, slower
        String hazmat = q.getOrDefault("hazmat", "None");
        if (!hazmat.isEmpty() && !hazmat.equalsIgnoreCase("None")) { factor *= 1.04; mph -= 2; }
        if (truck && !q.getOrDefault("overrideclass", "None").equalsIgnoreCase("None")) factor *= 1.03;
        if (truck && q.getOrDefault("truckconfig", "").equalsIgnoreCase("TwentyEightDoubleTrailer")) mph -= 2;

        List<double[]> line = new ArrayList<>();
        double[] legMiles = new double[stops.size()];
        double miles = 0, minutes = 0;
        line.add(point(stops.get(0)));
        for (int i = 1; i < stops.size(); i++) {
            double[] a = stops.get(i - 1), b = stops.get(i);
            double gc = haversine(a, b), legFactor = factor;
            int n = (int) Math.max(40, Math.min(4000, Math.ceil(gc / POINT_SPACING_MILES)));
            int crossings = 0;
            String prev = country(a);
            for (int k = 1; k <= n; k++) {
                double[] p = slerp(a, b, (double) k / n);
                line.add(point(p));
                String c = country(p);
                if (!c.equals(prev)) crossings++;
                prev = c;
            }
            int needed = country(a).equals(country(b)) ? 0 : 1;
            // Closed borders: stay inside the country (a detour) and cross only where the stops demand.
            if (!openBorders && crossings > needed) { legFactor *= 1.15; crossings = needed; }
            legMiles[i] = gc * legFactor;
            miles += legMiles[i];
            minutes += legMiles[i] / mph * 60 + crossings * CUSTOMS_MINUTES;
        }

        List<Object> out = new ArrayList<>();
        for (String report : q.getOrDefault("reports", "RoutePath").split(",")) {
            Map<String, Object> r = new LinkedHashMap<>();
            switch (report.trim().toLowerCase(Locale.ROOT)) {
                case "routepath":
                    r.put("__type", "RoutePathReport" + NS);
                    r.put("RouteID", null);
                    r.put("type", "Feature");
                    r.put("geometry", Map.of("type", "MultiLineString", "coordinates", List.of(line)));
                    r.put("TMinutes", (int) Math.round(minutes));
                    r.put("TDistance", Math.round(miles * 100) / 100.0);
                    r.put("properties", null);
                    break;
                case "mileage":
                    r.put("__type", "MileageReport" + NS);
                    r.put("RouteID", null);
                    List<Object> lines = new ArrayList<>();
                    for (int i = 0; i < stops.size(); i++) lines.add(reportLine(stops.get(i), i, legMiles[i], avoidTolls));
                    r.put("ReportLines", lines);
                    r.put("Disclaimers", List.of("Computed by a local stand-in; figures are estimates."));
                    break;
                default: throw new BadRequest(104, "Unknown report type: " + report.trim());
            }
            out.add(r);
        }
        return out;
    }

    /** Parses "lng,lat;lng,lat;..." as the app builds it; at least two stops. */
    static List<double[]> stops(String s) {
        List<double[]> out = new ArrayList<>();
        for (String part : s.split(";")) {
            if (part.isBlank()) continue;
            String[] xy = part.split(",");
            double lng, lat;
            try {
                if (xy.length != 2) throw new NumberFormatException();
                lng = Double.parseDouble(xy[0].trim());
                lat = Double.parseDouble(xy[1].trim());
            } catch (NumberFormatException e) {
                throw new BadRequest(102, "Invalid stop \"" + part + "\": expected longitude,latitude");
            }
            if (Math.abs(lng) > 180 || Math.abs(lat) > 90 || Double.isNaN(lng) || Double.isNaN(lat))
                throw new BadRequest(102, "Stop out of range: " + part);
            out.add(new double[] {lng, lat});
        }
        if (out.size() < 2) throw new BadRequest(101, "At least two stops are required");
        return out;
    }

    static Map<String, Object> reportLine(double[] stop, int index, double miles, boolean avoidTolls) {
        Map<String, Object> s = new LinkedHashMap<>();
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("StreetAddress", ""); address.put("City", ""); address.put("State", "");
        address.put("Zip", ""); address.put("Country", country(stop));
        s.put("Address", address);
        s.put("Coords", Map.of("Lat", fmt(stop[1], 6), "Lon", fmt(stop[0], 6)));
        s.put("Region", 4);
        s.put("Label", "Stop " + (index + 1));
        s.put("PlaceName", "");
        s.put("TimeZone", stop[0] < -141 ? "AKST" : stop[0] < -114 ? "PST" : stop[0] < -101 ? "MST" : stop[0] < -85 ? "CST" : "EST");
        s.put("SpeedLimitInfo", null);
        s.put("ConfidenceLevel", "Exact");
        s.put("DistanceFromRoad", 0.0);
        s.put("CrossStreet", null);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Stop", s);
        r.put("LMiles", fmt(miles, 3));
        // Fixed shares of the leg by road class; tolls only when not avoided.
        double inter = avoidTolls ? 0.5 : 0.6;
        r.put("InterSt", fmt(miles * inter, 3));
        r.put("InterstNoRamp", fmt(miles * (inter - 0.02), 3));
        r.put("Divide", fmt(miles * 0.15, 3));
        r.put("Prime", fmt(miles * (avoidTolls ? 0.2 : 0.1), 3));
        r.put("Ferry", fmt(0, 3));
        r.put("Second", fmt(miles * 0.08, 3));
        r.put("Ramp", fmt(miles * 0.02, 3));
        r.put("Local", fmt(miles * 0.05, 3));
        r.put("Pathway", fmt(0, 3));
        r.put("Toll", fmt(avoidTolls ? 0 : miles * 0.1, 3));
        r.put("Energy", fmt(0, 3));
        return r;
    }

    static double haversine(double[] a, double[] b) {
        double la1 = Math.toRadians(a[1]), la2 = Math.toRadians(b[1]);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
            + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2);
        return 2 * EARTH_MILES * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** The point a fraction t along the great circle from a to b, as {lng, lat}. */
    static double[] slerp(double[] a, double[] b, double t) {
        double[] u = unit(a), v = unit(b);
        double d = Math.acos(Math.max(-1, Math.min(1, u[0] * v[0] + u[1] * v[1] + u[2] * v[2])));
        if (d < 1e-12) return b;
        double wa = Math.sin((1 - t) * d) / Math.sin(d), wb = Math.sin(t * d) / Math.sin(d);
        double x = wa * u[0] + wb * v[0], y = wa * u[1] + wb * v[1], z = wa * u[2] + wb * v[2];
        return new double[] {Math.toDegrees(Math.atan2(y, x)), Math.toDegrees(Math.atan2(z, Math.hypot(x, y)))};
    }

    static double[] unit(double[] p) {
        double lo = Math.toRadians(p[0]), la = Math.toRadians(p[1]);
        return new double[] {Math.cos(la) * Math.cos(lo), Math.cos(la) * Math.sin(lo), Math.sin(la)};
    }

    static String country(double[] p) {
        if (p[0] >= CA[0] && p[0] <= CA[CA.length - 2] && p[1] > border(CA, p[0])) return "CA";
        if (p[0] >= MX[0] && p[0] <= MX[MX.length - 2] && p[1] < border(MX, p[0])) return "MX";
        return "US";
    }

    static double border(double[] b, double lng) {
        for (int i = 2; i < b.length; i += 2)
            if (lng <= b[i]) return b[i - 1] + (b[i + 1] - b[i - 1]) * (lng - b[i - 2]) / (b[i] - b[i - 2]);
        return b[b.length - 1];
    }

    static double[] point(double[] p) {
        return new double[] {Math.round(p[0] * 1e6) / 1e6, Math.round(p[1] * 1e6) / 1e6};
    }

    static String fmt(double v, int decimals) { return String.format(Locale.ROOT, "%." + decimals + "f", v); }

    static boolean bool(Map<String, String> q, String key, boolean dflt) {
        String v = q.get(key);
        if (v == null || v.isEmpty()) return dflt;
        if (v.equalsIgnoreCase("true")) return true;
        if (v.equalsIgnoreCase("false")) return false;
        throw new BadRequest(103, "Invalid " + key + ": " + v);
    }

    /** Query parameters with lower-cased names. */
    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The error list TrimbleRepository.convertErrorBody reads (ApiResult.TError). */
    static String error(int code, String description) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("Type", 1);
        e.put("Code", code);
        e.put("LegacyErrorCode", code);
        e.put("Description", description);
        return GSON.toJson(List.of(e));
    }

    static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static final class BadRequest extends RuntimeException {
        final int code;
        BadRequest(int code, String message) { super(message); this.code = code; }
    }
}
