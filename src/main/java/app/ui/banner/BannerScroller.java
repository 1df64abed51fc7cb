package app.ui.banner;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that runs every page change of a banner for {@link #duration} ms, however far it goes;
 * getDuration() then reports that time.
 */
public class BannerScroller extends Scroller {

    public int duration = 800;

    public BannerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
