/*
 * Tests the account jobs reached from the my tab, each starting from myTab(): log in as buyer01,
 * open the main screen and switch to the fourth tab. LoginSteps supplies the steps: open() builds
 * each screen once the app asks for it, tap() clicks throttled buttons and idles the main looper,
 * and started() reads the app's start requests. Results are checked in the app, through
 * LoginManager's flag and the token and user kept in StorageManager. They are also checked in the
 * server's database, through the member and session records.
 */
package com.elririx.b2b.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.LoginManager;
import app.util.storage.StorageManager;

import com.calmero.lib.ui.EnhancedItem;
import com.elririx.b2b.R;
import com.elririx.b2b.activity.ChangeAccountActivity;
import com.elririx.b2b.activity.ChangePasswordActivity;
import com.elririx.b2b.activity.CloseAccountActivity;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.SettingActivity;
import com.elririx.b2b.entity.UserInfo;
import com.elririx.b2b.widget.BottomNavigationBar;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The my tab's account jobs: change password, switch linked account, log out, close account. */
public class AccountTest extends LoginSteps {

    /** Logged in as buyer01, on the my tab. */
    private static ActivityController<MainActivity> myTab() {
        loginAs("buyer01", "Buyer#2026");
        ActivityController<MainActivity> main = startMain();
        // Tab index 3 is the fourth child of the navigation bar.
        clickTab(main, 3);
        return main;
    }

    private static Activity settings(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.orders).performClick(); // the settings icon (myButton2)
        // Waits until the app asks for the settings screen, then builds it from that request.
        return open(SettingActivity.class).get();
    }

    private static void fill(Activity screen, int item, String text) {
        ((EnhancedItem) screen.findViewById(item)).editText.setText(text);
    }

    private static JsonObject member(int index) {
        // Index 0 is buyer01's record, as the password check after the change reads it.
        return server.db.getAsJsonArray("members").get(index).getAsJsonObject();
    }

    @Test
    public void changePasswordEndsTheSessionAndTheNewOneLogsIn() {
        Activity setting = settings(myTab());
        tap(setting.findViewById(R.id.settingItem2));
        Activity change = open(ChangePasswordActivity.class).get();
        assertEquals("its button's word is centred", Gravity.CENTER, ((TextView) change.findViewById(R.id.button)).getGravity());
        fill(change, R.id.first_item, "Buyer#2026");
        fill(change, R.id.second_item, "New#2027");
        // The new password and its confirmation differ, so the screen rejects the form without a
        // server answer; the toast is checked as soon as the tap's idle ends.
        fill(change, R.id.third_item, "New#2028");
        tap(change.findViewById(R.id.button));
        assertEquals("两次输入的密码不一致", toast());
        // Now the two new entries match but the old password is wrong; that is the server's
        // answer, so the toast is waited for and the session must survive.
        fill(change, R.id.first_item, "wrong");
        fill(change, R.id.third_item, "New#2027");
        tap(change.findViewById(R.id.button));
        waitUntil("the server's answer", () -> "原密码错误".equals(toast()));
        assertTrue(LoginManager.isLoggedIn);

        // With all three fields right the change goes through: the session ends, the screen closes
        // and the database holds the new password, which the login screen the app opened then
        // accepts.
        fill(change, R.id.first_item, "Buyer#2026");
        tap(change.findViewById(R.id.button));
        waitUntil("logged out", () -> !LoginManager.isLoggedIn);
        assertTrue(change.isFinishing());
        assertEquals("New#2027", member(0).get("password").getAsString());
        submit(open(LoginActivity.class).get(), "buyer01", "New#2027");
        waitUntil("login with the new password", () -> LoginManager.isLoggedIn);
    }

    @Test
    public void switchAccountLogsInAsTheLinkedOne() {
        ActivityController<MainActivity> main = myTab();
        // Waits for the switch entry to become visible before clicking it.
        waitUntil("change account", () -> main.get().findViewById(R.id.mobile).getVisibility() == View.VISIBLE);
        main.get().findViewById(R.id.mobile).performClick();
        ActivityController<ChangeAccountActivity> change = open(ChangeAccountActivity.class);
        RecyclerView list = change.get().findViewById(R.id.recycler_view);
        View row = null;
        // Picks the row showing buyer02; if none does, row stays null and the click throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), "buyer02")) row = list.getChildAt(i);
        }
        row.performClick();
        // The stored user changing to buyer02 marks the new session.
        waitUntil("the new session", () -> "buyer02".equals(storedUser().getAccount()));
        Intent home = started(MainActivity.class);
        // The switch asks for the main screen with REFRESH_INDEX 0; delivering that intent to the
        // running main screen must select the first tab.
        assertEquals(0, home.getIntExtra("REFRESH_INDEX", -1));
        main.newIntent(home);
        assertEquals(0, ((BottomNavigationBar) main.get().findViewById(R.id.navigation_bar)).getSelectedIndex());
        // the app now sends the new token, and it names buyer02 on the server
        String token = StorageManager.mStorageStrategy.getString("TOKEN", null);
        // Of the server's sessions, the one whose token the app now keeps must belong to member 2.
        for (JsonElement session : server.db.getAsJsonArray("sessions")) {
            if (session.getAsJsonObject().get("token").getAsString().equals(token)) {
                assertEquals(2, session.getAsJsonObject().get("memberId").getAsInt());
            }
        }
    }

    @Test
    public void logOutClearsTheSession() {
        ActivityController<MainActivity> main = myTab();
        main.get().findViewById(R.id.avatar).performClick(); // 退出登录 (logoutButton)
        // The latest dialog is the confirmation the logout click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(showsText(dialog.getWindow().getDecorView(), "确定要退出登录吗？"));
        // The buttons are checked by id and text: btn_negative carries 确定 and performs the logout,
        // while btn_positive carries 关闭 and sits first in the button row.
        assertEquals("the action", "确定", ((TextView) dialog.findViewById(R.id.btn_negative)).getText().toString());
        assertEquals("the other button only closes", "关闭", ((TextView) dialog.findViewById(R.id.btn_positive)).getText().toString());
        ViewGroup buttons = dialog.findViewById(R.id.layout_bottom);
        assertEquals("the closing button first", 0, buttons.indexOfChild(dialog.findViewById(R.id.btn_positive)));
        dialog.findViewById(R.id.btn_negative).performClick();
        // Logging out clears the flag, the token and the stored user, and asks for the main
        // screen, which must then show the first tab.
        assertLoggedOut();
        main.newIntent(started(MainActivity.class));
        assertEquals(0, ((BottomNavigationBar) main.get().findViewById(R.id.navigation_bar)).getSelectedIndex());
    }

    @Test
    public void closeAccountAsksTwiceThenLogsOut() {
        Activity setting = settings(myTab());
        tap(setting.findViewById(R.id.settingItem3));
        Activity close = open(CloseAccountActivity.class).get();
        close.findViewById(R.id.frame_layout).performClick(); // 申请注销
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(showsText(first.getWindow().getDecorView(), "注销后"));
        // Confirming the first dialog opens a second one; the member stays logged in until that
        // one is confirmed too.
        first.findViewById(R.id.btn_negative).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(showsText(second.getWindow().getDecorView(), "15个工作日"));
        assertTrue(LoginManager.isLoggedIn);
        second.findViewById(R.id.btn_negative).performClick();
        assertLoggedOut();
        // After the second confirmation the session is gone and the close screen is finishing.
        assertTrue(close.isFinishing());
    }

    private static UserInfo storedUser() {
        // Reads the user kept under USER_INFO, null when none is stored.
        return StorageManager.mStorageStrategy.getParcelable("USER_INFO", UserInfo.class, null);
    }

    /**
     * All three parts of a session must be gone: the flag, the stored token and the stored user.
     */
    private static void assertLoggedOut() {
        assertFalse(LoginManager.isLoggedIn);
        assertNull(StorageManager.mStorageStrategy.getString("TOKEN", null));
        assertNull(storedUser());
    }
}
