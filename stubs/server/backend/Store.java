package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stub backend's data: named tables of flat records (JSON objects whose values are strings),
 * seeded from backend/seed.json and changed by the handlers. Callers hold the Store's monitor.
 */
final class Store {

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final JsonObject config;
    private final Map<String, Integer> issued = new java.util.HashMap<>();

    private Store(JsonObject seed) {
        config = seed.getAsJsonObject("config");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : e.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
    }

    static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A setting from the seed's config object ("" when absent). */
    String conf(String key) {
        return s(config, key);
    }

    /** Changes a setting, as the backend's admin does (a new app version, an announcement, ...). */
    void conf(String key, String value) {
        config.addProperty(key, value);
    }

    List<JsonObject> t(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonObject o : t(table)) if (value.equals(s(o, key))) return o;
        return null;
    }

    List<JsonObject> where(String table, String key, String value) {
        return t(table).stream().filter(o -> value.equals(s(o, key))).collect(Collectors.toList());
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        return t(table).stream().filter(test).collect(Collectors.toList());
    }

    int count(String table, Predicate<JsonObject> test) {
        return (int) t(table).stream().filter(test).count();
    }

    /** The next id of a table: above every id it holds or has handed out, so a deleted id is not reused. */
    String nextId(String table, String idKey) {
        int max = issued.getOrDefault(table + "." + idKey, 0);
        for (JsonObject o : t(table)) max = Math.max(max, num(s(o, idKey)));
        issued.put(table + "." + idKey, max + 1);
        return String.valueOf(max + 1);
    }

    /** Adds a record, giving it the next id under idKey when it has none. */
    JsonObject add(String table, String idKey, JsonObject rec) {
        if (s(rec, idKey).isEmpty()) rec.addProperty(idKey, nextId(table, idKey));
        t(table).add(rec);
        return rec;
    }

    void remove(String table, Predicate<JsonObject> test) {
        t(table).removeIf(test);
    }

    /** Adds one to a counter field of a record. */
    static void bump(JsonObject o, String key) {
        o.addProperty(key, String.valueOf(num(s(o, key)) + 1));
    }

    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    /** A record from key/value pairs. */
    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    /** A copy of the record with the given keys left out. */
    static JsonObject copy(JsonObject o, String... without) {
        JsonObject c = o.deepCopy();
        for (String k : without) c.remove(k);
        return c;
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** Newest first by an id field. */
    static Comparator<JsonObject> newest(String idKey) {
        return Comparator.comparingInt((JsonObject o) -> num(s(o, idKey))).reversed();
    }

    /** One page of a list (Page is 0-based; LIMIT or the given size per page). */
    static <T> List<T> page(StubServer.Req r, List<T> all, int size) {
        int lim = r.limit(size), from = r.page() * lim;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + lim)));
    }

    /** Case-insensitive text match of a keyword against any of the given fields. */
    static boolean matches(JsonObject o, String keyword, String... keys) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        String k = keyword.trim().toLowerCase();
        for (String key : keys) if (s(o, key).toLowerCase().contains(k)) return true;
        return false;
    }
}
