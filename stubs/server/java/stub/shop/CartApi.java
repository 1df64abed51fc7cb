package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The members' carts and pre-orders. db "carts": one cart per member {id, memberId, items:[{id (cartItemId),
 * type "goods"|"combination", goodsId | combinationId, quantity, createDate}]}; its count is the number of
 * lines. db "subscribes": pre-orders of goods out of stock {id, memberId, goodsId, quantity, createDate}.
 */
final class CartApi {

    private CartApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/cart/count", call -> items(cart(db, call.member())).size());
        s.route("fronted/cart/add", call -> add(db, call));
        s.route("fronted/subscribe/save", call -> subscribe(db, call));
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
