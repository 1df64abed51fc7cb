/*
 * Drives the home screen's function row in Robolectric against the test server's database. Each
 * test starts logged out, opens the home through HomeTest.home(), clicks an entry by its text and
 * takes the screen the app then asked for. It then waits until that screen shows text the server's
 * data provides. Orders are written into the database before the home opens, so the often-bought
 * list is built from them, and the settings object decides whether the procurement entry appears
 * at all.
 */
package com.elririx.b2b.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.CouponCenterActivity;
import com.elririx.b2b.activity.FactoryActivityListActivity;
import com.elririx.b2b.activity.GoodsListActivity;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.OftenBuyRecordActivity;
import com.elririx.b2b.activity.PackageListActivity;
import com.elririx.b2b.activity.ProcurementGoodsListActivity;
import com.elririx.b2b.activity.SpecialOfferActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The home's function row: each entry opens its screen, the member ones after logging in. */
public class HomeFunctionTest extends ShopTestBase {

    /**
     * Runs before every test so no session from an earlier test is held; the often-bought test
     * relies on this to meet the login screen first.
     */
    @Before
    public void fresh() {
        HomeTest.logout();
    }

    private static RecyclerView row(MainActivity main) {
        return main.findViewById(R.id.mRvFuntion);
    }

    /**
     * Clicks the entry, first scrolling the row once by its full width when the entry is not among
     * the shown cells. It then builds the screen from the next start the app asked for and waits
     * until it shows the given text, so a screen whose data never arrives fails with the wait's
     * message.
     */
    private static <T extends Activity> T open(MainActivity main, String entry, Class<T> screen, String content) {
        RecyclerView row = row(main);
        if (!showsText(row, entry)) row.scrollBy(row.getWidth(), 0);
        click(row, entry);
        T target = startNext(screen);
        waitUntil(screen.getSimpleName() + " with " + content, () -> showsText(target, content));
        return target;
    }

    /** An order of the member, one of each goods. */
    private static void order(int memberId, int... goodsIds) {
        JsonArray items = new JsonArray();
        for (int id : goodsIds) items.add(JsonParser.parseString("{\"goodsId\": " + id + ", \"quantity\": 1}"));
        JsonObject order = new JsonObject();
        order.addProperty("memberId", memberId);
        order.add("items", items);
        // The orders array is made on the first call, so orders can be added whether or not the
        // database already holds one.
        if (!server.db.has("orders")) server.db.add("orders", new JsonArray());
        server.db.getAsJsonArray("orders").add(order);
    }

    /**
     * Run logged out: none of these five entries asks for a login before its screen opens.
     */
    @Test
    public void entriesOpenTheirScreens() {
        MainActivity main = HomeTest.home();
        open(main, "特价商品", SpecialOfferActivity.class, "冬季感冒特惠");
        open(main, "新品上架", GoodsListActivity.class, "感冒灵颗粒");
        open(main, "采购清单", ProcurementGoodsListActivity.class, "医用外科口罩");
        open(main, "组合套餐", PackageListActivity.class, "感冒家庭装");
        open(main, "厂家活动", FactoryActivityListActivity.class, "鱼跃器械节");
    }

    @Test
    public void oftenBoughtAsksForLoginAndListsTheMostOrderedFirst() {
        // Goods 103 is in two orders and goods 101 in one, so with the list ranked by how often
        // goods were ordered, 103 is expected at index 0, and goods member 1 never ordered must
        // not show.
        order(1, 103, 101);
        order(1, 103);
        MainActivity main = HomeTest.home();
        click(row(main), "常购清单");
        // Logged out, the entry leads to the login screen instead, built here from the start the
        // app asked for.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ((EditText) login.get().findViewById(R.id.accountInput)).setText("buyer01");
        ((EditText) login.get().findViewById(R.id.passwordInput)).setText("Buyer#2026");
        login.get().findViewById(R.id.submitButton).performClick();
        waitUntil("the login screen to close", () -> login.get().isFinishing());
        // The login screen is taken through the rest of its lifecycle as on a real close; the
        // app's request for the often-bought screen is then awaited.
        login.pause().stop().destroy();
        waitUntil("the often bought screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        OftenBuyRecordActivity often = startNext(OftenBuyRecordActivity.class);
        waitUntil("the often bought goods", () -> showsText(often, "感冒灵颗粒"));
        assertEquals("布洛芬缓释胶囊", often.getGoodsAdapter().items.get(0).getName());
        assertFalse(showsText(often, "电子血压计"));
        // The main screen built before the login detour still works: its entry labelled 分类 is
        // expected to open the coupon centre.
        open(main, "分类", CouponCenterActivity.class, "满100减10");
    }

    @Test
    public void procurementEntryOnlyWhenExternalGoodsAreOpen() {
        server.db.getAsJsonObject("settings").addProperty("isOpenExternal", false);
        MainActivity main = HomeTest.home();
        // The prefix match skips the parameters recorded after the path; waiting for the call
        // makes sure the row was built from the changed settings before it is checked.
        waitUntil("the settings", () -> server.calls.stream().anyMatch(c -> c.startsWith("fronted/setting/info")));
        RecyclerView row = row(main);
        row.scrollBy(row.getWidth(), 0);
        // The row was scrolled to its end, and the package entry being shown means the procurement
        // entry's absence is not just its being out of view.
        assertTrue(showsText(row, "组合套餐"));
        assertFalse(showsText(row, "采购清单"));
    }
}
