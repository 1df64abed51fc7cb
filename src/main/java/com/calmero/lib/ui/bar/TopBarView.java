/*
 * Builds a horizontal bar from three nested LinearLayout slots, and every BarActions method
 * returns the bar itself so calls can be chained. The left and end slots wrap their content. The
 * middle slot takes the leftover width by weight, so the title and the views passed to
 * addRightView share whatever space remains. The title view lives in the middle slot and stays
 * hidden until a non-zero title resource is set.
 */
package com.calmero.lib.ui.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.topbar.BarActions;
import app.topbar.Config;

/**
 * The bar TopBarBuilder inserts: left views at the start, then the middle slot (the title and the
 * right views, which carry the page title, see TopBarBuilder.setRightText), then the center views
 * (the actions) at the end. Its height comes from Config.
 */
public class TopBarView extends LinearLayout implements BarActions<TopBarView> {

    public LinearLayout leftLayout;
    public LinearLayout middleLayout;
    public LinearLayout endLayout;
    public TextView titleView;

    public TopBarView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftLayout = newSlot(context, Gravity.START | Gravity.CENTER_VERTICAL);
        addView(leftLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        middleLayout = newSlot(context, Gravity.CENTER);
        // Zero width with weight 1 makes the middle slot absorb the rest, e.g. on a 360 px bar
        // with 48 px on the left and 96 px at the end it gets 216 px.
        addView(middleLayout, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        endLayout = newSlot(context, Gravity.END | Gravity.CENTER_VERTICAL);
        addView(endLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A single line with an end ellipsis keeps a long title inside the middle slot instead of
        // pushing the other views out.
        titleView = new TextView(context);
        titleView.setVisibility(GONE);
        titleView.setMaxLines(1);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        // The title is added first, so views added later through addRightView sit after it in the
        // middle slot.
        middleLayout.addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static LinearLayout newSlot(Context context, int gravity) {
        LinearLayout slot = new LinearLayout(context);
        slot.setOrientation(HORIZONTAL);
        slot.setGravity(gravity);
        return slot;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive height replaces the parent's offer with an exact spec, so the bar keeps that
        // height whatever its contents are; 0 or less falls back to the parent's spec.
        int height = Config.getInstance().height;
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public TopBarView addLeftView(View view) {
        leftLayout.addView(view);
        return this;
    }

    @Override
    public TopBarView addRightView(View view) {
        middleLayout.addView(view);
        return this;
    }

    @Override
    public TopBarView addCenterView(View view) {
        endLayout.addView(view);
        return this;
    }

    /**
     * 0 leaves the title hidden.
     */
    @Override
    public TopBarView setTitleRes(int resId) {
        if (resId != 0) {
            titleView.setText(resId);
            titleView.setVisibility(VISIBLE);
        }
        return this;
    }

    @Override
    public TopBarView setTitleColor(int color) {
        // The colour applies even while the title is hidden, so it may be set before or after
        // setTitleRes.
        titleView.setTextColor(color);
        return this;
    }

    @Override
    public TopBarView setBarBackground(Drawable drawable) {
        setBackground(drawable);
        return this;
    }

    @Override
    public TopBarView setBarBackgroundColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    @Override
    public TopBarView setBackgroundColorRes(int colorRes) {
        // The colour resource is resolved through the bar's own context.
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    @Override
    public TopBarView setBackgroundRes(int res) {
        // Each background setter replaces whatever background the others set, so the last call
        // wins.
        setBackgroundResource(res);
        return this;
    }
}
