/*
 * Tests the mystery offer against the server's mystical record. homeWithOffer() switches it on
 * with dates relative to now, logs in and opens the home; the app then decides from those dates
 * whether to ask for the pop-up screen and show the floating button. asked() scans the screens the
 * app asked for without taking the matching one, so startNext can still build it. The last test
 * drives two screens through the lifecycle order of going back, to show the check runs again when
 * a screen returns to the front.
 */
package com.elririx.b2b.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.FeedbackActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.MysticalNotificationActivity;
import com.elririx.b2b.activity.SettingActivity;
import com.elririx.b2b.activity.SpecialOfferGoodsListActivity;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** The mystery offer: open only within its dates, it pops up and leads to its special offer's goods. */
public class MysticalOfferTest extends ShopTestBase {

    @Before
    public void fresh() {
        HomeTest.logout();
    }

    /** The home of a member, the offer running from days ago to days ago (negative: days ahead). */
    private static MainActivity homeWithOffer(int startDaysAgo, int endDaysAgo) {
        // For example, (1, -1) runs from yesterday to tomorrow, so the offer is open, while (10,
        // 1) ended yesterday.
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        JsonObject mystical = server.db.getAsJsonObject("mystical");
        // Status is switched on, so only the dates decide whether the offer is open.
        mystical.addProperty("status", true);
        mystical.addProperty("startDate", LocalDateTime.now().minusDays(startDaysAgo).format(format));
        mystical.addProperty("endDate", LocalDateTime.now().minusDays(endDaysAgo).format(format));
        loginAs("buyer02", "Branch#2026");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View pager = main.findViewById(R.id.vp_home_sec_kill_pager);
        // Waits for the home's goods only; whether the pop-up was asked for is left to each test.
        waitUntil("the home", () -> showsText(pager, "感冒灵颗粒"));
        return main;
    }

    /** Whether the app asked for the screen; other screens asked for meanwhile are passed over. */
    private static boolean asked(Class<?> screen) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Each start that does not match is taken off the queue, so later calls see only newer
        // starts; the matching one is only peeked at and stays queued.
        for (Intent next = app.peekNextStartedActivity(); next != null; next = app.peekNextStartedActivity()) {
            if (next.getComponent().getClassName().equals(screen.getName())) return true;
            app.getNextStartedActivity();
        }
        return false;
    }

    /** The offer's floating button on the home. */
    private static View floating(MainActivity main) {
        // The button is the second child of the main frame; its visibility tells whether the offer
        // is shown.
        return ((ViewGroup) main.findViewById(R.id.fl_main)).getChildAt(1);
    }

    @Test
    public void openOfferPopsUpAndLeadsToItsGoods() {
        MainActivity main = homeWithOffer(1, -1);
        // The offer runs from yesterday to tomorrow, so the home asks for the pop-up, and clicking
        // its picture leads to the offer's goods.
        waitUntil("the pop-up", () -> asked(MysticalNotificationActivity.class));
        startNext(MysticalNotificationActivity.class).findViewById(R.id.iv_mystical).performClick();
        SpecialOfferGoodsListActivity goods = startNext(SpecialOfferGoodsListActivity.class);
        waitUntil("the offer's goods", () -> showsText(goods, "布洛芬缓释胶囊"));
        assertFalse(showsText(goods, "电子血压计"));
        assertEquals(View.VISIBLE, floating(main).getVisibility());
    }

    @Test
    public void endedOfferStaysClosed() {
        MainActivity main = homeWithOffer(10, 1);
        assertFalse(asked(MysticalNotificationActivity.class));
        // Checked right after the home loaded, with no wait: no pop-up was asked for and the
        // button is not shown.
        assertEquals(View.INVISIBLE, floating(main).getVisibility());
    }

    @Test
    public void anOfferOpenedWhileAScreenIsOnTopPopsUpOnceThatScreenIsClosed() {
        // The offer ended yesterday when the home loads; the two screens are then brought up in
        // the order the system uses when one screen opens over another.
        homeWithOffer(10, 1);
        ActivityController<SettingActivity> below = Robolectric.buildActivity(SettingActivity.class).setup();
        below.pause();
        ActivityController<FeedbackActivity> top = Robolectric.buildActivity(FeedbackActivity.class).setup();
        below.stop();
        // the screen on top has its answer (still closed) before the offer opens
        drainAnswers();
        // Moving the end date to tomorrow opens the offer, which started ten days ago, only after
        // both screens have had their answers.
        server.db.getAsJsonObject("mystical").addProperty("endDate",
                LocalDateTime.now().plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        // back: the screen below resumes before the closed one is destroyed
        top.pause();
        below.restart().start().resume();
        top.stop().destroy();
        // The pop-up is asked for once the screen below is back in front, so the offer is checked
        // again on its return.
        waitUntil("the pop-up", () -> asked(MysticalNotificationActivity.class));
    }
}
