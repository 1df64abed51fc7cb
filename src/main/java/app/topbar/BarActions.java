package app.topbar;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * Fluent bar setup. Each setter returns T so calls can chain. The background setters are named
 * setBar* so a View (TopBarView) can implement them beside its own setBackground methods.
 */
public interface BarActions<T> {

    T addLeftView(View view);

    T addRightView(View view);

    T setTitleRes(int resId);

    T setBarBackground(Drawable drawable);

    T setBarBackgroundColor(@ColorInt int color);

    T addCenterView(View view);

    T setBackgroundColorRes(@ColorRes int colorRes);

    T setBackgroundRes(@DrawableRes int res);

    T setTitleColor(int color);

}
