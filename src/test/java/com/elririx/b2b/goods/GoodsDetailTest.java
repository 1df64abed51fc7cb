package com.elririx.b2b.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.session.LoginManager;

import com.elririx.b2b.R;
import com.calmero.lib.ui.refresh.RefreshRecyclerLayout;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.DisplayImageActivity;
import com.elririx.b2b.activity.GoodsDetailActivity;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.GoodsListActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.MysticalNotificationActivity;
import com.elririx.b2b.activity.PackageDetailActivity;
import com.elririx.b2b.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The goods detail, opened from a goods list as a user does: its data, the combination, the image viewer. */
public class GoodsDetailTest extends ShopTestBase {

    /** Every test starts logged out with no screen waiting to start (the app keeps its session across tests). */
    @Before
    public void loggedOut() {
        if (LoginManager.isLoggedIn) LoginManager.INSTANCE.logout(RuntimeEnvironment.getApplication(), false);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * Waits for the next screen the app starts and starts it. The home tab's own notice for members and error
     * screens for calls the stand-in server does not serve are passed over.
     */
    static <T extends Activity> T next(Class<T> expected) {
        awaitNext(expected);
        return startNext(expected);
    }

    static void awaitNext(Class<?> expected) {
        waitUntil("the start of " + expected.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                    && MysticalNotificationActivity.class.getName().equals(intent.getComponent().getClassName())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return intent != null;
        });
    }

    /** Opens the goods from the list of its category (category tab, 感冒用药), as a user does. */
    static GoodsDetailActivity openFromList(String name) {
        MainActivity main = launch();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(1).performClick();
        RecyclerView categories = main.findViewById(R.id.secondaryList);
        waitUntil("the category tree", () -> showsText(categories, "感冒用药"));
        categories.getChildAt(0).findViewById(R.id.tv_subcategory_title).performClick();
        GoodsListActivity list = next(GoodsListActivity.class);
        RecyclerView rows = ((RefreshRecyclerLayout) list.findViewById(R.id.rrl_list)).getRecyclerView();
        waitUntil("the goods", () -> showsText(rows, name));
        View row = find(rows, name);
        while (row.getParent() != rows) row = (View) row.getParent();
        row.performClick();
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitUntil("the goods data", () -> detail.getGoodsDetail() != null);
        return detail;
    }

    /** The home tab, as the launcher opens it (the privacy terms agreed on a first start). */
    static MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.btn_agree) != null) {
            privacy.findViewById(R.id.btn_agree).performClick();
        }
        return next(MainActivity.class);
    }

    /** Logs in on the login screen the app opened; the screen finishes and is destroyed, as the system does. */
    static void logInOnNext() {
        awaitNext(LoginActivity.class);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.accountInput)).setText("buyer01");
        ((EditText) login.findViewById(R.id.passwordInput)).setText("Buyer#2026");
        login.findViewById(R.id.submitButton).performClick();
        waitUntil("the login", login::isFinishing);
        controller.pause().stop().destroy();
    }

    @Test
    public void opensFromAListAndShowsTheGoods() {
        GoodsDetailActivity detail = openFromList("感冒灵颗粒");
        RecyclerView page = detail.findViewById(R.id.rv_goods);
        waitUntil("the goods data", () -> showsText(page, "华润三九医药股份有限公司"));
        assertTrue(scrollToText(page, "国药准字Z44021940"));
        assertTrue(scrollToText(page, "感冒家庭装"));
        assertTrue(showsText(detail, "推荐商品：布洛芬缓释胶囊0.3g*20粒"));
        assertTrue(server.calls.stream().anyMatch(c -> c.startsWith("fronted/analysis/save") && c.contains("goodsId=101")));
        // The combination opens its package.
        page.findViewById(R.id.goods_combination_rv_viewpager).findViewById(R.id.tv_detail).performClick();
        PackageDetailActivity pack = next(PackageDetailActivity.class);
        waitUntil("the package", () -> showsText(pack, "感冒家庭装"));
    }

    @Test
    public void slideshowImageOpensTheViewerWithPaging() {
        GoodsDetailActivity detail = openFromList("感冒灵颗粒");
        waitUntil("the slideshow", () -> showsText(detail, "1/3"));
        ViewPager banner = detail.findViewById(R.id.mBanner);
        banner.getChildAt(0).performClick();
        DisplayImageActivity viewer = next(DisplayImageActivity.class);
        assertEquals("1/3", ((TextView) viewer.findViewById(R.id.tv_display_image)).getText().toString());
        ((ViewPager) viewer.findViewById(R.id.vp_display_image)).setCurrentItem(2);
        assertEquals("3/3", ((TextView) viewer.findViewById(R.id.tv_display_image)).getText().toString());
    }
}
