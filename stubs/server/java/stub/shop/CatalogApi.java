// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Goods search and lists: the goods list with its filters and sorts, hot words, suggestions, analytics. */
final class CatalogApi {

    static final String[] TAGS = {"", "新品", "热销", "推荐", "常备"};

    private CatalogApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/goods/list", call -> goodsList(db, call));
        s.route("fronted/analysis/save", call -> {
            JsonObject record = new JsonObject();
            for (String key : call.params.keySet()) record.addProperty(key, call.param(key));
            Data.list(db, "analysis").add(record);
            return null;
        });
        s.route("fronted/goods/hot", call -> {
            JsonArray words = new JsonArray();
            for (String w : Data.str(db.getAsJsonObject("settings"), "hotsearchWords").split(",")) words.add(w.trim());
            return words;
        });
        s.route("fronted/goods/keyword", call -> suggestions(db, call));
    }

    /** Ids of a category and every category below it. */
    static Set<Integer> categoryIds(JsonObject db, int id) {
        Set<Integer> out = new LinkedHashSet<>();
        collect(Data.list(db, "categories"), id, false, out);
        return out;
    }

    private static void collect(JsonArray level, int id, boolean inside, Set<Integer> out) {
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            boolean in = inside || c.get("id").getAsInt() == id;
            if (in) out.add(c.get("id").getAsInt());
            collect(c.getAsJsonArray("childrens"), id, in, out);
        }
    }

    static boolean matches(JsonObject g, String keyword) {
        String k = keyword.trim().toLowerCase();
        for (String field : new String[]{"name", "manufacturer", "keywords", "approval", "barcode"}) {
            String v = Data.str(g, field);
            if (v != null && v.toLowerCase().contains(k)) return true;
        }
        return false;
    }

    /** A keyword with a word the site forbids, or past the day's search allowance, is refused. */
    static void checkKeyword(JsonObject db, ShopServer.Call call, String keyword) {
        JsonObject settings = db.getAsJsonObject("settings");
        for (JsonElement w : settings.getAsJsonArray("sensitiveWords")) {
            if (keyword.contains(w.getAsString())) {
                throw new ShopServer.ApiError("searchKeywordContainsSensitive", "搜索内容包含敏感词，请重新输入");
            }
        }
        JsonObject member = call.memberOrNull();
        String who = (member == null ? "guest" : member.get("id").getAsString()) + " " + java.time.LocalDate.now();
        if (!db.has("searchCounts")) db.add("searchCounts", new JsonObject());
        JsonObject counts = db.getAsJsonObject("searchCounts");
        int used = counts.has(who) ? counts.get(who).getAsInt() : 0;
        if (used >= settings.get("searchLimitPerDay").getAsInt()) {
            throw new ShopServer.ApiError("searchOutOfLimited", "今日搜索次数已达上限，请明天再试");
        }
        counts.addProperty(who, used + 1);
    }

    static JsonObject goodsList(JsonObject db, ShopServer.Call call) {
        List<JsonObject> found = new ArrayList<>(Catalog.records(db));
        String keyword = call.param("keyword");
        if (keyword != null && !keyword.trim().isEmpty()) {
            checkKeyword(db, call, keyword);
            found.removeIf(g -> !matches(g, keyword));
        }
        for (String key : new String[]{"categoryId", "secondCategoryId"}) {
            if (call.param(key) != null) {
                Set<Integer> ids = categoryIds(db, Integer.parseInt(call.param(key)));
                found.removeIf(g -> !ids.contains(g.get("categoryId").getAsInt()));
            }
        }
        if (call.param("labels") != null) {
            List<String> labels = Arrays.asList(call.param("labels").split(","));
            found.removeIf(g -> Arrays.stream(Data.str(g, "labels").split(",")).noneMatch(labels::contains));
        }
        if (call.param("brandId") != null) found.removeIf(g -> !call.param("brandId").equals(Data.str(g, "brandId")));
        if ("yes".equals(call.param("hasStock"))) found.removeIf(g -> g.get("stock").getAsInt() <= 0);
        String order = call.param("orderProperties");
        if (order != null) {
            Comparator<JsonObject> by = "price".equals(order)
                    ? Comparator.comparingDouble(g -> Catalog.price(db, g))
                    : Comparator.comparingInt(g -> g.get("sales").getAsInt());
            found.sort("DESC".equalsIgnoreCase(call.param("orderType")) ? by.reversed() : by);
        }
        int size = call.intParam("pageSize", 20);
        JsonArray data = new JsonArray();
        for (JsonElement g : Data.page(found, call.intParam("pageNumber", 1), size)) data.add(Catalog.goods(db, g.getAsJsonObject()));
        JsonObject pageable = new JsonObject();
        pageable.add("data", data);
        pageable.addProperty("total", found.size());
        pageable.addProperty("totalPages", (found.size() + size - 1) / size);
        JsonObject info = new JsonObject();
        info.add("pageable", pageable);
        JsonArray brands = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        JsonArray forms = new JsonArray();
        Set<String> labels = new LinkedHashSet<>();
        for (JsonObject g : found) {
            if (seen.add(Data.str(g, "brandId"))) brands.add(Data.byId(db, "brands", Data.str(g, "brandId")));
            if (!forms.contains(g.get("jixing"))) forms.add(g.get("jixing"));
            labels.addAll(Arrays.asList(Data.str(g, "labels").split(",")));
        }
        JsonArray tags = new JsonArray();
        for (String label : labels) {
            JsonObject tag = new JsonObject();
            tag.addProperty("code", Integer.parseInt(label));
            tag.addProperty("label", TAGS[Integer.parseInt(label)]);
            tag.addProperty("name", label);
            tags.add(tag);
        }
        info.add("brands", brands);
        info.add("jixings", forms);
        info.add("tags", tags);
        return info;
    }

    static JsonArray suggestions(JsonObject db, ShopServer.Call call) {
        String keyword = call.param("keyword");
        JsonArray out = new JsonArray();
        if (keyword == null || keyword.trim().isEmpty()) return out;
        JsonObject member = call.memberOrNull();
        for (JsonObject g : Catalog.records(db)) {
            if (!matches(g, keyword) || out.size() >= 10) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", g.get("id").getAsInt());
            o.addProperty("name", Data.str(g, "name"));
            o.addProperty("manufacturer", Data.str(g, "manufacturer"));
            o.addProperty("specification", Data.str(g, "specification"));
            o.addProperty("purchased", member != null && Orders.bought(db, member).contains(g.get("id").getAsInt()));
            out.add(o);
        }
        return out;
    }
}
