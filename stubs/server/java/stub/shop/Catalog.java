// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/** Goods as the app reads them (Goods, HomeGoods), built from the seed's compact goods records. */
final class Catalog {

    private Catalog() {
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static JsonObject record(JsonObject db, String id) {
        return Data.byId(db, "goods", id);
    }

    static List<JsonObject> records(JsonObject db) {
        return Data.where(db, "goods", g -> true);
    }

    static String image(JsonObject g) {
        return "files/goods" + g.get("id").getAsInt() + ".png";
    }

    /** The price a member pays now: a running special's price, else the list price. */
    static double price(JsonObject db, JsonObject g) {
        String id = g.get("id").getAsString();
        for (JsonElement e : Data.list(db, "specials")) {
            JsonObject prices = e.getAsJsonObject().getAsJsonObject("prices");
            if (prices != null && prices.has(id)) return prices.get(id).getAsDouble();
        }
        return g.get("price").getAsDouble();
    }

    static JsonObject activityInfo(JsonObject db, JsonObject g) {
        double list = g.get("price").getAsDouble();
        double now = price(db, g);
        JsonObject a = new JsonObject();
        a.addProperty("activity", now < list);
        a.addProperty("activityBadge", now < list ? "特价" : null);
        a.addProperty("activityDescription", now < list ? "限时特价" : null);
        a.add("activityInfos", new JsonArray());
        a.addProperty("goodsPrice", list);
        a.addProperty("goodsPriceStr", money(list));
        a.addProperty("limited", false);
        a.addProperty("limitedCount", 0);
        a.addProperty("limitedCycle", 0);
        a.addProperty("price", now);
        a.addProperty("priceStr", money(now));
        a.addProperty("reduceAmount", list - now);
        a.addProperty("type", now < list ? "special" : null);
        a.addProperty("resetPrice", now < list);
        a.addProperty("isCanNotUseCoupon", false);
        a.addProperty("useCouponStatus", 0);
        return a;
    }

    /** The Goods entity of a goods record. */
    static JsonObject goods(JsonObject db, JsonObject g) {
        double price = price(db, g);
        JsonObject o = new JsonObject();
        o.addProperty("id", g.get("id").getAsInt());
        o.addProperty("name", Data.str(g, "name"));
        o.addProperty("image", image(g));
        o.addProperty("ad", false);
        o.addProperty("approval", Data.str(g, "approval"));
        o.addProperty("count", 0);
        o.addProperty("cycle", 0);
        o.addProperty("expireDate", "2028-06-30");
        o.add("goodsActivityInfoMap", activityInfo(db, g));
        o.addProperty("iszy", false);
        o.addProperty("limited", false);
        o.addProperty("manufacturer", Data.str(g, "manufacturer"));
        o.addProperty("price", price);
        o.addProperty("priceStr", money(price));
        o.addProperty("promotion", "");
        o.addProperty("purchasePrice", price);
        o.addProperty("purchasePriceStr", money(price));
        o.addProperty("sales", g.get("sales").getAsInt());
        o.addProperty("sku", "SKU" + g.get("id").getAsInt());
        o.addProperty("sn", "G" + g.get("id").getAsInt());
        o.addProperty("specification", Data.str(g, "specification"));
        o.addProperty("stock", g.get("stock").getAsInt());
        o.addProperty("unit", Data.str(g, "unit"));
        o.addProperty("zhxs", false);
        o.addProperty("zybz", 0.0);
        o.addProperty("isExpiring", false);
        o.addProperty("isForbidAreaSale", false);
        o.addProperty("alreadyBuyCount", 0);
        return o;
    }

    static JsonObject homeGoods(JsonObject db, JsonObject g) {
        JsonObject o = new JsonObject();
        o.addProperty("id", g.get("id").getAsInt());
        o.addProperty("image", image(g));
        o.addProperty("name", Data.str(g, "name"));
        o.addProperty("price", money(price(db, g)));
        return o;
    }

    /** The category tree as CategoryItem (three levels, childrens). */
    static JsonArray categoryTree(JsonObject db) {
        JsonArray out = new JsonArray();
        for (JsonElement e : Data.list(db, "categories")) out.add(category(e.getAsJsonObject(), ""));
        return out;
    }

    private static JsonObject category(JsonObject c, String parentName) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.get("id").getAsInt());
        o.addProperty("name", Data.str(c, "name"));
        o.addProperty("image", "files/category" + c.get("id").getAsInt() + ".png");
        o.addProperty("parentId", c.get("parentId").getAsInt());
        o.addProperty("parentName", parentName);
        o.addProperty("sorts", c.get("sorts").getAsInt());
        o.addProperty("status", true);
        o.addProperty("type", 0);
        if (!c.has("childrens")) return o; // a category stored without a list is sent without one
        JsonArray children = new JsonArray();
        for (JsonElement child : c.getAsJsonArray("childrens")) children.add(category(child.getAsJsonObject(), Data.str(c, "name")));
        o.add("childrens", children);
        return o;
    }
}
