/*
 * Drives the account application with Robolectric and the shared test server, starting at the
 * splash screen and passing through the login screen to the apply steps. openApply reaches step
 * one, and step returns whichever child fragment of the apply fragment was added last. The fill,
 * pick and upload helpers then act on that step fragment's binding the way a user would. Taps go
 * through click, which advances the main looper's clock and waits out a per-view gap in real time,
 * so helpers use it wherever the app ignores quick taps. Uploads answer the picture picker's album
 * and crop requests by hand and wait on the view model's step event, and each test checks toasts,
 * the current step and what the server's db stored.
 */
package com.elririx.b2b.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.widget.WheelView;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.SelectPictureActivity;
import com.elririx.b2b.activity.SplashActivity;
import com.elririx.b2b.fragment.ApplyFragment;
import com.elririx.b2b.fragment.ApplyStepFinishFragment;
import com.elririx.b2b.fragment.ApplyStepOneFragment;
import com.elririx.b2b.fragment.ApplyStepTwoFragment;
import com.elririx.b2b.vm.ApplyViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;

/** Applying for an account from the login screen: step one (data, SMS code), step two (documents), finish. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplyTest extends ShopTestBase {

    /**
     * Set by openApply and read by step and pickAndUpload for fragments and started activities, so
     * openApply must run first in every test that uses them.
     */
    private LoginActivity login;

    /** From the launcher to the login screen (the My tab asks for a login), then its "apply" title. */
    private ApplyStepOneFragment openApply() {
        // Camera is granted up front so a document row tap can start the picker at once; the test
        // that needs the permission dialog denies it again itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        // The privacy dialog may not show on this launch, so it is agreed to only when it is the
        // latest dialog and still showing.
        Dialog privacy = ShadowDialog.getLatestDialog();
        if (privacy != null && privacy.isShowing()) privacy.findViewById(R.id.btn_agree).performClick();
        // The main screen is the next one the splash starts; tapping its navigation bar child at
        // index 3 leads to the login screen.
        MainActivity main = startNext(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.navigation_bar)).getChildAt(3).performClick();
        login = startNext(LoginActivity.class);
        // The label is searched in the login screen's whole decor view; tapping it shows the apply
        // fragment, whose only step at first is step one.
        click(find(login.getWindow().getDecorView(), "账号登录"));
        return (ApplyStepOneFragment) step();
    }

    private Fragment step() {
        // Relies on the apply fragment being at index 1 of the login screen's fragments; steps are
        // its children, and the last one added is the step now shown.
        ApplyFragment apply = (ApplyFragment) login.getSupportFragmentManager().getFragments().get(1);
        return apply.getChildFragmentManager().getFragments().get(apply.getChildFragmentManager().getFragments().size() - 1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Last real-time tap per view; weak keys let views of finished screens drop out instead of
     * piling up across tests in this static map.
     */
    private static final Map<View, Long> lastTaps = new WeakHashMap<>();

    /**
     * A tap a second after the last event (the top bar drops taps within 500 ms of the clock's start), and over
     * 500 ms of real time after the last tap on the same view (AnkoHelper.setOnClick drops those).
     */
    private static void click(View view) {
        // A second of fake looper time first keeps every tap clear of the top bar's 500 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Example: if the last tap on this view was at 10000 ms and it is now 10200 ms, wait is
        // 400 and the thread sleeps until 600 ms have passed; a view never tapped starts from 0
        // and gets a negative wait.
        long wait = lastTaps.getOrDefault(view, 0L) + 600 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of letting it tap too early.
                throw new AssertionError(e);
            }
        }
        // Stored before the tap so the next tap on this view is timed from here.
        lastTaps.put(view, System.currentTimeMillis());
        view.performClick();
        // Runs whatever the tap posted to the main looper, so callers see its effects at once.
        idle();
    }

    /** The shown dialog that holds a view of the type. */
    private static <T extends View> T shownIn(Class<T> type) {
        // Walks every dialog ever shown and skips closed ones, so a stale dialog that still holds
        // the type does not count; the first showing match wins, and null means none.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? find(dialog.getWindow().getDecorView(), type) : null;
            if (found != null) return type.cast(found);
        }
        return null;
    }

    /** Picks the company type of the row, turning the wheel as a finger does. */
    private void pickType(ApplyStepOneFragment one, int row) {
        click(one.mViewDataBinding.stepItem1);
        // The wheel dialog can take looper turns to appear, hence the wait; the 100 ms idle then
        // lets it lay out so its height is known.
        waitUntil("the company types", () -> shownIn(WheelView.class) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WheelView wheel = shownIn(WheelView.class);
        // The drag per row is a seventh of the wheel's height: with a height of 700, row 2 moves
        // the finger from y 200 up to y 0, and row 0 makes no drag.
        float item = wheel.getHeight() / 7f;
        long t = SystemClock.uptimeMillis();
        // All three events share the down time t; the move and the up end at the same y, so the
        // finger rests there before it lifts.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, 200 - row * item, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1500, MotionEvent.ACTION_UP, 10, 200 - row * item, 0));
        // The confirm label is searched from the wheel's root view, which spans its dialog.
        click(find(wheel.getRootView(), "确定"));
    }

    /** Picks province, city and district in the area picker. */
    private void pickArea(ApplyStepOneFragment one, String... names) {
        click(one.mViewDataBinding.stepItem2);
        // The wait also requires the first name in the list, so the province rows have loaded
        // before any tap.
        waitUntil("the area picker", () -> shownIn(ListView.class) != null && find(shownIn(ListView.class), names[0]) != null);
        ListView list = shownIn(ListView.class);
        for (String name : names) {
            // The same list is reused for each level; the idle before each tap and the 200 ms
            // after it let the list refresh to the next level's names.
            idle();
            tapRow(list, name, 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /** Taps the row that shows the name, as often as asked. */
    private static void tapRow(ListView list, String name, int taps) {
        // Only attached children are searched, so the row must be on screen; when no row shows the
        // name nothing is tapped and no error is raised.
        for (int i = 0; i < list.getCount(); i++) {
            if (find(list.getChildAt(i), name) != null) {
                // Repeated taps go straight to performItemClick, without click's delays, so they
                // land inside the picker's own delay.
                for (int tap = 0; tap < taps; tap++) list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
    }

    /** Fills step one: type, area, company, address, contact, mobile, and sends the SMS code; returns the code. */
    private String fillStepOne(ApplyStepOneFragment one, int typeRow) {
        pickType(one, typeRow);
        pickArea(one, "广东省", "广州市", "天河区");
        one.mViewDataBinding.stepItem3.editText.setText("康宁大药房");
        one.mViewDataBinding.stepItem4.editText.setText("天河路1号");
        one.mViewDataBinding.stepItem5.editText.setText("王明");
        one.mViewDataBinding.stepItem6.editText.setText("13800001111");
        // The server keeps the code it sends in db.smsCodes under the mobile just entered, which
        // the wait below polls and the return reads.
        click(one.mViewDataBinding.stepItem7.rightTv);
        waitUntil("the SMS code", () -> server.db.has("smsCodes") && server.db.getAsJsonObject("smsCodes").has("13800001111"));
        return server.db.getAsJsonObject("smsCodes").get("13800001111").getAsString();
    }

    /** Step one filled with the code, then "next". */
    private ApplyStepTwoFragment toStepTwo(int typeRow, boolean rightCode) {
        ApplyStepOneFragment one = openApply();
        String code = fillStepOne(one, typeRow);
        // A wrong code is the right one with a 1 appended, so it can never match.
        one.mViewDataBinding.stepItem7.editText.setText(rightCode ? code : code + "1");
        click(one.mViewDataBinding.nextButton);
        // The cast fails at once if step one refused to advance.
        return (ApplyStepTwoFragment) step();
    }

    private void submit(ApplyStepTwoFragment two) {
        // The submit label sits among the recycler's rows, so it is found there.
        click(find(two.mViewDataBinding.recyclerView, "提交申请"));
    }

    private static View row(ApplyStepTwoFragment two, String document) {
        RecyclerView list = two.mViewDataBinding.recyclerView;
        // Idling first lets the recycler lay out; only attached rows are searched, and null comes
        // back when none shows the document.
        idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), document) != null) return list.getChildAt(i);
        }
        return null;
    }

    /** Uploads a picture for the document row, through the picture picker's album and crop. */
    private void upload(ApplyStepTwoFragment two, String document) throws IOException {
        // The row tap must make the login screen start the picker for a result, which
        // pickAndUpload takes next.
        click(row(two, document));
        pickAndUpload(two, document);
    }

    /** Picks a picture in the picker the app started (album, then crop) and waits until its URL is back. */
    private void pickAndUpload(ApplyStepTwoFragment two, String document) throws IOException {
        ShadowActivity shadowLogin = shadowOf(login);
        // Takes the login screen's pending request for a result; its intent is reused below to
        // deliver the picker's answer.
        ShadowActivity.IntentForResult pick = shadowLogin.getNextStartedActivityForResult();
        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class, pick.intent).setup().get();
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_album));
        // A real 640 by 480 JPEG is written to the cache so the picked URI and the crop output
        // both hold decodable bytes.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), document + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity shadowPicker = shadowOf(picker);
        // The picker's first request, the album, gets the file URI; the picker then starts the
        // crop, which is read as its next request.
        shadowPicker.receiveResult(shadowPicker.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowPicker.getNextStartedActivityForResult().intent;
        // Registering the picture's stream under the crop's output URI makes that URI readable
        // with the same bytes.
        shadowOf(picker.getContentResolver()).registerInputStream(crop.getParcelableExtra("output"), new FileInputStream(picture));
        shadowPicker.receiveResult(crop, Activity.RESULT_OK, null);
        waitUntil("the picked picture", picker::isFinishing);
        // The steps share the apply fragment's view model; its step event value before the result
        // is kept so the wait can tell a new value from the old one.
        ApplyViewModel model = new ViewModelProvider((ApplyFragment) two.getParentFragment()).get(ApplyViewModel.class);
        String before = model.getStepEvent().getValue();
        // The picker's own result code and intent go back to the login screen as the answer to its
        // original request.
        shadowLogin.receiveResult(pick.intent, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
        waitUntil("the URL of " + document, () -> model.getStepEvent().getValue() != null && !model.getStepEvent().getValue().equals(before));
    }

    @Test
    public void stepOneRefusesMissingFieldsAndCountsDownTheCode() {
        // Next with nothing filled stops at the type check, and send with no mobile stops at the
        // mobile check, before any field is filled.
        ApplyStepOneFragment one = openApply();
        click(one.mViewDataBinding.nextButton);
        assertEquals("请选择企业类型", toast());
        click(one.mViewDataBinding.stepItem7.rightTv);
        assertEquals("请输入手机号码", toast());
        fillStepOne(one, 0);
        assertEquals("单体药店", one.mViewDataBinding.stepItem1.centerTv.getText().toString());
        assertEquals("广东省广州市天河区", one.mViewDataBinding.stepItem2.centerTv.getText().toString());
        assertNull("the area picker closed", shownIn(ListView.class));
        TextView send = one.mViewDataBinding.stepItem7.rightTv;
        // The label must read 110s through 129s, such as 119s, with send disabled while the
        // countdown runs.
        assertTrue(send.getText().toString().matches("1[12]\\ds") && !send.isEnabled());
        // The success toast follows the server's answer, so it is waited for rather than read at
        // once.
        waitUntil("the code sent", () -> "操作成功".equals(toast()));
        click(one.mViewDataBinding.nextButton);
        assertEquals("请输入验证码", toast());
        assertTrue(step() instanceof ApplyStepOneFragment);
        // Two minutes of fake time run the countdown out, so the label and the tap come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void aSecondTapOnAProvinceInsideThePickersDelayOpensItsCities() {
        // Two quick taps on the province row must still open its cities in the same list, not
        // close or replace the picker.
        ApplyStepOneFragment one = openApply();
        click(one.mViewDataBinding.stepItem2);
        waitUntil("the area picker", () -> shownIn(ListView.class) != null && find(shownIn(ListView.class), "广东省") != null);
        ListView list = shownIn(ListView.class);
        idle();
        tapRow(list, "广东省", 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNotNull("the cities", find(list, "广州市"));
        assertSame(list, shownIn(ListView.class));
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws IOException {
        // Step one lets the wrong code through; the refusal only shows after submit, with the
        // type's documents uploaded.
        ApplyStepTwoFragment two = toStepTwo(3, false);
        upload(two, "营业执照");
        upload(two, "其它");
        submit(two);
        waitUntil("the answer", () -> "验证码错误".equals(toast()));
        assertSame(two, step());
        assertFalse(server.db.has("applications"));
    }

    @Test
    public void stepTwoRefusesSubmitWithoutTheDocumentsOfTheType() throws IOException {
        // Submitting at once names the first missing document of type row 2.
        ApplyStepTwoFragment two = toStepTwo(2, true);
        submit(two);
        assertEquals("请上传营业执照", toast());
        // With the camera denied, tapping the row asks in a dialog instead of starting the picker.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        click(row(two, "营业执照"));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing() && showsText(ask.getWindow().getDecorView(), "需要相机权限"));
        click(find(ask.getWindow().getDecorView(), "确定"));
        // The app's request is answered by hand: grant the permission, then call the callback with
        // the same code and permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // The grant lets the app start the picker itself, so pickAndUpload is used rather than
        // upload, which would tap the row again.
        pickAndUpload(two, "营业执照");
        submit(two);
        assertEquals("请上传医疗机构执业许可证", toast());
        // No register call reached the server while documents were missing.
        assertTrue(server.calls.stream().noneMatch(call -> call.startsWith("fronted/company/register")));
    }

    @Test
    public void applyingStoresAPendingApplicationAndFinishReturnsHome() throws IOException {
        ApplyStepTwoFragment two = toStepTwo(3, true);
        upload(two, "营业执照");
        upload(two, "其它");
        submit(two);
        waitUntil("the finish step", () -> step() instanceof ApplyStepFinishFragment);
        JsonObject application = server.db.getAsJsonArray("applications").get(0).getAsJsonObject();
        // Type row 3 was picked in toStepTwo, and the server stores it as other.
        assertEquals("other", application.get("type").getAsString());
        assertEquals("440106", application.get("areaId").getAsString());
        assertEquals("康宁大药房", application.get("company").getAsString());
        assertEquals("pending", application.get("status").getAsString());
        // The stored URL of the other document must serve bytes, so the upload reached the server.
        try (InputStream served = new URL(application.get("other").getAsString()).openStream()) {
            assertTrue(served.readAllBytes().length > 0);
        }
        // Finish ends the login screen.
        click(((ApplyStepFinishFragment) step()).mViewDataBinding.finishButton);
        assertTrue(login.isFinishing());
    }
}
