// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Comparator;
import java.util.List;

/**
 * My orders: the member's orders by status and keyword, one order's detail, its tracking steps, confirm receipt
 * and buy again. Orders are the records of "orders" (see OrderApi); a shipped order also holds deliveryCorpCode,
 * deliveryCorpName, trackingNo and tracking:[{time, context}] (newest first).
 */
final class MyOrdersApi {

    private MyOrdersApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/order/list", call -> {
            JsonObject member = call.member();
            int status = call.intParam("status", 0);
            String keyword = call.param("keyword");
            List<JsonObject> orders = Data.where(db, "orders", o -> MyApi.mine(o, member)
                    && (status == 0 || o.get("status").getAsInt() == status) && matches(db, o, keyword));
            orders.sort(Comparator.comparing((JsonObject o) -> Data.str(o, "createDate")).reversed());
            JsonArray out = new JsonArray();
            for (JsonElement e : Data.page(orders, call.intParam("pageNumber", 1), call.intParam("pageSize", 20))) {
                out.add(view(db, e.getAsJsonObject()));
            }
            return out;
        });
        s.route("fronted/order/detail", call -> view(db, mine(db, call.member(), "sn", call.required("sn"))));
        s.route("fronted/order/tracking", call -> tracking(mine(db, call.member(), "id", call.required("id"))));
        s.route("fronted/order/confirm", call -> {
            JsonObject order = mine(db, call.member(), "id", call.required("orderId"));
            if (order.get("status").getAsInt() != 3) throw new ShopServer.ApiError("", "订单状态已改变，请刷新后重试");
            order.addProperty("status", 5);
            order.addProperty("completeDate", MyApi.now());
            order.addProperty("updateDate", MyApi.now());
            return null;
        });
        s.route("fronted/order/repurchase", call -> {
            JsonObject member = call.member();
            JsonObject cart = CartApi.cart(db, member);
            for (JsonElement e : mine(db, member, "id", call.required("orderId")).getAsJsonArray("items")) {
                addToCart(db, cart, e.getAsJsonObject());
            }
            return null;
        });
    }

    static final String[] STATUS_NAMES = {"", "待付款", "待发货", "待收货", "已收货", "已完成", "取消审核"};

    /** The member's order with the given field value. */
    static JsonObject mine(JsonObject db, JsonObject member, String field, String value) {
        JsonObject order = Data.byField(db, "orders", field, value);
        if (order == null || !MyApi.mine(order, member)) throw new ShopServer.ApiError("", "订单不存在");
        return order;
    }

    /** A keyword matches the order number or the name of one of its goods or packages. */
    static boolean matches(JsonObject db, JsonObject order, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        String k = keyword.trim();
        if (Data.str(order, "sn").contains(k)) return true;
        for (JsonElement e : order.getAsJsonArray("items")) {
            for (JsonElement g : goodses(db, e.getAsJsonObject())) {
                if (Data.str(g.getAsJsonObject(), "name").contains(k)) return true;
            }
            if (Data.str(e.getAsJsonObject(), "name").contains(k)) return true;
        }
        return false;
    }

    /** The goods of an order line as OrderGoods: the goods itself, or the goods of the package. */
    static JsonArray goodses(JsonObject db, JsonObject item) {
        JsonArray out = new JsonArray();
        if (item.has("goodsId")) {
            out.add(orderGoods(Catalog.record(db, item.get("goodsId").getAsString()), 1));
        } else {
            JsonObject p = Data.byId(db, "packages", item.get("combinationId").getAsString());
            for (JsonElement e : p.getAsJsonArray("items")) {
                JsonObject pg = e.getAsJsonObject();
                out.add(orderGoods(Catalog.record(db, pg.get("goodsId").getAsString()), pg.get("quantity").getAsInt()));
            }
        }
        return out;
    }

    private static JsonObject orderGoods(JsonObject g, int quantity) {
        JsonObject o = new JsonObject();
        o.add("goodsId", g.get("id"));
        o.addProperty("image", Catalog.image(g));
        o.add("manufacturer", g.get("manufacturer"));
        o.add("name", g.get("name"));
        o.addProperty("quantity", quantity);
        o.add("specification", g.get("specification"));
        o.addProperty("type", 1);
        return o;
    }

    /** Done orders (4, 5) take after-sale applications for what is not yet returned. */
    static boolean canApplyReturns(JsonObject order, JsonObject item) {
        int status = order.get("status").getAsInt();
        return (status == 4 || status == 5) && item.get("quantity").getAsInt() > item.get("returnQuantity").getAsDouble();
    }

    /** An order line as OrderItem. */
    static JsonObject orderItem(JsonObject db, JsonObject order, JsonObject item) {
        JsonObject o = new JsonObject();
        JsonArray goodses = goodses(db, item);
        double price = item.get("price").getAsDouble();
        double goodsPrice = item.get("goodsPrice").getAsDouble();
        o.add("id", item.get("id"));
        o.addProperty("goodsId", item.has("goodsId") ? item.get("goodsId").getAsInt() : 0);
        o.addProperty("combinationId", item.has("combinationId") ? item.get("combinationId").getAsInt() : 0);
        o.add("type", item.get("type"));
        o.add("name", item.get("name"));
        o.add("image", item.has("goodsId") ? goodses.get(0).getAsJsonObject().get("image") : new JsonPrimitive("files/package" + item.get("combinationId").getAsInt() + ".png"));
        OrderApi.money(o, "price", price);
        OrderApi.money(o, "purchasePrice", goodsPrice);
        o.add("quantity", item.get("quantity"));
        o.add("returnQuantity", item.get("returnQuantity"));
        o.addProperty("canApplyReturns", canApplyReturns(order, item));
        o.addProperty("lastGoodsPriceIntro", price < goodsPrice
                ? "原价¥" + Catalog.money(goodsPrice) + "，成交价¥" + Catalog.money(price) + "，每" + (item.has("goodsId") ? "件" : "套") + "优惠¥" + Catalog.money(goodsPrice - price)
                : "");
        o.add("goodses", goodses);
        return o;
    }

    /** An order as the app reads it (OrderItemInfo in the list, OrderDetail in the detail). */
    static JsonObject view(JsonObject db, JsonObject order) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"sn", "memberNickname", "consignee", "phone", "areaName",
                "address", "buyerMemo", "createDate", "updateDate", "paymentMethod", "paymentMethodName", "paymentSn", "paymentDate",
                "deliveryCorpCode", "deliveryCorpName", "trackingNo", "shippingDate"}) {
            String value = Data.str(order, key);
            o.addProperty(key, value == null ? "" : value);
        }
        o.add("id", order.get("id"));
        o.add("status", order.get("status"));
        o.add("memberId", order.get("memberId"));
        o.add("quantity", order.get("quantity"));
        o.addProperty("statusName", STATUS_NAMES[order.get("status").getAsInt()]);
        o.addProperty("buyerRemark", Data.str(order, "buyerMemo"));
        o.addProperty("sourceName", "APP");
        for (String key : new String[]{"amount", "goodsAmount", "freightAmount", "couponAmount", "paidAmount", "couponCombinationAmount",
                "couponDiscountAmount", "couponReduceAmount", "couponSpecialAmount"}) {
            OrderApi.money(o, key, order.has(key) ? order.get(key).getAsDouble() : 0);
        }
        OrderApi.money(o, "couponFullreduceAmount", order.has("fullreduceAmount") ? order.get("fullreduceAmount").getAsDouble() : 0);
        JsonArray items = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) items.add(orderItem(db, order, e.getAsJsonObject()));
        o.add("items", items);
        o.add("allGoodsInfo", new JsonArray());
        return o;
    }

    /** The tracking of a shipped order, as LogisticsInfo. */
    static JsonObject tracking(JsonObject order) {
        if (!order.has("tracking")) throw new ShopServer.ApiError("", "暂无物流信息");
        boolean signed = order.get("status").getAsInt() >= 4;
        JsonObject o = new JsonObject();
        o.add("com", order.get("deliveryCorpCode"));
        o.add("nu", order.get("trackingNo"));
        o.add("trackingNo", order.get("trackingNo"));
        o.add("deliveryCorpName", order.get("deliveryCorpName"));
        o.addProperty("state", signed ? "3" : "0");
        o.addProperty("ischeck", signed ? "1" : "0");
        o.addProperty("status", "200");
        o.addProperty("condition", "F00");
        o.addProperty("message", "ok");
        JsonArray data = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("tracking")) {
            JsonObject step = new JsonObject();
            step.add("time", e.getAsJsonObject().get("time"));
            step.add("ftime", e.getAsJsonObject().get("time"));
            step.add("context", e.getAsJsonObject().get("context"));
            data.add(step);
        }
        o.add("data", data);
        return o;
    }

    /** Puts an order line back into the cart as cart/add does: the same goods or package raises its quantity. */
    static void addToCart(JsonObject db, JsonObject cart, JsonObject item) {
        String key = item.has("goodsId") ? "goodsId" : "combinationId";
        for (JsonElement e : cart.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject();
            if (line.has(key) && line.get(key).equals(item.get(key))) {
                line.addProperty("quantity", line.get("quantity").getAsInt() + item.get("quantity").getAsInt());
                return;
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("id", CartApi.nextItemId(db));
        line.addProperty("type", item.has("goodsId") ? "goods" : "combination");
        line.add(key, item.get(key));
        line.add("quantity", item.get("quantity"));
        line.addProperty("createDate", MyApi.now());
        cart.getAsJsonArray("items").add(line);
    }
}
