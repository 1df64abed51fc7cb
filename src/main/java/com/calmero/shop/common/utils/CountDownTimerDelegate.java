/*
 * Runs a countdown on a TextView tied to a lifecycle, disabling the view while it ticks and
 * enabling it when it ends. The constructor registers this object as a lifecycle observer, so
 * ON_DESTROY sets destroyed. After that, the next tick cancels the timer and onFinish skips its
 * work. Ticks and finish also record the countdown in the shared SessionTimeout instance.
 * targetView must be set before startCountDown; listener may stay null.
 */
package com.calmero.shop.common.utils;

import android.os.SystemClock;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.shop.common.utils.CountdownTimer;
import app.core.shop.common.utils.SessionTimeout;

public class CountDownTimerDelegate implements LifecycleObserver {

    public Lifecycle                       lifecycle;
    public CountdownTimer                  countDownTimer;
    public TextView                        targetView;
    public TimerListener                   listener;
    /**
     * Set by onDestroy and never reset.
     */
    public boolean                         destroyed   = false;

    public CountDownTimerDelegate(Lifecycle lifecycle){
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    /**
     * Each call creates a new CountdownTimer with 1000 as its second argument and stores it in
     * countDownTimer, replacing any earlier one.
     */
    public final void startCountDown(int time){
        countDownTimer = new CountdownTimer(time, (long)1000) {
            @Override
            public void onFinish() {
                if(!destroyed){
                    // Ends the countdown record that the first tick started.
                    SessionTimeout.SessionTimeoutHolder.INSTANCE.counting = false;
                    targetView.setEnabled(true);
                    if(listener != null) listener.onFinish(targetView);
                }
            }

            @Override
            public void onTick(long leftTime) {
                if(!destroyed){
                    SessionTimeout sessionTimeout = SessionTimeout.SessionTimeoutHolder.INSTANCE;
                    // Starts the record only once, so lastActiveTime keeps the time of the first tick rather
                    // than the latest one.
                    if(!sessionTimeout.counting){
                        sessionTimeout.lastActiveTime = System.currentTimeMillis();
                        sessionTimeout.counting = true;
                    }
                    // Runs on every tick, so a view re-enabled elsewhere is disabled again at the
                    // next tick.
                    targetView.setEnabled(false);
                    if(listener != null) listener.onTick(targetView, leftTime);
                }else {
                    // stop the timer: mark it cancelled and drop the pending tick message
                    CountdownTimer timer = CountDownTimerDelegate.this.countDownTimer;
                    // Locks the same timer object as the start block, so cancelling and starting
                    // cannot interleave.
                    synchronized (timer) {
                        timer.cancelled = true;
                        timer.handler.removeMessages(1);
                    }
                }
            }
        };
        // start the timer: finish at once when there is no time left, else post the first tick message
        synchronized (countDownTimer) {
            countDownTimer.cancelled = false;
            if (countDownTimer.millisInFuture <= 0L) {
                // With no time left, onFinish runs at once on the calling thread and no tick
                // occurs, so the view is enabled without first being disabled.
                countDownTimer.onFinish();
            } else {
                // The deadline uses the elapsedRealtime clock, so wall-clock changes do not move
                // it. For example, 60000 ms started at elapsed time 5000 ends at 65000.
                countDownTimer.stopTimeMillis = SystemClock.elapsedRealtime() + countDownTimer.millisInFuture;
                // Message code 1 is the one the cancel path removes.
                countDownTimer.handler.sendMessage(countDownTimer.handler.obtainMessage(1));
            }
        }
    }

    /**
     * Only flips the flag; the timer itself stops at its next tick.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        destroyed = true;
    }

    public interface TimerListener{
        void onFinish(TextView view);
        void onTick(TextView view, long leftTime);
    }
}
