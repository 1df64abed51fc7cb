// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * After-sale (returns): applications per order item in "returns" ({id, sn, memberId, orderId, orderItemId,
 * quantity, reason, images, status 10 pending / 20 accepted / 30 refunded / 40 cancelled, createDate}), read by
 * the app as AfterSaleItem. An application holds its quantity in the order item's returnQuantity until cancelled.
 */
final class AfterSaleApi {

    private AfterSaleApi() {
    }

    static final String[][] STATUS = {
            {"10", "待审核", "您的售后申请已提交，请等待商家审核"},
            {"20", "退货中", "商家已同意退货，请将商品寄回"},
            {"30", "已退款", "退款已原路退回"},
            {"40", "已取消", "您已取消本次售后申请"}};

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/returns/apply", call -> {
            JsonObject member = call.member();
            String itemId = call.required("orderItemId");
            JsonObject order = null, item = null;
            for (JsonObject o : Data.where(db, "orders", o -> MyApi.mine(o, member))) {
                for (JsonElement e : o.getAsJsonArray("items")) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(itemId)) {
                        order = o;
                        item = e.getAsJsonObject();
                    }
                }
            }
            if (item == null) throw new ShopServer.ApiError("", "订单商品不存在");
            if (!MyOrdersApi.canApplyReturns(order, item)) throw new ShopServer.ApiError("", "该商品不能申请售后");
            int quantity = call.intParam("quantity", 0);
            double open = item.get("quantity").getAsInt() - item.get("returnQuantity").getAsDouble();
            if (quantity < 1 || quantity > open) throw new ShopServer.ApiError("", "申请数量超出可售后数量");
            String reason = call.param("reason") == null ? "" : call.param("reason").trim();
            if (reason.isEmpty()) throw new ShopServer.ApiError("", "请填写售后原因");
            if (reason.length() > 200) throw new ShopServer.ApiError("", "售后原因不能超过200字");
            String images = call.param("images") == null ? "" : call.param("images");
            if (images.split(",").length > 6) throw new ShopServer.ApiError("", "最多上传6张图片");
            long id = Data.nextId(db, "returns");
            JsonObject r = new JsonObject();
            r.addProperty("id", id);
            r.addProperty("sn", "R" + order.get("sn").getAsString().substring(0, 8) + String.format("%04d", id));
            r.add("memberId", member.get("id"));
            r.add("orderId", order.get("id"));
            r.add("orderItemId", item.get("id"));
            r.addProperty("quantity", quantity);
            r.addProperty("reason", reason);
            r.addProperty("images", images);
            r.addProperty("status", 10);
            r.addProperty("createDate", MyApi.now());
            Data.list(db, "returns").add(r);
            item.addProperty("returnQuantity", item.get("returnQuantity").getAsDouble() + quantity);
            return (int) id;
        });
        s.route("fronted/returns/page", call -> {
            JsonObject member = call.member();
            List<JsonObject> mine = Data.where(db, "returns", r -> MyApi.mine(r, member));
            mine.sort(Comparator.comparing((JsonObject r) -> r.get("id").getAsLong()).reversed());
            JsonArray out = new JsonArray();
            for (JsonElement e : Data.page(mine, call.intParam("pageNumber", 1), call.intParam("pageSize", 20))) {
                out.add(view(db, e.getAsJsonObject()));
            }
            return out;
        });
        s.route("fronted/returns/detail", call -> view(db, mine(db, call.member(), call.required("id"))));
        s.route("fronted/returns/cancel", call -> {
            JsonObject r = mine(db, call.member(), call.required("id"));
            if (r.get("status").getAsInt() != 10) throw new ShopServer.ApiError("", "售后申请已处理，不能取消");
            r.addProperty("status", 40);
            JsonObject item = item(db, r);
            item.addProperty("returnQuantity", item.get("returnQuantity").getAsDouble() - r.get("quantity").getAsInt());
            return null;
        });
    }

    static JsonObject mine(JsonObject db, JsonObject member, String id) {
        JsonObject r = Data.byField(db, "returns", "id", id);
        if (r == null || !MyApi.mine(r, member)) throw new ShopServer.ApiError("", "售后申请不存在");
        return r;
    }

    static JsonObject item(JsonObject db, JsonObject r) {
        for (JsonElement e : Data.byId(db, "orders", r.get("orderId").getAsString()).getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("id").equals(r.get("orderItemId"))) return e.getAsJsonObject();
        }
        throw new ShopServer.ApiError("notFound", "order item " + r.get("orderItemId") + " not found");
    }

    /** An application as AfterSaleItem. */
    static JsonObject view(JsonObject db, JsonObject r) {
        JsonObject item = item(db, r);
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "sn", "orderId", "quantity", "reason", "images", "status", "createDate"}) o.add(key, r.get(key));
        for (String[] status : STATUS) {
            if (status[0].equals(r.get("status").getAsString())) {
                o.addProperty("statusName", status[1]);
                o.addProperty("statusContent", status[2]);
            }
        }
        boolean isGoods = item.has("goodsId");
        JsonArray goodses = MyOrdersApi.goodses(db, item);
        JsonArray returnsGoods = new JsonArray();
        for (JsonElement e : goodses) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            double price = isGoods ? item.get("price").getAsDouble() : Catalog.record(db, g.get("goodsId").getAsString()).get("price").getAsDouble();
            OrderApi.money(g, "price", price);
            g.remove("goodsId");
            returnsGoods.add(g);
        }
        o.add("returnsGoods", returnsGoods);
        o.add("goodsQuantity", item.get("quantity"));
        o.add("orderItemName", item.get("name"));
        o.add("orderItemType", item.get("type"));
        o.addProperty("orderItemTypeName", isGoods ? "商品" : "套餐");
        o.add("manufacturer", goodses.get(0).getAsJsonObject().get("manufacturer"));
        o.add("specification", isGoods ? goodses.get(0).getAsJsonObject().get("specification") : item.get("name"));
        OrderApi.money(o, "orderItemPrice", item.get("price").getAsDouble());
        OrderApi.money(o, "orderItemPurchasePrice", item.get("goodsPrice").getAsDouble());
        OrderApi.money(o, "totalPrice", item.get("price").getAsDouble() * r.get("quantity").getAsInt());
        return o;
    }
}
