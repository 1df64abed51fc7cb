package com.elririx.b2b.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.MysticalNotificationActivity;
import com.elririx.b2b.activity.SpecialOfferGoodsListActivity;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The mystery offer: open only within its dates, it pops up and leads to its special offer's goods. */
public class MysticalOfferTest extends ShopTestBase {

    private static void offerFromDaysAgo(int startDaysAgo, int endDaysAgo) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        JsonObject mystical = server.db.getAsJsonObject("mystical");
        mystical.addProperty("status", true);
        mystical.addProperty("startDate", LocalDateTime.now().minusDays(startDaysAgo).format(format));
        mystical.addProperty("endDate", LocalDateTime.now().minusDays(endDaysAgo).format(format));
    }

    /** Whether the app asked for the screen; other screens asked for meanwhile are passed over. */
    private static boolean asked(Class<?> screen) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent next = app.peekNextStartedActivity(); next != null; next = app.peekNextStartedActivity()) {
            if (next.getComponent().getClassName().equals(screen.getName())) return true;
            app.getNextStartedActivity();
        }
        return false;
    }

    @Test
    public void openOfferPopsUpAndLeadsToItsGoods() {
        offerFromDaysAgo(1, -1);
        loginAs("buyer02", "Branch#2026");
        MainActivity main = HomeTest.home();
        waitUntil("the pop-up", () -> asked(MysticalNotificationActivity.class));
        MysticalNotificationActivity popup = startNext(MysticalNotificationActivity.class);
        popup.findViewById(R.id.iv_mystical).performClick();
        SpecialOfferGoodsListActivity goods = startNext(SpecialOfferGoodsListActivity.class);
        waitUntil("the offer's goods", () -> showsText(goods, "布洛芬缓释胶囊"));
        assertFalse(showsText(goods, "电子血压计"));
        View floating = ((android.view.ViewGroup) main.findViewById(R.id.fl_main)).getChildAt(1);
        assertEquals(View.VISIBLE, floating.getVisibility());
    }

    @Test
    public void endedOfferStaysClosed() {
        offerFromDaysAgo(10, 1);
        loginAs("buyer02", "Branch#2026");
        MainActivity main = HomeTest.home();
        waitUntil("the offer check", () -> server.calls.stream().filter(c -> c.startsWith("fronted/mystical/isOpened")).count() >= 2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(asked(MysticalNotificationActivity.class));
        assertEquals(View.INVISIBLE, ((android.view.ViewGroup) main.findViewById(R.id.fl_main)).getChildAt(1).getVisibility());
    }
}
