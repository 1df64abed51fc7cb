/*
 * Caches the child views of one item view by id, so repeated binds skip findViewById. Every setter
 * goes through getView, and the result is cast to the type its call needs.
 */
package app.ui.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Finds the views of one item view by id (each looked up once) and sets their text, colour,
 * visibility, images and click listeners.
 */
public class ViewHolder {

    public final View itemView;

    /**
     * Keys are view ids. A lookup that found nothing returns null from get again, so a missing id
     * is searched once more on each call.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    /**
     * This throws ClassCastException if the id names something other than a TextView, and
     * NullPointerException if no view has that id.
     */
    public void setText(int id, CharSequence text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setTextColor(int id, int color) {
        ((TextView) getView(id)).setTextColor(color);
    }

    public void setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
    }

    /**
     * The view must be an ImageView, or the cast fails.
     */
    public void setImageRes(int id, int resId) {
        ((ImageView) getView(id)).setImageResource(resId);
    }

    public void setBackgroundRes(int id, int resId) {
        getView(id).setBackgroundResource(resId);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }

    /**
     * This does the same as setOnClickListener.
     */
    public void setClickListener(int id, View.OnClickListener listener) {
        setOnClickListener(id, listener);
    }
}
