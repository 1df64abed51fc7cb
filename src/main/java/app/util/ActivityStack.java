/*
 * Keeps weak references to live activities in a lazily created singleton stack, fed by lifecycle
 * callbacks that register(Application) installs. Each created activity is pushed in creation
 * order, and on destroy that activity and any references already garbage-collected are removed.
 * Weak references let an activity be collected even while it is still listed. Activities created
 * before register() runs are never recorded.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {

    public static ActivityStack instance;

    public Stack<WeakReference<Activity>> stack;

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * Each call adds another tracker, so calling it twice would push every activity twice.
     */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityTracker());
    }

    public static class ActivityTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            ActivityStack stack = getInstance();
            // The stack is created on the first activity, so it is null until then and readers
            // must allow for that.
            if (stack.stack == null) {
                stack.stack = new Stack<>();
            }
            // The newest activity sits on top of the stack.
            stack.stack.add(new WeakReference<Activity>(activity));
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {

        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {

        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {

        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
            ActivityStack activityStack = getInstance();
            // A null stack means no activity was ever recorded, so there is nothing to remove.
            if (activity == null || activityStack.stack == null) {
                return;
            }

            // drop the destroyed activity and any references already cleared
            Iterator<WeakReference<Activity>> iterator = activityStack.stack.iterator();
            while (iterator.hasNext()) {
                Activity value = iterator.next().get();
                // Matching uses identity, and the loop runs to the end; e.g. [A, cleared, B] with
                // B destroyed leaves [A].
                if (value == null) {
                    iterator.remove();
                } else if (value == activity) {
                    iterator.remove();
                }
            }
        }
    }

}
