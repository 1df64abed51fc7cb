/*
 * Binds CreditsExchangeActivity's credits label and gift list from a root view into the activity's
 * fields, and clears them on unbind.
 */
package com.elririx.b2b.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elririx.b2b.R;
import com.elririx.b2b.widget.DrawableTextView;

public class CreditsExchangeActivity_ViewBinding implements Unbinder {
    private CreditsExchangeActivity target;

    @UiThread
    public CreditsExchangeActivity_ViewBinding(CreditsExchangeActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view has another type, so the bound layout
        // must supply both.
        target.mCreditsExchangeTv = Utils.findRequiredViewAsType(source, R.id.credits_exchange_tv, "field 'mCreditsExchangeTv'", DrawableTextView.class);
        target.mCreditsExchangeRv = Utils.findRequiredViewAsType(source, R.id.credits_exchange_rv, "field 'mCreditsExchangeRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditsExchangeActivity target = this.target;
        // Clearing target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCreditsExchangeTv = null;
        target.mCreditsExchangeRv = null;
    }
}
