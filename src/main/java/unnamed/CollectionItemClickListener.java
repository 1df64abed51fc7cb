/*
 * Forwards a click on a collection row to the adapter's onItemLongClickListener, passing the
 * clicked view, the stored item and the stored position. Types 0 and 1 run identical code; any
 * other type throws NullPointerException through throw null.
 */
package unnamed;

import android.view.View;

import com.calmero.lib.ui.adapter.rv.BaseRvAdapter;
import com.elririx.b2b.adapter.MyCollectionRvAdapter;
import com.elririx.b2b.entity.CollectionItem;

public final class CollectionItemClickListener implements View.OnClickListener {
    public final int type;
    public final int position;
    public final Object adapter;
    public final Object item;

    public CollectionItemClickListener(int type, int position, Object adapter, Object item) {
        this.type = type;
        this.position = position;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MyCollectionRvAdapter myCollectionRvAdapter = (MyCollectionRvAdapter) this.adapter;
                // The listener is read at click time, so one set after this object was built is
                // still used; when it is null the click is ignored.
                BaseRvAdapter.OnItemLongClickListener<CollectionItem> onItemLongClickListener = myCollectionRvAdapter.onItemLongClickListener;
                if (onItemLongClickListener != null) {
                    // position is the value fixed at construction, not looked up when the click
                    // happens.
                    onItemLongClickListener.onItemLongClick(view, (CollectionItem) this.item, this.position);
                    return;
                }
                return;
            case 1:
                MyCollectionRvAdapter myCollectionRvAdapter2 = (MyCollectionRvAdapter) this.adapter;
                BaseRvAdapter.OnItemLongClickListener<CollectionItem> onItemLongClickListener2 = myCollectionRvAdapter2.onItemLongClickListener;
                if (onItemLongClickListener2 != null) {
                    onItemLongClickListener2.onItemLongClick(view, (CollectionItem) this.item, this.position);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
