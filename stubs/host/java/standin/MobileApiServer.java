/*
 * Stand-in for the app's mobile API backend: the JSON service behind rest/api/MobileApi.kt
 * (user/, card/, ach/, trans/, report/, notifications/ and location/ paths). It keeps real state per
 * card, seeded from stubs/data/mobile-seed.json, and answers errors in the envelope the app's
 * UnRestErrorInterceptor and MobileRepository parse. The session is the JSESSIONID cookie set by
 * user/login. Any path prefix before the MobileApi path is accepted (e.g. /service-json/).
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MobileApiServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final String COOKIE = "JSESSIONID";
    static final String[] ROUTES = {"user/login", "user/logout", "user/questions/list", "user/questions",
        "user/getASecQ", "user/validateSecQ", "user/getUser", "user/finishCard/setup", "user/finishCard",
        "card/smartActivity", "trans/reject", "ach/v2/acct", "ach/v2/verify", "ach/v2/cancel", "ach/acct",
        "ach/sched", "ach/doTransfer", "ach/history", "card/search", "card/profile", "location/search",
        "card/balance", "card/getCardDisclosuers", "card/acceptCardDisc", "card/checkDP",
        "report/getSFStatement", "card/setPin", "card/regCardPos", "card/regcheck",
        "notifications/getAlertSetup", "notifications/setAlertChanges"};
    static final Pattern ID_ROUTE = Pattern.compile("(?:^|/)(ach/acct|ach/sched)/(-?\\d+)$");
    static final List<String> PUBLIC = List.of("user/login", "user/logout", "user/finishCard",
        "user/getASecQ", "user/validateSecQ", "user/questions/list");

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject config;
    private final JsonArray questions, disclosures, stations;
    private final JsonObject roleStates;
    private final Map<String, JsonObject> cards = new LinkedHashMap<>();
    private final Map<String, String[]> sessions = new HashMap<>(); // sid -> {card number, last seen ms}
    private final Map<String, String[]> tokens = new HashMap<>();   // code -> {card number, id}
    private final SecureRandom random = new SecureRandom();
    private int nextTranId, nextRejectId, nextBankId, nextDetailId, nextSchedId, nextProfileId;

    /** Starts a server on 127.0.0.1:port (or the address in -Dstandin.address) (0 picks a free port) with a fresh copy of the seed. */
    public static MobileApiServer start(int port) throws IOException {
        return new MobileApiServer(port);
    }

    public static void main(String[] args) throws IOException {
        MobileApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 5080);
        System.out.println("Mobile API stand-in on http://127.0.0.1:" + s.port() + "/service-json/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Every session ends, as the backend's idle limit ends them: the next call answers 401. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    private MobileApiServer(int port) throws IOException {
        JsonObject seed = loadSeed();
        config = seed.getAsJsonObject("config");
        questions = seed.getAsJsonArray("questions");
        disclosures = seed.getAsJsonArray("disclosures");
        stations = seed.getAsJsonArray("stations");
        roleStates = seed.getAsJsonObject("roleStates");
        prepare(seed.getAsJsonArray("cards"));
        http = HttpServer.create(new InetSocketAddress(System.getProperty("standin.address", "127.0.0.1"), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "mobile-api-standin");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    private static JsonObject loadSeed() throws IOException {
        try (InputStream in = MobileApiServer.class.getResourceAsStream("/mobile-seed.json")) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                : Files.readString(Path.of("stubs/data/mobile-seed.json"));
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    // ---- seed: relative dates become timestamps, ids are handed out in date order ----

    private void prepare(JsonArray seedCards) {
        List<JsonObject> txs = new ArrayList<>(), rejects = new ArrayList<>();
        for (JsonElement e : seedCards) {
            JsonObject c = e.getAsJsonObject();
            cards.put(s(c, "cardNumber"), c);
            for (String k : new String[]{"transactions", "rejects", "banks", "transfers", "schedules", "disclosures", "checks", "accepted"})
                if (!c.has(k)) c.add(k, new JsonArray());
            for (JsonObject t : list(c, "transactions")) {
                t.addProperty("tranDate", TS.format(seedDate(t)));
                if (!t.has("amount")) {
                    double sum = 0;
                    for (JsonObject l : list(t, "lines"))
                        if (!"LOC_AMOUNT".equals(s(l, "recType"))) sum += d(l, "amount");
                    t.addProperty("amount", money(sum));
                }
                if (!t.has("pending")) t.addProperty("pending", false);
                txs.add(t);
            }
            for (JsonObject r : list(c, "rejects")) {
                r.addProperty("posDate", TS.format(seedDate(r)));
                rejects.add(r);
            }
            for (JsonObject b : list(c, "banks")) {
                LocalDateTime eff = now().minusDays(i(b, "_days"));
                b.addProperty("effectiveDate", TS.format(eff));
                if (b(b, "_verified")) b.addProperty("verifyDate", TS.format(eff.plusDays(2)));
                nextBankId = Math.max(nextBankId, i(b, "ppdHeaderId"));
            }
            for (JsonObject t : list(c, "transfers")) {
                t.addProperty("createDate", TS.format(seedDate(t)));
                nextDetailId = Math.max(nextDetailId, i(t, "ppdDetailId"));
            }
            for (JsonObject t : list(c, "schedules")) {
                t.addProperty("effDate", TS.format(LocalDate.now().plusDays(i(t, "_eff")).atStartOfDay()));
                if (t.has("_exp")) t.addProperty("expDate", TS.format(LocalDate.now().plusDays(i(t, "_exp")).atStartOfDay()));
                nextSchedId = Math.max(nextSchedId, i(t, "aasId"));
            }
            if (c.has("profile")) nextProfileId = Math.max(nextProfileId, i(c.getAsJsonObject("profile"), "profileId"));
        }
        txs.sort(Comparator.comparing(t -> s(t, "tranDate")));
        nextTranId = i(config, "firstTranId");
        for (JsonObject t : txs) t.addProperty("tranId", nextTranId++);
        rejects.sort(Comparator.comparing(t -> s(t, "posDate")));
        nextRejectId = i(config, "firstRejectId");
        for (JsonObject r : rejects) r.addProperty("id", nextRejectId++);
        nextBankId++;
        nextDetailId++;
        nextSchedId++;
        nextProfileId = Math.max(nextProfileId + 1, 137000);
    }

    private static LocalDateTime seedDate(JsonObject o) {
        LocalDateTime t = LocalDate.now().minusDays(i(o, "_days"))
            .atTime(o.has("_at") ? LocalTime.parse(s(o, "_at")) : LocalTime.NOON);
        return t.isAfter(now()) ? now().minusMinutes(5) : t;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement out;
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject body = null;
            if (!text.isEmpty() && !text.equals("null")) {
                try {
                    body = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw invalid("Malformed JSON body");
                }
            }
            synchronized (this) {
                out = dispatch(ex, body);
            }
        } catch (ApiError e) {
            status = e.status;
            out = e.body;
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error("ERROR", "GenericError", "Internal error: " + e);
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement dispatch(HttpExchange ex, JsonObject body) {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        String method = ex.getRequestMethod().toUpperCase();
        String route = null;
        int id = 0;
        Matcher m = ID_ROUTE.matcher(path);
        if (m.find()) {
            route = m.group(1) + "/{id}";
            id = Integer.parseInt(m.group(2));
        } else {
            for (String r : ROUTES) if (path.equals(r) || path.endsWith("/" + r)) { route = r; break; }
        }
        if (route == null) throw new ApiError(404, error("ERROR", "InvalidPath", "Unknown path " + path));
        JsonObject b = body == null ? new JsonObject() : body;
        JsonObject c = PUBLIC.contains(route) ? null : sessionCard(ex);
        switch (method + " " + route) {
            case "POST user/login": return login(b, ex);
            case "POST user/logout": return logout(ex);
            case "POST user/questions/list": return questions;
            case "POST user/questions": return body == null ? savedQuestions(c) : saveQuestions(c, b);
            case "POST user/getASecQ": return askQuestion(b);
            case "POST user/validateSecQ": return validateAnswer(b);
            case "POST user/getUser": return user(c);
            case "POST user/finishCard/setup": return o("status", "SUCCESS", "code", token(c), "id", s(c, "cardId"));
            case "POST user/finishCard": return finishCard(b);
            case "POST card/smartActivity": return activity(c, b);
            case "POST trans/reject": return rejects(c, b);
            case "GET ach/v2/acct": return banks(c);
            case "POST ach/v2/verify": return verifyBank(c, b);
            case "POST ach/v2/cancel": return cancelTransfer(c, b);
            case "POST ach/acct": return addBank(c, b);
            case "DELETE ach/acct/{id}": return deleteBank(c, id);
            case "GET ach/sched": return schedules(c, query(ex, "ppdHeaderId"));
            case "POST ach/sched": return addSchedule(c, b);
            case "DELETE ach/sched/{id}": return deleteSchedule(c, id);
            case "POST ach/doTransfer": return transfer(c, b);
            case "POST ach/history": return transferHistory(c, b);
            case "POST card/search": return cardSearch(c, b);
            case "POST card/profile": return profile(c, b);
            case "POST location/search": return Stations.search(stations, b);
            case "POST card/balance": return balance(c);
            case "GET card/getCardDisclosuers": return pendingDisclosures(c);
            case "POST card/acceptCardDisc": return acceptDisclosure(c, b);
            case "POST card/checkDP": return dynamicPin(c, b);
            case "POST report/getSFStatement": return statement(c, b);
            case "POST card/setPin": return setPin(c, b);
            case "POST card/regCardPos": return checkin(c, b);
            case "POST card/regcheck": return registerCheck(c, b);
            case "POST notifications/getAlertSetup": return alerts(c, b, false);
            case "POST notifications/setAlertChanges": return alerts(c, b, true);
            default: throw new ApiError(405, error("ERROR", "InvalidPath", method + " not allowed on " + route));
        }
    }

    private JsonObject sessionCard(HttpExchange ex) {
        String sid = cookie(ex);
        String[] sess = sid == null ? null : sessions.get(sid);
        long now = System.currentTimeMillis();
        if (sess == null || now - Long.parseLong(sess[1]) > i(config, "sessionIdleSeconds") * 1000L) {
            if (sid != null) sessions.remove(sid);
            throw new ApiError(401, error("ERROR", "InvalidPath-LogIn", "Log in required"));
        }
        sess[1] = Long.toString(now);
        return cards.get(sess[0]);
    }

    private static String cookie(HttpExchange ex) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String part : h.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) return kv[1];
            }
        return null;
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String p : q.split("&")) {
            String[] kv = p.split("=", 2);
            if (kv[0].equals(key) && kv.length == 2) return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
        }
        return "";
    }

    // ---- login, passcode and PIN, security questions ----

    private JsonElement login(JsonObject b, HttpExchange ex) {
        String number = s(b, "userName").trim(), pass = s(b, "password");
        if (number.isEmpty() || pass.isEmpty()) throw invalid("userName and password are required");
        JsonObject c = cards.get(number);
        if (c == null || "INACTIVE".equals(s(c, "status"))) throw err("ILE_CardInvalid", "Card not found or not active");
        if ("SUSPENDED".equals(s(c, "status"))) throw err("TooManyTries SUSPEND", "Card is suspended");
        if (l(c, "_lockedUntil") > System.currentTimeMillis()) throw err("TooManyTries TIMEOUT", "Too many tries, wait and try again");
        String passcode = s(c, "passcode"), pin = s(c, "pin"), need = null;
        boolean ok;
        if (!passcode.isEmpty()) ok = pass.equals(passcode);
        else if (!pin.isEmpty()) {
            ok = pass.equals(pin);
            if (b(c, "dynamicPin")) need = "NEEDS_PASSCODE";
        } else {
            ok = pass.equals(number.substring(number.length() - 4));
            need = "NEEDS_PIN";
        }
        if (!ok) {
            int fails = i(c, "failedTries") + 1;
            c.addProperty("failedTries", fails);
            if (fails >= i(config, "maxLoginTries")) {
                c.addProperty("status", "SUSPENDED");
                throw err("TooManyTries SUSPEND", "Card is suspended");
            }
            if (fails % i(config, "timeoutAfterTries") == 0) {
                c.addProperty("_lockedUntil", System.currentTimeMillis() + i(config, "timeoutSeconds") * 1000L);
                throw err("TooManyTries TIMEOUT", "Too many tries, wait and try again");
            }
            throw err("ILE_InvalidCardLogin", "Invalid card number or password");
        }
        c.addProperty("failedTries", 0);
        if (need != null) {
            JsonObject code = o("status", need, "id", s(c, "cardId"), "code", token(c));
            throw new ApiError(400, error("ERROR", GSON.toJson(code), need));
        }
        String sid = hex(16);
        sessions.put(sid, new String[]{number, Long.toString(System.currentTimeMillis())});
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + sid + "; Path=/; HttpOnly");
        return user(c);
    }

    private JsonElement logout(HttpExchange ex) {
        String sid = cookie(ex);
        if (sid != null) sessions.remove(sid);
        return ok();
    }

    private JsonObject user(JsonObject c) {
        JsonObject u = c.getAsJsonObject("user");
        JsonArray menu = new JsonArray();
        for (JsonElement r : u.getAsJsonArray("menu"))
            menu.add(o("role", r.getAsString(), "state", s(roleStates, r.getAsString())));
        return o("username", s(c, "cardNumber"), "companyName", s(u, "companyName"), "clientId", s(u, "clientId"),
            "userType", "driver", "email", s(u, "email"), "firstName", s(u, "firstName"), "lastName", s(u, "lastName"),
            "menuItems", menu, "roles", new JsonArray(), "cardId", s(c, "cardId"),
            "isCardActive", "ACTIVE".equals(s(c, "status")), "cardType", s(c, "type"),
            "doesCardPosition", b(u, "doesCardPosition"), "achVerify", b(u, "achVerify"), "appId", "EFS",
            "hasDynamicPin", b(c, "dynamicPin"), "hasPasscode", !s(c, "passcode").isEmpty(),
            "hasSecurityQuestions", list(c, "questions").size() == 3);
    }

    /** A one-time code that lets user/finishCard set this card's passcode or PIN. */
    private String token(JsonObject c) {
        String code = hex(16);
        tokens.put(code, new String[]{s(c, "cardNumber"), s(c, "cardId")});
        return code;
    }

    private JsonElement finishCard(JsonObject b) {
        String[] t = tokens.get(s(b, "code"));
        if (t == null || !t[1].equals(s(b, "id"))) throw err("PC_INVALID_CODE", "Code expired or unknown");
        JsonObject c = cards.get(t[0]);
        String value = s(b, "pin"), number = s(c, "cardNumber");
        if (b(b, "pc")) {
            if (!value.matches("[A-Za-z0-9]{5,8}")) throw invalid("Passcode must be 5 to 8 letters or digits");
            if (number.endsWith(value)) throw invalid("Passcode must not be the card's last digits");
            c.addProperty("passcode", value);
        } else {
            checkPin(c, value);
            c.addProperty("pin", value);
        }
        tokens.remove(s(b, "code"));
        c.addProperty("failedTries", 0);
        c.remove("_lockedUntil");
        return ok();
    }

    private JsonObject questionCard(JsonObject b) {
        JsonObject c = cards.get(s(b, "cardNum").trim());
        if (c == null) throw err("PC_NO_USER", "No user for this card");
        if ("SUSPENDED".equals(s(c, "status"))) throw err("SUSPENDED", "Card is suspended");
        if (s(c, "passcode").isEmpty()) throw err("PC_NOT_ACTIVE", "No passcode on this card");
        if (list(c, "questions").size() < 3) throw err("PC_NOT_SETUP", "Security questions are not set up");
        return c;
    }

    private JsonElement askQuestion(JsonObject b) {
        List<JsonObject> saved = list(questionCard(b), "questions");
        JsonArray asked = b.has("qList") ? b.getAsJsonArray("qList") : new JsonArray();
        JsonObject pick = saved.stream().filter(q -> !asked.contains(q.get("question"))).findFirst().orElse(saved.get(0));
        return o("question", i(pick, "question"), "description", questionText(i(pick, "question")));
    }

    private JsonElement validateAnswer(JsonObject b) {
        JsonObject c = questionCard(b);
        JsonObject q = list(c, "questions").stream().filter(x -> i(x, "question") == i(b, "question")).findFirst().orElse(null);
        if (q != null && s(q, "answer").trim().equalsIgnoreCase(s(b, "answer").trim())) {
            c.addProperty("_wrongAnswers", 0);
            return o("valid", true, "code", token(c), "id", s(c, "cardId"));
        }
        int wrong = i(c, "_wrongAnswers") + 1;
        c.addProperty("_wrongAnswers", wrong);
        if (wrong >= i(config, "maxWrongAnswers")) c.addProperty("status", "SUSPENDED");
        return o("valid", false, "code", "", "id", "");
    }

    private String questionText(int n) {
        for (JsonElement q : questions)
            if (i(q.getAsJsonObject(), "question") == n) return s(q.getAsJsonObject(), "description");
        return null;
    }

    private JsonElement savedQuestions(JsonObject c) {
        JsonObject r = o("quest1", 0, "ans1", "", "quest2", 0, "ans2", "", "quest3", 0, "ans3", "");
        List<JsonObject> saved = list(c, "questions");
        for (int k = 0; k < saved.size(); k++) {
            r.addProperty("quest" + (k + 1), i(saved.get(k), "question"));
            r.addProperty("ans" + (k + 1), s(saved.get(k), "answer"));
        }
        return r;
    }

    private JsonElement saveQuestions(JsonObject c, JsonObject b) {
        JsonArray saved = new JsonArray();
        List<Integer> seen = new ArrayList<>();
        for (int k = 1; k <= 3; k++) {
            int q = i(b, "quest" + k);
            String a = s(b, "ans" + k).trim();
            if (questionText(q) == null || seen.contains(q)) throw invalid("Choose three different questions");
            if (a.isEmpty()) throw invalid("Answer " + k + " is empty");
            seen.add(q);
            saved.add(o("question", q, "answer", a));
        }
        c.add("questions", saved);
        return ok();
    }

    private void checkPin(JsonObject c, String pin) {
        if (!pin.matches("\\d{4}")) throw invalid("PIN must be 4 digits");
        if (s(c, "cardNumber").endsWith(pin)) throw invalid("PIN must not be the card's last 4 digits");
    }

    private JsonElement setPin(JsonObject c, JsonObject b) {
        if (!s(b, "cardId").equals(s(c, "cardId"))) throw err("ILE_CardInvalid", "Not the logged-in card");
        checkPin(c, s(b, "pin"));
        c.addProperty("pin", s(b, "pin"));
        if (b(b, "doActivate")) c.addProperty("pinActive", true);
        return ok();
    }

    // ---- card profile, balance, activity ----

    private JsonElement cardSearch(JsonObject c, JsonObject b) {
        if (!s(b, "cardId").trim().equals(s(c, "cardNumber"))) throw err("ILE_CardInvalid", "Not the logged-in card");
        JsonObject info = c.has("info") ? c.getAsJsonObject("info") : new JsonObject();
        JsonObject r = o("cardNumber", mask(s(c, "cardNumber")), "cardId", s(c, "cardId"), "status", s(c, "status"),
            "infos", info.has("infos") ? info.get("infos") : new JsonArray(), "driverId", s(info, "driverId"),
            "driverName", s(info, "driverName"), "unit", s(info, "unit"), "policy", i(info, "policy"), "xRef", "",
            "override", 0, "hasProfile", c.has("profile"), "payrollStatus", s(c, "type").equals("N") ? "NONE" : "ACTIVE",
            "payrollUse", s(c, "type"), "restrictedSF", "NO");
        if (b(c, "dynamicPin"))
            r.add("dynamicPinData", o("enabled", true, "level", "CARD", "prompt", "", "promptDesc", ""));
        return r;
    }

    private JsonElement profile(JsonObject c, JsonObject b) {
        if (!s(b, "cardId").equals(s(c, "cardId"))) throw err("ILE_CardInvalid", "Not the logged-in card");
        if (!b.has("achDriverProfile")) return c.has("profile") ? c.get("profile") : JsonNull.INSTANCE;
        JsonObject in = b.getAsJsonObject("achDriverProfile");
        check(in, "email", "[^@\\s]+@[^@\\s]+\\.[^@\\s]+", "Invalid email address");
        check(in, "cellPhoneNumber", "\\d{10}", "Phone number must be 10 digits");
        check(in, "lastfourss", "\\d{4}", "SSN must be 4 digits");
        check(in, "dob", "\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d", "Invalid date of birth");
        check(in, "firstName", ".*\\S.*", "First name is required");
        check(in, "lastName", ".*\\S.*", "Last name is required");
        JsonObject p = c.has("profile") ? c.getAsJsonObject("profile") : o("profileId", nextProfileId++);
        for (Map.Entry<String, JsonElement> e : in.entrySet())
            if (!e.getValue().isJsonNull() && !e.getKey().equals("profileId")) p.add(e.getKey(), e.getValue());
        c.add("profile", p);
        return p;
    }

    private static void check(JsonObject o, String k, String regex, String msg) {
        if (o.has(k) && !o.get(k).isJsonNull() && !s(o, k).matches(regex)) throw invalid(msg);
    }

    private JsonElement balance(JsonObject c) {
        JsonObject bal = c.getAsJsonObject("balance");
        double cash = d(bal, "oneTimeCash") + d(bal, "recurringCash");
        return o("oneTimeCash", d(bal, "oneTimeCash"), "recurringCash", d(bal, "recurringCash"),
            "contractLimit", d(bal, "contractLimit"), "cashAvail", money(cash), "payrollCash", d(bal, "payrollCash"));
    }

    private static String category(JsonObject t) {
        String type = s(t, "tranType");
        return type.startsWith("CASH") ? "Cash" : type.startsWith("PAYR") ? "Payr" : "Tran";
    }

    private static boolean onSide(JsonObject t, String side) {
        String cat = category(t);
        return cat.equals("Cash") ? side.equals("N") : cat.equals("Payr") ? side.equals("P") : s(t, "_side").equals(side);
    }

    private String side(JsonObject c, String requested) {
        String type = s(c, "type"), side = requested.isEmpty() ? (type.equals("P") ? "P" : "N") : requested;
        if (!type.equals("B") && !type.equals(side) || !side.matches("[NP]")) throw err("GenericError", "Card has no side " + side);
        return side;
    }

    /** Newest first; each category (Tran, Payr, Cash) pages below its own low*Rec id, 0 meaning no bound. */
    private JsonElement activity(JsonObject c, JsonObject b) {
        String side = side(c, s(b, "cardSide"));
        int rows = Math.max(1, Math.min(i(b, "rows") == 0 ? 20 : i(b, "rows"), 100));
        Map<String, Integer> low = new HashMap<>();
        for (String cat : new String[]{"Tran", "Payr", "Cash"}) low.put(cat, i(b, "low" + cat + "Rec"));
        JsonArray page = new JsonArray();
        Map<String, Integer> next = new HashMap<>(low);
        list(c, "transactions").stream().filter(t -> onSide(t, side))
            .filter(t -> low.get(category(t)) <= 0 || i(t, "tranId") < low.get(category(t)))
            .sorted(Comparator.comparingInt(t -> -i(t, "tranId"))).limit(rows).forEach(t -> {
                page.add(pub(t));
                next.put(category(t), i(t, "tranId"));
            });
        return o("rows", page, "lowTranRec", next.get("Tran"), "lowPayrRec", next.get("Payr"), "lowCashRec", next.get("Cash"));
    }

    private JsonElement rejects(JsonObject c, JsonObject b) {
        int count = i(b, "count") <= 0 ? 20 : i(b, "count"), lastId = i(b, "lastId");
        JsonObject info = c.has("info") ? c.getAsJsonObject("info") : new JsonObject();
        JsonArray out = new JsonArray();
        list(c, "rejects").stream().filter(r -> lastId <= 0 || i(r, "id") < lastId)
            .sorted(Comparator.comparingInt(r -> -i(r, "id"))).limit(count).forEach(r -> {
                JsonObject p = pub(r);
                p.addProperty("cardId", s(c, "cardId"));
                p.addProperty("cardNum", mask(s(c, "cardNumber")));
                p.addProperty("driverId", s(info, "driverId"));
                p.addProperty("driverName", s(info, "driverName"));
                out.add(p);
            });
        return out;
    }

    private JsonObject addTransaction(JsonObject c, String side, String type, double amount, JsonObject extra) {
        JsonObject t = o("_side", side, "tranType", type, "tranId", nextTranId++, "tranDate", TS.format(now()),
            "amount", money(amount), "pending", false, "fees", 0.0);
        for (Map.Entry<String, JsonElement> e : extra.entrySet()) t.add(e.getKey(), e.getValue());
        c.getAsJsonArray("transactions").add(t);
        return t;
    }

    private JsonObject payrollTx(JsonObject c, String type, double amount, String ref) {
        JsonObject line = o("recId", nextTranId, "recType", "PAYR", "tranType", type.substring(4), "amount", money(amount));
        return addTransaction(c, "P", type, amount, o("refNum", ref, "lines", arr(line)));
    }

    // ---- register check, dynamic PIN, fuel check-in, disclosures, alerts ----

    private JsonElement registerCheck(JsonObject c, JsonObject b) {
        if (!s(b, "cardNum").trim().equals(s(c, "cardNumber"))) throw err("ILE_CardInvalid", "Not the logged-in card");
        String side = side(c, s(b, "cardSide")), checkNum = s(b, "checkNum").trim();
        double amount = amount(s(b, "checkAmt"));
        if (checkNum.isEmpty()) throw invalid("Check number is required");
        if (amount < 1 || amount > 9999) throw invalid("Check amount must be from 1.00 to 9999.00");
        for (JsonObject k : list(c, "checks"))
            if (s(k, "checkNum").equals(checkNum)) throw err("DuplicateCheck", "Check " + checkNum + " is already registered");
        JsonObject bal = c.getAsJsonObject("balance");
        if (side.equals("N")) {
            double one = d(bal, "oneTimeCash"), rec = d(bal, "recurringCash");
            if (amount > one + rec + 0.001) throw err("InsufficientFunds", "Amount exceeds available cash");
            double fromOne = Math.min(one, amount);
            bal.addProperty("oneTimeCash", money(one - fromOne));
            bal.addProperty("recurringCash", money(rec - (amount - fromOne)));
        } else {
            if (amount > d(bal, "payrollCash") + 0.001) throw err("InsufficientFunds", "Amount exceeds available balance");
            bal.addProperty("payrollCash", money(d(bal, "payrollCash") - amount));
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject info = c.has("info") ? c.getAsJsonObject("info") : new JsonObject();
        addTransaction(c, side, "AUTH", -amount, o("locationName", "REGISTERED CHECK", "locationCity", "CHECK",
            "locationState", "", "invoice", checkNum, "refNum", code, "currency", "CURR_USD", "driverId", s(info, "driverId"),
            "unitNum", s(info, "unit"), "lines", arr(o("recId", 0, "recType", "TRAN", "tranType", "CADV",
                "amount", money(-amount), "quantity", 1.0, "ppu", 0.0))));
        c.getAsJsonArray("checks").add(o("checkNum", checkNum, "amount", money(amount), "authCode", code, "side", side));
        return o("authCode", code);
    }

    private JsonElement dynamicPin(JsonObject c, JsonObject b) {
        if (!b(c, "dynamicPin")) throw err("DP_NOT_ENABLED", "Dynamic PIN is not enabled for this card");
        if (!"YES".equals(s(b, "DP"))) throw invalid("DP must be YES");
        long now = System.currentTimeMillis();
        if (l(c, "_dpinExpires") <= now) {
            String pin;
            do pin = String.format("%04d", random.nextInt(10_000)); while (pin.equals(s(c, "pin")));
            c.addProperty("_dpin", pin);
            c.addProperty("_dpinExpires", now + i(config, "dynamicPinSeconds") * 1000L);
        }
        long expires = l(c, "_dpinExpires");
        Instant exp = Instant.ofEpochSecond(expires / 1000);
        return o("status", "DP", "dPIN", s(c, "_dpin"), "expiryDate", TS.format(LocalDateTime.ofInstant(exp, ZoneId.systemDefault())),
            "utcDate", TS.format(LocalDateTime.ofInstant(exp, ZoneOffset.UTC)) + "Z",
            "unit", "Seconds", "duration", (int) ((expires - now) / 1000));
    }

    private JsonElement checkin(JsonObject c, JsonObject b) {
        if (!b(c.getAsJsonObject("user"), "doesCardPosition")) throw err("GenericError", "Card does not do fuel check-in");
        String unit = s(b, "unit").trim();
        double lat = d(b, "latitude"), lng = d(b, "longitude");
        if (unit.isEmpty()) throw invalid("Unit number is required");
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180 || lat == 0 && lng == 0) throw invalid("Invalid location");
        JsonObject info = c.has("info") ? c.getAsJsonObject("info") : new JsonObject();
        for (JsonObject in : list(info, "infos"))
            if ("UNIT".equals(s(in, "infoId")) && "EXACT_MATCH".equals(s(in, "validationType"))
                && !s(in, "matchValue").equalsIgnoreCase(unit)) throw err("InvalidUnit", "Unit " + unit + " is not this card's unit");
        c.add("lastCheckin", o("unit", unit, "latitude", lat, "longitude", lng, "time", TS.format(now())));
        return ok();
    }

    private JsonArray pendingDisclosures(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : disclosures)
            if (c.getAsJsonArray("disclosures").contains(e.getAsJsonObject().get("id"))) out.add(e);
        return out;
    }

    private JsonElement acceptDisclosure(JsonObject c, JsonObject b) {
        JsonArray pending = c.getAsJsonArray("disclosures");
        for (JsonElement e : pendingDisclosures(c)) {
            JsonObject dsc = e.getAsJsonObject();
            if (i(dsc, "id") == i(b, "id") && s(dsc, "disclosureType").equals(s(b, "discType"))) {
                pending.remove(dsc.get("id"));
                c.getAsJsonArray("accepted").add(o("id", i(b, "id"), "from", s(b, "from"), "date", TS.format(now())));
                return o("worked", "SUCCESS");
            }
        }
        return o("worked", "NOT_FOUND");
    }

    private JsonElement alerts(JsonObject c, JsonObject b, boolean save) {
        String cardId = save ? s(b, "cardId") : s(b, "resourceId");
        if (!cardId.isEmpty() && !cardId.equals(s(c, "cardId"))) throw err("ILE_CardInvalid", "Not the logged-in card");
        if (!c.has("alerts")) c.add("alerts", o("allowCHAccess", "OFF", "allowCHAlerts", "OFF"));
        JsonObject a = c.getAsJsonObject("alerts");
        String[] flags = {"emailAlert", "phoneAlert", "transAlert", "fundingAlert", "statusAlert"};
        if (save) {
            if (!"ON".equals(s(a, "allowCHAlerts"))) throw err("GenericError", "Alerts are not allowed for this card");
            JsonObject n = a.deepCopy();
            for (String f : flags) if (b.has(f) && !b.get(f).isJsonNull()) n.addProperty(f, b(b, f));
            if ((b(n, "transAlert") || b(n, "fundingAlert") || b(n, "statusAlert")) && !b(n, "emailAlert") && !b(n, "phoneAlert"))
                throw invalid("Choose email or text delivery for alerts");
            c.add("alerts", a = n);
        }
        JsonObject p = c.has("profile") ? c.getAsJsonObject("profile") : new JsonObject();
        JsonObject r = o("allowCHAccess", s(a, "allowCHAccess"), "allowCHAlerts", s(a, "allowCHAlerts"), "cardId", s(c, "cardId"),
            "policyId", s(a, "policyId"), "carrierId", s(a, "carrierId"), "profileId", s(p, "profileId"),
            "emailAddr", s(p, "email"), "cellPhone", s(p, "cellPhoneNumber"), "policyNums", new JsonArray(),
            "hasCardPolicy", !s(a, "policyId").isEmpty(), "historyDay", "30", "profileHasChanged", false, "removeCardPolicy", false);
        for (String f : flags) r.addProperty(f, b(a, f));
        return r;
    }

    // ---- banks, transfers, schedules ----

    private List<JsonObject> bankList(JsonObject c) {
        if (s(c, "type").equals("N")) throw err("GenericError", "Card has no SmartFunds side");
        return list(c, "banks");
    }

    private JsonObject bank(JsonObject c, int id) {
        return bankList(c).stream().filter(x -> i(x, "ppdHeaderId") == id).findFirst()
            .orElseThrow(() -> err("BankNotFound", "No bank account " + id));
    }

    private JsonElement banks(JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonObject x : bankList(c)) {
            String acct = s(x, "accountNumber"), masked = "*".repeat(acct.length() - 4) + acct.substring(acct.length() - 4);
            JsonObject r = o("ppdHeaderId", i(x, "ppdHeaderId"), "individualName", s(x, "individualName"),
                "receivingBankName", s(x, "receivingBankName"), "description", s(x, "description"),
                "effectiveDate", s(x, "effectiveDate"), "transactionCode", i(x, "transactionCode"), "accountNumber", masked,
                "routingNumber", s(x, "routingNumber"), "dfiIdentification", masked, "receivingDfiIdentification",
                s(x, "routingNumber"), "batchHeaderId", 2, "createdBy", s(c, "cardNumber"), "verifyTryCount", i(x, "verifyTryCount"));
            if (x.has("verifyDate")) r.addProperty("verifyDate", s(x, "verifyDate"));
            else if (x.has("_deposits")) { // deposits have posted: marked, the amounts stay secret
                r.addProperty("verifyAmountOne", 1.0);
                r.addProperty("verifyAmountTwo", 1.0);
            }
            out.add(r);
        }
        return out;
    }

    private JsonElement addBank(JsonObject c, JsonObject b) {
        String routing = s(b, "routingNumber").trim(), acct = s(b, "accountNumber").trim();
        if (!routing.matches("\\d{9}")) throw invalid("Routing number must be 9 digits");
        int[] w = {3, 7, 1};
        int sum = 0;
        for (int k = 0; k < 9; k++) sum += (routing.charAt(k) - '0') * w[k % 3];
        if (sum % 10 != 0) throw invalid("Invalid routing number");
        if (!acct.matches("\\d{4,17}")) throw invalid("Account number must be 4 to 17 digits");
        for (String f : new String[]{"description", "individualName", "receivingBankName"})
            if (s(b, f).trim().isEmpty()) throw invalid(f + " is required");
        if (i(b, "transactionCode") != 22 && i(b, "transactionCode") != 32) throw invalid("transactionCode must be 22 or 32");
        for (JsonObject x : bankList(c))
            if (s(x, "routingNumber").equals(routing) && s(x, "accountNumber").equals(acct))
                throw err("Duplicated Account", "This bank account is already on the card");
        JsonObject x = o("ppdHeaderId", nextBankId++, "individualName", s(b, "individualName").trim(),
            "receivingBankName", s(b, "receivingBankName").trim(), "description", s(b, "description").trim(),
            "transactionCode", i(b, "transactionCode"), "accountNumber", acct, "routingNumber", routing,
            "effectiveDate", TS.format(now()), "verifyTryCount", 0);
        if (b(c.getAsJsonObject("user"), "achVerify")) x.add("_deposits", arr(depositsFor(acct)));
        else x.addProperty("verifyDate", TS.format(now()));
        c.getAsJsonArray("banks").add(x);
        return ok();
    }

    /** Micro-deposits of a new account: 0.01 + (last 2 digits % 50) / 100 and 0.51 + (the 2 digits before % 49) / 100. */
    static double[] depositsFor(String acct) {
        int n = acct.length();
        return new double[]{money(0.01 + Integer.parseInt(acct.substring(n - 2)) % 50 / 100.0),
            money(0.51 + Integer.parseInt(acct.substring(n - 4, n - 2)) % 49 / 100.0)};
    }

    private JsonElement deleteBank(JsonObject c, int id) {
        JsonObject x = bank(c, id);
        c.getAsJsonArray("banks").remove(x);
        list(c, "schedules").stream().filter(t -> i(t, "ppdHeaderId") == id).forEach(t -> c.getAsJsonArray("schedules").remove(t));
        return ok();
    }

    private JsonElement verifyBank(JsonObject c, JsonObject b) {
        JsonObject x = bank(c, i(b, "ppdHeaderId"));
        if (x.has("verifyDate")) throw err("AlreadyVerified", "This bank account is already verified");
        int tries = i(x, "verifyTryCount"), max = i(config, "maxVerifyTries");
        if (tries >= max) throw err("Verify limit exceeded", "Too many verification attempts");
        if (!x.has("_deposits")) throw err("Amounts don't match", "The deposits have not posted yet");
        JsonArray dep = x.getAsJsonArray("_deposits");
        long a = cents(d(b, "verifyAmountOne")), bb = cents(d(b, "verifyAmountTwo"));
        long d1 = cents(dep.get(0).getAsDouble()), d2 = cents(dep.get(1).getAsDouble());
        if (a == d1 && bb == d2 || a == d2 && bb == d1) {
            x.addProperty("verifyDate", TS.format(now()));
            return ok();
        }
        x.addProperty("verifyTryCount", ++tries);
        if (tries >= max) throw err("Verify limit exceeded", "Too many verification attempts");
        throw err("Amounts don't match", "The amounts don't match the deposits");
    }

    private JsonObject verifiedBank(JsonObject c, int id) {
        JsonObject x = bank(c, id);
        if (!x.has("verifyDate")) throw err("BankNotVerified", "The bank account is not verified");
        return x;
    }

    private JsonElement transfer(JsonObject c, JsonObject b) {
        JsonObject x = verifiedBank(c, i(b, "ppdHeaderId"));
        double amt = money(d(b, "amount")), bal = d(c.getAsJsonObject("balance"), "payrollCash");
        if (amt < 1) throw invalid("Amount must be at least 1.00");
        if (amt > bal + 0.001) throw err("InsufficientFunds", "Amount exceeds available balance");
        c.getAsJsonObject("balance").addProperty("payrollCash", money(bal - amt));
        int detail = nextDetailId++;
        c.getAsJsonArray("transfers").add(o("ppdDetailId", detail, "ppdHeaderId", i(x, "ppdHeaderId"), "amount", amt,
            "createDate", TS.format(now()), "status", "P"));
        payrollTx(c, "PAYRRMVE", -amt, "Transfer to " + s(x, "description")).addProperty("_transfer", detail);
        return ok();
    }

    private JsonElement cancelTransfer(JsonObject c, JsonObject b) {
        bankList(c);
        JsonObject t = list(c, "transfers").stream().filter(x -> i(x, "ppdDetailId") == i(b, "ppdDetail")).findFirst()
            .orElseThrow(() -> err("GenericError", "No transfer " + i(b, "ppdDetail")));
        if (!"P".equals(status(t))) throw err("GenericError", "Only a pending transfer can be cancelled");
        t.addProperty("status", "C");
        JsonObject bal = c.getAsJsonObject("balance");
        bal.addProperty("payrollCash", money(d(bal, "payrollCash") + d(t, "amount")));
        payrollTx(c, "PAYRCRED", d(t, "amount"), "Transfer cancelled");
        return ok();
    }

    /** A pending transfer settles once it is older than config.settleHours. */
    private String status(JsonObject t) {
        if ("P".equals(s(t, "status"))
            && LocalDateTime.parse(s(t, "createDate")).plusHours(i(config, "settleHours")).isBefore(now()))
            t.addProperty("status", "S");
        return s(t, "status");
    }

    private JsonElement transferHistory(JsonObject c, JsonObject b) {
        bank(c, i(b, "ppdHeaderId"));
        int lastId = i(b, "lastId"), count = i(b, "count") <= 0 ? 25 : i(b, "count");
        JsonArray out = new JsonArray();
        list(c, "transfers").stream().filter(t -> i(t, "ppdHeaderId") == i(b, "ppdHeaderId"))
            .filter(t -> lastId <= 0 || i(t, "ppdDetailId") < lastId)
            .sorted(Comparator.comparingInt(t -> -i(t, "ppdDetailId"))).limit(count).forEach(t -> {
                status(t);
                JsonObject p = pub(t);
                p.addProperty("createdBy", s(c, "cardNumber"));
                out.add(p);
            });
        return out;
    }

    private JsonElement schedules(JsonObject c, String bankId) {
        if (!bankId.matches("-?\\d+")) throw invalid("ppdHeaderId is required");
        int id = bank(c, Integer.parseInt(bankId)).get("ppdHeaderId").getAsInt();
        JsonArray out = new JsonArray();
        list(c, "schedules").stream().filter(t -> i(t, "ppdHeaderId") == id).forEach(t -> out.add(pub(t)));
        return out;
    }

    private JsonElement addSchedule(JsonObject c, JsonObject b) {
        JsonObject x = verifiedBank(c, i(b, "ppdHeaderId"));
        String type = s(b, "scheduleType"), value = s(b, "scheduleValue"), amountType = s(b, "transferType");
        double v = d(b, "transferValue");
        switch (type) {
            case "TL": case "DD": value = "1111111"; break;
            case "WD": if (!value.matches("[01]{7}") || !value.contains("1")) throw invalid("Choose at least one day of the week"); break;
            case "MD": if (!value.matches("[01]{28}") || !value.contains("1")) throw invalid("Choose at least one day of the month"); break;
            default: throw invalid("scheduleType must be TL, DD, WD or MD");
        }
        if (amountType.equals("F")) {
            v = money(v);
            if (v < 1 || v > 99999.99) throw invalid("Amount must be from 1.00 to 99999.99");
        } else if (!amountType.equals("P") || v <= 0 || v > 1.0001) throw invalid("Percent must be from 1 to 100");
        LocalDateTime eff = date(s(b, "effDate"), "effDate");
        String exp = s(b, "expDate");
        if (!exp.isEmpty() && !date(exp, "expDate").isAfter(eff)) throw invalid("End date must be after the start date");
        JsonObject t = o("aasId", nextSchedId++, "ppdHeaderId", i(x, "ppdHeaderId"), "scheduleType", type, "scheduleValue", value,
            "transferType", amountType, "transferValue", v, "effDate", TS.format(eff),
            "emailNotification", "Y".equals(s(b, "emailNotification")) ? "Y" : "N");
        if (!exp.isEmpty()) t.addProperty("expDate", TS.format(date(exp, "expDate")));
        c.getAsJsonArray("schedules").add(t);
        return ok();
    }

    private JsonElement deleteSchedule(JsonObject c, int id) {
        bankList(c);
        JsonObject t = list(c, "schedules").stream().filter(x -> i(x, "aasId") == id).findFirst()
            .orElseThrow(() -> err("GenericError", "No scheduled transfer " + id));
        c.getAsJsonArray("schedules").remove(t);
        return ok();
    }

    // ---- statement ----

    private JsonElement statement(JsonObject c, JsonObject b) {
        if (s(c, "type").equals("N")) throw err("GenericError", "Statements are for SmartFunds cards");
        YearMonth month;
        try {
            month = YearMonth.parse(s(b, "reportDate").trim());
        } catch (RuntimeException e) {
            throw invalid("reportDate must be yyyy-MM");
        }
        if (month.isAfter(YearMonth.now())) throw err("GenericError", "No statement for " + month);
        String start = TS.format(month.atDay(1).atStartOfDay()), end = TS.format(month.plusMonths(1).atDay(1).atStartOfDay());
        double closing = d(c.getAsJsonObject("balance"), "payrollCash"), total = 0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : list(c, "transactions")) {
            if (!onSide(t, "P")) continue;
            String date = s(t, "tranDate");
            if (date.compareTo(end) >= 0) closing -= d(t, "amount");
            else if (date.compareTo(start) >= 0) rows.add(t);
        }
        rows.sort(Comparator.comparing(t -> s(t, "tranDate")));
        List<String> lines = new ArrayList<>(List.of("Monthly Account Statement  " + month,
            "Card " + mask(s(c, "cardNumber")) + "   " + s(c.getAsJsonObject("user"), "firstName") + " "
                + s(c.getAsJsonObject("user"), "lastName"), ""));
        for (JsonObject t : rows) total += d(t, "amount");
        lines.add(String.format("Opening balance %44.2f", closing - total));
        lines.add("");
        for (JsonObject t : rows) {
            String what = !s(t, "locationName").isEmpty() ? s(t, "locationName") : !s(t, "refNum").isEmpty() ? s(t, "refNum") : "";
            lines.add(String.format("%s  %-9s %-30.30s %10.2f", s(t, "tranDate").substring(0, 10), s(t, "tranType"), what, d(t, "amount")));
        }
        if (rows.isEmpty()) lines.add("No activity this month.");
        lines.add("");
        lines.add(String.format("Closing balance %44.2f", closing));
        return o("file", Base64.getEncoder().encodeToString(StatementPdf.build(lines)));
    }

    // ---- helpers ----

    static final class ApiError extends RuntimeException {
        final int status;
        final JsonObject body;

        ApiError(int status, JsonObject body) {
            super(s(body, "code"), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    static JsonObject error(String type, String code, String msg) {
        return o("type", type, "code", code, "messages", arr(msg), "detailedMessage", msg);
    }

    static ApiError err(String code, String msg) {
        return new ApiError(400, error("ERROR", code, msg));
    }

    static ApiError invalid(String msg) {
        return new ApiError(400, error("VALIDATION", "VALIDATION", msg));
    }

    static JsonObject ok() {
        return o("status", "SUCCESS");
    }

    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            String key = (String) kv[k];
            if (v instanceof JsonElement) r.add(key, (JsonElement) v);
            else if (v instanceof Number) r.addProperty(key, (Number) v);
            else if (v instanceof Boolean) r.addProperty(key, (Boolean) v);
            else if (v != null) r.addProperty(key, v.toString());
        }
        return r;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object v : items) {
            if (v instanceof double[]) for (double x : (double[]) v) a.add(x);
            else if (v instanceof JsonElement) a.add((JsonElement) v);
            else a.add(String.valueOf(v));
        }
        return a;
    }

    /** The object without its internal "_" keys. */
    static JsonObject pub(JsonObject t) {
        JsonObject p = new JsonObject();
        for (Map.Entry<String, JsonElement> e : t.entrySet()) if (!e.getKey().startsWith("_")) p.add(e.getKey(), e.getValue());
        return p;
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> r = new ArrayList<>();
        if (o != null && o.has(k) && o.get(k).isJsonArray()) for (JsonElement e : o.getAsJsonArray(k)) r.add(e.getAsJsonObject());
        return r;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String k) {
        try {
            return s(o, k).isEmpty() ? 0 : Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            throw invalid(k + " must be a number");
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static long l(JsonObject o, String k) {
        return s(o, k).isEmpty() ? 0 : Long.parseLong(s(o, k));
    }

    static boolean b(JsonObject o, String k) {
        return Boolean.parseBoolean(s(o, k));
    }

    static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static long cents(double v) {
        return Math.round(v * 100);
    }

    static double amount(String text) {
        String t = text.replaceAll("[^\\d.]", "");
        try {
            return money(Double.parseDouble(t));
        } catch (NumberFormatException e) {
            throw invalid("Invalid amount " + text);
        }
    }

    static LocalDateTime date(String text, String field) {
        try {
            return LocalDateTime.parse(text, TS);
        } catch (RuntimeException e) {
            throw invalid(field + " must be yyyy-MM-ddTHH:mm:ss");
        }
    }

    static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    static String mask(String number) {
        return number.substring(0, 6) + "*".repeat(number.length() - 10) + number.substring(number.length() - 4);
    }

    private String hex(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder sb = new StringBuilder();
        for (byte x : raw) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
