/*
 * Row holder that pairs each inflated item view with a ViewHolder helper built from that same
 * view, for bindItem to use.
 */
package com.calmero.lib.ui.adapter.rv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.ViewHolder;

/**
 * BaseRvViewHolder
 */
public class BaseRvViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder viewHelper;

    public BaseRvViewHolder(View view) {
        super(view);
        viewHelper = new ViewHolder(view);
    }
}
