/*
 * Dialog whose layout, theme, size, gravity, animation, cancel behaviour and click listeners all
 * come from a Builder. The constructor sets the layout and attaches each registered click listener
 * to its view through getView, which caches views in a SparseArray so later lookups skip
 * findViewById. Window settings are applied in onStart, once the window exists, and again each
 * time the dialog starts. dismiss only acts while the dialog is showing.
 */
package app.core.shop.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.collection.ArrayMap;

import com.calmero.shop.common.R;

import java.util.Map;

public class CustomDialog extends Dialog {
    public Builder builder;
    public SparseArray<View> viewCache = new SparseArray<>();

    public CustomDialog(Builder builder) {
        super(builder.context, builder.themeResId);
        setContentView(builder.layoutResId);
        this.builder = builder;
        for (Map.Entry<Integer, View.OnClickListener> entry : builder.clickListeners.entrySet()) {
            // Every id in clickListeners must exist in the layout; otherwise getView returns null
            // and setOnClickListener throws NullPointerException.
            getView(entry.getKey().intValue()).setOnClickListener(entry.getValue());
        }
    }

    // Looks the view up once and caches it by id.
    public <T extends View> T getView(int viewId) {
        T t = (T) this.viewCache.get(viewId);
        if (t == null) {
            T found = (T) findViewById(viewId);
            this.viewCache.put(viewId, found);
            return found;
        }
        return t;
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    @Override // android.app.Dialog
    public void onStart() {
        super.onStart();
        setCancelable(this.builder.cancelable);
        setCanceledOnTouchOutside(this.builder.canceledOnTouchOutside);
        Window window = getWindow();
        window.setGravity(this.builder.gravity);
        window.setLayout(this.builder.width, this.builder.height);
        // -1 is the Builder's default and means no custom animation, so the theme's window
        // animations stay in place.
        if (this.builder.animationStyle != -1) {
            window.setWindowAnimations(this.builder.animationStyle);
        }
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public static class Builder {
        public int animationStyle;
        public Context context;
        public int gravity;
        public int layoutResId;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public int themeResId = R.style.StyleBaseDialog;
        /**
         * Defaults are full width, height that wraps content, centred gravity, and cancelable by
         * back press and by an outside touch.
         */
        public int width = ViewGroup.LayoutParams.MATCH_PARENT;
        public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        public ArrayMap<Integer, View.OnClickListener> clickListeners = new ArrayMap<>();

        public Builder(Context context, int layoutResId) {
            this.gravity = Gravity.CENTER;
            this.animationStyle = -1;
            this.context = context;
            this.layoutResId = layoutResId;
        }
    }
}
