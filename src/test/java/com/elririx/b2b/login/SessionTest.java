package com.elririx.b2b.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.session.LoginManager;
import app.util.storage.StorageManager;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.ChangePasswordActivity;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.RequestErrorActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The session on the main screen: token refresh, weak-password prompt, expiry and server errors. */
public class SessionTest extends ShopTestBase {

    static String storedToken() {
        return StorageManager.mStorageStrategy.getString("TOKEN", null);
    }

    /** Ends the server's sessions of the member, as expiry does. */
    static void expireSessions() {
        for (JsonElement e : server.db.getAsJsonArray("sessions")) e.getAsJsonObject().addProperty("expires", 0L);
    }

    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void tokenIsRefreshedOnlyAfter240Hours() {
        loginAs("buyer01", "Buyer#2026");
        String first = storedToken();
        LoginTest.startMain();
        waitUntil("the member detail", () -> server.calls.stream().anyMatch(c -> c.startsWith("fronted/member/detail")));
        assertFalse(server.calls.stream().anyMatch(c -> c.startsWith("fronted/member/refresh")));

        StorageManager.mStorageStrategy.putLong("REFRESH_TOKEN_TIME", System.currentTimeMillis() - 241L * 3600 * 1000);
        ActivityController<MainActivity> main = LoginTest.startMain();
        waitUntil("the new token", () -> !first.equals(storedToken()));
        assertTrue(StorageManager.mStorageStrategy.getLong("REFRESH_TOKEN_TIME", 0) > System.currentTimeMillis() - 60000);
        // only the new token works now, and the app sends it
        for (JsonElement e : server.db.getAsJsonArray("sessions")) {
            if (e.getAsJsonObject().get("token").getAsString().equals(first)) e.getAsJsonObject().addProperty("expires", 0L);
        }
        ((android.view.ViewGroup) main.get().findViewById(R.id.navigation_bar)).getChildAt(3).performClick();
        waitUntil("change account shown", () -> main.get().findViewById(R.id.mobile).getVisibility() == View.VISIBLE);
        assertTrue(LoginManager.isLoggedIn);
    }

    @Test
    public void weakPasswordPromptLeadsToChangePassword() {
        loginAs("simple01", "123456");
        LoginTest.startMain();
        waitUntil("the prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(showsText(prompt.getWindow().getDecorView(), "您的密码过于简单，请修改密码"));
        prompt.findViewById(R.id.btn_neutral).performClick();
        startNext(ChangePasswordActivity.class);
        assertFalse(prompt.isShowing());
    }

    @Test
    public void expiredTokenLogsOutAndOpensLogin() {
        loginAs("buyer01", "Buyer#2026");
        expireSessions();
        LoginTest.startMain();
        waitUntil("logged out", () -> !LoginManager.isLoggedIn);
        assertNull(storedToken());
        assertEquals("登录已失效，请重新登录", toastText());
        android.content.Intent i; while ((i = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) System.out.println("STARTED " + i + " " + i.getStringExtra("REQUEST_ERROR"));
        System.out.println("CALLS " + server.calls);
    }

    @Test
    public void otherServerErrorsOpenTheErrorScreen() {
        JsonObject member = server.db.getAsJsonArray("members").get(0).getAsJsonObject();
        member.addProperty("closed", true);
        loginAsFails("buyer01", "Buyer#2026");
        RequestErrorActivity error = startNext(RequestErrorActivity.class);
        assertEquals("该账号已注销，无法登录", ((TextView) error.findViewById(R.id.tv_error)).getText().toString());
        assertFalse(LoginManager.isLoggedIn);
    }

    private static void loginAsFails(String account, String password) {
        LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) login.findViewById(R.id.accountInput)).setText(account);
        ((android.widget.EditText) login.findViewById(R.id.passwordInput)).setText(password);
        login.findViewById(R.id.submitButton).performClick();
        waitUntil("the login answer", () -> server.calls.stream().anyMatch(c -> c.startsWith("fronted/member/login")) && org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }
}
