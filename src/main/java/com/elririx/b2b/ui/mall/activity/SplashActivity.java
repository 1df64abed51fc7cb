/*
 * Shows a splash layout, then after a fixed delay opens MainActivity and finishes itself. If the
 * activity is relaunched into an existing task that was only brought to the front, it finishes at
 * once without navigating. The back key is swallowed during the wait, and onDestroy cancels the
 * pending navigation.
 */
package com.elririx.b2b.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import com.elririx.b2b.R;
import com.elririx.b2b.mvp.base.PyActivity;

public class SplashActivity extends PyActivity {

    /**
     * Created in the constructor, so it is tied to the thread that builds the activity, and the
     * delayed runnable runs on that thread.
     */
    private Handler handler;
    /**
     * 1000 ms, so navigation happens one second after initData.
     */
    private long delayMillis = 1000L;

    public SplashActivity() {
        handler = new Handler();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Example: the app icon is tapped while the app's task is already running. This activity
        // is then not the task root and carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, so it closes
        // instead of showing a second splash.
        if (!isTaskRoot() && (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        startNavigation();
    }

    private void startNavigation() {
        scheduleNavigation();
    }

    private void scheduleNavigation() {
        // finish() runs after navigateTo, so the splash leaves the back stack once MainActivity
        // has been started.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateTo(null, MainActivity.class);
                SplashActivity.this.finish();
            }
        }, delayMillis);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming back keeps the user on the splash until the timed navigation fires.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, including the navigation runnable, so no
        // screen opens after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
