package app.ui.adapter;

import android.view.View;

import app.ui.holder.ViewHolder;

/**
 * Holder of one list row: the row view and the helper that finds and sets its child views.
 */
public class AdapterViewHolder {

    public final View itemView;

    public final ViewHolder helper;

    public AdapterViewHolder(View itemView) {
        this.itemView = itemView;
        this.helper = new ViewHolder(itemView);
    }
}
