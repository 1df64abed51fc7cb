package app.ui.banner;

import androidx.viewpager.widget.ViewPager;

import com.calmero.lib.ui.banner.EasyBanner;

/**
 * Keeps the banner's current position, and in loop mode jumps back from the first or last of the
 * repeated pages to the page in the middle that shows the same item.
 */
public class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final EasyBanner<?> banner;

    public BannerPageChangeListener(EasyBanner<?> banner) {
        this.banner = banner;
    }

    @Override
    public void onPageSelected(int position) {
        banner.currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager.SCROLL_STATE_IDLE || !banner.canLoop || banner.pagerAdapter.getDataSize() <= 1) {
            return;
        }
        int last = banner.pagerAdapter.getCount() - 1;
        if (banner.currentPosition == 0) {
            banner.setCurrentItem(banner.startPosition, false);
        } else if (banner.currentPosition == last) {
            banner.setCurrentItem(banner.endPosition, false);
        }
    }
}
