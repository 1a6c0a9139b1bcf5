/*
 * Stand-in for the Firebase servers behind FirebaseRemoteConfig.fetchAndActivate in
 * CardControlApplication.configureApplication, as the served SDKs call them:
 * - Firebase Installations (firebase-installations 17.2.0), https://firebaseinstallations.googleapis.com/v1/
 *   POST projects/{project}/installations (gzipped JSON: fid, appId, authVersion, sdkVersion),
 *   POST projects/{project}/installations/{fid}/authTokens:generate and DELETE projects/{project}/installations/{fid},
 *   the last two with "Authorization: FIS_v2 <refresh token>";
 * - Remote Config (firebase-config 21.5.0), https://firebaseremoteconfig.googleapis.com/v1/
 *   POST projects/{project number}/namespaces/{namespace}:fetch, with the installation's auth token in
 *   X-Goog-Firebase-Installations-Auth and If-None-Match the ETag of the last fetch.
 * Installations and their tokens are kept from request to request (and across restarts); the fetch
 * answers the template of stubs/data/remote-config.json (namespace "firebase"). Both hosts answer on the
 * routing stand-in's TLS server (same address and port), under /v1/; the JVM hosts file maps their names
 * here. Prints one line per request.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class RemoteConfigServer implements HttpHandler {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Pattern CREATE = Pattern.compile("/v1/projects/([^/]+)/installations");
    static final Pattern INSTALLATION = Pattern.compile("/v1/projects/([^/]+)/installations/([^/]+)");
    static final Pattern TOKEN = Pattern.compile("/v1/projects/([^/]+)/installations/([^/]+)/authTokens:generate");
    static final Pattern FETCH = Pattern.compile("/v1/projects/([^/]+)/namespaces/([^/:]+):fetch");
    static final Pattern FID = Pattern.compile("[cdef][A-Za-z0-9_-]{21}");
    static final String NAMESPACE = "firebase";
    static final long TOKEN_SECONDS = 7 * 24 * 3600;

    private final JsonObject entries;
    private final long templateVersion;
    // Kept when the stand-ins restart (each test class), as the service keeps them: the SDK keeps its
    // registration as long as its FirebaseApp lives, which is the JVM's (Robolectric sandbox's) life.
    private static final Map<String, String[]> installations = new HashMap<>(); // fid -> {project, appId, refresh token}
    private static final Map<String, Object[]> tokens = new HashMap<>();        // auth token -> {fid, expiry ms}
    private final SecureRandom random = new SecureRandom();

    /** Answers with the template of the data file (the installations kept, as said above). */
    public static RemoteConfigServer load() throws IOException {
        try (InputStream in = RemoteConfigServer.class.getResourceAsStream("/remote-config.json")) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                : Files.readString(Path.of("stubs/data/remote-config.json"));
            return new RemoteConfigServer(JsonParser.parseString(text).getAsJsonObject());
        }
    }

    private RemoteConfigServer(JsonObject template) {
        entries = template.getAsJsonObject("entries");
        templateVersion = template.get("templateVersion").getAsLong();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod(), outcome;
        try {
            Matcher m;
            if ((m = FETCH.matcher(path)).matches()) {
                expect(method, "POST");
                outcome = fetch(ex, m.group(1), m.group(2));
            } else if ((m = TOKEN.matcher(path)).matches()) {
                expect(method, "POST");
                outcome = generateToken(ex, m.group(1), m.group(2));
            } else if ((m = CREATE.matcher(path)).matches()) {
                expect(method, "POST");
                outcome = create(ex, m.group(1));
            } else if ((m = INSTALLATION.matcher(path)).matches()) {
                expect(method, "DELETE");
                outcome = delete(ex, m.group(1), m.group(2));
            } else {
                throw new Refused(404, "NOT_FOUND", "Unknown path " + path);
            }
        } catch (Refused e) {
            send(ex, e.code, null, error(e.code, e.status, e.getMessage()));
            outcome = e.code + " " + e.getMessage();
        } catch (RuntimeException e) {
            send(ex, 500, null, error(500, "INTERNAL", String.valueOf(e)));
            outcome = "500 " + e;
        }
        System.out.println("[remote config stand-in] " + method + " " + path + " -> " + outcome);
    }

    private static void expect(String method, String wanted) {
        if (!method.equals(wanted)) throw new Refused(405, "METHOD_NOT_ALLOWED", method + " not allowed");
    }

    // ---- Firebase Installations ----

    private synchronized String create(HttpExchange ex, String project) throws IOException {
        apiKey(ex);
        JsonObject body = body(ex);
        String appId = str(body, "appId"), fid = str(body, "fid");
        if (appId.isEmpty()) throw new Refused(400, "INVALID_ARGUMENT", "appId is required");
        // A FID the client generated is kept when it is well formed, as the service does; else one is handed out.
        if (!FID.matcher(fid).matches()) fid = newFid();
        String refresh = "2_" + token(32);
        installations.put(fid, new String[] {project, appId, refresh});
        JsonObject out = new JsonObject();
        out.addProperty("name", "projects/" + project + "/installations/" + fid);
        out.addProperty("fid", fid);
        out.addProperty("refreshToken", refresh);
        out.add("authToken", authToken(fid));
        send(ex, 200, null, GSON.toJson(out));
        return "200 installation " + fid;
    }

    private synchronized String generateToken(HttpExchange ex, String project, String fid) throws IOException {
        apiKey(ex);
        installation(ex, project, fid);
        send(ex, 200, null, GSON.toJson(authToken(fid)));
        return "200 auth token for " + fid;
    }

    private synchronized String delete(HttpExchange ex, String project, String fid) throws IOException {
        apiKey(ex);
        installation(ex, project, fid);
        installations.remove(fid);
        tokens.values().removeIf(t -> t[0].equals(fid));
        send(ex, 200, null, "{}");
        return "200 deleted " + fid;
    }

    /** The installation that the request's refresh token belongs to; 401 otherwise, as the SDK then registers anew. */
    private String[] installation(HttpExchange ex, String project, String fid) {
        String[] inst = installations.get(fid);
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        if (inst == null || !inst[0].equals(project) || !auth.equals("FIS_v2 " + inst[2]))
            throw new Refused(401, "UNAUTHENTICATED", "Invalid refresh token for installation " + fid);
        return inst;
    }

    private JsonObject authToken(String fid) {
        String t = "eyFIS." + token(48);
        tokens.put(t, new Object[] {fid, System.currentTimeMillis() + TOKEN_SECONDS * 1000});
        JsonObject o = new JsonObject();
        o.addProperty("token", t);
        o.addProperty("expiresIn", TOKEN_SECONDS + "s");
        return o;
    }

    // ---- Remote Config ----

    private synchronized String fetch(HttpExchange ex, String project, String namespace) throws IOException {
        apiKey(ex);
        JsonObject body = body(ex);
        String fid = str(body, "appInstanceId"), auth = ex.getRequestHeaders().getFirst("X-Goog-Firebase-Installations-Auth");
        Object[] t = auth == null ? null : tokens.get(auth);
        if (t == null || !t[0].equals(fid) || (long) t[1] < System.currentTimeMillis())
            throw new Refused(401, "UNAUTHENTICATED", "Invalid installation auth token for " + fid);
        JsonObject out = new JsonObject();
        String etag = null, state;
        if (!namespace.equals(NAMESPACE)) {
            state = "NO_TEMPLATE";
        } else {
            etag = "etag-" + project + "-" + namespace + "-" + templateVersion + "-"
                + Integer.toHexString(entries.toString().hashCode());
            if (etag.equals(ex.getRequestHeaders().getFirst("If-None-Match"))) state = "NO_CHANGE";
            else if (entries.size() == 0) state = "EMPTY_CONFIG";
            else {
                state = "UPDATE";
                out.add("entries", entries.deepCopy());
            }
            out.addProperty("templateVersion", String.valueOf(templateVersion));
        }
        out.addProperty("state", state);
        send(ex, 200, etag, GSON.toJson(out));
        return "200 " + state + (state.equals("UPDATE") ? " (" + entries.size() + " entries, template " + templateVersion + ")" : "");
    }

    // ---- helpers ----

    private static void apiKey(HttpExchange ex) {
        String key = ex.getRequestHeaders().getFirst("X-Goog-Api-Key");
        if (key == null || key.isBlank()) throw new Refused(403, "PERMISSION_DENIED", "Missing API key");
    }

    /** The request's JSON body, gunzipped when the client sent it gzipped (the installations client does). */
    private static JsonObject body(HttpExchange ex) throws IOException {
        InputStream in = ex.getRequestBody();
        if ("gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"))) in = new GZIPInputStream(in);
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refused(400, "INVALID_ARGUMENT", "Request body is not a JSON object");
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A FID as the SDK makes one: 17 random bytes, the first four bits 0111, 22 characters of URL-safe base64. */
    private String newFid() {
        byte[] b = new byte[17];
        random.nextBytes(b);
        b[0] = (byte) (0x70 | (b[0] & 0x0f));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b).substring(0, 22);
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** Google's API error body. */
    static String error(int code, String status, String message) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("code", code);
        e.put("message", message);
        e.put("status", status);
        return GSON.toJson(Map.of("error", e));
    }

    static void send(HttpExchange ex, int status, String etag, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        if (etag != null) ex.getResponseHeaders().set("ETag", etag);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static final class Refused extends RuntimeException {
        final int code;
        final String status;
        Refused(int code, String status, String message) { super(message); this.code = code; this.status = status; }
    }
}
