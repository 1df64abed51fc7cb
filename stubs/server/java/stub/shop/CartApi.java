package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The members' carts. db "carts": one cart per member {id, memberId, items:[{id (cartItemId), type
 * "goods"|"combination", goodsId | combinationId, quantity, createDate}]}; its count is the number of lines.
 */
final class CartApi {

    private CartApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/cart/count", call -> items(cart(db, call.member())).size());
        s.route("fronted/cart/add", call -> add(db, call));
    }

    /** The member's cart, made on first use. */
    static JsonObject cart(JsonObject db, JsonObject member) {
        for (JsonObject c : Data.where(db, "carts", c -> MyApi.mine(c, member))) return c;
        JsonObject cart = new JsonObject();
        cart.addProperty("id", Data.nextId(db, "carts"));
        cart.add("memberId", member.get("id"));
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
        String key = goods ? "goodsId" : "combinationId";
        if (goods) Catalog.record(db, id);
        else Data.byId(db, "packages", id);
        JsonObject line = null;
        long nextId = 1;
        for (JsonElement c : Data.list(db, "carts")) {
            for (JsonElement e : items(c.getAsJsonObject())) nextId = Math.max(nextId, e.getAsJsonObject().get("id").getAsLong() + 1);
        }
        for (JsonElement e : items(cart)) {
            JsonObject o = e.getAsJsonObject();
            if (type.equals(Data.str(o, "type")) && id.equals(Data.str(o, key))) line = o;
        }
        int total = quantity + (line == null ? 0 : line.get("quantity").getAsInt());
        if (goods && total > Catalog.record(db, id).get("stock").getAsInt()) throw new ShopServer.ApiError("", "库存不足");
        if (line == null) {
            line = new JsonObject();
            line.addProperty("id", nextId);
            line.addProperty("type", type);
            line.addProperty(key, Integer.parseInt(id));
            line.addProperty("createDate", MyApi.now());
            items(cart).add(line);
        }
        line.addProperty("quantity", total);
        return items(cart).size();
    }
}
