/*
 * Applies a TextOptions bundle to a TextView used as a bar item. Fields are set on TextOptions,
 * build wraps them in a TextItem, and bindView copies each set field onto the view. It then makes
 * the view single-line, centered and as tall as its parent.
 */
package app.topbar;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class TextItem extends ViewItem<TextView, TextItem.TextOptions> {

    public static TextOptions createOptions() {
        return new TextOptions();
    }

    private TextItem(TextOptions options) {
        super(options);
    }

    public void bindView(final TextView view) {
        // Both text and textRes may be set; textRes is applied second, so it wins.
        if (!TextUtils.isEmpty(options.text)) {
            view.setText(options.text);
        }
        if (options.textRes != -1) {
            view.setText(options.textRes);
        }
        // textSize is taken as pixels, not sp; -1 keeps the view's own size.
        if (options.textSize != -1) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, options.textSize);
        }
        // textColor uses 0 as unset, so a color value of 0 cannot be chosen this way. A set
        // textColorRes is applied after and overrides it.
        if (options.textColor != 0) {
            view.setTextColor(options.textColor);
        }
        if (options.textColorRes != -1) {
            Context context = view.getContext().getApplicationContext();
            view.setTextColor(ContextCompat.getColor(context, options.textColorRes));
        }
        if (options.clickListener != null) {
            view.setOnClickListener(options.clickListener);
        }
        if (options.typeface != null) {
            view.setTypeface(options.typeface);
        }
        // Vertical padding is always set to zero, replacing any padding the view already had.
        view.setPadding(options.paddingLeft, 0, options.paddingRight, 0);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER);
        // LinearLayout params carry the margins from the options; width wraps the text and height
        // matches the parent.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        param.leftMargin = options.marginLeft;
        param.rightMargin = options.marginRight;
        view.setLayoutParams(param);
    }

    public static class TextOptions extends BaseOptions<TextOptions> {
        /**
         * The resource and size fields use -1 as unset, while textColor uses 0.
         */
        public int textRes = -1;

        public int textSize = -1;

        public int textColor = 0;

        public int textColorRes = -1;

        public Typeface typeface;

        public CharSequence text;

        public TextItem build() {
            return new TextItem(this);
        }

    }
}
