package app.topbar;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * Fluent bar setup. Each setter returns T so calls can chain. Params implements this raw, so its
 * overrides return Object.
 */
public interface BarActions<T> {

    T addLeftView(View view);

    T addRightView(View view);

    T setTitleRes(int resId);

    T setBackground(Drawable drawable);

    T setBackgroundColor(@ColorInt int color);

    T addCenterView(View view);

    T setBackgroundColorRes(@ColorRes int colorRes);

    T setBackgroundRes(@DrawableRes int res);

    T setTitleColor(int color);

}
