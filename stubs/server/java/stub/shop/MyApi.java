// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/** The my-tab calls: favourites, coupons, the address, feedback and the member's messages. */
final class MyApi {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private MyApi() {
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static boolean mine(JsonObject o, JsonObject member) {
        return o.get("memberId").getAsInt() == member.get("id").getAsInt();
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/favorite/page", call -> {
            JsonObject member = call.member();
            JsonArray out = new JsonArray();
            for (JsonElement e : Data.page(Data.where(db, "favorites", f -> mine(f, member)),
                    call.intParam("pageNumber", 1), call.intParam("pageSize", 20))) {
                out.add(favorite(db, e.getAsJsonObject()));
            }
            return out;
        });
        s.route("fronted/favorite/save", call -> {
            JsonObject member = call.member();
            String goodsId = call.required("goodsId");
            Catalog.record(db, goodsId);
            if (Data.where(db, "favorites", f -> mine(f, member) && f.get("goodsId").getAsString().equals(goodsId)).isEmpty()) {
                JsonObject f = new JsonObject();
                f.addProperty("id", Data.nextId(db, "favorites"));
                f.add("memberId", member.get("id"));
                f.addProperty("goodsId", Integer.parseInt(goodsId));
                f.addProperty("createDate", now());
                Data.list(db, "favorites").add(f);
            }
            return null;
        });
        s.route("fronted/favorite/cancel", call -> {
            JsonObject member = call.member();
            String goodsId = call.required("goodsId");
            Data.removeIf(db, "favorites", e -> mine(e, member) && e.get("goodsId").getAsString().equals(goodsId));
            return null;
        });
        s.route("fronted/favorite/clear", call -> {
            JsonObject member = call.member();
            Data.removeIf(db, "favorites", e -> mine(e, member));
            return null;
        });
        s.route("fronted/coupon/center", call -> couponCenter(db, call.param("goodsId")));
        s.route("fronted/mem_coupon/receive", call -> receiveCoupon(db, call));
        s.route("fronted/mem_coupon/list", call -> {
            JsonObject member = call.member();
            JsonArray out = new JsonArray();
            for (JsonObject mc : Data.where(db, "memberCoupons", c -> mine(c, member))) out.add(memberCoupon(db, mc));
            return out;
        });
        s.route("fronted/address/info", call -> address(db, call.member()));
        s.route("fronted/address/updateContactInfo", call -> {
            JsonObject address = address(db, call.member());
            if (!address.get("id").getAsString().equals(call.required("id"))) throw new ShopServer.ApiError("", "地址不存在");
            String mobile = call.required("mobile");
            if (!mobile.matches("1\\d{10}")) throw new ShopServer.ApiError("", "请输入正确的手机号");
            address.addProperty("name", call.required("name"));
            address.addProperty("mobile", mobile);
            return null;
        });
        s.route("fronted/feedback/save", call -> {
            JsonObject member = call.member();
            String content = call.required("content");
            if (content.length() > 200) throw new ShopServer.ApiError("", "反馈内容不能超过200字");
            JsonObject f = new JsonObject();
            f.addProperty("id", Data.nextId(db, "feedbacks"));
            f.add("memberId", member.get("id"));
            f.addProperty("content", content);
            f.addProperty("images", call.param("images"));
            f.addProperty("createDate", now());
            Data.list(db, "feedbacks").add(f);
            return null;
        });
        s.route("fronted/notice/page", call -> {
            JsonObject member = call.member();
            List<JsonObject> messages = Data.where(db, "messages", m -> mine(m, member));
            messages.sort((a, b) -> Data.str(b, "createDate").compareTo(Data.str(a, "createDate"))); // newest first
            return Data.page(messages, call.intParam("pageNumber", 1), call.intParam("pageSize", 20));
        });
        s.route("fronted/notice/count/unread", call -> {
            JsonObject member = call.memberOrNull();
            return member == null ? 0 : Data.where(db, "messages", m -> mine(m, member) && !m.get("isRead").getAsBoolean()).size();
        });
        s.route("fronted/notice/update/read_all", call -> {
            JsonObject member = call.member();
            for (JsonObject m : Data.where(db, "messages", m -> mine(m, member) && !m.get("isRead").getAsBoolean())) {
                m.addProperty("isRead", true);
                m.addProperty("readDate", now());
            }
            return null;
        });
        s.route("fronted/notice/delete/id", call -> {
            JsonObject member = call.member();
            String id = call.required("id");
            Data.removeIf(db, "messages", e -> mine(e, member) && e.get("id").getAsString().equals(id));
            return null;
        });
        s.route("fronted/notice/delete/member_id", call -> {
            JsonObject member = call.member();
            Data.removeIf(db, "messages", e -> mine(e, member));
            return null;
        });
    }

    static JsonObject favorite(JsonObject db, JsonObject f) {
        JsonObject g = Catalog.record(db, f.get("goodsId").getAsString());
        double price = Catalog.price(db, g);
        JsonObject o = new JsonObject();
        o.add("id", f.get("id"));
        o.add("memberId", f.get("memberId"));
        o.add("goodsId", f.get("goodsId"));
        o.add("goodsName", g.get("name"));
        o.addProperty("goodsImage", Catalog.image(g));
        o.add("goodsManufacturer", g.get("manufacturer"));
        o.add("goodsSpecification", g.get("specification"));
        o.addProperty("goodsPrice", price);
        o.addProperty("goodsPriceStr", Catalog.money(price));
        o.add("createDate", f.get("createDate"));
        return o;
    }

    static JsonObject address(JsonObject db, JsonObject member) {
        List<JsonObject> found = Data.where(db, "addresses", a -> mine(a, member));
        if (found.isEmpty()) throw new ShopServer.ApiError("", "暂无收货地址");
        return found.get(0);
    }

    /** Coupons open now (optionally only those a goods can use), with their amounts worded. */
    static JsonArray couponCenter(JsonObject db, String goodsId) {
        JsonArray out = new JsonArray();
        String today = LocalDate.now().toString();
        for (JsonElement e : Data.list(db, "coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (Data.str(c, "endDate").compareTo(today) < 0 || c.get("quantity").getAsInt() <= 0) continue;
            if (goodsId != null && c.has("goodsIds") && !c.getAsJsonArray("goodsIds").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(goodsId)))) continue;
            JsonObject o = c.deepCopy();
            o.remove("goodsIds");
            o.addProperty("conditionAmountStr", Catalog.money(c.get("conditionAmount").getAsDouble()));
            o.addProperty("reduceAmountStr", Catalog.money(c.get("reduceAmount").getAsDouble()));
            o.addProperty("discountPercentStr", c.get("discountPercent").getAsInt() + "折");
            out.add(o);
        }
        return out;
    }

    static Object receiveCoupon(JsonObject db, ShopServer.Call call) {
        JsonObject member = call.member();
        String couponId = call.required("couponId");
        JsonObject coupon = Data.byId(db, "coupons", couponId);
        if (!Data.where(db, "memberCoupons", c -> mine(c, member) && c.get("couponId").getAsString().equals(couponId)).isEmpty()) {
            throw new ShopServer.ApiError("", "您已领取过该优惠券");
        }
        if (coupon.get("quantity").getAsInt() <= 0) throw new ShopServer.ApiError("", "优惠券已领完");
        coupon.addProperty("quantity", coupon.get("quantity").getAsInt() - 1);
        JsonObject mc = new JsonObject();
        mc.add("memberId", member.get("id"));
        mc.addProperty("couponId", Integer.parseInt(couponId));
        mc.addProperty("isUsed", false);
        mc.addProperty("receiveDate", LocalDate.now().toString());
        Data.list(db, "memberCoupons").add(mc);
        return null;
    }

    static JsonObject memberCoupon(JsonObject db, JsonObject mc) {
        JsonObject c = Data.byId(db, "coupons", mc.get("couponId").getAsString());
        JsonObject o = new JsonObject();
        o.add("couponId", mc.get("couponId"));
        for (String key : new String[]{"name", "intro", "type", "typeName", "conditionAmount", "reduceAmount", "discountPercent"}) {
            o.add(key, c.get(key));
        }
        o.addProperty("conditionAmountStr", Catalog.money(c.get("conditionAmount").getAsDouble()));
        o.addProperty("reduceAmountStr", Catalog.money(c.get("reduceAmount").getAsDouble()));
        o.addProperty("discountPercentStr", c.get("discountPercent").getAsInt() + "折");
        o.add("isUsed", mc.get("isUsed"));
        o.addProperty("isExpire", Data.str(c, "endDate").compareTo(LocalDate.now().toString()) < 0);
        o.add("couponEffectiveDate", c.get("startDate"));
        o.add("couponExpireDate", c.get("endDate"));
        o.addProperty("receiveType", 1);
        o.addProperty("receiveTypeName", "领券中心");
        o.addProperty("strategyType", 0);
        o.add("strategyTypeName", c.get("strategyTypeName"));
        o.addProperty("strategyRelevanceIds", "");
        o.add("strategyRelevanceName", c.get("strategyRelevanceName"));
        return o;
    }
}
