// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Small lookups over the stand-in server's in-memory data (collections are JSON arrays of objects). */
final class Data {

    private Data() {
    }

    static JsonArray list(JsonObject db, String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    static JsonObject byField(JsonObject db, String name, String field, String value) {
        for (JsonElement e : list(db, name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    static JsonObject byId(JsonObject db, String name, String id) {
        JsonObject found = id == null ? null : byField(db, name, "id", id);
        if (found == null) throw new ShopServer.ApiError("notFound", name + " " + id + " not found");
        return found;
    }

    static List<JsonObject> where(JsonObject db, String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(db, name)) {
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    static void removeIf(JsonObject db, String name, Predicate<JsonObject> test) {
        java.util.Iterator<JsonElement> it = list(db, name).iterator();
        while (it.hasNext()) {
            if (test.test(it.next().getAsJsonObject())) it.remove();
        }
    }

    /** The next free numeric id of a collection. */
    static long nextId(JsonObject db, String name) {
        long max = 0;
        for (JsonElement e : list(db, name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) max = Math.max(max, o.get("id").getAsLong());
        }
        return max + 1;
    }

    /** Page n (from 1) of size items. */
    static JsonArray page(List<JsonObject> all, int pageNumber, int pageSize) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (pageNumber - 1) * pageSize);
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) out.add(all.get(i));
        return out;
    }

    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
