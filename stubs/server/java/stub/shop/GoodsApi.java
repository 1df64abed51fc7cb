// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** The goods detail (by id or barcode) and the login of the web shop by a scanned code. */
final class GoodsApi {

    static final String LOGIN_PREFIX = "JYQRCODELOGIN:";

    private GoodsApi() {
    }

    static void register(ShopServer s) {
        JsonObject db = s.db;
        s.route("fronted/goods/detail", call -> detail(db, Catalog.record(db, call.required("goodsId")), call.memberOrNull()));
        s.route("fronted/goods/barcode", call -> {
            String barcode = call.required("barcode").trim();
            JsonObject g = Data.byField(db, "goods", "barcode", barcode);
            if (g == null) throw new ShopServer.ApiError("", "未找到条码为" + barcode + "的商品");
            return detail(db, g, call.memberOrNull());
        });
        // The web shop shows a code; the member who scans it is asked to confirm, and only that member can.
        s.route("fronted/scan/status/cutover", call -> {
            JsonObject member = call.member();
            JsonObject login = webLogin(db, call.required("uniqueCode"));
            if (!"waiting".equals(Data.str(login, "status"))) throw new ShopServer.ApiError("", "二维码已失效，请刷新后重试");
            login.addProperty("status", "scanned");
            login.add("memberId", member.get("id"));
            return "scanned";
        });
        s.route("fronted/scan/submit", call -> {
            JsonObject member = call.member();
            JsonObject login = webLogin(db, call.required("uniqueCode"));
            if (!"scanned".equals(Data.str(login, "status")) || !member.get("id").equals(login.get("memberId"))
                    || !member.get("id").getAsString().equals(call.param("id"))) {
                throw new ShopServer.ApiError("", "二维码已失效，请重新扫码");
            }
            login.addProperty("status", "confirmed");
            return null;
        });
    }

    static JsonObject webLogin(JsonObject db, String code) {
        JsonObject login = code.startsWith(LOGIN_PREFIX) ? Data.byField(db, "webLogins", "uniqueCode", code.substring(LOGIN_PREFIX.length())) : null;
        if (login == null) throw new ShopServer.ApiError("", "二维码无效");
        return login;
    }

    /** The GoodsDetail of a goods record, as the given member (or a guest) sees it. */
    static JsonObject detail(JsonObject db, JsonObject g, JsonObject member) {
        int id = g.get("id").getAsInt();
        JsonObject o = Catalog.goods(db, g);
        JsonObject activity = (JsonObject) o.remove("goodsActivityInfoMap");
        JsonArray infos = activity.getAsJsonArray("activityInfos");
        if (activity.get("activity").getAsBoolean()) infos.add(activityInfo(id, "custom", "特价", Data.str(activity, "activityDescription")));
        for (JsonElement c : MyApi.couponCenter(db, id + "")) {
            infos.add(activityInfo(c.getAsJsonObject().get("id").getAsInt(), "coupon", "券", Data.str(c.getAsJsonObject(), "name")));
        }
        activity.addProperty("useCouponStatus", infos.size() > 0 ? 1 : 0);
        o.add("goodsActivityInfo", activity);
        o.add("goodsPrice", activity.get("goodsPrice"));
        o.add("goodsPriceStr", activity.get("goodsPriceStr"));
        o.add("categoryId", g.get("categoryId"));
        o.add("commName", g.get("name"));
        o.add("jixing", g.get("jixing"));
        o.addProperty("jlgg", 1);
        o.addProperty("pihao", "B" + id + "2611");
        o.addProperty("status", true);
        o.addProperty("tagId", 0);
        o.addProperty("forbidAreaSaleText", "");
        o.addProperty("origin", "");
        o.addProperty("retailPrice", Math.round(g.get("price").getAsDouble() * 1.2 * 10) / 10.0);
        o.addProperty("productionDate", "2026-06-30");
        JsonArray images = new JsonArray();
        StringBuilder content = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            String url = "files/goods" + id + "_" + i + ".png";
            JsonObject image = new JsonObject();
            for (String size : new String[]{"large", "medium", "mini", "small", "source", "thumbnail"}) image.addProperty(size, url);
            images.add(image);
            content.append("<p><img src=\"files/goods").append(id).append("_detail").append(i).append(".png\"/></p>");
        }
        o.add("images", images);
        o.addProperty("content", content.toString());
        o.addProperty("isFavorite", member != null && !Data.where(db, "favorites",
                f -> MyApi.mine(f, member) && f.get("goodsId").getAsInt() == id).isEmpty());
        o.addProperty("alreadyBuyCount", member == null ? 0 : Data.where(db, "orders",
                order -> MyApi.mine(order, member) && order.getAsJsonArray("items").toString().contains("\"goodsId\":" + id)).size());
        JsonArray combinations = new JsonArray();
        for (JsonObject p : Data.where(db, "packages", p -> p.getAsJsonArray("items").toString().contains("\"goodsId\":" + id))) {
            JsonObject item = PackageApi.packageItem(db, p);
            item.addProperty("limited", false);
            item.addProperty("count", 0);
            item.addProperty("cycle", 0);
            combinations.add(item);
        }
        o.add("goodsCombinations", combinations);
        // Other specifications of the same goods (same name and maker), this one checked.
        List<JsonObject> specs = Data.where(db, "goods", other -> Data.str(other, "name").equals(Data.str(g, "name"))
                && Data.str(other, "manufacturer").equals(Data.str(g, "manufacturer")));
        JsonArray relations = new JsonArray();
        if (specs.size() > 1) for (JsonObject spec : specs) relations.add(relation(spec, spec.get("id").getAsInt() == id));
        o.add("goodsRelations", relations);
        // Recommended: the best seller in stock under the same parent category.
        java.util.Set<Integer> near = CatalogApi.categoryIds(db, parentCategory(Data.list(db, "categories"), g.get("categoryId").getAsInt(), 0));
        JsonObject best = null;
        for (JsonObject other : Data.where(db, "goods", other -> near.contains(other.get("categoryId").getAsInt())
                && other.get("id").getAsInt() != id && other.get("stock").getAsInt() > 0)) {
            if (best == null || other.get("sales").getAsInt() > best.get("sales").getAsInt()) best = other;
        }
        o.add("recommendedGoods", best == null ? null : relation(best, false));
        return o;
    }

    /** The id of the category above the given one (itself at the top). */
    static int parentCategory(JsonArray level, int id, int parent) {
        for (JsonElement e : level) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsInt() == id) return parent == 0 ? id : parent;
            int found = parentCategory(c.getAsJsonArray("childrens"), id, c.get("id").getAsInt());
            if (found != -1) return found;
        }
        return -1;
    }

    static JsonObject activityInfo(int id, String type, String badge, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("type", type);
        o.addProperty("badge", badge);
        o.addProperty("description", description);
        return o;
    }

    /** A GoodsRelation / RecommendedGoods. */
    static JsonObject relation(JsonObject g, boolean checked) {
        JsonObject o = new JsonObject();
        o.add("id", g.get("id"));
        for (String key : new String[]{"name", "unit", "approval", "specification", "manufacturer", "stock"}) o.add(key, g.get(key));
        o.addProperty("image", Catalog.image(g));
        o.addProperty("sn", "G" + g.get("id").getAsInt());
        o.addProperty("isChecked", checked);
        o.addProperty("status", true);
        return o;
    }
}
