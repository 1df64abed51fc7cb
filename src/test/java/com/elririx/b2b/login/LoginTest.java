/*
 * Drives the login flows with Robolectric through helpers inherited from LoginSteps. Two entry
 * points on MainActivity, the my tab (index 3) and the 常购清单 entry in the home function row, send a
 * guest to login, and the test then checks the member lands where they were going. LoginActivity
 * is checked for refusing empty fields before any server call, and for a wrong password that the
 * server rejects. The static LoginManager.isLoggedIn flag is the shared state each test reads to
 * decide whether the session exists.
 */
package com.elririx.b2b.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.session.LoginManager;

import com.elririx.b2b.R;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.MainActivity;
import com.elririx.b2b.activity.OftenBuyRecordActivity;
import com.elririx.b2b.widget.BottomNavigationBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Login from the places that ask for it, and back to where the user was going. */
public class LoginTest extends LoginSteps {

    @Test
    public void myTabAsksForLoginAndOpensAfterIt() {
        ActivityController<MainActivity> main = startMain();
        clickTab(main, 3);
        loginOver(main, "buyer01", "Buyer#2026");
        assertTrue(LoginManager.isLoggedIn);
        assertEquals(3, ((BottomNavigationBar) main.get().findViewById(R.id.navigation_bar)).getSelectedIndex());
        // The account label only renders for a logged-in member, so it shows the tab was rebuilt
        // for buyer01.
        assertTrue(showsText(main.get(), "当前账号：buyer01"));
        // the linked accounts come only with the token the app now sends
        waitUntil("change account", () -> main.get().findViewById(R.id.mobile).getVisibility() == View.VISIBLE);
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The account is checked before the password, so an empty account yields its own toast
        // even with a password filled in.
        submit(login, "", "Buyer#2026");
        assertEquals("请输入账号", toast());
        submit(login, "buyer01", "");
        assertEquals("请输入密码", toast());
        // Both refusals happen on the client: the stub server recorded no call starting with the
        // login path.
        assertTrue(server.calls.stream().noneMatch(c -> c.startsWith("fronted/member/login")));
        // Only the case of the first letter differs from the correct password, so the client
        // accepts it and the server refuses it; its answer arrives later, which is why the toast
        // is polled.
        submit(login, "buyer01", "buyer#2026");
        waitUntil("the server's answer", () -> "账号或密码错误".equals(toast()));
        assertFalse(LoginManager.isLoggedIn);
        // The screen stays open so the member can retry.
        assertFalse(login.isFinishing());
    }

    @Test
    public void homeEntryOpensItsScreenAfterLogin() {
        ActivityController<MainActivity> main = startMain();
        // The row is built only after the home page loads, so findViewById can return null until
        // then.
        waitUntil("the function row", () -> main.get().findViewById(R.id.mRvFuntion) != null);
        RecyclerView row = main.get().findViewById(R.id.mRvFuntion);
        clickRowWith(row, "常购清单");
        loginOver(main, "buyer01", "Buyer#2026");
        // started asserts the entry's own screen opened after the login, not the login screen
        // alone.
        assertNotNull(started(OftenBuyRecordActivity.class));
    }

    /**
     * Looks only at attached children, so the entry must be laid out; it clicks the first match,
     * idles the main looper so work posted by the click runs, and throws AssertionError when no
     * row shows the text.
     */
    private static void clickRowWith(RecyclerView row, String text) {
        for (int i = 0; i < row.getChildCount(); i++) {
            if (showsText(row.getChildAt(i), text)) {
                row.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
