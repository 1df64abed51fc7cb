package app.ui.banner;

import android.os.Handler;
import android.os.Message;

import com.calmero.lib.ui.banner.EasyBanner;

/**
 * Handles the auto-scroll message (what 1): shows the next page and schedules the next move.
 */
public class BannerAutoScrollCallback implements Handler.Callback {

    private final EasyBanner<?> banner;

    public BannerAutoScrollCallback(EasyBanner<?> banner) {
        this.banner = banner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 1) {
            return false;
        }
        if (banner.pagerAdapter.getCount() > 1) {
            banner.setCurrentItem(banner.getCurrentItem() + 1, true);
            banner.startAutoScroll();
        }
        return true;
    }
}
