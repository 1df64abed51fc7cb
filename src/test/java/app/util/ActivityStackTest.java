/*
 * Checks under Robolectric that ActivityStack, once registered on the application, holds each
 * created activity and removes a destroyed one while keeping the rest.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The tracker keeps created activities on the stack and drops each one when it is destroyed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ActivityStackTest {

    @Test
    public void createdActivitiesAreTrackedUntilDestroyed() {
        // Clearing the shared instance before registering keeps activities left from an earlier
        // test out of the counts.
        ActivityStack.instance = null;
        ActivityStack.register(RuntimeEnvironment.getApplication());
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        assertEquals(2, ActivityStack.getInstance().stack.size());

        first.destroy();
        assertEquals(1, ActivityStack.getInstance().stack.size());
        // Stack entries hold the activity behind get(); after the first is destroyed, the top
        // entry must be the second activity itself.
        assertSame(second.get(), ActivityStack.getInstance().stack.peek().get());
    }
}
