/*
 * Tests the home tab of the main screen against the server's data. home() builds MainActivity and
 * waits until the notice heading, the first offer's goods and a banner picture show. list() digs
 * the RecyclerView out of the pull-to-refresh layout for clicks and scrolling. Tests change the
 * server's database between loads to prove the app fetched again, follow the 更多 links beside block
 * headings into their list screens, and take each screen the app asks for with startNext. logout()
 * is shared with the other home tests, whose @Before methods call it.
 */
package com.elririx.b2b.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.lib.ui.refresh.RefreshRecyclerLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.GoodsListActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.PurchaseGoodsListActivity;
import com.elririx.b2b.activity.ShopNoticeActivity;
import com.elririx.b2b.activity.SpecialOfferActivity;
import com.elririx.b2b.activity.SpecialOfferGoodsListActivity;
import com.elririx.b2b.activity.WebActivity;
import com.elririx.b2b.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.session.LoginManager;

/** The home tab's blocks as the server sends them: notices, special offers, positions, the restock notice. */
public class HomeTest extends ShopTestBase {

    /** Every test starts logged out: the server's reset drops the sessions the app may still hold. */
    @Before
    public void loggedOut() {
        logout();
    }

    /**
     * Logs out only when a session is held, passing false to LoginManager's logout.
     */
    static void logout() {
        if (LoginManager.isLoggedIn) LoginManager.INSTANCE.logout(RuntimeEnvironment.getApplication(), false);
    }

    /** Opens the main screen on the home tab and waits until its blocks are loaded. */
    static MainActivity home() {
        // setup() runs the screen through create, start and resume, so the home starts loading at
        // once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pager = main.findViewById(R.id.vp_home_sec_kill_pager);
        ViewGroup banner = main.findViewById(R.id.rv_home_slideshow_banner);
        // The goods and banner checks look inside the pager and banner views themselves, so text
        // elsewhere on the screen cannot satisfy them.
        waitUntil("the home blocks", () -> showsText(main, "商城公告") && showsText(pager, "感冒灵颗粒") && banner.getChildCount() > 0);
        // calls the stand-in server does not serve open the error page; not checked here
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    static RecyclerView list(MainActivity main) {
        // The home list sits inside a RefreshRecyclerLayout; the inner RecyclerView is what
        // scrolling and text search need.
        return ((RefreshRecyclerLayout) main.findViewById(R.id.rrl_main)).getRecyclerView();
    }

    @Test
    public void homeShowsTheServersBlocksAndReloadsOnPull() {
        loginAs("buyer02", "Branch#2026");
        MainActivity main = home();
        RecyclerView list = list(main);
        assertTrue(showsText(list, "元旦期间发货安排") && showsText(list, "冬季药品储存提示"));
        // The server holds a fourth notice that the home must leave out, while the notice screen
        // lists it.
        assertFalse("only the three newest notices", showsText(list, "平台客服时间调整"));
        assertTrue(showsText(list, "新品上架") && showsText(list, "采购清单"));
        View pager = main.findViewById(R.id.vp_home_sec_kill_pager);
        assertTrue("the first offer's goods at its price", showsText(pager, "¥10.80") && showsText(pager, "布洛芬缓释胶囊"));
        waitUntil("the goods take room", () -> pager.getHeight() > 0); // laid out on a later frame
        // Clicking the second offer's label switches the pager to that offer's goods; the first
        // offer's goods must then be gone.
        click(list, "器械专场");
        waitUntil("the second offer's goods", () -> showsText(pager, "电子血压计") && !showsText(pager, "感冒灵颗粒"));
        // Renaming the first notice in the database and then pulling to refresh proves the pull
        // fetches again rather than redrawing what the list held.
        server.db.getAsJsonArray("shopNotices").get(0).getAsJsonObject().addProperty("title", "春节期间发货安排");
        ((RefreshRecyclerLayout) main.findViewById(R.id.rrl_main)).autoRefresh();
        waitUntil("the reloaded notices", () -> showsText(list, "春节期间发货安排"));
        assertTrue(scrollToText(list, "感冒季热销"));
        // The 更多 link is searched inside the parent of the position title, so the link of another
        // block is not clicked.
        click((View) findText(list, "感冒季热销").getParent(), "更多");
        GoodsListActivity labelled = startNext(GoodsListActivity.class);
        waitUntil("the position's label goods", () -> showsText(labelled, "维生素C片"));
        assertFalse(showsText(labelled, "布洛芬缓释胶囊"));
        // A goods beyond the first one shows that the position lists several goods.
        assertTrue("several of the position's goods in a row", scrollToText(list, "板蓝根颗粒"));
    }

    /** A recreated main screen starts on the home tab, even when another tab showed before. */
    @Test
    public void aRecreatedMainScreenShowsTheHomeTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewGroup) controller.get().findViewById(R.id.navigation_bar)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The home fragment is found by its class's simple name as tag; not hidden means it is the
        // tab shown.
        assertFalse(controller.get().getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName()).isHidden());
    }

    @Test
    public void noticesMoreListsAllAndANoticeOpensItsArticle() {
        MainActivity main = home();
        // As on the home, the link clicked is the one beside the notice heading.
        click((View) findText(list(main), "商城公告").getParent(), "更多");
        ShopNoticeActivity notices = startNext(ShopNoticeActivity.class);
        waitUntil("all notices", () -> showsText(notices, "平台客服时间调整"));
        click(notices.findViewById(R.id.rv_notice), "新版资质审核说明");
        WebActivity article = startNext(WebActivity.class);
        // The notice opens as a web article whose link carries its article id 2.
        assertEquals("http://m.pharmacy.example/pages/article?id=2", article.getIntent().getStringExtra("URL"));
    }

    @Test
    public void specialOffersListTheirOwnGoods() {
        loginAs("buyer01", "Buyer#2026");
        MainActivity main = home();
        click((View) findText(list(main), "限时特惠").getParent(), "更多");
        SpecialOfferActivity offers = startNext(SpecialOfferActivity.class);
        waitUntil("the offers", () -> showsText(offers, "家用器械直降"));
        // The offer labels are searched in the whole window of the offers screen.
        click(offers.getWindow().getDecorView(), "器械专场");
        SpecialOfferGoodsListActivity goods = startNext(SpecialOfferGoodsListActivity.class);
        // The price 179.00 checks the goods show their offer price, and another offer's goods must
        // not show.
        waitUntil("the offer's goods", () -> showsText(goods, "电子体温计") && showsText(goods, "179.00"));
        assertFalse(showsText(goods, "感冒灵颗粒"));
    }

    @Test
    public void restockNoticeLeadsToTheReplenishedGoods() {
        loginAs("buyer01", "Buyer#2026");
        MainActivity main = home();
        // The restock notice is waited for on the home before the pull.
        waitUntil("the restock notice", () -> showsText(main, "您订阅的商品已到货"));
        ((RefreshRecyclerLayout) main.findViewById(R.id.rrl_main)).autoRefresh();
        // After the pull the app asks for a screen; the wait accepts any request, and startNext
        // then requires it to be the purchase goods list.
        waitUntil("the pull", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PurchaseGoodsListActivity record = startNext(PurchaseGoodsListActivity.class);
        waitUntil("the replenished goods", () -> showsText(record, "奥美拉唑肠溶胶囊"));
        // Only replenished goods are listed, so a goods still out of stock stays off the list.
        assertFalse("still out of stock", showsText(record, "板蓝根颗粒"));
        // A second home() opens a new main screen, where the notice, once listed, must not show
        // again.
        assertFalse("listed once, no notice again", showsText(home(), "您订阅的商品已到货"));
    }
}
