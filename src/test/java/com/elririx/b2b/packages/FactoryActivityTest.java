/*
 * Robolectric tests of factory activities, with buyer01 logged in before each test. open goes from
 * the home entry through the activity list to one activity's detail and waits for a known goods
 * name; buy taps the buy button in that goods's row. Results are read back from the fake server's
 * JSON store: cart quantities from the first cart, and pre-orders from the subscribes array.
 */
package com.elririx.b2b.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.CartActivity;
import com.elririx.b2b.activity.FactoryActivityDetailActivity;
import com.elririx.b2b.activity.FactoryActivityListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Factory activities: the list from the home entry, an activity's goods, add to cart, pre-order, the cart icon. */
public class FactoryActivityTest extends ShopTestBase {

    @Before
    public void login() {
        loginAs("buyer01", "Buyer#2026");
    }

    private static FactoryActivityDetailActivity open(String title, String goods) {
        FactoryActivityListActivity list = Home.open("厂家活动", FactoryActivityListActivity.class, title);
        click(list.getWindow().getDecorView(), title);
        FactoryActivityDetailActivity detail = startNext(FactoryActivityDetailActivity.class);
        waitUntil("the activity's goods", () -> showsText(detail, goods));
        return detail;
    }

    private static void buy(FactoryActivityDetailActivity detail, String name) {
        Home.row(detail.findViewById(R.id.factory_activity_detail_rv), name).findViewById(R.id.goods_rv_item_buy_btn).performClick();
    }

    /**
     * Returns 0 when no carts array exists yet or when the first cart has no goods-type line for
     * the id, so it is safe to poll before anything has been added.
     */
    private static int cartQuantity(int goodsId) {
        if (!server.db.has("carts")) return 0;
        for (JsonElement line : server.db.getAsJsonArray("carts").get(0).getAsJsonObject().getAsJsonArray("items")) {
            JsonObject o = line.getAsJsonObject();
            if ("goods".equals(o.get("type").getAsString()) && o.get("goodsId").getAsInt() == goodsId) return o.get("quantity").getAsInt();
        }
        return 0;
    }

    @Test
    public void anActivityShowsItsGoodsAndAddsThemToTheCart() {
        FactoryActivityDetailActivity detail = open("华润三九厂家直供", "奥美拉唑肠溶胶囊");
        assertTrue(showsText(detail, "布洛芬缓释胶囊"));
        // Goods that belong to another activity must not appear, which shows that the detail
        // filters by activity.
        assertFalse("goods of the other activity", showsText(detail, "电子血压计"));
        buy(detail, "布洛芬缓释胶囊");
        waitUntil("the goods in the cart", () -> cartQuantity(103) == 1);

        // The first top-bar action opens the cart. The tap waits a second so that a debounced icon
        // does not drop it.
        Home.tapAfterASecond(Home.barActions(detail).getChildAt(0));
        startNext(CartActivity.class);
    }

    @Test
    public void goodsOutOfStockArePreOrdered() {
        // Stock is set to 0 before the screen opens, so the buy tap offers the pre-order dialog
        // instead of adding the goods to the cart.
        server.db.getAsJsonArray("goods").get(6).getAsJsonObject().addProperty("stock", 0); // 电子体温计
        FactoryActivityDetailActivity detail = open("鱼跃器械节", "电子体温计");
        buy(detail, "电子体温计");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_pre_purchase_goods).performClick();
        waitUntil("the dialog closes", () -> !dialog.isShowing());
        var orders = server.db.getAsJsonArray("subscribes");
        // The newest subscription is the last element: goods 107 for member 1, with the cart left
        // unchanged.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(107, order.get("goodsId").getAsInt());
        assertEquals(1, order.get("memberId").getAsInt());
        assertEquals(0, cartQuantity(107));
    }
}
