// Stand-in for the app's backend (the server behind URLs.URL_BASE_V1): a small working replacement for tests and local runs, not the real service.
package com.talnonia.marketforce.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Serves the app's API under /api/v1/ on the loopback address, from a Store filled from
 * stubs/data/backend-seed.json, and the uploaded files under /media/. Users sign in with their
 * phone number and PIN and get a token, which the other endpoints take as "Bearer <token>" in the
 * Authorization header. Errors come as {"status_code": n, "errors": {field: [messages]}}, the shape
 * network/APIError reads.
 */
public class BackendServer {
    private static final String API = "/api/v1/";
    private static final String MEDIA = "/media/";
    /**
     * The paths the maps client (com.google.maps) asks, when the marketforce.maps.url.base
     * setting points it here.
     */
    private static final String DIRECTIONS = "/maps/api/directions/json";
    private static final String GEOCODE = "/maps/api/geocode/json";
    private static final long TOKEN_LIFETIME_MILLIS = 24L * 60 * 60 * 1000;
    private static final int PAGE_SIZE = 100;

    private final HttpServer server;
    private Store store;
    private final SecureRandom random = new SecureRandom();
    /**
     * Token to {user id, expiry in epoch milliseconds}.
     */
    private final Map<String, Object[]> sessions = new HashMap<>();
    /**
     * Phone number to the last code sent to it.
     */
    private final Map<String, String> codes = new HashMap<>();
    /**
     * One-use token for setting a PIN, to the user id it was given for.
     */
    private final Map<String, String> resetTokens = new HashMap<>();
    /**
     * Uploaded file name to {content type, bytes}.
     */
    private final Map<String, Object[]> media = new HashMap<>();

    /**
     * Starts serving on the given port of the loopback address; port 0 takes a free one.
     */
    public BackendServer(int port) throws IOException {
        store = new Store(Store.loadSeed());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Usage: BackendServer [port]; the port defaults to 8000.
     */
    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8000);
        System.out.println("Backend replacement serving " + backend.getBaseUrl() + "api/v1/");
    }

    /**
     * Goes back to the starting data, dropping all that was stored since.
     */
    public synchronized void reset() throws IOException {
        store = new Store(Store.loadSeed());
        codes.clear();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The value for the marketforce.url.base setting, e.g. http://127.0.0.1:8000/.
     */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The last code auth/otp/create/ made for a phone number; no SMS leaves this server, so tests
     * read it here.
     */
    public synchronized String lastOtp(String phoneNumber) {
        return codes.get(phoneNumber);
    }

    /**
     * Lets a token run out now, as if its lifetime had passed.
     */
    public synchronized void expireToken(String token) {
        if (sessions.containsKey(token)) {
            sessions.get(token)[1] = 0L;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object[] reply;
        try {
            synchronized (this) {
                reply = route(exchange);
            }
        } catch (Store.Refused refused) {
            reply = error(refused.status, refused.field, refused.getMessage());
        } catch (RuntimeException e) {
            reply = error(400, "non_field_errors", "Malformed request: " + e.getMessage());
        }
        byte[] body = reply[1] instanceof byte[] ? (byte[]) reply[1] : reply[1].toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.length > 2 ? (String) reply[2] : "application/json; charset=utf-8");
        int status = (Integer) reply[0];
        exchange.sendResponseHeaders(status, status == 204 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (status != 204) {
                out.write(body);
            }
        }
    }

    /**
     * Answers one request as {status, body[, content type]}.
     */
    private Object[] route(HttpExchange exchange) throws IOException, Store.Refused {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        if (path.startsWith(MEDIA) && method.equals("GET") && media.containsKey(path.substring(MEDIA.length()))) {
            Object[] file = media.get(path.substring(MEDIA.length()));
            return new Object[]{200, file[1], file[0]};
        }
        if (path.equals(DIRECTIONS) && method.equals("GET")) {
            return new Object[]{200, directions(query)};
        }
        if (path.equals(GEOCODE) && method.equals("GET")) {
            return new Object[]{200, geocode(query.get("latlng"))};
        }
        if (!path.startsWith(API)) {
            return error(404, "non_field_errors", "Not found.");
        }
        String rest = path.substring(API.length()).replaceAll("/+$", "");
        JsonObject body = readBody(exchange);
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (rest.startsWith("auth/")) {
            return auth(rest, method, body, authorization);
        }
        JsonObject user = signedIn(authorization);
        if (user == null) {
            return error(401, "non_field_errors", "Authentication credentials were not provided or are not valid.");
        }
        String membershipId = exchange.getRequestHeaders().getFirst("Business-Membership");
        JsonObject membership = store.get(Store.MEMBERS, membershipId);
        // Some calls name the business instead of the membership: the user's membership in it.
        for (JsonObject member : store.table(Store.MEMBERS).values()) {
            if (membership == null && Store.text(member, "business").equals(membershipId) && Store.text(member, "user").equals(Store.text(user, "id"))) {
                membership = member;
            }
        }
        if (membershipId != null && (membership == null || !Store.text(membership, "user").equals(Store.text(user, "id")))) {
            return error(403, "non_field_errors", "You are not a member of this business.");
        }

        int slash = rest.lastIndexOf('/');
        String table = slash > 0 ? rest.substring(0, slash) : null;
        String id = rest.substring(slash + 1);
        if (rest.matches("orders/sales-orders/[^/]+/mark_as_delivered") && method.equals("PATCH")) {
            return markAsDelivered(rest.split("/")[2], body);
        }
        if (Store.MEMBERS.equals(table) && method.equals("GET")) {
            JsonObject member = store.get(Store.MEMBERS, id);
            return member == null ? error(404, "non_field_errors", "Not found.")
                    : new Object[]{200, store.dashboard(member, query.get("date_from"), query.get("date_to"))};
        }
        JsonObject record = table == null ? null : store.get(table, id);
        if (record == null && Store.BUSINESSES.equals(table) && method.equals("GET") && store.get(Store.CUSTOMERS, id) != null) {
            // An outlet's QR code names the outlet, which business/{id}/ then reads.
            return new Object[]{200, store.view(Store.CUSTOMERS, store.get(Store.CUSTOMERS, id))};
        }
        if (record == null) {
            // Under a table that holds records, a path that is no table itself names a missing record.
            if (method.equals("GET") && (table == null || store.table(table).isEmpty() || store.has(rest))) {
                return page(exchange, rest, query, membership);
            }
            if (method.equals("POST")) {
                return new Object[]{201, store.view(rest, store.create(rest, body, user))};
            }
            return error(404, "non_field_errors", "Not found.");
        }
        if (table.equals(Store.USERS) && !method.equals("GET") && !id.equals(Store.text(user, "id"))) {
            return error(403, "non_field_errors", "You may only change your own profile.");
        }
        switch (method) {
            case "GET":
                return new Object[]{200, store.view(table, record)};
            case "PATCH":
            case "PUT":
                return new Object[]{200, store.view(table, store.update(table, record, body))};
            case "DELETE":
                // Answered with the deleted record, which the app reads back (MerchandisingAPI.deleteMerchandisingVisit).
                JsonObject deleted = store.view(table, record);
                store.delete(table, id);
                return new Object[]{200, deleted};
            default:
                return error(405, "non_field_errors", "Method \"" + method + "\" not allowed.");
        }
    }

    /**
     * One page of a list, in the {count, next, previous, results} shape of the *Response models;
     * next and previous are full links with a page parameter, or null.
     */
    private Object[] page(HttpExchange exchange, String table, Map<String, String> query, JsonObject membership) {
        List<JsonObject> records = store.list(table, query);
        // A member sees none of another business's records.
        records.removeIf(record -> membership != null && store.get(Store.BUSINESSES, Store.text(record, "business")) != null
                && !Store.text(record, "business").equals(Store.text(membership, "business")));
        int size = Math.max(1, Math.min(1000, query.containsKey("page_size") ? Integer.parseInt(query.get("page_size")) : PAGE_SIZE));
        int page = Math.max(1, query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(records.size(), page * size); i++) {
            results.add(records.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", records.size());
        out.addProperty("next", page * size < records.size() ? link(exchange, query, page + 1) : null);
        out.addProperty("previous", page > 1 ? link(exchange, query, page - 1) : null);
        out.add("results", results);
        return new Object[]{200, out};
    }

    private static String link(HttpExchange exchange, Map<String, String> query, int page) {
        StringBuilder link = new StringBuilder("http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath() + "?");
        Map<String, String> params = new LinkedHashMap<>(query);
        params.put("page", String.valueOf(page));
        params.forEach((name, value) -> link.append(name).append('=').append(URLEncoder.encode(value, StandardCharsets.UTF_8)).append('&'));
        return link.substring(0, link.length() - 1);
    }

    /**
     * The directions server's answer for an origin and a destination ("lat,lng" each): one route of
     * one leg of one step, the straight way between them as an encoded polyline.
     */
    private static JsonObject directions(Map<String, String> query) {
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", polyline(query.get("origin"), query.get("destination")));
        JsonObject step = new JsonObject();
        step.add("polyline", polyline);
        JsonObject leg = new JsonObject();
        leg.add("steps", new JsonArray());
        leg.getAsJsonArray("steps").add(step);
        JsonObject route = new JsonObject();
        route.add("legs", new JsonArray());
        route.getAsJsonArray("legs").add(leg);
        JsonObject out = new JsonObject();
        out.addProperty("status", "OK");
        out.add("routes", new JsonArray());
        out.getAsJsonArray("routes").add(route);
        return out;
    }

    /**
     * The geocoding server's answer for a point ("lat,lng"): the address of the nearest outlet
     * location the store knows, with its business's country, or no result when none has one.
     */
    private JsonObject geocode(String latLng) {
        String[] point = latLng.split(",");
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonObject customer : store.table(Store.CUSTOMERS).values()) {
            if (customer.has("location") && customer.get("location").isJsonObject()) {
                JsonObject location = customer.getAsJsonObject("location");
                double distance = Math.pow(Store.number(location, "latitude") - Double.parseDouble(point[0]), 2)
                        + Math.pow(Store.number(location, "longitude") - Double.parseDouble(point[1]), 2);
                if (distance < best) {
                    best = distance;
                    nearest = customer;
                }
            }
        }
        JsonArray results = new JsonArray();
        if (nearest != null) {
            JsonObject business = store.get(Store.BUSINESSES, Store.text(nearest, "business"));
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", Store.text(nearest.getAsJsonObject("location"), "name")
                    + (business != null && business.has("country_info") ? ", " + Store.text(business.getAsJsonObject("country_info"), "name") : ""));
            results.add(result);
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", results.size() > 0 ? "OK" : "ZERO_RESULTS");
        out.add("results", results);
        return out;
    }

    /**
     * Encodes points in the polyline format: each coordinate in 1e-5 degrees as its difference
     * from the previous point's, zig-zag signed, in 5-bit groups offset by 63.
     */
    private static String polyline(String... points) {
        StringBuilder out = new StringBuilder();
        long[] last = {0, 0};
        for (String point : points) {
            String[] latLng = point.split(",");
            for (int i = 0; i < 2; i++) {
                long value = Math.round(Double.parseDouble(latLng[i].trim()) * 1e5);
                long delta = value - last[i];
                last[i] = value;
                delta = delta < 0 ? ~(delta << 1) : delta << 1;
                for (; delta >= 0x20; delta >>= 5) {
                    out.append((char) ((0x20 | (delta & 0x1f)) + 63));
                }
                out.append((char) (delta + 63));
            }
        }
        return out.toString();
    }

    private Object[] markAsDelivered(String id, JsonObject body) throws Store.Refused {
        JsonObject order = store.get(Store.ORDERS, id);
        if (order == null) {
            return error(404, "non_field_errors", "Not found.");
        }
        String status = Store.text(order, "status");
        if (status.equals("CANCELLED") || status.equals("REJECTED")) {
            return error(400, "status", "A " + status.toLowerCase() + " order cannot be delivered.");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("status", "DELIVERED");
        changes.addProperty("delivered_on", body.has("delivered_on") ? Store.text(body, "delivered_on") : Store.now());
        return new Object[]{200, store.view(Store.ORDERS, store.update(Store.ORDERS, order, changes))};
    }

    private Object[] auth(String path, String method, JsonObject body, String authorization) {
        if (!method.equals("POST")) {
            return error(405, "non_field_errors", "Method \"" + method + "\" not allowed.");
        }
        switch (path) {
            case "auth/login":
                return logIn(body);
            case "auth/logout":
                if (signedIn(authorization) == null) {
                    return error(401, "non_field_errors", "Authentication credentials were not provided or are not valid.");
                }
                sessions.remove(authorization.substring("Bearer ".length()));
                return new Object[]{200, new JsonObject()};
            case "auth/token/refresh":
                JsonObject user = signedIn("Bearer " + Store.text(body, "token"));
                if (user == null) {
                    return error(401, "token", "Token is invalid or expired.");
                }
                JsonObject refreshed = new JsonObject();
                refreshed.addProperty("token", newToken(Store.text(user, "id")));
                return new Object[]{200, refreshed};
            case "auth/otp/create":
                return sendCode(body);
            case "auth/otp/activate":
                return checkCode(body);
            case "auth/password/reset/confirm":
                return setPin(body);
            default:
                return error(404, "non_field_errors", "Not found.");
        }
    }

    private Object[] logIn(JsonObject body) {
        String phoneNumber = Store.text(body, "phone_number");
        String pin = Store.text(body, "password");
        if (phoneNumber.isEmpty()) {
            return error(400, "phone_number", "This field is required.");
        }
        if (pin.isEmpty()) {
            return error(400, "password", "This field is required.");
        }
        JsonObject user = userByPhone(phoneNumber);
        if (user == null || Store.text(user, "pin").isEmpty() || !Store.text(user, "pin").equals(pin)) {
            return error(400, "non_field_errors", "Unable to log in with provided credentials.");
        }
        String id = Store.text(user, "id");
        JsonObject out = store.view(Store.USERS, user);
        JsonArray memberships = new JsonArray();
        for (JsonObject membership : store.table(Store.MEMBERS).values()) {
            if (id.equals(Store.text(membership, "user"))) {
                JsonObject view = membership.deepCopy();
                JsonObject business = store.get(Store.BUSINESSES, Store.text(membership, "business"));
                for (String field : new String[]{"business_type", "settings", "country_info", "currency_info"}) {
                    view.add(field, business.get(field));
                }
                view.add("business_name", business.get("name"));
                memberships.add(view);
            }
        }
        out.add("business_memberships", memberships);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", newToken(id));
        answer.add("user", out);
        return new Object[]{200, answer};
    }

    /**
     * Makes a six-digit code for a known phone number; lastOtp shows it.
     */
    private Object[] sendCode(JsonObject body) {
        String phoneNumber = Store.text(body, "phone_number");
        if (userByPhone(phoneNumber) == null) {
            return error(400, "phone_number", "No account uses this phone number.");
        }
        codes.put(phoneNumber, String.format("%06d", random.nextInt(1000000)));
        JsonObject out = new JsonObject();
        out.addProperty("phone_number", phoneNumber);
        out.add("purpose", body.get("purpose"));
        return new Object[]{200, out};
    }

    /**
     * A right code is used up and answered with the user's id (uid) and a one-use token for
     * auth/password/reset/confirm/.
     */
    private Object[] checkCode(JsonObject body) {
        String phoneNumber = Store.text(body, "phone_number");
        String code = Store.text(body, "otp");
        if (code.isEmpty() || !code.equals(codes.get(phoneNumber))) {
            return error(400, "otp", "The code is not valid.");
        }
        codes.remove(phoneNumber);
        String uid = Store.text(userByPhone(phoneNumber), "id");
        String token = UUID.randomUUID().toString();
        resetTokens.put(token, uid);
        JsonObject out = new JsonObject();
        out.addProperty("phone_number", phoneNumber);
        out.add("purpose", body.get("purpose"));
        out.addProperty("uid", uid);
        out.addProperty("token", token);
        return new Object[]{200, out};
    }

    private Object[] setPin(JsonObject body) {
        String uid = resetTokens.get(Store.text(body, "token"));
        if (uid == null || !uid.equals(Store.text(body, "uid"))) {
            return error(400, "token", "The reset link is not valid.");
        }
        String pin = Store.text(body, "new_password1");
        if (pin.isEmpty() || !pin.equals(Store.text(body, "new_password2"))) {
            return error(400, "new_password2", "The two PIN fields didn't match.");
        }
        resetTokens.remove(Store.text(body, "token"));
        store.get(Store.USERS, uid).addProperty("pin", pin);
        JsonObject out = new JsonObject();
        out.addProperty("uid", uid);
        return new Object[]{200, out};
    }

    private JsonObject userByPhone(String phoneNumber) {
        String wanted = phoneNumber.replaceAll("[\\s-]", "");
        for (JsonObject user : store.table(Store.USERS).values()) {
            if (!wanted.isEmpty() && wanted.equals(Store.text(user, "phone_number").replaceAll("[\\s-]", ""))) {
                return user;
            }
        }
        return null;
    }

    private String newToken(String userId) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        sessions.put(token.toString(), new Object[]{userId, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS});
        return token.toString();
    }

    /**
     * The user of a "Bearer <token>" header whose token is known and not expired, or null.
     */
    private JsonObject signedIn(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        Object[] session = sessions.get(authorization.substring("Bearer ".length()));
        if (session == null || (Long) session[1] < System.currentTimeMillis()) {
            return null;
        }
        return store.get(Store.USERS, (String) session[0]);
    }

    /**
     * A JSON, form or multipart body as one object; in a multipart body each file is stored and
     * its part name holds the file's URL (a list of URLs when several files share the name).
     */
    private JsonObject readBody(HttpExchange exchange) throws IOException {
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (raw.length == 0 || type == null) {
            return new JsonObject();
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            JsonObject out = new JsonObject();
            parseForm(new String(raw, StandardCharsets.UTF_8)).forEach(out::addProperty);
            return out;
        }
        if (type.startsWith("multipart/form-data")) {
            return parseMultipart(exchange, raw, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
        return JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonObject parseMultipart(HttpExchange exchange, byte[] raw, String boundary) {
        JsonObject out = new JsonObject();
        // ISO-8859-1 keeps one char per byte, so file contents come back unchanged.
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            byte[] content = part.substring(headerEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = headers.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (!headers.contains("filename=")) {
                out.addProperty(name, new String(content, StandardCharsets.UTF_8));
                continue;
            }
            String fileName = UUID.randomUUID().toString().substring(0, 8) + "-"
                    + headers.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1").replaceAll("[^A-Za-z0-9._-]", "_");
            String contentType = headers.matches("(?is).*content-type:\\s*([^\\r\\n]+).*")
                    ? headers.replaceFirst("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1") : "application/octet-stream";
            media.put(fileName, new Object[]{contentType, content});
            String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + MEDIA + fileName;
            if (!out.has(name)) {
                out.addProperty(name, url);
            } else {
                JsonArray urls = out.get(name).isJsonArray() ? out.getAsJsonArray(name) : new JsonArray();
                if (out.get(name).isJsonPrimitive()) {
                    urls.add(out.get(name));
                }
                urls.add(url);
                out.add(name, urls);
            }
        }
        return out;
    }

    private static Map<String, String> parseForm(String form) {
        Map<String, String> out = new LinkedHashMap<>();
        if (form == null || form.isEmpty()) {
            return out;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            out.put(URLDecoder.decode(name, StandardCharsets.UTF_8), equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static Object[] error(int status, String field, String message) {
        JsonObject errors = new JsonObject();
        JsonArray messages = new JsonArray();
        messages.add(message);
        errors.add(field, messages);
        JsonObject out = new JsonObject();
        out.addProperty("status_code", status);
        out.add("errors", errors);
        return new Object[]{status, out};
    }
}
