package com.elririx.b2b.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start from the launcher: privacy dialog on first launch, then the main screen with the home tab. */
public class StartTest extends ShopTestBase {

    private ActivityController<SplashActivity> launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    static void dump(android.view.View v, String indent) {
        String t = v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "";
        System.out.println("DUMP" + indent + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + t);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
    }

    @Test
    public void agreeingReachesTheHomeTab() {
        launch();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog", privacy);
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.btn_agree).performClick();
        MainActivity main = startNext(MainActivity.class);
        waitUntil("the home position titles", () -> showsText(main, "限时特惠"));
        RecyclerView list = ((com.calmero.lib.ui.refresh.RefreshRecyclerLayout) main.findViewById(R.id.rrl_main)).getRecyclerView();
        try { assertTrue(scrollToText(list, "感冒灵颗粒")); } finally { dump(main.getWindow().getDecorView(), ""); }
    }
}
