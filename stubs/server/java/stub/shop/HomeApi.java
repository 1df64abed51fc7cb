package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** The home tab's calls: portal, site settings, special offers, the mystery offer, shop notices. */
final class HomeApi {

    private HomeApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/portal", call -> portal(db, call));
        s.route("fronted/setting/info", call -> db.getAsJsonObject("settings"));
        s.route("fronted/goods/category/tree", call -> Catalog.categoryTree(db));
        s.route("special/list", call -> specials(db));
        s.route("fronted/mystical/isOpened", call -> mystical(db, call));
    }

    static JsonObject portal(JsonObject db, ShopServer.Call call) {
        JsonObject portal = db.getAsJsonObject("portal");
        JsonObject info = new JsonObject();
        info.addProperty("havaPurchaseNotification", false);
        info.add("hotBrands", portal.get("hotBrands"));
        info.add("slideshows", portal.get("slideshows"));
        JsonArray positions = new JsonArray();
        for (JsonElement e : portal.getAsJsonArray("positions")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("title", Data.str(p, "title"));
            item.addProperty("label", Data.str(p, "label"));
            item.add("ads", p.get("ads"));
            JsonArray goods = new JsonArray();
            for (JsonElement id : p.getAsJsonArray("goods")) goods.add(Catalog.homeGoods(db, Catalog.record(db, id.getAsString())));
            item.add("goods", goods);
            positions.add(item);
        }
        info.add("positions", positions);
        return info;
    }

    static JsonArray specials(JsonObject db) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.list(db, "specials")) {
            JsonObject sp = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "name", "intro", "startDate", "endDate"}) o.add(key, sp.get(key));
            out.add(o);
        }
        return out;
    }

    /** Opened once per member: the first call after the offer starts says so, later calls don't. */
    static JsonObject mystical(JsonObject db, ShopServer.Call call) {
        JsonObject member = call.memberOrNull();
        JsonObject m = db.getAsJsonObject("mystical");
        JsonObject answer = new JsonObject();
        boolean opened = member != null && m.get("status").getAsBoolean() && !member.get("mysticalSeen").getAsBoolean();
        if (opened) member.addProperty("mysticalSeen", true);
        answer.addProperty("opened", opened);
        answer.add("mystical", m);
        JsonObject special = Data.byId(db, "specials", m.get("specialId").getAsString()).deepCopy();
        special.remove("prices");
        special.remove("goods");
        special.addProperty("status", true);
        special.add("strategyEntrys", new JsonArray());
        answer.add("special", special);
        return answer;
    }
}
