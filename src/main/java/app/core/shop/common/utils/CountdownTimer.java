/*
 * Abstract countdown that calls onTick about once every countDownInterval until the
 * elapsed-realtime clock reaches stopTimeMillis, then calls onFinish. The handler drives the loop:
 * each message checks the time left and reschedules itself with message code 1. The loop runs only
 * once stopTimeMillis is set and a first message is sent to the handler. Setting cancelled makes
 * the next message return without rescheduling.
 */
package app.core.shop.common.utils;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {
    public boolean cancelled = false;
    public final long countDownInterval;
    public Handler handler;
    public final long millisInFuture;
    public long stopTimeMillis;

    public abstract void onFinish();

    public abstract void onTick(long millisUntilFinished);

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        // The no-argument Handler binds to the Looper of the constructing thread, so the timer
        // must be built on a thread that has one, such as the main thread.
        this.handler = new Handler() {
            @Override // android.os.Handler
            public void handleMessage(Message msg) {
                synchronized (CountdownTimer.this) {
                    if (CountdownTimer.this.cancelled) {
                        return;
                    }
                    long millisLeft = CountdownTimer.this.stopTimeMillis - SystemClock.elapsedRealtime();
                    if (millisLeft <= 0) {
                        CountdownTimer.this.onFinish();
                    } else if (millisLeft < CountdownTimer.this.countDownInterval) {
                        // With less than one interval left there is no further tick; the handler
                        // waits out the remainder and then finishes.
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        CountdownTimer.this.onTick(millisLeft);
                        // Skip intervals already missed while onTick ran.
                        long delay = (CountdownTimer.this.countDownInterval + lastTickStart) - SystemClock.elapsedRealtime();
                        // Example: with an interval of 1000 ms and an onTick that takes 2500 ms,
                        // delay starts at -1500, becomes -500 and then 500, so the next tick lands
                        // on the interval grid.
                        while (delay < 0) {
                            delay += CountdownTimer.this.countDownInterval;
                        }
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        };
    }
}
