/*
 * Fills the confirmation screen's view fields from the inflated layout and routes clicks on both
 * buttons to the single onViewClicked method; unbind clears them. Each lookup fails with its
 * description string if the id is missing or the view has the wrong type. Both click listeners
 * debounce rapid repeat taps.
 */
package com.elririx.b2b.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.StateButton;
import com.elririx.b2b.R;

public class DealWithSuccessActivity_ViewBinding implements Unbinder {

    private DealWithSuccessActivity target;

    /**
     * The two clickable views are kept separately so unbind can detach each listener.
     */
    private View viewHangAround;
    private View viewSeeDetail;

    @UiThread
    public DealWithSuccessActivity_ViewBinding(final DealWithSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mDealWithImg = Utils.findRequiredViewAsType(source, R.id.deal_with_img, "field 'mDealWithImg'", ImageView.class);
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
        // The view variable is reused; each button's lookup, cast and listener complete before the
        // next button is looked up.
        view = Utils.findRequiredView(source, R.id.hang_around_btn, "field 'mHangAroundBtn' and method 'onViewClicked'");
        target.mHangAroundBtn = Utils.castView(view, R.id.hang_around_btn, "field 'mHangAroundBtn'", StateButton.class);
        viewHangAround = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so onViewClicked can switch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.see_detail_btn, "field 'mSeeDetailBtn' and method 'onViewClicked'");
        target.mSeeDetailBtn = Utils.castView(view, R.id.see_detail_btn, "field 'mSeeDetailBtn'", StateButton.class);
        viewSeeDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DealWithSuccessActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleTv = null;
        target.mToolBar = null;
        target.mDealWithImg = null;
        target.mContentTv = null;
        target.mHangAroundBtn = null;
        target.mSeeDetailBtn = null;

        // Both listeners are removed so neither view keeps a reference to the activity.
        viewHangAround.setOnClickListener(null);
        viewHangAround = null;
        viewSeeDetail.setOnClickListener(null);
        viewSeeDetail = null;
    }
}
