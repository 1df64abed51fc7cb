/*
 * Base for bar items that pair a view type with an options bundle. The options carry a click
 * listener and horizontal padding and margins, all 0 by default.
 */
package app.topbar;

import android.view.View;

public abstract class ViewItem<T extends View, B extends ViewItem.BaseOptions> {

    public B options;

    public ViewItem(B options) {
        this.options = options;
    }

    public static class BaseOptions<B extends BaseOptions> {

        public View.OnClickListener clickListener;

        public int paddingLeft = 0;
        public int paddingRight = 0;

        public int marginLeft = 0;
        public int marginRight = 0;

        /**
         * The unchecked cast to B lets subclass options chain. A null listener leaves any earlier
         * listener in place, and a non-null one is wrapped in DebouncedClickListener.
         */
        public B setClickListener(View.OnClickListener listener) {
            if (listener != null) {
                clickListener = new DebouncedClickListener(listener);
            }
            return (B) this;
        }

    }
}
