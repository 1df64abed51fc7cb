/*
 * Checks the version check, both the silent one run when the main screen starts and the manual one
 * in settings, then the UpdateActivity it opens, the APK download with its install intent, and the
 * error screen for an unrecognised answer code. Each test logs in first. Some tests then change
 * server.db's appVersion record or a route before launching through the splash. Started activities
 * are read from the shadow application's queue: peekNextStartedActivity looks without consuming
 * while waiting, and getNextStartedActivity or startNext take the intent. server.calls and
 * server.files let the tests check what the app requested and downloaded.
 */
package com.elririx.b2b.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.RequestErrorActivity;
import com.elririx.b2b.activity.SettingActivity;
import com.elririx.b2b.activity.SplashActivity;
import com.elririx.b2b.activity.UpdateActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.shop.ShopServer;

import java.io.InputStream;

/** The update check on the main screen and in the settings, the update screen and the download. */
public class UpdateTest extends ShopTestBase {

    /**
     * Used for the package manager, the started-activity queue and the content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // Runs before every test, so each one starts logged in.
        loginAs("buyer01", "Buyer#2026");
    }

    /** From the launcher through the privacy dialog to the main screen, whose start runs the silent check. */
    private MainActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike a plain launch, this does not assume a privacy dialog. It clicks agree only on a
        // shown dialog that has the button, so a launch that skips the dialog still reaches the
        // main screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btn_agree) != null) dialog.findViewById(R.id.btn_agree).performClick();
        }
        return startNext(MainActivity.class);
    }

    /**
     * Edits the appVersion record in server.db in place. The tests that call this expect the check
     * to offer an update, and the test that does not call it expects none.
     */
    private void newerVersion(boolean force) {
        JsonObject latest = server.db.getAsJsonObject("appVersion");
        latest.addProperty("versionCode", 2);
        latest.addProperty("version", "1.1.0");
        // force decides whether the update screen can be dismissed, as the forced and optional
        // tests check through iv_dismiss.
        latest.addProperty("isForce", force);
    }

    private UpdateActivity updateScreen() {
        waitUntil("the update screen", () -> {
            // peek leaves the intent queued, so startNext can then take the same one.
            Intent next = shadowOf(app).peekNextStartedActivity();
            // Matching the class name waits for UpdateActivity itself rather than any started
            // activity.
            return next != null && next.getComponent().getClassName().equals(UpdateActivity.class.getName());
        });
        return startNext(UpdateActivity.class);
    }

    @Test
    public void noNewerVersionOpensNothingAndTheManualCheckSaysSo() {
        MainActivity main = launch();
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The view with id orders on the fourth tab is expected to lead to SettingActivity, where
        // settingItem7 runs the manual check.
        main.findViewById(R.id.orders).performClick();
        SettingActivity settings = startNext(SettingActivity.class);
        settings.findViewById(R.id.settingItem7).performClick();
        waitUntil("the hint", () -> "已是最新版本".equals(toast()));
        // Two calls: the silent check when the main screen started and the manual one from
        // settings.
        assertEquals(2, server.calls.stream().filter(c -> c.startsWith("common/version/check")).count());
        assertNull("no update screen", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aNewerVersionIsDownloadedAndOfferedForInstall() throws Exception {
        newerVersion(false);
        launch();
        UpdateActivity update = updateScreen();
        assertTrue(showsText(update, "优化首页加载速度"));
        assertEquals(View.VISIBLE, update.findViewById(R.id.iv_dismiss).getVisibility());

        // Makes canRequestPackageInstalls report true under Robolectric, so the install step is
        // allowed to go ahead.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        update.findViewById(R.id.tv_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull("the progress dialog", progress.findViewById(R.id.progress_bar));
        // The progress dialog closing marks the end of the download.
        waitUntil("the download", () -> !progress.isShowing());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // read without closing: closing a provider's stream fails under Robolectric
        InputStream in = app.getContentResolver().openInputStream(install.getData());
        // The installed file must match byte for byte the APK the server holds at that path.
        assertArrayEquals(server.files.get("files/b2b-1.1.0.apk"), in.readAllBytes());
    }

    @Test
    public void aForcedUpdateCannotBeDismissed() {
        newerVersion(true);
        launch();
        UpdateActivity update = updateScreen();
        assertEquals(View.GONE, update.findViewById(R.id.iv_dismiss).getVisibility());
        // With a forced update, back must not close the screen.
        update.onBackPressed();
        assertFalse(update.isFinishing());
    }

    @Test
    public void anUnknownAnswerCodeOpensTheErrorScreenWithItsMessage() {
        // Every fronted/portal call now fails with the code systemBusy and this message. The test
        // expects the app to open its error screen for that code, showing the message.
        server.route("fronted/portal", call -> {
            throw new ShopServer.ApiError("systemBusy", "系统繁忙，请稍后再试");
        });
        launch();
        // Waits for any started activity; startNext then requires it to be RequestErrorActivity.
        waitUntil("the error screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        RequestErrorActivity error = startNext(RequestErrorActivity.class);
        assertTrue(showsText(error, "系统繁忙，请稍后再试"));
        // Tapping the error layout closes the error screen.
        error.findViewById(R.id.fl_request_error).performClick();
        assertTrue(error.isFinishing());
    }
}
