package com.elririx.b2b.packages;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.lib.ui.bar.TopBarView;
import com.calmero.lib.ui.refresh.RefreshRecyclerLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Ways into the screens of this area, as a user goes: the home tab's function row, taps on texts. */
final class Home extends ShopTestBase {

    /** Opens the main screen and taps the home entry; waits until the screen shows the content. */
    static <T extends Activity> T open(String entry, Class<T> screen, String content) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the home entries", () -> main.findViewById(R.id.mRvFuntion) != null
                && showsText(main.findViewById(R.id.mRvFuntion), "特价商品"));
        RecyclerView row = main.findViewById(R.id.mRvFuntion);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        if (!showsText(row, entry)) row.scrollBy(row.getWidth(), 0);
        click(row, entry);
        T target = startNext(screen);
        waitUntil(screen.getSimpleName() + " with " + content, () -> showsText(target, content));
        return target;
    }

    /** A tap a second later: debounced views drop taps within 500 ms of the last one, by the device clock or the wall clock. */
    static void tapAfterASecond(View view) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** The list of a list screen (AppListActivity). */
    static RecyclerView rows(Activity list) {
        return ((RefreshRecyclerLayout) list.findViewById(R.id.rrl_list)).getRecyclerView();
    }

    /** The shown row of the list that holds the text. */
    static View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (showsText(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        throw new AssertionError("no row of " + text);
    }

    /** The action icons at the end of the screen's top bar. */
    static ViewGroup barActions(Activity activity) {
        return find(activity.getWindow().getDecorView(), TopBarView.class).endLayout;
    }

    static EditText editText(Activity activity) {
        return find(activity.getWindow().getDecorView(), EditText.class);
    }
}
