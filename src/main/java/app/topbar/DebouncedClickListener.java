/*
 * Wraps a click listener and drops any click that comes within minInterval milliseconds of the
 * last accepted one.
 */
package app.topbar;

import android.os.SystemClock;
import android.view.View;

public class DebouncedClickListener implements View.OnClickListener {

    public View.OnClickListener l;

    public int minInterval = Config.getInstance().clickInterval;

    public double lastClickTime;

    public DebouncedClickListener(View.OnClickListener l) {
        this.l = l;
    }

    @Override
    public void onClick(View v) {
        double cur = SystemClock.elapsedRealtime();
        // lastClickTime starts at 0. A rejected click does not move the timer, so taps closer than
        // minInterval cannot extend the block.
        if (cur - lastClickTime < minInterval) return;
        lastClickTime = SystemClock.elapsedRealtime();
        if (l != null) l.onClick(v);
    }
}
