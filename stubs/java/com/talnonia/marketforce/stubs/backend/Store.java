// Stand-in for the app's backend (the server behind URLs.URL_BASE_V1): the records it keeps and the rules it applies to them, not the real service.
package com.talnonia.marketforce.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Tables of JSON records keyed by their path under api/v1/ (for example "orders/sales-orders"),
 * first filled from the seed file. A record is kept as it was posted, plus its id, timestamps and
 * creator; a view of it adds what the app's models read from other tables: child lists, the
 * *_info objects and an order's totals.
 */
class Store {
    static final String SEED_RESOURCE = "/stubs/backend-seed.json";
    static final String SEED_FILE = "stubs/data/backend-seed.json";

    static final String USERS = "users";
    static final String MEMBERS = "business/members";
    static final String BUSINESSES = "business";
    static final String CUSTOMERS = "business/customers";
    static final String ORDERS = "orders/sales-orders";

    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS");

    /**
     * Paths that read another path's table.
     */
    private static final Map<String, String> SAME_AS = Map.of("merchandising/app-visits", "merchandising/visits");

    /**
     * Parent table, list field, child table, the child's field naming the parent. A fifth entry
     * marks a list that a POST may carry: its entries are stored as child records.
     */
    private static final String[][] CHILDREN = {
            {ORDERS, "order_items", "orders/sales-order-items", "order", "writable"},
            {ORDERS, "all_payments", "orders/sales-order-payments", "order"},
            {"sales/visits", "responses", "sales/visit-question-responses", "visit", "writable"},
            {"sales/visits", "attachments", "sales/visit-attachments", "visit"},
            {CUSTOMERS, "attachments", "business/customer-attachments", "customer"},
            {CUSTOMERS, "notes", "business/customer-notes", "business_customer"},
            {USERS, "documents", "users/documents", "user"},
            {"merchandising/visits", "checkin", "business/customer-checkins", "merchandising_visit"},
            {"merchandising/visits", "checkin_images", "merchandising/visit-checkin-images", "visit"},
            {"merchandising/visits", "checkout_images", "merchandising/visit-checkout-images", "visit"},
            {"merchandising/visits", "merchandising_shareofshelfsurveys", "merchandising/share-of-shelf", "visit"},
            {"merchandising/visits", "merchandising_competitorshareofshelfsurveys", "merchandising/competitor-share-of-shelf", "visit"},
            {"merchandising/visits", "on_shelf_availability", "merchandising/on-shelf-availability", "visit"},
            {"merchandising/visits", "asset_surveys", "merchandising/asset-surveys", "visit"},
            {"merchandising/visits", "price_surveys", "merchandising/price-surveys", "visit"},
            {"merchandising/visits", "damaged_products", "merchandising/damaged-products", "visit"},
            {"merchandising/visits", "stock_availability", "merchandising/stock-availability", "visit"},
            {"merchandising/visits", "competitor_activities", "merchandising/competition-surveys", "visit"},
            {"merchandising/shelf-checks", "checkin_images", "merchandising/shelf-check-before-images", "shelf_check"},
            {"merchandising/shelf-checks", "checkout_images", "merchandising/shelf-check-after-images", "shelf_check"},
            {"merchandising/backroom-checks", "backroom_check_entries", "merchandising/backroom-checks", "backroom_check"},
            {"merchandising/asset-surveys", "before_images", "merchandising/asset-surveys-images", "asset_check"},
            {"merchandising/product-damages", "images", "merchandising/product-damages-images", "product_damage"},
            {"merchandising/competition-surveys", "beforeImages", "merchandising/competitor-activity-images", "competitor_activity"},
            {"merchandising/merchandiser-itinerary", "entries", "merchandising/itinerary-entries", "itinerary"},
    };

    /**
     * Table, field holding an id (or a list of ids), field that gets the record, table it is read
     * from.
     */
    private static final String[][] INFO = {
            {ORDERS, "customer", "outlet", CUSTOMERS},
            {CUSTOMERS, "area", "area_info", "business/areas"},
            {CUSTOMERS, "type", "type_info", "business/customer-types"},
            {"sales/visits", "customer", "customer_info", CUSTOMERS},
            {"sales/visits", "type", "type_info", "sales/visit-types"},
            {"merchandising/visits", "customer", "customer_info", CUSTOMERS},
            {"orders/sales-order-payments", "method", "method_info", "business/payment-methods"},
            {"merchandising/on-shelf-availability", "product", "product_info", "business/products"},
            {"merchandising/stock-availability", "product", "product_info", "business/products"},
            {"merchandising/price-surveys", "product", "product_info", "business/products"},
            {"merchandising/damaged-products", "product", "product_info", "business/products"},
            {"merchandising/product-damages", "product", "product_info", "business/products"},
            {"merchandising/asset-surveys", "asset", "asset_info", "merchandising/assets"},
            {"merchandising/share-of-shelf", "category", "category_info", "merchandising/product-categories"},
            {"merchandising/competitor-share-of-shelf", "category", "category_info", "merchandising/product-categories"},
            {"merchandising/competitor-share-of-shelf", "competition", "competitor_info", "merchandising/competitors"},
            {"merchandising/competition-surveys", "activities", "activity_info", "merchandising/competitor-activity-types"},
            {"merchandising/outlet-products", "products", "products_info", "business/products"},
            {"merchandising/itinerary-entries", "outlet", "outlet_info", CUSTOMERS},
            {"routes/route-plans", "areas", "areas_info", "business/areas"},
            {"routes/route-plans", "customers", "customers_info", CUSTOMERS},
    };

    /**
     * Table, field, table whose record the field must name: a POST or PATCH naming a record that
     * is not there is refused.
     */
    private static final String[][] REFERENCES = {
            {ORDERS, "customer", CUSTOMERS},
            {"orders/sales-order-items", "order", ORDERS},
            {"orders/sales-order-items", "product", "business/products"},
            {"orders/sales-order-payments", "order", ORDERS},
            {"orders/sales-order-payments", "method", "business/payment-methods"},
            {"sales/visits", "customer", CUSTOMERS},
            {"sales/visit-question-responses", "visit", "sales/visits"},
            {"sales/visit-question-responses", "question", "sales/visit-questions"},
            {"sales/visit-attachments", "visit", "sales/visits"},
            {"business/customer-attachments", "customer", CUSTOMERS},
            {"business/customer-notes", "business_customer", CUSTOMERS},
            {"business/customer-checkins", "customer", CUSTOMERS},
            {"merchandising/visits", "customer", CUSTOMERS},
            {"merchandising/visit-checkin-images", "visit", "merchandising/visits"},
            {"merchandising/visit-checkout-images", "visit", "merchandising/visits"},
    };

    /**
     * Query names that filter on a field of another name (dots step into objects).
     */
    private static final Map<String, String> QUERY_FIELDS = Map.of(
            "product_type", "type",
            "product_sub_category", "sub_category",
            "is_merchandised", "merchandised",
            "areas", "area_info.id",
            "area_names", "area_info.name");

    /**
     * Tables whose records get a number from the server, with its prefix.
     */
    private static final Map<String, String> NUMBERED = Map.of(
            ORDERS, "SO", CUSTOMERS, "CU", "sales/visits", "SV", "merchandising/visits", "MV",
            "merchandising/shelf-checks", "SC");

    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> numbers = new HashMap<>();

    /**
     * A refused request: the HTTP status, the field the message is about, and the message.
     */
    static class Refused extends Exception {
        final int status;
        final String field;

        Refused(int status, String field, String message) {
            super(message);
            this.status = status;
            this.field = field;
        }
    }

    /**
     * Each key of the seed is a table and holds a list of records that already have their ids;
     * keys starting with "_" are comments.
     */
    Store(JsonObject seed) {
        for (String name : seed.keySet()) {
            if (name.startsWith("_")) {
                continue;
            }
            // An empty list is a table too.
            table(name);
            for (JsonElement record : seed.getAsJsonArray(name)) {
                table(name).put(text(record.getAsJsonObject(), "id"), record.getAsJsonObject());
            }
        }
        for (String name : NUMBERED.keySet()) {
            numbers.put(name, table(name).size());
        }
    }

    /**
     * Reads the seed from the class path, where Maven copies stubs/data, or else from the file in
     * the working directory.
     */
    static JsonObject loadSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream(SEED_RESOURCE);
        if (in == null) {
            in = Files.newInputStream(Paths.get(SEED_FILE));
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    static String now() {
        return LocalDateTime.now().format(TIMESTAMP);
    }

    static String tableOf(String path) {
        return SAME_AS.getOrDefault(path, path);
    }

    Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(tableOf(name), key -> new LinkedHashMap<>());
    }

    /**
     * Whether the path names a table: one of the seed, even an empty one, or one that was since read or written.
     */
    boolean has(String table) {
        return tables.containsKey(tableOf(table));
    }

    JsonObject get(String table, String id) {
        return id == null ? null : table(table).get(id);
    }

    JsonObject create(String table, JsonObject body, JsonObject user) throws Refused {
        table = tableOf(table);
        JsonObject record = body.deepCopy();
        Map<String[], JsonArray> nested = new LinkedHashMap<>();
        for (String[] child : CHILDREN) {
            if (child[0].equals(table)) {
                JsonElement list = record.remove(child[1]);
                if (child.length > 4 && list != null && list.isJsonArray()) {
                    nested.put(child, list.getAsJsonArray());
                }
            }
        }
        if (table.equals(ORDERS) && nested.values().stream().allMatch(list -> list.size() == 0)) {
            throw new Refused(400, "order_items", "An order needs at least one product.");
        }
        check(table, record);
        for (Map.Entry<String[], JsonArray> entry : nested.entrySet()) {
            for (JsonElement child : entry.getValue()) {
                if (!child.isJsonObject()) {
                    throw new Refused(400, entry.getKey()[1], "Expected a list of objects.");
                }
                child.getAsJsonObject().remove(entry.getKey()[3]);
                check(entry.getKey()[2], child.getAsJsonObject());
            }
        }
        String id = UUID.randomUUID().toString();
        String now = now();
        record.addProperty("id", id);
        record.addProperty("created_at", now);
        record.addProperty("updated_at", now);
        record.addProperty("created_by", text(user, "id"));
        record.addProperty("created_by_name", text(user, "full_name"));
        if (table.equals(CUSTOMERS) && !record.has("category")) {
            // The app sends no category, and lists its outlets as retailers.
            record.addProperty("category", "RETAILER");
        }
        if (table.equals(ORDERS)) {
            // The app sends no status: the server opens a new order.
            record.addProperty("status", "OPEN");
        }
        if (NUMBERED.containsKey(table)) {
            record.addProperty("number", String.format("%s-%05d", NUMBERED.get(table), numbers.merge(table, 1, Integer::sum)));
        }
        table(table).put(id, record);
        for (Map.Entry<String[], JsonArray> entry : nested.entrySet()) {
            for (JsonElement child : entry.getValue()) {
                child.getAsJsonObject().addProperty(entry.getKey()[3], id);
                create(entry.getKey()[2], child.getAsJsonObject(), user);
            }
        }
        return record;
    }

    /**
     * Changes the given fields; the id, the creation fields, the number, a PIN and the child lists
     * stay as they are.
     */
    JsonObject update(String table, JsonObject record, JsonObject body) throws Refused {
        JsonObject changes = body.deepCopy();
        for (String field : Arrays.asList("id", "created_at", "created_by", "updated_at", "number", "pin")) {
            changes.remove(field);
        }
        for (String[] child : CHILDREN) {
            if (child[0].equals(tableOf(table))) {
                changes.remove(child[1]);
            }
        }
        check(table, changes);
        for (String field : changes.keySet()) {
            record.add(field, changes.get(field));
        }
        record.addProperty("updated_at", now());
        return record;
    }

    /**
     * Removes the record with its child records.
     */
    void delete(String table, String id) {
        table(table).remove(id);
        for (String[] child : CHILDREN) {
            if (child[0].equals(tableOf(table))) {
                for (JsonObject record : new ArrayList<>(table(child[2]).values())) {
                    if (id.equals(text(record, child[3]))) {
                        delete(child[2], text(record, "id"));
                    }
                }
            }
        }
    }

    private void check(String table, JsonObject fields) throws Refused {
        for (String[] reference : REFERENCES) {
            if (reference[0].equals(tableOf(table)) && fields.has(reference[1]) && fields.get(reference[1]).isJsonPrimitive()) {
                String id = fields.get(reference[1]).getAsString();
                if (get(reference[2], id) == null) {
                    throw new Refused(400, reference[1], "Invalid pk \"" + id + "\" - object does not exist.");
                }
            }
        }
    }

    JsonObject view(String table, JsonObject record) {
        return view(tableOf(table), record, 2);
    }

    private JsonObject view(String table, JsonObject record, int depth) {
        JsonObject out = record.deepCopy();
        out.remove("pin");
        if (depth == 0) {
            return out;
        }
        for (String[] child : CHILDREN) {
            if (child[0].equals(table)) {
                JsonArray list = new JsonArray();
                for (JsonObject item : table(child[2]).values()) {
                    if (text(record, "id").equals(text(item, child[3]))) {
                        list.add(view(child[2], item, depth - 1));
                    }
                }
                // A check-in is one object, not a list.
                out.add(child[1], child[1].equals("checkin") ? (list.size() > 0 ? list.get(0) : null) : list);
            }
        }
        for (String[] info : INFO) {
            JsonElement ref = record.get(info[1]);
            if (!info[0].equals(table) || ref == null || ref.isJsonNull()) {
                continue;
            }
            if (ref.isJsonArray()) {
                JsonArray found = new JsonArray();
                for (JsonElement id : ref.getAsJsonArray()) {
                    JsonObject item = id.isJsonPrimitive() ? get(info[3], id.getAsString()) : null;
                    if (item != null) {
                        found.add(view(info[3], item, depth - 1));
                    }
                }
                out.add(info[2], found);
            } else if (ref.isJsonPrimitive() && get(info[3], ref.getAsString()) != null) {
                out.add(info[2], view(info[3], get(info[3], ref.getAsString()), depth - 1));
            }
        }
        if (table.equals(ORDERS)) {
            addTotals(out);
        }
        if (table.equals(CUSTOMERS)) {
            // An outlet is its own customer record, under the same id, which orders, visits and
            // check-ins name.
            JsonObject customer = new JsonObject();
            for (String field : Arrays.asList("id", "number", "name", "level", "area", "type", "location", "attachments", "notes", "owner", "owners", "phone_number")) {
                if (out.has(field)) {
                    customer.add(field, out.get(field));
                }
            }
            out.add("customer", customer);
        }
        if (table.equals("business/products")) {
            // The stock list reads the same records as Stock, which names the product product_info.
            out.add("product_info", record.deepCopy());
            out.add("variant_name", record.get("name"));
            out.add("default_price", record.get("price"));
        }
        return out;
    }

    /**
     * An order's total is the sum of its items' price times quantity, paid is the sum of its
     * payments, and its area is its outlet's.
     */
    private static void addTotals(JsonObject order) {
        double total = 0;
        for (JsonElement item : order.getAsJsonArray("order_items")) {
            total += number(item.getAsJsonObject(), "price") * number(item.getAsJsonObject(), "quantity");
        }
        double paid = 0;
        for (JsonElement payment : order.getAsJsonArray("all_payments")) {
            paid += number(payment.getAsJsonObject(), "amount");
        }
        order.addProperty("total", total);
        order.addProperty("paid", paid);
        order.addProperty("payment_status", paid <= 0 ? "UNPAID" : paid < total ? "PARTIALLY_PAID" : "PAID");
        if (order.has("outlet") && order.get("outlet").getAsJsonObject().has("area_info")) {
            order.add("area_info", order.getAsJsonObject("outlet").get("area_info"));
        }
    }

    /**
     * The views of a table that pass every filter of the query, in stored order unless the query
     * gives an ordering.
     */
    List<JsonObject> list(String table, Map<String, String> query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : table(table).values()) {
            JsonObject view = view(table, record);
            if (query.entrySet().stream().allMatch(filter -> matches(view, filter.getKey(), filter.getValue()))) {
                out.add(view);
            }
        }
        String ordering = query.get("ordering");
        if (ordering != null) {
            String field = ordering.replaceFirst("^-", "");
            Comparator<JsonObject> order = Comparator.comparing(record -> text(record, field));
            out.sort(ordering.startsWith("-") ? order.reversed() : order);
        }
        return out;
    }

    static boolean matches(JsonObject record, String name, String value) {
        switch (name) {
            case "page":
            case "page_size":
            case "ordering":
                return true;
            case "q":
            case "search":
                return contains(record, value.toLowerCase());
            case "created_after":
                return compareDate(text(record, "created_at"), value) >= 0;
            case "created_before":
                return compareDate(text(record, "created_at"), value) <= 0;
            case "period_from":
                return !record.has("period_to") || record.get("period_to").isJsonNull() || compareDate(text(record, "period_to"), value) >= 0;
            case "period_to":
                return compareDate(text(record, "period_from"), value) <= 0;
            default:
                String field = name.endsWith("_in") ? name.substring(0, name.length() - 3) : name;
                List<String> wanted = Arrays.asList(value.split(","));
                return values(record, QUERY_FIELDS.getOrDefault(field, field)).stream().anyMatch(wanted::contains);
        }
    }

    /**
     * Compares a stored timestamp with a date or timestamp from a query on the query's length, so
     * "2024-06-05T10:00:00" is both after and before "2024-06-05".
     */
    static int compareDate(String stored, String query) {
        return stored.substring(0, Math.min(stored.length(), query.length())).compareTo(query);
    }

    /**
     * The texts a field holds: an object counts as its id, a list as each of its entries, and a
     * missing field as empty or false.
     */
    private static List<String> values(JsonElement element, String path) {
        List<String> out = new ArrayList<>();
        String[] steps = path.split("\\.", 2);
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                out.addAll(values(item, path));
            }
            return out;
        }
        JsonElement value = element.isJsonObject() ? element.getAsJsonObject().get(steps[0]) : null;
        if (value == null || value.isJsonNull()) {
            out.addAll(Arrays.asList("", "false"));
        } else if (steps.length > 1) {
            out.addAll(values(value, steps[1]));
        } else if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                out.add(item.isJsonObject() ? text(item.getAsJsonObject(), "id") : item.getAsString());
            }
        } else {
            out.add(value.isJsonObject() ? text(value.getAsJsonObject(), "id") : value.getAsString());
        }
        return out;
    }

    private static boolean contains(JsonElement element, String needle) {
        if (element.isJsonObject()) {
            return element.getAsJsonObject().entrySet().stream().anyMatch(entry -> contains(entry.getValue(), needle));
        }
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                if (contains(item, needle)) {
                    return true;
                }
            }
            return false;
        }
        return element.isJsonPrimitive() && element.getAsString().toLowerCase().contains(needle);
    }

    /**
     * The figures of one membership's user between two dates (either may be null): delivered
     * sales, customers added, visits made, route plans, and the targets and commission rate kept
     * on the membership.
     */
    JsonObject dashboard(JsonObject membership, String from, String to) {
        String user = text(membership, "user");
        double sales = 0;
        for (JsonObject order : made(ORDERS, user, from, to)) {
            if ("DELIVERED".equals(text(order, "status"))) {
                sales += number(view(ORDERS, order), "total");
            }
        }
        int routes = 0;
        for (JsonObject route : table("routes/route-plans").values()) {
            if (user.equals(text(route, "agent"))) {
                routes++;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("id", text(membership, "id"));
        out.addProperty("sales_targets", number(membership, "sales_targets"));
        out.addProperty("sales", sales);
        out.addProperty("customers_onboarded", made(CUSTOMERS, user, from, to).size());
        out.addProperty("visits_targets", (int) number(membership, "visits_targets"));
        out.addProperty("visits", made("sales/visits", user, from, to).size());
        out.addProperty("total_routes", routes);
        out.addProperty("total_commission", sales * number(membership, "commission_rate"));
        return out;
    }

    private List<JsonObject> made(String table, String user, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject record : table(table).values()) {
            String created = text(record, "created_at");
            if (user.equals(text(record, "created_by")) && (from == null || compareDate(created, from) >= 0)
                    && (to == null || compareDate(created, to) <= 0)) {
                out.add(record);
            }
        }
        return out;
    }

    static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    static double number(JsonObject record, String field) {
        try {
            return Double.parseDouble(text(record, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
