// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home tab's calls: portal, site settings, special offers with their goods, the mystery offer, shop notices,
 * restock notices (from the members' pre-orders in "subscribes": {id, memberId, goodsId, quantity, createDate,
 * notified}), topic (subject) goods and the goods a member buys often (from "orders").
 */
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
        s.route("fronted/article/notice/list", call -> notices(db));
        s.route("special/goods", call -> specialGoods(db, call.required("specialId")));
        s.route("fronted/subscribe/replenish", call -> restockNotice(db, call.member()));
        s.route("fronted/subscribe/replenish/record", call -> replenishRecord(db, call.member()));
        s.route("fronted/subject/detail", call -> subject(db, call.required("subjectId")));
        s.route("fronted/goods/purchase/record", call -> oftenBought(db, call));
    }

    static JsonObject portal(JsonObject db, ShopServer.Call call) {
        JsonObject portal = db.getAsJsonObject("portal");
        JsonObject info = new JsonObject();
        JsonObject member = call.memberOrNull();
        info.addProperty("havaPurchaseNotification", member != null && restockNotice(db, member));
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

    /** Open while its status is on and today is within its dates (logged-in members only). */
    static JsonObject mystical(JsonObject db, ShopServer.Call call) {
        JsonObject member = call.memberOrNull();
        JsonObject m = db.getAsJsonObject("mystical");
        JsonObject answer = new JsonObject();
        String now = MyApi.now();
        boolean opened = member != null && m.get("status").getAsBoolean()
                && now.compareTo(Data.str(m, "startDate")) >= 0 && now.compareTo(Data.str(m, "endDate")) <= 0;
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

    /** Shop notices, newest first. */
    static JsonArray notices(JsonObject db) {
        List<JsonObject> all = Data.where(db, "shopNotices", n -> true);
        all.sort(Comparator.comparing((JsonObject n) -> Data.str(n, "createDate")).reversed());
        JsonArray out = new JsonArray();
        all.forEach(out::add);
        return out;
    }

    /** The goods of one special offer, at its prices. */
    static JsonArray specialGoods(JsonObject db, String specialId) {
        JsonObject special = Data.byField(db, "specials", "id", specialId);
        if (special == null) throw new ShopServer.ApiError("", "活动不存在");
        JsonArray out = new JsonArray();
        for (JsonElement id : special.getAsJsonArray("goods")) out.add(Catalog.goods(db, Catalog.record(db, id.getAsString())));
        return out;
    }

    /** The member's pre-orders whose goods are in stock again. */
    static List<JsonObject> replenished(JsonObject db, JsonObject member) {
        return Data.where(db, "subscribes", p -> p.get("memberId").getAsInt() == member.get("id").getAsInt()
                && Catalog.record(db, p.get("goodsId").getAsString()).get("stock").getAsInt() > 0);
    }

    /** Whether replenished goods wait that the member has not listed yet (new pre-orders carry no "notified"). */
    static boolean restockNotice(JsonObject db, JsonObject member) {
        return replenished(db, member).stream().anyMatch(p -> !p.has("notified") || !p.get("notified").getAsBoolean());
    }

    /** The replenished goods; once listed, they no longer raise the home notice. */
    static JsonArray replenishRecord(JsonObject db, JsonObject member) {
        JsonArray out = new JsonArray();
        for (JsonObject p : replenished(db, member)) {
            out.add(Catalog.goods(db, Catalog.record(db, p.get("goodsId").getAsString())));
            p.addProperty("notified", true);
        }
        return out;
    }

    static JsonObject subject(JsonObject db, String subjectId) {
        JsonObject subject = Data.byField(db, "subjects", "id", subjectId);
        if (subject == null) throw new ShopServer.ApiError("", "专题不存在");
        JsonObject o = new JsonObject();
        o.add("title", subject.get("title"));
        JsonArray goods = new JsonArray();
        for (JsonElement id : subject.getAsJsonArray("goods")) goods.add(Catalog.goods(db, Catalog.record(db, id.getAsString())));
        o.add("goodses", goods);
        return o;
    }

    /** The goods of the member's orders, the most often ordered first, one page. */
    static JsonArray oftenBought(JsonObject db, ShopServer.Call call) {
        JsonObject member = call.member();
        Map<Integer, Integer> times = new LinkedHashMap<>();
        for (JsonObject order : Data.where(db, "orders", o -> o.get("memberId").getAsInt() == member.get("id").getAsInt())) {
            for (JsonElement item : order.getAsJsonArray("items")) {
                JsonObject i = item.getAsJsonObject();
                if (i.has("goodsId")) times.merge(i.get("goodsId").getAsInt(), 1, Integer::sum);
            }
        }
        List<JsonObject> goods = new ArrayList<>();
        times.entrySet().stream().sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed())
                .forEach(e -> goods.add(Catalog.goods(db, Catalog.record(db, String.valueOf(e.getKey())))));
        return Data.page(goods, call.intParam("pageNumber", 1), call.intParam("pageSize", 20));
    }
}
