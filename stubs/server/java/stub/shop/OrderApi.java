// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Ordering: the order pre-treatment (SubmitOrderInfo), submitting an order, payment parameters and cash on
 * delivery. Orders are kept in "orders" ({id, sn, memberId, status 1 unpaid / 2 to ship / 3 shipping / 5 done,
 * items:[{goodsId | combinationId, type 1 goods / 2 package, name, price, goodsPrice, quantity, ...}], amounts,
 * consignee and address, buyerMemo, payment...}); settings in "orderSettings".
 */
final class OrderApi {

    private OrderApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/order/pretreatment", call -> pretreatment(db, call, call.member()));
        s.route("fronted/order/submit", call -> submit(db, call));
        s.route("fronted/payment/app_params", call -> appParams(db, call));
        s.route("fronted/order/cod", call -> {
            JsonObject order = unpaidOrder(db, call.member(), Data.byField(db, "orders", "sn", call.required("sn")));
            order.addProperty("status", 2);
            order.addProperty("paymentMethod", "cashOnDelivery");
            order.addProperty("paymentMethodName", "货到付款");
            order.addProperty("updateDate", MyApi.now());
            return null;
        });
    }

    static JsonObject settings(JsonObject db) {
        return db.getAsJsonObject("orderSettings");
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** The lines an order is made of: checked cart lines, or the goods or package bought now. */
    static List<JsonObject> lines(JsonObject db, ShopServer.Call call, JsonObject member) {
        String type = call.required("orderSubmitType");
        List<JsonObject> lines = new ArrayList<>();
        if ("cart".equals(type)) {
            JsonObject cart = CartApi.cart(db, member);
            for (String id : call.required("cartItemIds").split(",")) lines.add(CartApi.line(cart, id));
        } else if ("goods".equals(type) || "combination".equals(type)) {
            JsonObject line = new JsonObject();
            line.addProperty("id", 0);
            line.addProperty("type", type);
            line.addProperty("goods".equals(type) ? "goodsId" : "combinationId", Integer.parseInt(call.required("id")));
            line.addProperty("quantity", Integer.parseInt(call.required("quantity")));
            lines.add(line);
        } else {
            throw new ShopServer.ApiError("paramError", "orderSubmitType is cart, goods or combination");
        }
        for (JsonObject line : lines) {
            if (line.get("quantity").getAsInt() <= 0) throw new ShopServer.ApiError("", "购买数量必须大于0");
            if (line.get("quantity").getAsInt() > CartApi.stock(db, line)) throw new ShopServer.ApiError("", "库存不足");
        }
        return lines;
    }

    /** A line as SubmitOrderItem: price paid now, list price (goodsPrice) and their totals. */
    static JsonObject item(JsonObject db, JsonObject line) {
        JsonObject goods = CartApi.cartGoods(db, line);
        JsonObject o = new JsonObject();
        int quantity = line.get("quantity").getAsInt();
        boolean isGoods = CartApi.isGoods(line);
        o.add("id", goods.get(isGoods ? "goodsId" : "combinationId"));
        o.add("cartItemId", line.get("id"));
        o.addProperty("type", Data.str(line, "type"));
        for (String key : new String[]{"name", "image", "sn", "spid", "manufacturer", "specification", "unit", "chineseMedicinePack", "goodsActivityInfo", "goodses"}) {
            o.add(key, goods.get(key));
        }
        o.add("barcode", isGoods ? Catalog.record(db, line.get("goodsId").getAsString()).get("barcode") : null);
        double price = goods.get("price").getAsDouble();
        double goodsPrice = isGoods ? goods.get("goodsPrice").getAsDouble() : packageListAmount(db, line);
        o.addProperty("price", price);
        o.addProperty("priceStr", Catalog.money(price));
        o.addProperty("goodsPrice", goodsPrice);
        o.addProperty("goodsPriceStr", Catalog.money(goodsPrice));
        o.addProperty("quantity", quantity);
        o.addProperty("totalAmount", round(price * quantity));
        o.addProperty("totalGoodsAmount", round(goodsPrice * quantity));
        o.addProperty("iszy", false);
        o.addProperty("zhxs", false);
        o.add("giveaway", new JsonArray());
        return o;
    }

    /** A package at the list prices of its goods. */
    static double packageListAmount(JsonObject db, JsonObject line) {
        double sum = 0;
        for (JsonElement e : Data.byId(db, "packages", line.get("combinationId").getAsString()).getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            sum += Catalog.record(db, item.get("goodsId").getAsString()).get("price").getAsDouble() * item.get("quantity").getAsInt();
        }
        return round(sum);
    }

    /** The member's best usable coupon for goods lines worth the given amounts ({couponId, amount, discount}), or null. */
    static JsonObject bestCoupon(JsonObject db, JsonObject member, List<JsonObject> items) {
        String today = LocalDate.now().toString();
        JsonObject best = null;
        for (JsonObject mc : Data.where(db, "memberCoupons", c -> MyApi.mine(c, member) && !c.get("isUsed").getAsBoolean())) {
            JsonObject c = Data.byId(db, "coupons", mc.get("couponId").getAsString());
            if (Data.str(c, "startDate").compareTo(today) > 0 || Data.str(c, "endDate").compareTo(today) < 0) continue;
            double base = 0;
            for (JsonObject item : items) {
                boolean fits = !c.has("goodsIds") || ("goods".equals(Data.str(item, "type")) && c.getAsJsonArray("goodsIds").contains(item.get("id")));
                if (fits) base += item.get("totalAmount").getAsDouble();
            }
            if (base <= 0 || base < c.get("conditionAmount").getAsDouble()) continue;
            int percent = c.get("discountPercent").getAsInt();
            boolean discount = percent > 0;
            double amount = round(discount ? base * (10 - percent) / 10 : c.get("reduceAmount").getAsDouble());
            if (best == null || amount > best.get("amount").getAsDouble()) {
                best = new JsonObject();
                best.add("couponId", c.get("id"));
                best.addProperty("amount", amount);
                best.addProperty("discount", discount);
            }
        }
        return best;
    }

    static JsonObject pretreatment(JsonObject db, ShopServer.Call call, JsonObject member) {
        List<JsonObject> lines = lines(db, call, member);
        JsonObject address = MyApi.address(db, member);
        JsonArray items = new JsonArray();
        List<JsonObject> itemList = new ArrayList<>();
        double goodsAmount = 0, special = 0, combination = 0, paid = 0;
        int quantity = 0;
        for (JsonObject line : lines) {
            JsonObject item = item(db, line);
            items.add(item);
            itemList.add(item);
            double save = item.get("totalGoodsAmount").getAsDouble() - item.get("totalAmount").getAsDouble();
            goodsAmount += item.get("totalGoodsAmount").getAsDouble();
            paid += item.get("totalAmount").getAsDouble();
            if ("goods".equals(Data.str(item, "type"))) special += save;
            else combination += save;
            quantity += item.get("quantity").getAsInt();
        }
        JsonObject coupon = bestCoupon(db, member, itemList);
        double couponDiscount = coupon != null && coupon.get("discount").getAsBoolean() ? coupon.get("amount").getAsDouble() : 0;
        double fullreduce = coupon != null && !coupon.get("discount").getAsBoolean() ? coupon.get("amount").getAsDouble() : 0;
        JsonObject settings = settings(db);
        double freight = paid < settings.get("freeFreightAmount").getAsDouble() ? settings.get("freightAmount").getAsDouble() : 0;
        double couponAmount = round(special + combination + couponDiscount + fullreduce);
        double total = round(goodsAmount - couponAmount + freight);

        JsonObject o = new JsonObject();
        o.add("addressId", address.get("id"));
        o.add("areaId", address.get("areaId"));
        o.add("areaName", address.get("areaName"));
        o.add("address", address.get("address"));
        o.add("name", address.get("name"));
        o.add("mobile", address.get("mobile"));
        money(o, "goodsAmount", goodsAmount);
        money(o, "freightAmount", freight);
        money(o, "couponAmount", couponAmount);
        o.addProperty("couponCombinationAmount", round(combination));
        o.addProperty("couponDiscountAmount", couponDiscount);
        o.addProperty("couponReduceAmount", 0.0);
        o.addProperty("couponSpecialAmount", round(special));
        money(o, "fullreduceAmount", fullreduce);
        money(o, "totalAmount", total);
        o.addProperty("quantity", quantity);
        o.addProperty("submit", true);
        o.addProperty("isTypeinComments", settings.getAsJsonArray("typeinCommentsCompanyIds").contains(member.get("companyId")));
        o.add("items", items);
        if (coupon != null) o.add("couponId", coupon.get("couponId"));
        JsonObject param = new JsonObject();
        param.addProperty("orderSubmitType", call.required("orderSubmitType"));
        param.addProperty("quantity", call.intParam("quantity", 0));
        param.addProperty("source", call.param("source"));
        param.addProperty("id", call.intParam("id", 0));
        JsonArray cartItemIds = new JsonArray();
        for (JsonObject line : lines) if (line.get("id").getAsInt() > 0) cartItemIds.add(line.get("id"));
        param.add("cartItemIds", cartItemIds);
        o.add("orderPretreatmentParam", param);
        return o;
    }

    static void money(JsonObject o, String key, double value) {
        o.addProperty(key, round(value));
        o.addProperty(key + "Str", Catalog.money(value));
    }

    /** Creates the order (unpaid) from the same lines as the pre-treatment and takes them out of the cart. */
    static JsonObject submit(JsonObject db, ShopServer.Call call) {
        JsonObject member = call.member();
        JsonObject info = pretreatment(db, call, member);
        String remark = call.param("remark");
        if (info.get("isTypeinComments").getAsBoolean() && (remark == null || remark.trim().isEmpty())) {
            throw new ShopServer.ApiError("", "请填写订单备注");
        }
        long id = Data.nextId(db, "orders");
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("sn", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format(Locale.ROOT, "%04d", id));
        order.add("memberId", member.get("id"));
        order.add("memberNickname", member.get("nickname"));
        order.addProperty("status", 1);
        JsonArray items = new JsonArray();
        for (JsonElement e : info.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            boolean isGoods = "goods".equals(Data.str(item, "type"));
            JsonObject o = new JsonObject();
            o.addProperty("id", id * 100 + items.size() + 1);
            o.add(isGoods ? "goodsId" : "combinationId", item.get("id"));
            o.addProperty("type", isGoods ? 1 : 2);
            for (String key : new String[]{"name", "image", "sn", "manufacturer", "specification", "unit", "price", "goodsPrice", "quantity", "goodses"}) {
                o.add(key, item.get(key));
            }
            o.addProperty("returnQuantity", 0);
            items.add(o);
            for (JsonElement g : isGoods ? new JsonArray() : item.getAsJsonArray("goodses")) {
                JsonObject pg = g.getAsJsonObject();
                takeStock(db, pg.get("goodsId").getAsString(), pg.get("quantity").getAsInt() * item.get("quantity").getAsInt());
            }
            if (isGoods) takeStock(db, item.get("id").getAsString(), item.get("quantity").getAsInt());
        }
        order.add("items", items);
        for (String key : new String[]{"quantity", "goodsAmount", "freightAmount", "couponAmount", "couponCombinationAmount",
                "couponDiscountAmount", "couponReduceAmount", "couponSpecialAmount", "fullreduceAmount", "couponId"}) {
            if (info.has(key)) order.add(key, info.get(key));
        }
        order.add("amount", info.get("totalAmount"));
        order.addProperty("paidAmount", 0.0);
        order.add("consignee", info.get("name"));
        order.add("phone", info.get("mobile"));
        order.add("areaName", info.get("areaName"));
        order.add("address", Data.byId(db, "addresses", info.get("addressId").getAsString()).get("address"));
        order.addProperty("buyerMemo", remark == null ? "" : remark);
        order.addProperty("source", call.param("source"));
        order.addProperty("createDate", MyApi.now());
        order.addProperty("updateDate", MyApi.now());
        Data.list(db, "orders").add(order);
        if (info.has("couponId")) {
            for (JsonObject mc : Data.where(db, "memberCoupons", c -> MyApi.mine(c, member) && c.get("couponId").equals(info.get("couponId")))) {
                mc.addProperty("isUsed", true);
            }
        }
        List<String> cartItemIds = new ArrayList<>();
        for (JsonElement e : info.getAsJsonObject("orderPretreatmentParam").getAsJsonArray("cartItemIds")) cartItemIds.add(e.getAsString());
        CartApi.removeLines(CartApi.cart(db, member), cartItemIds);

        JsonObject confirm = new JsonObject();
        confirm.add("amount", order.get("amount"));
        confirm.addProperty("amountStr", Catalog.money(order.get("amount").getAsDouble()));
        confirm.addProperty("orderId", id);
        confirm.add("sn", order.get("sn"));
        return confirm;
    }

    private static void takeStock(JsonObject db, String goodsId, int quantity) {
        JsonObject g = Catalog.record(db, goodsId);
        g.addProperty("stock", g.get("stock").getAsInt() - quantity);
    }

    /** The member's order, which must still be unpaid. */
    static JsonObject unpaidOrder(JsonObject db, JsonObject member, JsonObject order) {
        if (order == null || !MyApi.mine(order, member)) throw new ShopServer.ApiError("", "订单不存在");
        if (order.get("status").getAsInt() != 1) throw new ShopServer.ApiError("", "订单状态已改变，请刷新后重试");
        return order;
    }

    /** WeChat: a JSON string of the prepay order; Alipay: the order-info string for PayTask. Both name a new payment of the order. */
    static JsonObject appParams(JsonObject db, ShopServer.Call call) {
        JsonObject order = unpaidOrder(db, call.member(), Data.byField(db, "orders", "id", call.required("orderId")));
        String method = call.required("paymentMethod");
        JsonObject pay = settings(db).getAsJsonObject("payment");
        JsonObject payment = new JsonObject();
        payment.addProperty("id", Data.nextId(db, "payments"));
        payment.addProperty("sn", "P" + order.get("sn").getAsString() + payment.get("id").getAsLong());
        payment.add("orderId", order.get("id"));
        payment.addProperty("paymentMethod", method);
        payment.add("amount", order.get("amount"));
        payment.addProperty("status", "wait");
        payment.addProperty("createDate", MyApi.now());
        String bizNo;
        if ("wexpayMobilePaymentPlugin".equals(method)) {
            JsonObject wx = new JsonObject();
            wx.add("appId", pay.get("wechatAppId"));
            wx.add("mchId", pay.get("wechatMchId"));
            wx.addProperty("prepayId", "wx" + payment.get("sn").getAsString());
            wx.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
            // Here prepayId is only built from the payment sn, and sign is the uppercase MD5 hex
            // of this JSON text followed by signKey; no request goes to WeChat Pay. With WeChat
            // Pay, the prepay id is issued by WeChat's own order API, which a merchant server
            // calls first, so a real id cannot be derived locally like this.
            wx.addProperty("sign", md5(wx + Data.str(pay, "signKey")));
            bizNo = wx.toString();
        } else if ("alipayMobilePaymentPlugin".equals(method)) {
            JsonObject content = new JsonObject();
            content.add("out_trade_no", payment.get("sn"));
            content.addProperty("total_amount", String.format(Locale.ROOT, "%.2f", order.get("amount").getAsDouble()));
            content.addProperty("subject", "订单" + order.get("sn").getAsString());
            content.addProperty("product_code", "QUICK_MSECURITY_PAY");
            String unsigned = "app_id=" + Data.str(pay, "alipayAppId") + "&biz_content=" + content + "&charset=utf-8"
                    + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + MyApi.now() + "&version=1.0";
            // The string declares sign_type=RSA2, yet the sign appended here is the uppercase MD5
            // hex of the unsigned string followed by signKey. Alipay expects an RSA-SHA256
            // signature made with the merchant's private key, and expects each value in the order
            // string URL-encoded. Here biz_content and timestamp are appended raw, and no request
            // goes to Alipay.
            bizNo = unsigned + "&sign=" + md5(unsigned + Data.str(pay, "signKey"));
        } else {
            throw new ShopServer.ApiError("", "不支持的支付方式");
        }
        Data.list(db, "payments").add(payment);
        JsonObject o = new JsonObject();
        o.addProperty("bizNo", bizNo);
        return o;
    }

    static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02X", b));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
