/*
 * Drives the app from its launcher intent through SplashActivity under Robolectric and checks the
 * first-launch privacy dialog, its agree and disagree buttons, and the main screen's tabs. The
 * helpers are used in order: launch builds the splash and drains the main looper so its dialog is
 * up, agree clicks agree and takes the started MainActivity from startNext, and tab clicks one
 * navigation bar child. Dialogs are read through ShadowDialog. The second-launch test resets
 * ShadowDialog so that a dialog from the first launch is not seen again.
 */
package com.elririx.b2b.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Layout;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmero.lib.ui.refresh.RefreshRecyclerLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start from the launcher: privacy dialog on first launch, then the main screen with its four tabs. */
public class StartTest extends ShopTestBase {

    private static SplashActivity launch() {
        // The intent is the one the package manager resolves for the launcher, so the splash
        // starts with the same action and categories a launcher start would give it.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the work the splash posted to the main thread, so the privacy dialog is shown
        // before agree or the tests look for it.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static MainActivity agree() {
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Checked before the click, so a missing dialog fails with this message rather than a
        // NullPointerException.
        assertTrue("privacy dialog shown", privacy != null && privacy.isShowing());
        privacy.findViewById(R.id.btn_agree).performClick();
        return startNext(MainActivity.class);
    }

    /**
     * The index is the child's position in navigation_bar; the tests here use 1 for the categories
     * and 2 for the cart.
     */
    private static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreeReachesTheHomeTabWithTheServersData() {
        launch();
        MainActivity main = agree();
        // The home content arrives from the server after the activity starts, so it is waited for
        // rather than asserted at once.
        waitUntil("the special offers", () -> showsText(main, "冬季感冒特惠"));
        RecyclerView list = ((RefreshRecyclerLayout) main.findViewById(R.id.rrl_main)).getRecyclerView();
        assertTrue("a goods of the home positions", scrollToText(list, "感冒灵颗粒"));
        TextView price = (TextView) findText(list, "登录后查看价格");
        // A TextView has no Layout and no height until a layout pass has run, so both are waited
        // for before they are measured.
        waitUntil("the cell laid out", () -> price.getLayout() != null && price.getHeight() > 0);
        Layout lines = price.getLayout();
        // If the last laid-out line ends at the text's length, no characters were dropped; a
        // 7-character text in two lines must end its second line at 7.
        assertEquals("a guest's price text shows whole", price.length(), lines.getLineEnd(lines.getLineCount() - 1));
        // The text lines must fit inside the view's height less its compound top and bottom
        // padding, so none of the text is clipped.
        assertTrue("in the cell's height", lines.getHeight() <= price.getHeight() - price.getCompoundPaddingTop() - price.getCompoundPaddingBottom());
    }

    @Test
    public void aSecondLaunchSkipsTheDialog() {
        launch();
        agree().finish();
        // Clears the recorded dialogs so getLatestDialog on the second launch sees only dialogs
        // shown after it.
        ShadowDialog.reset();
        SplashActivity splash = launch();
        // The agreement from the first launch is expected to persist, so the second splash shows
        // no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        startNext(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeClosesTheApp() {
        SplashActivity splash = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(splash.isFinishing());
        // Nothing may be queued after disagree; the splash only finishes.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theCategoryTabShowsTheServersCategories() {
        launch();
        MainActivity main = agree();
        tab(main, 1);
        waitUntil("the level-1 categories", () -> showsText(main, "医疗器械"));
        // Checked without a wait, so the first category's sub-list must already show once the
        // level-1 list does.
        assertTrue("the level-2 categories of the first", showsText(main, "感冒用药"));
        ViewGroup bar = main.findViewById(R.id.navigation_bar);
        int highlight = main.getColor(R.color.color_DD9A27);
        assertEquals("the tapped tab is highlighted", highlight, ((TextView) bar.getChildAt(1).findViewById(R.id.tv_title)).getCurrentTextColor());
        assertFalse("the home tab no longer", highlight == ((TextView) bar.getChildAt(0).findViewById(R.id.tv_title)).getCurrentTextColor());
    }

    @Test
    public void theCartTabWhileLoggedOutLeadsToLogin() {
        launch();
        MainActivity main = agree();
        tab(main, 2);
        assertNotNull(startNext(LoginActivity.class));
        // Login opens on top of the main screen, which stays open.
        assertFalse(main.isFinishing());
    }
}
