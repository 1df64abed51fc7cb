/*
 * Exercises the cart tab of the main screen against the test server's seeded cart of member 2.
 * openCart logs in and waits for a seed line, and row scrolls a line into view and returns it.
 * names, total and serverCart read back what the screen and the server's db hold, with server
 * lines keyed by cart item id. Tests tap check boxes, quantity controls or the bottom button and
 * compare the shown total or names with the server's lines. The helpers are static and
 * package-visible so OrderTest builds its settle flow on them.
 */
package com.elririx.b2b.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.lib.ui.refresh.RefreshRecyclerLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.MainActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The cart tab: quantities and the total of the checked lines, check all, deleting, settling with nothing checked. */
public class CartTest extends ShopTestBase {

    /** Logs in and opens the cart tab of the main screen. */
    static MainActivity openCart() {
        login();
        // The navigation bar child at index 2 opens the cart; the wait ends once a seed line
        // shows, so the list has loaded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(2).performClick();
        waitUntil("the cart lines", () -> showsText(main, "对乙酰氨基酚片"));
        return main;
    }

    /**
     * Logs in as buyer02 (the seed cart's member). The login flag outlives a test while the server's tokens do
     * not, so it is cleared first and the login runs to its end.
     */
    static void login() {
        app.session.LoginManager.isLoggedIn = false;
        loginAs("buyer02", "Branch#2026");
    }

    /** The cart row that shows the name. */
    static View row(MainActivity main, String name) {
        RecyclerView list = ((RefreshRecyclerLayout) main.findViewById(R.id.rrl_cart)).getRecyclerView();
        // scrollToText must bring the name on screen, or the test fails with the name as message.
        assertTrue(name, scrollToText(list, name));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only the row's first child is searched for the name.
            if (showsText(((ViewGroup) row).getChildAt(0), name)) return row;
        }
        throw new AssertionError("no row " + name);
    }

    /** The names of the cart rows shown. */
    static String names(MainActivity main) {
        // Lists attached rows only, in screen order, as List.toString prints them, such as [a, b].
        RecyclerView list = ((RefreshRecyclerLayout) main.findViewById(R.id.rrl_cart)).getRecyclerView();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_cart_goods_name)).getText().toString());
        }
        return names.toString();
    }

    /** Top-bar items drop taps within 500 ms of the clock's start (or of the last tap). */
    static void tapTopBar(View view) {
        // With a second of fake time before each tap, taps spaced this way are never dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    static String total(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tv_total_price)).getText().toString();
    }

    /** The member's cart lines on the server: cart item id -> quantity. */
    static Map<Integer, Integer> serverCart(int memberId) {
        // A TreeMap keeps ids ascending, so keySet().toString() is stable, such as [2, 3]; lines
        // of every cart of the member merge, and a later duplicate id overwrites.
        Map<Integer, Integer> lines = new TreeMap<>();
        for (JsonElement c : server.db.getAsJsonArray("carts")) {
            if (c.getAsJsonObject().get("memberId").getAsInt() != memberId) continue;
            for (JsonElement e : c.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject line = e.getAsJsonObject();
                lines.put(line.get("id").getAsInt(), line.get("quantity").getAsInt());
            }
        }
        return lines;
    }

    @Test
    public void changingAQuantityChangesTheTotal() {
        MainActivity main = openCart();
        // Checking only this line: 2 at 10.80 is 21.60, shown as ¥21.6.
        row(main, "感冒灵颗粒").findViewById(R.id.cb_check_one).performClick();
        assertEquals("¥21.6", total(main));
        // The add button takes it to 3, which is 32.40; the total changes after the server
        // answers, hence the wait, and this line is cart item 1.
        row(main, "感冒灵颗粒").findViewById(R.id.btn_add).performClick();
        waitUntil("the new total", () -> total(main).equals("¥32.4"));
        assertEquals(3, (int) serverCart(2).get(1));
        assertEquals("3", ((EditText) row(main, "感冒灵颗粒").findViewById(R.id.et_text)).getText().toString());
    }

    @Test
    public void checkAllChecksTheLinesThatCanBeBought() {
        MainActivity main = openCart();
        main.findViewById(R.id.cb_cart_bottom).performClick();
        // Check all leaves 板蓝根颗粒 unchecked, so ¥69.1 is the sum of the other lines.
        assertEquals("¥69.1", total(main));
        assertFalse(((CheckBox) row(main, "板蓝根颗粒").findViewById(R.id.cb_check_one)).isChecked());
    }

    @Test
    public void aQuantityAboveTheStockIsCutToTheStock() {
        MainActivity main = openCart();
        ((EditText) row(main, "感冒灵颗粒").findViewById(R.id.et_text)).setText("999");
        // The server caps the quantity at 200 and the app reports the cap in a toast.
        waitUntil("the update", () -> serverCart(2).get(1) == 200);
        assertEquals("超出限购数量，最多200件", toast());
        EditText quantity = row(main, "感冒灵颗粒").findViewById(R.id.et_text);
        quantity.setText("99999999999"); // more digits than an int holds
        // The field keeps 200 instead of taking the overflowing number.
        assertEquals("200", quantity.getText().toString());
    }

    @Test
    public void deletingTheCheckedLines() {
        MainActivity main = openCart();
        ArrayList<View> edit = new ArrayList<>();
        // The edit label is found by its text inside the cart layout; tapping it switches the
        // bottom button to delete.
        main.findViewById(R.id.ll_cart).findViewsWithText(edit, "编辑", View.FIND_VIEWS_WITH_TEXT);
        tapTopBar(edit.get(0));
        row(main, "感冒灵颗粒").findViewById(R.id.cb_check_one).performClick();
        row(main, "板蓝根颗粒").findViewById(R.id.cb_check_one).performClick();
        TextView function = main.findViewById(R.id.tv_function);
        assertEquals("删除", function.getText().toString());
        function.performClick();
        waitUntil("the lines gone", () -> names(main).equals("[对乙酰氨基酚片, 感冒家庭装]"));
        // Ids 1 and 4 are gone; 1 is 感冒灵颗粒, as the quantity test shows, so 4 is 板蓝根颗粒.
        assertEquals("[2, 3]", serverCart(2).keySet().toString());
    }

    @Test
    public void removingOneLineAfterAnother() {
        MainActivity main = openCart();
        row(main, "感冒灵颗粒").findViewById(R.id.tv_remove).performClick();
        waitUntil("the first line gone", () -> !names(main).contains("感冒灵颗粒"));
        row(main, "对乙酰氨基酚片").findViewById(R.id.tv_remove).performClick();
        waitUntil("the second line gone", () -> !names(main).contains("对乙酰氨基酚片"));
        // Removing 感冒灵颗粒 (id 1) and 对乙酰氨基酚片 leaves 3 and 4, so 对乙酰氨基酚片 is item 2.
        assertEquals("[3, 4]", serverCart(2).keySet().toString());
    }

    @Test
    public void settlingWithNothingCheckedGivesAHint() {
        MainActivity main = openCart();
        TextView function = main.findViewById(R.id.tv_function);
        assertEquals("结算", function.getText().toString());
        function.performClick();
        assertEquals("请选择商品", toast());
        // With nothing checked the app stops before any pretreatment call reaches the server.
        assertFalse(server.calls.toString().contains("pretreatment"));
    }
}
