/*
 * Image variant of ViewItem. Its options hold a resource id, with -1 meaning unset, or a drawable;
 * the item itself carries null options.
 */
package app.topbar;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageItem extends ViewItem<ImageView, ImageItem.ImageOptions> {

    public static ImageOptions createOptions() {
        return new ImageOptions();
    }

    public static class ImageOptions extends BaseOptions<ImageOptions> {

        public int resId = -1;

        public Drawable drawable;

    }

    protected ImageItem() {
        super(null);
    }

}
