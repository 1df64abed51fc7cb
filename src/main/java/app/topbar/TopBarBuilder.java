/*
 * Builds a top bar from a Params object and inserts it into a container during construction.
 * Callers chain Params setters to collect the title, colors, backgrounds and left, center and
 * right views. The TopBarBuilder constructor then creates a TopBarView when needed, replays those
 * settings onto it through BarActions, and adds it to the container at insertIndex. Params keeps
 * its view lists afterwards, so getLeftView, setCenterVisibility and setRightText reach the views
 * that were handed to the bar. Params takes its default title and ItemFactory from the Config
 * singleton.
 */
package app.topbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.calmero.lib.ui.bar.TopBarView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用顶部工具栏构建器
 * 构造时，自动加入容器中
 */
public class TopBarBuilder {

    /**
     * The Params this bar was built from; the accessors below read its view lists again after
     * construction.
     */
    public Params builder;

    public TopBarBuilder(Params params) {
        builder = params;
        initDefaultData();
    }

    /**
     * Background setters run in the order color, color resource, drawable resource, then drawable,
     * and each runs only when its field differs from its unset value.
     */
    private void initDefaultData() {
        if (builder.bar == null) {
            builder.bar = new TopBarView(builder.context);
        }
        // A Params passed as bar would only record the settings again and is not a View, so it is
        // replaced by a real TopBarView.
        if (builder.bar instanceof Params) {
            builder.bar = new TopBarView(builder.context);
        }
        // Title resource and color are always applied, even at their defaults (the Config title
        // and white).
        builder.bar.setTitleRes(builder.titleRes);
        builder.bar.setTitleColor(builder.titleColor);
        if (builder.backgroundColor != 0) {
            builder.bar.setBarBackgroundColor(builder.backgroundColor);
        }
        if (builder.backgroundColorRes != -1) {
            builder.bar.setBackgroundColorRes(builder.backgroundColorRes);
        }
        if (builder.backgroundRes != -1) {
            builder.bar.setBackgroundRes(builder.backgroundRes);
        }
        if (builder.background != null) {
            builder.bar.setBarBackground(builder.background);
        }
        // Views are handed to the bar in the order they were added to Params.
        for (View leftView : builder.leftViews) {
            builder.bar.addLeftView(leftView);
        }
        for (View centerView : builder.centerViews) {
            builder.bar.addCenterView(centerView);
        }
        for (View rightView : builder.rightViews) {
            builder.bar.addRightView(rightView);
        }
        // A BarActions that is not a View still receives the settings but is never added to the
        // container.
        if (builder.bar instanceof View) {
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            View barView = (View) builder.bar;
            barView.setLayoutParams(param);
            // Needs a non-null container. With the Activity constructor the index is 0, so the bar
            // becomes the first child of the content view's parent.
            builder.container.addView(barView, builder.insertIndex);
        }
    }

    /**
     * Returns null instead of throwing when the index is out of range, e.g. index 2 with two left
     * views.
     */
    public View getLeftView(int index) {
        List<View> list = builder.leftViews;
        if (index >= 0 && index < list.size()) {
            return list.get(index);
        } else {
            return null;
        }
    }

    /**
     * Unlike getLeftView, this has no bounds check, so an index outside centerViews throws
     * IndexOutOfBoundsException. The second argument is a View visibility value such as View.GONE.
     */
    public void setCenterVisibility(int index, int view) {
        builder.centerViews.get(index).setVisibility(view);
    }

    /**
     * Only the first right view is changed, and only when it is a TextView; otherwise the call
     * does nothing.
     */
    public void setRightText(CharSequence txt) {
        if (builder.rightViews.size() > 0) {
            View view = builder.rightViews.get(0);
            if (view instanceof TextView) {
                ((TextView) view).setText(txt);
            }
        }
    }

    /**
     * Collects settings before the bar exists. Every setter returns Params, so calls chain.
     */
    public static class Params implements BarActions<Params> {

        /**
         * Creates the bar and item views; addBackButton can finish it only when it is an Activity.
         */
        public Context context;

        /**
         * Target for the settings. When it is null or a Params, the builder replaces it with a new
         * TopBarView.
         */
        public BarActions bar;

        public ItemFactory factory;

        public Config config;

        public ViewGroup container;

        /**
         * Child index in container where the bar view is inserted.
         */
        public int insertIndex;

        public int titleRes;
        public int titleColor;
        public Drawable background;
        /**
         * backgroundColor uses 0 as unset, and the two resource fields use -1, matching the checks
         * in initDefaultData.
         */
        public int backgroundColor;
        public int backgroundColorRes;
        public int backgroundRes;

        public List<View> leftViews;
        public List<View> centerViews;
        public List<View> rightViews;

        /**
         * Uses the parent of the activity's android.R.id.content view as the container, at index
         * 0.
         */
        public Params(Activity host) {
            this(host, (ViewGroup) host.findViewById(android.R.id.content).getParent(), 0);
        }

        /**
         * The first Params ever built installs a shared ItemFactory on Config, and every later
         * Params reuses that same instance.
         */
        public Params(Context context, ViewGroup container, int insertIndex) {
            config = Config.getInstance();
            if (config.itemFactory == null) config.itemFactory = new ItemFactory();
            factory = config.itemFactory;
            titleRes = config.titleRes;

            // Defaults are a white title and no background, since the 0 and -1 values make
            // initDefaultData skip the background setters.
            titleColor = Color.WHITE;
            backgroundColor = 0;
            backgroundColorRes = -1;
            backgroundRes = -1;

            leftViews = new ArrayList<>();
            centerViews = new ArrayList<>();
            rightViews = new ArrayList<>();

            this.context = context;
            this.container = container;
            this.insertIndex = insertIndex;

        }

        /**
         * Null views are ignored here and in the append methods, so callers can pass optional
         * views without checks.
         */
        @Override
        public Params addLeftView(View view) {
            if (view != null) {
                leftViews.add(view);
            }
            return this;
        }

        @Override
        public Params addRightView(View view) {
            appendRightView(view);
            return this;
        }

        @Override
        public Params setTitleRes(int resId) {
            this.titleRes = resId;
            return this;
        }

        @Override
        public Params setBarBackground(Drawable drawable) {
            this.background = drawable;
            return this;
        }

        @Override
        public Params setBarBackgroundColor(@ColorInt int color) {
            this.backgroundColor = color;
            return this;
        }

        @Override
        public Params addCenterView(View view) {
            appendCenterView(view);
            return this;
        }

        @Override
        public Params setBackgroundColorRes(@ColorRes int colorRes) {
            this.backgroundColorRes = colorRes;
            return this;
        }

        @Override
        public Params setBackgroundRes(@DrawableRes int res) {
            this.backgroundRes = res;
            return this;
        }

        @Override
        public Params setTitleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Params appendRightView(View view) {
            if (view != null) {
                rightViews.add(view);
            }
            return this;
        }

        /**
         * Builds an ImageView straight from fresh ImageOptions without creating an ImageItem.
         * setClickListener wraps a non-null listener for debouncing. Padding and margins come from
         * the options and are 0 by default.
         */
        public Params addLeftIcon(@DrawableRes int iconRes, View.OnClickListener clickListener) {
            ImageItem.ImageOptions op = factory.newImageOptions();
            op.resId = iconRes;
            op.setClickListener(clickListener);
            ImageView view = new ImageView(context);
            // An iconRes of -1 leaves the view without an image.
            if (op.resId != -1) view.setImageResource(op.resId);
            if (op.drawable != null) view.setImageDrawable(op.drawable);
            if (op.clickListener != null) view.setOnClickListener(op.clickListener);
            view.setPadding(op.paddingLeft, 0, op.paddingRight, 0);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            param.leftMargin = op.marginLeft;
            param.rightMargin = op.marginRight;
            view.setLayoutParams(param);
            leftViews.add(view);
            return this;
        }

        /**
         * Same steps as addLeftIcon, but the options come from newImageOptionsAlt and the view
         * goes to the center list.
         */
        public Params addCenterIcon(@DrawableRes int iconRes, View.OnClickListener clickListener) {
            ImageItem.ImageOptions op = factory.newImageOptionsAlt();
            op.resId = iconRes;
            op.setClickListener(clickListener);
            ImageView view = new ImageView(context);
            if (op.resId != -1) view.setImageResource(op.resId);
            if (op.drawable != null) view.setImageDrawable(op.drawable);
            if (op.clickListener != null) view.setOnClickListener(op.clickListener);
            view.setPadding(op.paddingLeft, 0, op.paddingRight, 0);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            param.leftMargin = op.marginLeft;
            param.rightMargin = op.marginRight;
            view.setLayoutParams(param);
            appendCenterView(view);
            return this;
        }

        public Params appendCenterView(View view) {
            if (view != null) {
                centerViews.add(view);
            }
            return this;
        }

        /**
         * setClickListener wraps the listener in a DebouncedClickListener before bindView attaches
         * it; a null listener attaches none.
         */
        public Params addCenterText(@StringRes int txtRes, View.OnClickListener clickListener) {
            TextItem.TextOptions op = factory.newTextOptions();
            op.textRes = txtRes;
            op.setClickListener(clickListener);
            TextItem item = op.build();
            TextView view = new TextView(context);
            item.bindView(view);
            appendCenterView(view);
            return this;
        }

        /**
         * The listener finishes the activity only when context is an Activity; for any other
         * context the click does nothing. The click is debounced because it goes through
         * addLeftIcon.
         */
        public Params addBackButton(@DrawableRes int iconRes) {
            addLeftIcon(iconRes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                }
            });
            return this;
        }

        /**
         * Right text views get no click listener; attach one later through the view if needed.
         */
        public Params addRightTextRes(@StringRes int txtRes) {
            TextItem.TextOptions op = factory.newTextOptionsAlt();
            op.textRes = txtRes;
            TextItem item = op.build();
            TextView view = new TextView(context);
            item.bindView(view);
            appendRightView(view);
            return this;
        }

        /**
         * A null or empty text leaves the view blank, because bindView skips it.
         */
        public Params addRightText(CharSequence text) {
            TextItem.TextOptions op = factory.newTextOptionsAlt();
            op.text = text;
            TextItem item = op.build();
            TextView view = new TextView(context);
            item.bindView(view);
            appendRightView(view);
            return this;
        }

    }

}
