/*
 * Stand-in for the hospital server's database: the records of the stand-in server (see StubServer).
 * Each data/<kind>.json file holds one JSON array of records; they are read once when the server
 * starts and live in memory, so a save shows in later queries of the same server run.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    private final Map<String, List<JsonObject>> kinds = new HashMap<>();
    private final AtomicLong nextId = new AtomicLong(System.currentTimeMillis());

    Store(Path dataDir, String baseUrl) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dataDir, "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString().replace(".json", "");
                // "${base}" in a data file stands for this server's own address (hospital base URLs).
                String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).replace("${base}", baseUrl);
                List<JsonObject> records = new ArrayList<>();
                for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
                    records.add(e.getAsJsonObject());
                }
                kinds.put(name, records);
            }
        }
    }

    synchronized List<JsonObject> all(String kind) {
        List<JsonObject> records = kinds.get(kind);
        if (records == null) {
            throw new IllegalArgumentException("no data file for " + kind);
        }
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject r : records) {
            copy.add(r.deepCopy());
        }
        return copy;
    }

    /**
     * The records whose fields equal every request field that this kind of record has. Request
     * fields the records don't carry (paging, operator, device, ...) and empty values select
     * nothing.
     */
    synchronized List<JsonObject> find(String kind, JsonObject filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : all(kind)) {
            if (matches(kind, r, filter)) {
                out.add(r);
            }
        }
        return out;
    }

    JsonObject first(String kind, JsonObject filter) {
        List<JsonObject> found = find(kind, filter);
        return found.isEmpty() ? null : found.get(0);
    }

    synchronized boolean hasField(String kind, String field) {
        for (JsonObject r : kinds.get(kind)) {
            if (r.has(field)) {
                return true;
            }
        }
        return false;
    }

    private boolean matches(String kind, JsonObject record, JsonObject filter) {
        for (Map.Entry<String, JsonElement> f : filter.entrySet()) {
            String want = text(f.getValue());
            // "all" asks for no filter; a list of codes joined by commas matches any of them
            if (want == null || want.isEmpty() || "all".equalsIgnoreCase(want) || !hasField(kind, f.getKey())) {
                continue;
            }
            if (!java.util.Arrays.asList(want.split(",")).contains(text(record.get(f.getKey())))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores the record: merged into the stored one with the same key, else added (with a new key
     * when it has none). Returns the stored record.
     */
    synchronized JsonObject save(String kind, String key, JsonObject item) {
        List<JsonObject> records = kinds.get(kind);
        String id = text(item.get(key));
        if (id != null && !id.isEmpty()) {
            for (JsonObject r : records) {
                if (id.equals(text(r.get(key)))) {
                    for (Map.Entry<String, JsonElement> e : item.entrySet()) {
                        r.add(e.getKey(), e.getValue());
                    }
                    return r.deepCopy();
                }
            }
        } else {
            item.addProperty(key, String.valueOf(nextId.incrementAndGet()));
        }
        JsonObject stored = item.deepCopy();
        records.add(stored);
        return stored.deepCopy();
    }

    /** Removes the records with this key value; returns how many went. */
    synchronized int remove(String kind, String key, String id) {
        List<JsonObject> records = kinds.get(kind);
        int before = records.size();
        records.removeIf(r -> id != null && id.equals(text(r.get(key))));
        return before - records.size();
    }

    /** Removes the records that the filter selects (as find does); returns how many went. */
    synchronized int remove(String kind, JsonObject filter) {
        List<JsonObject> records = kinds.get(kind);
        int before = records.size();
        records.removeIf(r -> matches(kind, r, filter));
        return before - records.size();
    }

    /** Adds the item to the list field of the record with the same key; false when there is none. */
    synchronized boolean append(String kind, String key, String listField, JsonObject item) {
        String id = text(item.get(key));
        for (JsonObject r : kinds.get(kind)) {
            if (id != null && id.equals(text(r.get(key)))) {
                if (!r.has(listField) || !r.get(listField).isJsonArray()) {
                    r.add(listField, new JsonArray());
                }
                r.getAsJsonArray(listField).add(item.deepCopy());
                return true;
            }
        }
        return false;
    }

    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        return null;
    }
}
