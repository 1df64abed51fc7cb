package app.ui.banner;

import android.content.Context;
import android.view.View;

/**
 * Makes the page view of a banner for one data item.
 */
public abstract class ViewFactory<T> {

    public abstract View createView(Context context, int position, T data);
}
