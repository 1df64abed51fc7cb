/*
 * Fills the activity's view fields from the inflated layout and wires the submit view's click to
 * onViewClicked; unbind undoes both. Each findRequired lookup fails if the id is absent or the
 * view has the wrong type, and it uses the description string in its error.
 * DebouncingOnClickListener drops repeat clicks that arrive in quick succession.
 */
package com.elririx.b2b.ui.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.m_ui.NGridView;
import com.elririx.b2b.R;

public class ApplyAfterSaleActivity_ViewBinding implements Unbinder {

    private ApplyAfterSaleActivity target;

    /**
     * Kept so unbind can detach the listener from the same view.
     */
    private View viewSubmitApply;

    @UiThread
    public ApplyAfterSaleActivity_ViewBinding(final ApplyAfterSaleActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        target.mDividerView = Utils.findRequiredView(source, R.id.divider_view, "field 'mDividerView'");
        target.mAfterSaleNameTv = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_name_tv, "field 'mAfterSaleNameTv'", TextView.class);
        target.mAfterSaleEdit = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_edit, "field 'mAfterSaleEdit'", EditText.class);
        target.mAfterSaleGv = Utils.findRequiredViewAsType(source, R.id.apply_after_sale_gv, "field 'mAfterSaleGv'", NGridView.class);
        // Looked up once and reused for both the field cast and the click listener.
        view = Utils.findRequiredView(source, R.id.submit_apply_tv, "field 'mSubmitApplyTv' and method 'onViewClicked'");
        target.mSubmitApplyTv = Utils.castView(view, R.id.submit_apply_tv, "field 'mSubmitApplyTv'", TextView.class);
        viewSubmitApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyAfterSaleActivity target = this.target;
        // Calling unbind a second time throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding holds no activity reference afterwards.
        this.target = null;

        target.mTitleTv = null;
        target.mToolBar = null;
        target.mDividerView = null;
        target.mAfterSaleNameTv = null;
        target.mAfterSaleEdit = null;
        target.mAfterSaleGv = null;
        target.mSubmitApplyTv = null;

        // Removing the listener drops its captured reference to the activity.
        viewSubmitApply.setOnClickListener(null);
        viewSubmitApply = null;
    }
}
