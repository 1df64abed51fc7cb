// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/** Packages (goods combinations), factory activities and procurement (external goods, purchase orders). */
final class PackageApi {

    private PackageApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/goods_combination/list", call -> {
            String keyword = call.param("keyword");
            for (JsonElement w : db.getAsJsonObject("settings").getAsJsonArray("sensitiveWords")) {
                if (keyword != null && keyword.contains(w.getAsString())) {
                    throw new ShopServer.ApiError("searchKeywordContainsSensitive", "搜索内容包含敏感词，请重新输入");
                }
            }
            List<JsonObject> found = Data.where(db, "packages", p -> keyword == null || keyword.isEmpty()
                    || Data.str(p, "name").contains(keyword.trim()));
            JsonArray out = new JsonArray();
            for (JsonElement p : Data.page(found, call.intParam("pageNumber", 1), call.intParam("pageSize", 20))) {
                out.add(packageItem(db, p.getAsJsonObject()));
            }
            return out;
        });
        s.route("fronted/goods_combination/detail", call -> packageItem(db, Data.byId(db, "packages", call.required("id"))));
        s.route("fronted/factory/active/list", call -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Data.list(db, "factoryActivities")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.add("id", a.get("id"));
                o.add("title", a.get("title"));
                o.addProperty("image", "files/factory" + a.get("id").getAsInt() + ".png");
                out.add(o);
            }
            return out;
        });
        s.route("fronted/factory/active/detail/{}", call -> {
            JsonObject a = Data.byId(db, "factoryActivities", call.param("{}"));
            JsonObject o = new JsonObject();
            o.add("id", a.get("id"));
            o.add("title", a.get("title"));
            o.add("content", a.get("content"));
            o.addProperty("image", "files/factory" + a.get("id").getAsInt() + ".png");
            JsonArray goods = new JsonArray();
            for (JsonElement id : a.getAsJsonArray("goods")) goods.add(Catalog.goods(db, Catalog.record(db, id.getAsString())));
            o.add("activeFactoryGoodsListResult", goods);
            return o;
        });
        s.route("fronted/goods_external/list", call -> {
            String keyword = call.param("keyword");
            int source = call.intParam("source", 0);
            List<JsonObject> found = Data.where(db, "externalGoods", g -> !g.get("isDelete").getAsBoolean()
                    && (source == 0 || g.get("source").getAsInt() == source)
                    && (keyword == null || keyword.isEmpty() || Data.str(g, "name").contains(keyword.trim())
                    || Data.str(g, "manufacturer").contains(keyword.trim())));
            return Data.page(found, call.intParam("pageNumber", 1), call.intParam("pageSize", 20));
        });
        s.route("fronted/goods_external/record", call -> purchaseOrder(db, call));
    }

    /** The PackageListItem of a package: its goods with their current prices and the package's sums. */
    static JsonObject packageItem(JsonObject db, JsonObject p) {
        JsonObject o = new JsonObject();
        int id = p.get("id").getAsInt();
        o.addProperty("id", id);
        o.add("name", p.get("name"));
        o.add("tag", p.get("tag"));
        o.add("content", p.get("content"));
        o.addProperty("image", "files/package" + id + ".png");
        o.addProperty("status", true);
        o.addProperty("createDate", "2026-11-20 09:00:00");
        o.addProperty("updateDate", "2026-12-01 09:00:00");
        double goodsAmount = 0;
        JsonArray goods = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = Catalog.record(db, item.get("goodsId").getAsString());
            double price = Catalog.price(db, g);
            int quantity = item.get("quantity").getAsInt();
            goodsAmount += price * quantity;
            JsonObject pg = new JsonObject();
            pg.addProperty("goodsId", g.get("id").getAsInt());
            pg.addProperty("combinationId", id);
            pg.add("categoryId", g.get("categoryId"));
            pg.add("name", g.get("name"));
            pg.addProperty("image", Catalog.image(g));
            pg.add("manufacturer", g.get("manufacturer"));
            pg.add("specification", g.get("specification"));
            pg.add("unit", g.get("unit"));
            pg.addProperty("price", price);
            pg.addProperty("priceStr", Catalog.money(price));
            pg.addProperty("quantity", quantity);
            goods.add(pg);
        }
        double amount = p.get("amount").getAsDouble();
        o.addProperty("amount", amount);
        o.addProperty("amountStr", Catalog.money(amount));
        o.addProperty("goodsAmount", goodsAmount);
        o.addProperty("goodsAmountStr", Catalog.money(goodsAmount));
        o.add("goodsCombinationItemResults", goods);
        return o;
    }

    /** Body: [{"goodsExternalId":1,"quantiy":2}, ...] (sic); stored as the member's purchase order {id, memberId, lines, createDate}. */
    static Object purchaseOrder(JsonObject db, ShopServer.Call call) {
        JsonObject member = call.member();
        JsonArray lines = JsonParser.parseString(call.body).getAsJsonArray();
        if (lines.size() == 0) throw new ShopServer.ApiError("", "请选择商品");
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            Data.byId(db, "externalGoods", line.get("goodsExternalId").getAsString());
            if (line.get("quantiy").getAsInt() <= 0) throw new ShopServer.ApiError("", "采购数量必须大于0");
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", Data.nextId(db, "purchaseOrders"));
        order.add("memberId", member.get("id"));
        order.add("lines", lines);
        order.addProperty("createDate", MyApi.now());
        Data.list(db, "purchaseOrders").add(order);
        return null;
    }
}
