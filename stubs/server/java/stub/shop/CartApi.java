// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * The members' carts and pre-orders. db "carts": one cart per member {id, memberId, items:[{id (cartItemId),
 * type "goods"|"combination", goodsId | combinationId, quantity, createDate}]}; its count is the number of
 * lines; fronted/cart/get answers it as CartGoodsListInfo. db "subscribes": pre-orders of goods out of stock
 * {id, memberId, goodsId, quantity, createDate}.
 */
final class CartApi {

    private CartApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/cart/count", call -> items(cart(db, call.member())).size());
        s.route("fronted/cart/add", call -> add(db, call));
        s.route("fronted/subscribe/save", call -> subscribe(db, call));
        s.route("fronted/cart/get", call -> {
            JsonObject cart = cart(db, call.member());
            JsonArray items = new JsonArray();
            for (JsonElement e : items(cart)) items.add(cartGoods(db, e.getAsJsonObject()));
            JsonObject info = new JsonObject();
            info.add("id", cart.get("id"));
            info.addProperty("count", items.size());
            info.add("items", items);
            return info;
        });
        s.route("fronted/cart/update", call -> {
            JsonObject line = line(cart(db, call.member()), call.required("cartItemId"));
            int quantity = Integer.parseInt(call.required("quantity"));
            if (quantity < 1) throw new ShopServer.ApiError("", "请输入购买数量");
            if (quantity > stock(db, line)) throw new ShopServer.ApiError("", "库存不足");
            line.addProperty("quantity", quantity);
            return null;
        });
        s.route("fronted/cart/delete", call -> {
            JsonObject cart = cart(db, call.member());
            List<String> ids = Arrays.asList(call.required("cartItemId").split(","));
            for (String id : ids) line(cart, id);
            removeLines(cart, ids);
            return null;
        });
    }

    /** The member's cart, made on first use. */
    static JsonObject cart(JsonObject db, JsonObject member) {
        int memberId = member.get("id").getAsInt();
        for (JsonObject c : Data.where(db, "carts", c -> c.get("memberId").getAsInt() == memberId)) return c;
        JsonObject cart = new JsonObject();
        cart.addProperty("id", Data.nextId(db, "carts"));
        cart.addProperty("memberId", memberId);
        cart.add("items", new JsonArray());
        Data.list(db, "carts").add(cart);
        return cart;
    }

    static JsonArray items(JsonObject cart) {
        return cart.getAsJsonArray("items");
    }

    /** Adds goods or a package; the same one again raises its line's quantity. Answers the cart's count. */
    static int add(JsonObject db, ShopServer.Call call) {
        JsonObject cart = cart(db, call.member());
        String type = call.required("type");
        String id = call.required("id");
        int quantity = call.intParam("quantity", 0);
        if (quantity < 1) throw new ShopServer.ApiError("", "请输入购买数量");
        boolean goods = "goods".equals(type);
        if (!goods && !"combination".equals(type)) throw new ShopServer.ApiError("paramError", "type " + type);
        String key = goods ? "goodsId" : "combinationId";
        JsonObject line = null;
        for (JsonElement e : items(cart)) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type) && e.getAsJsonObject().get(key).getAsString().equals(id)) {
                line = e.getAsJsonObject();
            }
        }
        int total = quantity + (line == null ? 0 : line.get("quantity").getAsInt());
        if (goods && total > Catalog.record(db, id).get("stock").getAsInt()) throw new ShopServer.ApiError("", "库存不足");
        if (!goods) Data.byId(db, "packages", id);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", nextItemId(db));
            line.addProperty("type", type);
            line.addProperty(key, Integer.parseInt(id));
            line.addProperty("createDate", MyApi.now());
            items(cart).add(line);
        }
        line.addProperty("quantity", total);
        return items(cart).size();
    }

    /** Cart item ids are unique over all carts. */
    static long nextItemId(JsonObject db) {
        long max = 0;
        for (JsonElement c : Data.list(db, "carts")) {
            for (JsonElement i : items(c.getAsJsonObject())) max = Math.max(max, i.getAsJsonObject().get("id").getAsLong());
        }
        return max + 1;
    }

    /** Removes the lines of the given cart item ids. */
    static void removeLines(JsonObject cart, List<String> ids) {
        java.util.Iterator<JsonElement> it = cart.getAsJsonArray("items").iterator();
        while (it.hasNext()) {
            if (ids.contains(it.next().getAsJsonObject().get("id").getAsString())) it.remove();
        }
    }

    static JsonObject line(JsonObject cart, String cartItemId) {
        for (JsonElement e : cart.getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(cartItemId.trim())) return e.getAsJsonObject();
        }
        throw new ShopServer.ApiError("", "购物车中没有该商品");
    }

    static boolean isGoods(JsonObject line) {
        return "goods".equals(Data.str(line, "type"));
    }

    /** How many of a cart line (goods or package) the stock allows. */
    static int stock(JsonObject db, JsonObject line) {
        if (isGoods(line)) return Catalog.record(db, line.get("goodsId").getAsString()).get("stock").getAsInt();
        int stock = Integer.MAX_VALUE;
        for (JsonElement e : Data.byId(db, "packages", line.get("combinationId").getAsString()).getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            int goodsStock = Catalog.record(db, item.get("goodsId").getAsString()).get("stock").getAsInt();
            stock = Math.min(stock, goodsStock / item.get("quantity").getAsInt());
        }
        return stock;
    }

    /** The CartGoods of a cart line. */
    static JsonObject cartGoods(JsonObject db, JsonObject line) {
        JsonObject o = new JsonObject();
        o.add("cartItemId", line.get("id"));
        int stock = stock(db, line);
        JsonObject info;
        if (isGoods(line)) {
            JsonObject g = Catalog.record(db, line.get("goodsId").getAsString());
            JsonObject goods = Catalog.goods(db, g);
            info = goods.getAsJsonObject("goodsActivityInfoMap");
            o.add("goodsId", g.get("id"));
            o.addProperty("combinationId", 0);
            o.add("categoryId", g.get("categoryId"));
            o.addProperty("type", 1);
            o.addProperty("pack", false);
            for (String key : new String[]{"name", "image", "manufacturer", "specification", "unit", "sn", "expireDate"}) o.add(key, goods.get(key));
            o.add("goodses", new JsonArray());
        } else {
            JsonObject p = PackageApi.packageItem(db, Data.byId(db, "packages", line.get("combinationId").getAsString()));
            info = plainActivityInfo(p.get("goodsAmount").getAsDouble(), p.get("amount").getAsDouble());
            o.addProperty("goodsId", 0);
            o.add("combinationId", p.get("id"));
            o.addProperty("categoryId", 0);
            o.addProperty("type", 2);
            o.addProperty("pack", true);
            o.add("name", p.get("name"));
            o.add("image", p.get("image"));
            o.addProperty("sn", "P" + p.get("id").getAsInt());
            o.addProperty("expireDate", "");
            JsonArray goodses = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("goodsCombinationItemResults")) goodses.add(packageGoods(db, e.getAsJsonObject()));
            o.add("goodses", goodses);
        }
        o.add("goodsActivityInfo", info);
        o.add("price", info.get("price"));
        o.add("priceStr", info.get("priceStr"));
        o.add("goodsPrice", info.get("goodsPrice"));
        o.add("goodsPriceStr", info.get("goodsPriceStr"));
        o.add("quantity", line.get("quantity"));
        o.addProperty("stock", stock);
        o.addProperty("status", true);
        o.addProperty("isOutofstok", stock <= 0);
        o.addProperty("isExpiring", false);
        o.addProperty("isForbidAreaSale", false);
        o.addProperty("intro", "");
        o.addProperty("spid", "");
        o.addProperty("chineseMedicine", false);
        o.addProperty("chineseMedicinePack", 0.0);
        o.addProperty("timestamp", System.currentTimeMillis());
        o.addProperty("isChecked", false);
        return o;
    }

    /** The activity info of a package: its price against the sum of its goods. */
    static JsonObject plainActivityInfo(double goodsPrice, double price) {
        JsonObject a = new JsonObject();
        a.addProperty("activity", false);
        a.add("activityInfos", new JsonArray());
        a.addProperty("goodsPrice", goodsPrice);
        a.addProperty("goodsPriceStr", Catalog.money(goodsPrice));
        a.addProperty("limited", false);
        a.addProperty("limitedCount", 0);
        a.addProperty("limitedCycle", 0);
        a.addProperty("price", price);
        a.addProperty("priceStr", Catalog.money(price));
        a.addProperty("reduceAmount", goodsPrice - price);
        a.addProperty("resetPrice", false);
        a.addProperty("isCanNotUseCoupon", false);
        a.addProperty("useCouponStatus", 0);
        return a;
    }

    /** A goods of a package as CartPackageGoods. */
    static JsonObject packageGoods(JsonObject db, JsonObject pg) {
        JsonObject g = Catalog.record(db, pg.get("goodsId").getAsString());
        JsonObject o = new JsonObject();
        o.add("goodsId", pg.get("goodsId"));
        for (String key : new String[]{"name", "image", "manufacturer", "specification", "unit", "price", "priceStr", "quantity"}) o.add(key, pg.get(key));
        o.addProperty("sn", "G" + pg.get("goodsId").getAsInt());
        o.add("barcode", g.get("barcode"));
        o.addProperty("spid", "");
        o.addProperty("expireDate", "2028-06-30");
        o.addProperty("isExpiring", false);
        o.addProperty("pack", false);
        o.addProperty("chineseMedicine", false);
        o.addProperty("chineseMedicinePack", 0.0);
        return o;
    }

    /** A pre-order of goods out of stock; ordering the same goods again raises its quantity. */
    static Object subscribe(JsonObject db, ShopServer.Call call) {
        JsonObject member = call.member();
        JsonObject goods = Catalog.record(db, call.required("goodsId"));
        int quantity = call.intParam("quantity", 0);
        if (quantity < 1) throw new ShopServer.ApiError("", "请输入预订数量");
        if (goods.get("stock").getAsInt() > 0) throw new ShopServer.ApiError("", "商品有货，请直接加入购物车");
        for (JsonObject o : Data.where(db, "subscribes", o -> o.get("memberId").equals(member.get("id"))
                && o.get("goodsId").equals(goods.get("id")))) {
            o.addProperty("quantity", o.get("quantity").getAsInt() + quantity);
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Data.nextId(db, "subscribes"));
        o.add("memberId", member.get("id"));
        o.add("goodsId", goods.get("id"));
        o.addProperty("quantity", quantity);
        o.addProperty("createDate", MyApi.now());
        Data.list(db, "subscribes").add(o);
        return null;
    }
}
