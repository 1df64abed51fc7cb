/*
 * Robolectric tests of buyer02's order list: openOrders logs in, taps the fourth bottom-navigation
 * tab and then the all-orders entry, and returns the MyOrdersActivity that click starts. list
 * finds the RecyclerView of whichever page is currently on screen, and listed reads the order
 * numbers straight from that list's adapter items. Server replies arrive asynchronously, so each
 * check polls with waitUntil before comparing the listed numbers against SN. OrderDetailTest
 * reuses openOrders, list, listed and SN, so a change to any of them affects both classes.
 */
package com.elririx.b2b.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.session.LoginManager;

import com.calmero.lib.ui.adapter.rv.BaseRvAdapter;
import com.calmero.lib.ui.bar.TopBarView;
import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.MyOrdersActivity;
import com.elririx.b2b.activity.SearchOrderActivity;
import com.elririx.b2b.entity.OrderItemInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** My orders of buyer02 (seed: ...0001 unpaid, ...0002 to ship, ...0003 shipping, ...0004 done): status tabs and search. */
public class MyOrdersTest extends ShopTestBase {

    /**
     * Indexed so that SN[tab - 1] is the only order expected on status tab number tab (1 to 4).
     * For example, tab 3 must list only SN[2].
     */
    static final String[] SN = {"202612011000000001", "202612081000000002", "202612101000000003", "202612011000000004"};

    /** Logs in as buyer02 and opens my orders from the my tab. */
    static MyOrdersActivity openOrders() {
        LoginManager.isLoggedIn = false; // the session of the class's previous test: wait for this login's token
        loginAs("buyer02", "Branch#2026");
        // Each call builds a fresh MainActivity, and setup drives it to resumed so that its views
        // exist before they are clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(3).performClick();
        // Runs the work posted by the tab click, so that the allOrders view can be found by the
        // next lookup.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.allOrders).performClick();
        return startNext(MyOrdersActivity.class);
    }

    /** The order list of the page shown (of the pager, or of the search screen). */
    static RecyclerView list(androidx.fragment.app.FragmentActivity screen) {
        // A pager can keep several pages attached at once. Only the page that is both menu-visible
        // and resumed counts as shown, so this returns the list of the selected tab rather than a
        // neighbouring page.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.isMenuVisible() && f.isResumed()) return find(f.getView(), RecyclerView.class);
        }
        throw new AssertionError("no order page shown");
    }

    /** The order numbers listed. */
    @SuppressWarnings("unchecked")
    static List<String> listed(androidx.fragment.app.FragmentActivity screen) {
        List<String> sns = new ArrayList<>();
        // The adapter's items are read and cast directly. A null items field, before any data has
        // loaded, gives an empty list instead of an exception, so the waitUntil conditions simply
        // read false until the data arrives.
        List<Object> items = ((BaseRvAdapter<Object>) list(screen).getAdapter()).items;
        if (items != null) for (Object o : items) sns.add(((OrderItemInfo) o).getSn());
        return sns;
    }

    @Test
    public void eachStatusTabListsOnlyItsOrders() {
        MyOrdersActivity orders = openOrders();
        waitUntil("all orders", () -> listed(orders).size() == 4);
        // The all tab's expected sequence uses SN indexes 0, 2, 1, 3, not SN's own order, so a
        // change to the list's sorting breaks this assertion.
        assertEquals("newest first", List.of(SN[0], SN[2], SN[1], SN[3]), listed(orders));
        assertTrue(showsText(list(orders), "对乙酰氨基酚片"));
        // Child 0 of the tab layout is the strip that holds the tab views. getChildAt(tab) on it
        // is therefore tab number tab, where 0 is all orders and 1 to 4 are the status tabs.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) orders.findViewById(R.id.tl_my_orders)).getChildAt(0);
        for (int tab = 1; tab <= 4; tab++) {
            tabs.getChildAt(tab).performClick();
            // Copied into a local variable because the lambda below can only capture an
            // effectively final value.
            String sn = SN[tab - 1];
            waitUntil("tab " + tab, () -> listed(orders).equals(List.of(sn)));
            // Scrolling to the number checks that the row is actually rendered, not just present
            // in the adapter.
            assertTrue(scrollToText(list(orders), sn));
        }
    }

    @Test
    public void searchFindsOrdersByGoodsNameOrNumber() {
        MyOrdersActivity orders = openOrders();
        // The search action is the first child of the top bar's end layout.
        TopBarView bar = find(orders.getWindow().getDecorView(), TopBarView.class);
        // Advances the main looper's clock by a second before the tap, as Home.tapAfterASecond
        // does, so that a debounced icon accepts the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bar.endLayout.getChildAt(0).performClick();
        SearchOrderActivity search = startNext(SearchOrderActivity.class);
        EditText input = find(search.getWindow().getDecorView(), EditText.class);
        input.setText("布洛芬");
        // Enter submits the keyword, and each new search replaces the listed results.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil("the orders with 布洛芬", () -> listed(search).equals(List.of(SN[2])));
        assertTrue(showsText(list(search), "布洛芬缓释胶囊"));
        // A number fragment also works as a keyword: 0004 matches only SN[3].
        input.setText("0004");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitUntil("order 0004", () -> listed(search).equals(List.of(SN[3])));
        input.setText("阿莫西林");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A goods name that no order contains empties the list; the next wait checks that the
        // empty view's text then appears.
        waitUntil("no order", () -> listed(search).isEmpty());
        waitUntil("the empty list says so", () -> showsText(search, "暂无数据"));
    }
}
