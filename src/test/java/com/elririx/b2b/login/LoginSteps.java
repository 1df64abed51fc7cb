package com.elririx.b2b.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elririx.b2b.R;
import com.elririx.b2b.ShopTestBase;
import com.elririx.b2b.activity.LoginActivity;
import com.elririx.b2b.activity.MainActivity;

import app.session.LoginManager;

import com.calmero.lib.net.entity.AppHeadersInterceptor;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Steps the login tests share: the main screen, the screens the app asked for, the login form. Each test starts
 * logged out, as after a fresh install, and its screens are closed after it (their requests end with them).
 */
abstract class LoginSteps extends ShopTestBase {

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void loggedOut() {
        LoginManager.isLoggedIn = false;
        AppHeadersInterceptor.getInstance().removeHeader("x-jy-token");
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) screens.get(i).close();
        }
        screens.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ActivityController<MainActivity> startMain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        screens.add(main);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static void clickTab(ActivityController<MainActivity> main, int index) {
        ((ViewGroup) main.get().findViewById(R.id.navigation_bar)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first start of that screen the app asked for since the last look, or null; takes every start asked for. */
    static Intent started(Class<? extends Activity> screen) {
        Intent found = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (found == null && screen.getName().equals(next.getComponent().getClassName())) found = next;
        }
        return found;
    }

    /** Starts the screen once the app has asked for it, as the system does. */
    static <T extends Activity> ActivityController<T> open(Class<T> screen) {
        Intent[] intent = new Intent[1];
        waitUntil(screen.getSimpleName() + " asked for", () -> (intent[0] = started(screen)) != null);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent[0]).setup();
        screens.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static void submit(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.accountInput)).setText(account);
        ((EditText) login.findViewById(R.id.passwordInput)).setText(password);
        tap(login.findViewById(R.id.submitButton));
    }

    /** Clicks a button that takes one click per 500 ms (AnkoHelper.setOnClick). */
    static void tap(View button) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in on the login screen the app opened over the screen below, then goes back to it as the system does. */
    static void loginOver(ActivityController<?> below, String account, String password) {
        below.pause();
        ActivityController<LoginActivity> login = open(LoginActivity.class);
        below.stop();
        submit(login.get(), account, password);
        waitUntil("login as " + account, () -> login.get().isFinishing());
        login.pause();
        below.restart().resume();
        login.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
