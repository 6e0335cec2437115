// A stand-in for the app's backend: the in-memory data store behind every endpoint, seeded from seed.json.
package jp.alvotra.ichiba.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Tables of Map records. Every record carries "_t" (its table name) and "id" (a string).
 * References between records are "&lt;name&gt;Id" fields. Dates are ISO-8601 strings with offset.
 */
final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    static final ZoneId ZONE = ZoneId.of("Asia/Tokyo");

    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    /** Storage files by path (uploaded images and seeded card media). */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();
    private long nextId;
    private long version;

    Store() {
        reset();
    }

    @SuppressWarnings("unchecked")
    synchronized void reset() {
        tables.clear();
        files.clear();
        Map<String, Object> seed;
        try (Reader r = new InputStreamReader(Objects.requireNonNull(Store.class.getResourceAsStream("/seed.json")),
                StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(r, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
        nextId = 1000;
        for (Map.Entry<String, Object> t : seed.entrySet()) {
            if (!(t.getValue() instanceof List<?> rows)) continue;
            table(t.getKey());
            for (Object row : rows) insert(t.getKey(), (Map<String, Object>) row);
        }
        for (Map<String, Object> f : table("storageFiles")) {
            files.put(str(f.get("path")), f.get("base64") != null ? java.util.Base64.getDecoder().decode(str(f.get("base64")))
                    : str(f.get("content")).getBytes(StandardCharsets.UTF_8));
        }
        version++;
    }

    synchronized long version() {
        return version;
    }

    /** Marks a write: Firestore listeners see a new version. */
    synchronized void touch() {
        version++;
    }

    synchronized List<Map<String, Object>> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    synchronized Map<String, Object> get(String table, Object id) {
        if (id == null) return null;
        String s = str(id);
        for (Map<String, Object> r : table(table)) if (s.equals(r.get("id"))) return r;
        return null;
    }

    synchronized List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> p) {
        return table(table).stream().filter(p).collect(Collectors.toList());
    }

    synchronized List<Map<String, Object>> where(String table, String field, Object value) {
        String s = str(value);
        return where(table, r -> s != null && s.equals(str(r.get(field))));
    }

    synchronized Map<String, Object> first(String table, String field, Object value) {
        List<Map<String, Object>> l = where(table, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    synchronized Map<String, Object> insert(String table, Map<String, Object> row) {
        Map<String, Object> r = new LinkedHashMap<>(row);
        r.put("_t", table);
        Object id = r.get("id");
        if (id == null) {
            r.put("id", String.valueOf(nextId++));
        } else {
            r.put("id", str(id));
            try {
                nextId = Math.max(nextId, Long.parseLong(str(id)) + 1);
            } catch (NumberFormatException ignored) {
                // non-numeric ids (e.g. slugs) do not move the sequence
            }
        }
        table(table).add(r);
        version++;
        return r;
    }

    synchronized boolean delete(String table, Predicate<Map<String, Object>> p) {
        boolean removed = table(table).removeIf(p);
        if (removed) version++;
        return removed;
    }

    static String now() {
        return ZonedDateTime.now(ZONE).format(TIME);
    }

    static String later(long seconds) {
        return ZonedDateTime.now(ZONE).plusSeconds(seconds).format(TIME);
    }

    static ZonedDateTime parseTime(Object s) {
        if (s == null) return null;
        try {
            return ZonedDateTime.parse(str(s), TIME);
        } catch (Exception e) {
            return null;
        }
    }

    static String str(Object o) {
        if (o == null) return null;
        if (o instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return String.valueOf(o);
    }

    static long num(Object o) {
        if (o == null) return 0;
        if (o instanceof Number n) return n.longValue();
        try {
            return Long.parseLong(str(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean bool(Object o) {
        return o instanceof Boolean b ? b : o != null && "true".equals(str(o));
    }
}
