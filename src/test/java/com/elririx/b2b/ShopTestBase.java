package com.elririx.b2b;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.calmero.lib.net.entity.AppHeadersInterceptor;
import app.session.LoginManager;

import com.elririx.b2b.activity.LoginActivity;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.shop.ShopServer;

/**
 * Runs the app under Robolectric against the stand-in shop server (stubs/server): the server starts once on a
 * free port of this machine, the app's base URL setting (system property shop.baseUrl) points at it, and every
 * test starts from the server's seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    protected static ShopServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = new ShopServer();
            System.setProperty("shop.baseUrl", server.start(0));
        }
    }

    @Before
    public void resetServer() {
        server.reset();
        // the app's session flag and token header outlive a test (singletons) while the server's sessions do not
        LoginManager.isLoggedIn = false;
        AppHeadersInterceptor.getInstance().removeHeader("x-jy-token");
    }

    /** Lets the answers still on their way arrive within this test, not in the next one (which they would log out). */
    @After
    public void drainAnswers() {
        long end = System.currentTimeMillis() + 300;
        waitUntil("the answers on their way", () -> System.currentTimeMillis() > end);
    }

    /** Lets the main looper run until the condition holds (network answers arrive on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + "; server calls: " + server.calls);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Whether a shown TextView under the view holds the text. */
    protected static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The text of the last toast ("" if none; the app's toasts carry their own view, its text in android:id/message). */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return "";
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Taps the text as a user does (a view showing exactly the text first, else one containing it): the nearest view
     * that reacts to it (a list row or a clickable view), then lets the main looper run what the tap posted.
     */
    protected static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) view = findText(root, text);
        if (view == null) throw new AssertionError("nothing shows " + text);
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (view.hasOnClickListeners()) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " does not react to taps");
    }

    /** The first view of the type under the view (null if none). */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown TextView under the view whose text is exactly the text (null if none). */
    protected static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first shown TextView under the view that holds the text (null if none). */
    protected static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static boolean showsText(Activity activity, String text) {
        return showsText(activity.getWindow().getDecorView(), text);
    }

    /** Scrolls the list down a screen at a time until a row shows the text (false at the end). */
    protected static boolean scrollToText(RecyclerView list, String text) {
        for (int i = 0; i < 50; i++) {
            if (showsText(list, text)) return true;
            if (!list.canScrollVertically(1)) return false;
            list.scrollBy(0, list.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        return false;
    }

    /**
     * Logs in through the login screen, as a user does (LoginActivity with its LoginFragment), and waits until
     * the app has stored the session.
     */
    protected static void loginAs(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.accountInput)).setText(account);
        ((EditText) login.findViewById(R.id.passwordInput)).setText(password);
        login.findViewById(R.id.submitButton).performClick();
        waitUntil("login as " + account, () -> LoginManager.isLoggedIn);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Starts the activity the app asked for last, as the system would. */
    protected static <T extends Activity> T startNext(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no activity was started, expected " + expected.getSimpleName());
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }
}
