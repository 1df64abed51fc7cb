/*
 * Drives a full app launch under Robolectric against the local shop server. It starts the launcher
 * activity from the package's launch intent, snapshots the privacy dialog and taps Agree. It then
 * opens the activity the app asked for, waits for the home content and snapshots it. Each snapshot
 * is a PNG under target, drawn from a window's decor view.
 */
package com.elririx.b2b;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): runs the stand-in shop server on this machine, launches the app from its launcher
 * under Robolectric (the app's host), answers the privacy dialog with Agree, waits for the home tab's data and
 * saves what the screen shows as target/launch-1-privacy.png and target/launch-2-home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp extends ShopTestBase {

    @Test
    public void launch() throws IOException {
        // Prints the base URL that ShopTestBase set, so the log shows which server this run used.
        System.out.println("stand-in shop server: " + System.getProperty("shop.baseUrl"));
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the splash activity through create, start and resume; idling then runs
        // what it posted, so the dialog exists before it is read.
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        save(privacy.getWindow().getDecorView(), "launch-1-privacy.png");
        privacy.findViewById(R.id.btn_agree).performClick();
        // startNext fails unless the activity the app started after Agree is MainActivity.
        MainActivity main = startNext(MainActivity.class);
        // The text comes from the server's seed data; the extra two seconds of looper time run
        // work posted after it arrives, before the snapshot.
        waitUntil("the home tab's data", () -> showsText(main, "冬季感冒特惠"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        save(main.getWindow().getDecorView(), "launch-2-home.png");
    }

    private static void save(View view, String name) throws IOException {
        // The bitmap takes the view's laid-out size; white goes down first so transparent areas
        // are not left clear in the PNG.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // The relative path puts the file in the target folder of the working directory, which
        // must already exist.
        File out = new File("target", name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("saved " + out.getAbsolutePath());
    }
}
