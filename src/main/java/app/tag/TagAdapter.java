/*
 * Holds the items and selected positions behind a tag flow layout, and subclasses build one view
 * per item. notifyDataChanged tells the attached layout to drop its selected views and rebuild
 * from this adapter.
 */
package app.tag;

import android.view.View;

import com.calmero.lib.ui.flow.FlowLayout;
import com.calmero.lib.ui.flow.TagFlowLayout;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> {

    public interface TagHost {

    }

    public List<T> items;

    public TagHost host;

    /**
     * Stores indices into items, not the items themselves.
     */
    public HashSet<Integer> selectedPositions = new HashSet<>();

    public abstract View createView(FlowLayout flow, int position, T item);

    public T getItem(int position) {
        return items.get(position);
    }

    public int getWeight(int position, T item) {
        return 0;
    }

    public void onSelected(int position, View view) {

    }

    public void onUnselected(int position, View view) {

    }

    public void notifyDataChanged() {
        if (host != null) {
            // Requires host to be a TagFlowLayout; the selected views are cleared before
            // changeAdapter rebuilds.
            TagFlowLayout layout = (TagFlowLayout) host;
            layout.selectedViews.clear();
            layout.changeAdapter();
        }
    }
}
