package com.elririx.b2b.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.CouponCenterActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.SelectPictureActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import javax.imageio.ImageIO;

import app.session.LoginManager;

/** The my tab of a logged-in member, and the steps its pages share (clicks by text, picking a picture). */
abstract class MyTestBase extends ShopTestBase {

    protected ActivityController<MainActivity> main;

    /** Logs buyer01 in and opens the my tab of a new main screen. */
    protected MainActivity myTab() {
        // the previous test of the class left a session whose token the reset server no longer knows
        if (LoginManager.isLoggedIn) LoginManager.INSTANCE.logout(RuntimeEnvironment.getApplication(), false);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        loginAs("buyer01", "Buyer#2026");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        tab(3);
        waitUntil("the my tab", () -> showsText(main.get(), "当前账号：buyer01"));
        return main.get();
    }

    /** The coupon centre, from the home tab's function row (its fifth entry, labelled 分类). */
    protected CouponCenterActivity couponCentre() {
        tab(0);
        waitUntil("the coupon entry", () -> {
            RecyclerView row = main.get().findViewById(R.id.mRvFuntion);
            if (row != null && find(row, "分类") == null) row.scrollBy(row.getWidth(), 0);
            return row != null && find(row, "分类") != null;
        });
        click(main.get().findViewById(R.id.mRvFuntion), "分类");
        CouponCenterActivity centre = startNext(CouponCenterActivity.class);
        waitUntil("the coupons", () -> showsText(centre, "满100减10"));
        return centre;
    }

    protected void tab(int index) {
        ((ViewGroup) main.get().findViewById(R.id.navigation_bar)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    static View dialogView() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }


    /** The server's record of a collection by id. */
    static JsonObject row(String collection, int id) {
        for (JsonElement e : server.db.getAsJsonArray(collection)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** Server calls made to the path so far. */
    static long calls(String path) {
        return server.calls.stream().filter(c -> c.startsWith(path + " ")).count();
    }

    /**
     * Answers the SelectPictureActivity the host started, as the system would: the album returns a noisy picture
     * the test writes (big enough to be compressed), the crop app writes it to the output the app names; the
     * picker's result then goes back to the host.
     */
    static void pickPicture(Activity host) throws Exception {
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SelectPictureActivity.class.getName(), pick.getComponent().getClassName());
        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class, pick).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_album).performClick();
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, album.getAction());
        BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < 400; x++) for (int y = 0; y < 400; y++) image.setRGB(x, y, random.nextInt());
        File file = File.createTempFile("picked", ".png");
        ImageIO.write(image, "png", file);
        shadowOf(picker).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra("output");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(output, new ByteArrayInputStream(Files.readAllBytes(file.toPath())));
        shadowOf(picker).receiveResult(crop, Activity.RESULT_OK, null);
        waitUntil("the picked picture", picker::isFinishing);
        shadowOf(host).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
