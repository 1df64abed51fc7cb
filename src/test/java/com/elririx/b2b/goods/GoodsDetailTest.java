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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.session.LoginManager;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.DisplayImageActivity;
import com.elririx.b2b.activity.GoodsDetailActivity;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.RequestErrorActivity;
import com.elririx.b2b.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The goods detail, opened from the home tab as a user does. */
public class GoodsDetailTest extends ShopTestBase {

    /** Every test starts logged out with no screen waiting to start (the app keeps its session across tests). */
    @Before
    public void loggedOut() {
        if (LoginManager.isLoggedIn) LoginManager.INSTANCE.logout(RuntimeEnvironment.getApplication(), false);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The view under root whose text is exactly text. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Waits for the next screen the app starts and starts it. Error screens for calls this branch's stand-in
     * does not serve at all (other issues' calls, e.g. from the home tab) are passed over.
     */
    static <T extends Activity> T next(Class<T> expected) {
        waitUntil("the start of " + expected.getSimpleName(), () -> {
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                    && RequestErrorActivity.class.getName().equals(intent.getComponent().getClassName())
                    && String.valueOf(intent.getStringExtra("REQUEST_ERROR")).startsWith("no such call")) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return intent != null;
        });
        return startNext(expected);
    }

    /** Launches the app, agrees to the privacy terms on a first start and opens the goods from the home tab. */
    static GoodsDetailActivity openFromHome(String name) {
        MainActivity main = launch();
        RecyclerView list = ((com.calmero.lib.ui.refresh.RefreshRecyclerLayout) main.findViewById(R.id.rrl_main)).getRecyclerView();
        waitUntil("the home goods", () -> scrollToText(list, name));
        View row = find(list, name);
        while (row.findViewById(R.id.btn_item_add) == null) row = (View) row.getParent();
        row.findViewById(R.id.btn_item_add).performClick();
        GoodsDetailActivity detail = next(GoodsDetailActivity.class);
        waitUntil("the goods data", () -> detail.getGoodsDetail() != null);
        return detail;
    }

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

    /** Logs in on the login screen the app opened. */
    static void logInOn(LoginActivity login) {
        ((EditText) login.findViewById(R.id.accountInput)).setText("buyer01");
        ((EditText) login.findViewById(R.id.passwordInput)).setText("Buyer#2026");
        login.findViewById(R.id.submitButton).performClick();
        waitUntil("the login", () -> LoginManager.isLoggedIn);
    }

    /** The text of the last toast (the app's toasts carry a custom view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void opensFromHomeAndShowsTheGoods() {
        GoodsDetailActivity detail = openFromHome("感冒灵颗粒");
        RecyclerView page = detail.findViewById(R.id.rv_goods);
        waitUntil("the goods data", () -> showsText(page, "华润三九医药股份有限公司"));
        assertTrue(scrollToText(page, "国药准字Z44021940"));
        assertTrue(scrollToText(page, "感冒家庭装"));
        assertTrue(showsText(detail, "推荐商品：布洛芬缓释胶囊0.3g*20粒"));
        assertTrue(server.calls.stream().anyMatch(c -> c.startsWith("fronted/analysis/save") && c.contains("goodsId=101")));
    }

    @Test
    public void slideshowImageOpensTheViewerWithPaging() {
        GoodsDetailActivity detail = openFromHome("感冒灵颗粒");
        waitUntil("the slideshow", () -> showsText(detail, "1/3"));
        ViewPager banner = detail.findViewById(R.id.mBanner);
        banner.getChildAt(0).performClick();
        DisplayImageActivity viewer = next(DisplayImageActivity.class);
        assertEquals("1/3", ((TextView) viewer.findViewById(R.id.tv_display_image)).getText().toString());
        ((ViewPager) viewer.findViewById(R.id.vp_display_image)).setCurrentItem(2);
        assertEquals("3/3", ((TextView) viewer.findViewById(R.id.tv_display_image)).getText().toString());
    }

    @Test
    public void outOfStockGoodsOffersOnlyPreOrder() {
        GoodsDetailActivity detail = openFromHome("板蓝根颗粒");
        assertEquals(View.GONE, detail.findViewById(R.id.tv_add_to_cart).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_pre_purchase_goods).getVisibility());
    }
}
