/*
 * Forwards a plain click on a combination row to the adapter's onItemLongClickListener, passing
 * the clicked view with the item and position captured when this listener was built.
 */
package app.handlers;

import android.view.View;

import com.elririx.b2b.adapter.ProductCombinationRvAdapter;
import com.elririx.b2b.entity.GoodsCombinationItemResultsItem;

public class CombinationItemClickListener implements View.OnClickListener {
    public final ProductCombinationRvAdapter adapter;
    public final GoodsCombinationItemResultsItem item;
    public final int position;

    public CombinationItemClickListener(ProductCombinationRvAdapter adapter, GoodsCombinationItemResultsItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter at click time, so one set later is still used;
        // with none set the click does nothing.
        if (adapter.onItemLongClickListener != null) {
            adapter.onItemLongClickListener.onItemLongClick(v, item, position);
        }
    }
}
