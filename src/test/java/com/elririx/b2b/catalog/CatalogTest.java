/*
 * Drives the shop's category tab, goods search and goods list through Robolectric activities
 * against the test server, whose data in server.db the tests change before a screen loads and read
 * afterwards to check what the app stored. Private helpers follow a user's path. main builds the
 * home screen, and categoryTab switches to the second bottom-bar entry. coldMedicine taps the
 * first level-2 title and takes the GoodsListActivity that starts, while rows, names and buy read
 * or tap list rows by their visible goods name. The search helpers open the search screen from the
 * home button and submit a keyword with an Enter key event. Each test starts logged out, so paths
 * that need a member log in themselves.
 */
package com.elririx.b2b.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.LoginManager;

import com.calmero.lib.ui.adapter.rv.BaseRvAdapter;
import com.calmero.lib.ui.refresh.RefreshRecyclerLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.GoodsDetailActivity;
import com.elririx.b2b.activity.GoodsListActivity;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.SearchGoodsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The category tab, goods search and the goods list (sort, stock filter, quick add, pre-order). */
public class CatalogTest extends ShopTestBase {

    /**
     * Runs before each test: LoginManager keeps its session in a static flag across tests, so a
     * test that logged in cannot carry its session into the next one.
     */
    @Before
    public void loggedOut() {
        if (LoginManager.isLoggedIn) LoginManager.INSTANCE.logout(RuntimeEnvironment.getApplication(), false);
    }

    /**
     * Builds and sets up a fresh home screen, then empties the queue of started activities, so a
     * later startNext or getNextStartedActivity sees only screens started by the test's own taps
     * and not any started while the home screen came up.
     */
    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** The category tab's right pane once the tree has come. */
    private static RecyclerView categoryTab() {
        // Child 1 of navigation_bar is the second bottom-bar entry; the wait for 感冒用药 makes sure
        // the right pane has rows before callers read its child 0.
        MainActivity main = main();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(1).performClick();
        RecyclerView right = main.findViewById(R.id.secondaryList);
        waitUntil("the category tree", () -> showsText(right, "感冒用药"));
        return right;
    }

    /** Opens the goods list of the first level-2 category (感冒用药). */
    private static GoodsListActivity coldMedicine() {
        // Child 0 of the right pane is the first level-2 block; tapping its title starts the goods
        // list, and the wait for 板蓝根颗粒 ensures rows exist before the list helpers read them.
        categoryTab().getChildAt(0).findViewById(R.id.tv_subcategory_title).performClick();
        GoodsListActivity list = startNext(GoodsListActivity.class);
        waitUntil("the goods", () -> showsText(list, "板蓝根颗粒"));
        return list;
    }

    /**
     * The list sits inside a RefreshRecyclerLayout, and its inner RecyclerView holds the goods
     * rows.
     */
    private static RecyclerView rows(GoodsListActivity activity) {
        return ((RefreshRecyclerLayout) activity.findViewById(R.id.rrl_list)).getRecyclerView();
    }

    /** Goods names of the list, top to bottom. */
    private static List<String> names(GoodsListActivity activity) {
        // Reads only the attached child views, so goods outside the laid-out rows are not
        // included; an empty list gives an empty result.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows(activity).getChildCount(); i++) {
            out.add(((TextView) rows(activity).getChildAt(i).findViewById(R.id.goods_rv_item_name)).getText().toString());
        }
        return out;
    }

    private static void buy(GoodsListActivity list, String name) {
        // The row is found by its position in names, so the name must be on screen; for a missing
        // name indexOf gives -1, getChildAt(-1) gives null and the click throws a
        // NullPointerException.
        rows(list).getChildAt(names(list).indexOf(name)).findViewById(R.id.goods_rv_item_buy_btn).performClick();
    }

    private static SearchGoodsActivity openSearch() {
        // On a fresh home screen btn_search starts the search screen, which is taken from the
        // start queue.
        main().findViewById(R.id.btn_search).performClick();
        return startNext(SearchGoodsActivity.class);
    }

    private static void enter(SearchGoodsActivity search, String keyword) {
        // The text is set first, then only an ACTION_DOWN Enter event is sent, so the search
        // screen has to act on the key-down alone.
        search.searchEditText.setText(keyword);
        search.searchEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static GoodsListActivity search(String keyword) {
        // Submitting the keyword starts a goods list for it, which is returned without waiting for
        // its rows.
        enter(openSearch(), keyword);
        return startNext(GoodsListActivity.class);
    }

    @Test
    public void aCategoryOpensItsGoods() {
        GoodsListActivity list = coldMedicine();
        // 维生素C片 must be absent, so the list holds only goods of the tapped category.
        assertTrue(showsText(list, "布洛芬缓释胶囊"));
        assertFalse(showsText(list, "维生素C片"));

        // a level-3 entry of the grid: 解热镇痛
        ((AdapterView<?>) categoryTab().getChildAt(0).findViewById(R.id.gv_category)).performItemClick(null, 1, 0);
        // performItemClick at position 1 picks the second cell of the first block's grid; the new
        // list must hold only that level-3 category's goods, which leaves out 感冒灵颗粒 of the same
        // level-2 category.
        GoodsListActivity third = startNext(GoodsListActivity.class);
        waitUntil("the level-3 goods", () -> showsText(third, "布洛芬缓释胶囊"));
        assertFalse(showsText(third, "感冒灵颗粒"));
    }

    @Test
    public void aTopCategoryWithoutSubcategoriesAndAnEmptyTreeKeepTheTabWorking() {
        // Removes the childrens array of the third top category before the tab loads, so choosing
        // that category must empty the right pane instead of keeping the earlier rows.
        server.db.getAsJsonArray("categories").get(2).getAsJsonObject().remove("childrens");
        RecyclerView right = categoryTab();
        click(right.getRootView(), "保健食品");
        assertFalse(showsText(right, "感冒用药"));

        // Gson's add replaces the existing categories member, so the next home screen receives an
        // empty tree.
        server.db.add("categories", new JsonArray());
        // under Robolectric an error thrown on the main thread by an answer's callback is only printed: record it
        Thread thread = Thread.currentThread();
        // The previous handler is kept so finally can restore it; otherwise the recording handler
        // would swallow errors in later tests.
        Thread.UncaughtExceptionHandler printing = thread.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        thread.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            MainActivity main = main();
            ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(1).performClick();
            RecyclerView left = main.findViewById(R.id.primaryList);
            // Waits until the adapter's items have been set, then requires zero rows, so the check
            // runs on the applied empty tree.
            waitUntil("the empty tree", () -> ((BaseRvAdapter<?>) left.getAdapter()).items != null);
            assertEquals(0, left.getAdapter().getItemCount());
        } finally {
            thread.setUncaughtExceptionHandler(printing);
        }
        // Compared only after the handler is restored; a failing assert lists the recorded
        // throwables in its message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void aKeywordSearchListsMatchingGoodsAndIsKeptInTheHistory() {
        GoodsListActivity list = search("感冒");
        waitUntil("the goods found", () -> showsText(list, "感冒灵颗粒"));
        // The exact list requires 感冒灵颗粒 to be the single match for 感冒.
        assertEquals(List.of("感冒灵颗粒"), names(list));
        // The search also stores one analytics row in server.db; the wait needs exactly one row,
        // and its type must be search.
        waitUntil("the search analytics", () -> server.db.getAsJsonArray("analysis").size() == 1);
        assertEquals("search", server.db.getAsJsonArray("analysis").get(0).getAsJsonObject().get("type").getAsString());

        // A new search screen shows the last keyword in its history area, and the searchGoods
        // control empties that history.
        SearchGoodsActivity again = openSearch();
        assertTrue(showsText(again.findViewById(R.id.searchImage), "感冒"));
        again.findViewById(R.id.searchGoods).performClick();
        assertFalse(showsText(again.findViewById(R.id.searchImage), "感冒"));
    }

    @Test
    public void suggestionsFollowTheTypedText() {
        SearchGoodsActivity search = openSearch();
        // Waits for the hot words so the screen has loaded before any typing.
        waitUntil("the hot words", () -> showsText(search.findViewById(R.id.searchHot), "布洛芬"));
        RecyclerView suggestions = search.findViewById(R.id.searchHistory);
        // Typing without Enter brings suggestions; the second text must replace the first list,
        // not add to it.
        search.searchEditText.setText("维生素");
        waitUntil("suggestions", () -> showsText(suggestions, "维生素C片"));
        search.searchEditText.setText("电子");
        waitUntil("new suggestions", () -> showsText(suggestions, "电子血压计") && !showsText(suggestions, "维生素C片"));
        // The first suggestion opens its goods detail with id 106 under GOODS_ID; -1 is only the
        // default for an absent extra.
        suggestions.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(106, detail.getIntExtra("GOODS_ID", -1));
    }

    @Test
    public void anEmptyKeywordIsRefused() {
        // A keyword of only spaces must be refused like an empty one, with a toast.
        enter(openSearch(), "  ");
        assertTrue(showsText(ShadowToast.getLatestToast().getView(), "请输入搜索内容"));
        // Drains every started activity and checks that none is a goods list; the search screen
        // itself may still be in the queue.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(GoodsListActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void sortByPriceOrdersTheList() {
        GoodsListActivity list = coldMedicine();
        // Child 2 of tabs_bar is the price tab: the first tap sorts from high to low, a second tap
        // reverses the order, and both are checked through the visible row order.
        View priceTab = ((ViewGroup) list.findViewById(R.id.tabs_bar)).getChildAt(2);
        priceTab.performClick();
        waitUntil("highest price first", () -> names(list).equals(List.of("板蓝根颗粒", "布洛芬缓释胶囊", "感冒灵颗粒", "对乙酰氨基酚片")));
        priceTab.performClick();
        waitUntil("lowest price first", () -> names(list).equals(List.of("对乙酰氨基酚片", "感冒灵颗粒", "布洛芬缓释胶囊", "板蓝根颗粒")));
    }

    @Test
    public void theStockFilterHidesGoodsWithoutStock() {
        GoodsListActivity list = coldMedicine();
        // 板蓝根颗粒 has no stock and must disappear, while stocked goods such as 感冒灵颗粒 stay.
        list.findViewById(R.id.tv_have_stock).performClick();
        waitUntil("goods in stock only", () -> !showsText(list, "板蓝根颗粒") && showsText(list, "感冒灵颗粒"));
    }

    @Test
    public void quickAddAsksForLoginFirstAndThenAdds() {
        // Logged out, the quick add starts the login screen instead of adding.
        GoodsListActivity list = coldMedicine();
        buy(list, "感冒灵颗粒");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the very intent the app started, so any extras it carries reach the login
        // screen.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.accountInput)).setText("buyer01");
        ((EditText) login.findViewById(R.id.passwordInput)).setText("Buyer#2026");
        login.findViewById(R.id.submitButton).performClick();
        waitUntil("the login screen closes", login::isFinishing);
        // Pauses, stops and destroys the finished login screen as the system would, so its
        // teardown runs before the cart is read.
        controller.pause().stop().destroy();
        // a login from the prompt adds nothing by itself (the callback adds only for a member already logged in)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.db.getAsJsonArray("carts").get(0).getAsJsonObject().getAsJsonArray("items").size());
        // The second tap, now as a member, adds the goods, and the badge shows 1.
        buy(list, "感冒灵颗粒");
        waitUntil("the badge", () -> showsText(list.findViewById(R.id.tv_message_num), "1"));
    }

    @Test
    public void quickAddRaisesTheCartBadge() {
        // With a session from loginAs, the first tap adds directly; the stored line holds goodsId
        // 101 with quantity 1.
        loginAs("buyer01", "Buyer#2026");
        GoodsListActivity list = coldMedicine();
        buy(list, "感冒灵颗粒");
        waitUntil("the badge", () -> showsText(list.findViewById(R.id.tv_message_num), "1"));
        JsonObject line = server.db.getAsJsonArray("carts").get(0).getAsJsonObject().getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(101, line.get("goodsId").getAsInt());
        assertEquals(1, line.get("quantity").getAsInt());
    }

    @Test
    public void aPreOrderIsStored() {
        loginAs("buyer01", "Buyer#2026");
        // 板蓝根颗粒 has no stock, so its buy button opens a pre-order dialog instead of adding to the
        // cart.
        buy(coldMedicine(), "板蓝根颗粒");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_pre_purchase_goods).performClick();
        waitUntil("the dialog closes", () -> !dialog.isShowing());
        // The newest subscribes row is the last one; memberId 1 is the member logged in above.
        JsonArray orders = server.db.getAsJsonArray("subscribes");
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(102, order.get("goodsId").getAsInt());
        assertEquals(1, order.get("memberId").getAsInt());
    }

    @Test
    public void aSensitiveKeywordShowsTheCodesMessage() {
        // The server rejects this keyword, and the list shows the message it returns in place of
        // goods.
        GoodsListActivity list = search("违禁药品");
        waitUntil("the message", () -> showsText(list, "搜索内容包含敏感词，暂无结果"));
    }

    @Test
    public void pastTheDaysAllowanceADialogEndsTheSearch() {
        // A daily allowance of 0 makes the very first search go over it.
        server.db.getAsJsonObject("settings").addProperty("searchLimitPerDay", 0);
        GoodsListActivity list = search("感冒");
        // waits for the shown dialog to hold the limit's text (it failed once when read right after the show)
        waitUntil("the dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "今日搜索次数已达上限"));
        // Tapping btn_neutral ends the search, and the goods list finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_neutral).performClick();
        assertTrue(list.isFinishing());
    }
}
