/*
 * Checks the session MainActivity maintains once a member is logged in. The token sits in
 * StorageManager under TOKEN, next to a REFRESH_TOKEN_TIME stamp that decides whether startup
 * refreshes it. storedToken reads that entry, and expireSessions ends sessions by editing
 * server.db directly, so the app meets an expired token on its next request. The remaining tests
 * cover the weak-password prompt, logout on expiry and the error screen shown for other refusals.
 */
package com.elririx.b2b.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.session.LoginManager;
import app.util.storage.StorageManager;

import com.elririx.b2b.R;
import com.elririx.b2b.activity.ChangePasswordActivity;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.RequestErrorActivity;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The session on the main screen: token refresh, weak-password prompt, expiry and other server errors. */
public class SessionTest extends LoginSteps {

    /**
     * Returns null when no token is stored, which is how the expiry test detects that logout
     * cleared it.
     */
    static String storedToken() {
        return StorageManager.mStorageStrategy.getString("TOKEN", null);
    }

    /** Ends the member's sessions on the server, as their expiry does. */
    static void expireSessions(String token) {
        // Assumes every entry in sessions carries a token field; a null argument matches every
        // session instead of one.
        for (JsonElement e : server.db.getAsJsonArray("sessions")) {
            if (token == null || token.equals(e.getAsJsonObject().get("token").getAsString())) {
                // An expiry of 0 is the start of the epoch, already in the past for any current
                // time.
                e.getAsJsonObject().addProperty("expires", 0L);
            }
        }
    }

    @Test
    public void tokenIsRefreshedOnlyAfter240Hours() {
        loginAs("buyer01", "Buyer#2026");
        // Kept so the refresh can be detected as a change of the stored token.
        String first = storedToken();
        startMain();
        waitUntil("the member detail", () -> server.calls.stream().anyMatch(c -> c.startsWith("fronted/member/detail")));
        // A session that was just opened is not refreshed; waiting for the detail call first gives
        // the startup requests time to run.
        assertFalse(server.calls.stream().anyMatch(c -> c.startsWith("fronted/member/refresh")));

        // Moves the stamp back 241 × 3600 × 1000 = 867,600,000 ms, one hour beyond the 240-hour
        // limit.
        StorageManager.mStorageStrategy.putLong("REFRESH_TOKEN_TIME", System.currentTimeMillis() - 241L * 3600 * 1000);
        ActivityController<MainActivity> main = startMain();
        waitUntil("the new token", () -> !first.equals(storedToken()));
        // The refresh rewrote the stamp to the current time, which is within the last minute.
        assertTrue(StorageManager.mStorageStrategy.getLong("REFRESH_TOKEN_TIME", 0) > System.currentTimeMillis() - 60000);
        // only the new token works now, and the app sends it
        expireSessions(first);
        clickTab(main, 3);
        // The change-account view appears only after a request succeeds, and the old token has
        // expired, so it proves the app now sends the refreshed token.
        waitUntil("change account shown", () -> main.get().findViewById(R.id.mobile).getVisibility() == View.VISIBLE);
        assertTrue(LoginManager.isLoggedIn);
    }

    @Test
    public void weakPasswordPromptLeadsToChangePassword() {
        // Logging in with this member's simple password is what makes startup show the prompt.
        loginAs("simple01", "123456");
        startMain();
        waitUntil("the prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(showsText(prompt.getWindow().getDecorView(), "您的密码过于简单，请修改密码"));
        // The neutral button is the one that leads to changing the password, and it also dismisses
        // the prompt.
        prompt.findViewById(R.id.btn_neutral).performClick();
        assertNotNull(open(ChangePasswordActivity.class));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void expiredTokenLogsOutAndOpensLogin() {
        loginAs("buyer01", "Buyer#2026");
        // Passing null expires every session, so whichever token the login stored is no longer
        // valid.
        expireSessions(null);
        startMain();
        waitUntil("logged out", () -> !LoginManager.isLoggedIn);
        // Logout removes the stored token as well as clearing the flag.
        assertNull(storedToken());
        assertEquals("登录已失效，请重新登录", toast());
        assertNotNull(started(LoginActivity.class));
    }

    @Test
    public void otherServerErrorsOpenTheErrorScreen() {
        // Setting closed on the first member record makes the server refuse the login with an
        // error other than expiry.
        server.db.getAsJsonArray("members").get(0).getAsJsonObject().addProperty("closed", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "buyer01", "Buyer#2026");
        RequestErrorActivity error = open(RequestErrorActivity.class).get();
        // The error screen shows the server's message unchanged.
        assertEquals("该账号已注销，无法登录", ((TextView) error.findViewById(R.id.tv_error)).getText().toString());
        assertFalse(LoginManager.isLoggedIn);
    }
}
