/*
 * Holds the parts a vlayout RecyclerView needs and gives each adapter a view type number. The
 * constructor stores the context, view, pool, adapter list and layout view factory, then numbers
 * the adapters by class simple name, so adapters of one class share a type. configureRecycledPool
 * uses those numbers to cap how many views the pool keeps per type, so types must be assigned
 * before it runs; the constructor does this for its own list. Each adapter passed to these methods
 * must be a BaseDelegateAdapter, or the cast throws ClassCastException.
 */
package app.core.lib.ui.vlayout;

import android.content.Context;
import android.util.ArrayMap;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutViewFactory;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter;

import java.util.Iterator;
import java.util.List;

public class DelegateAdapterManager {
    public DelegateAdapter delegateAdapter;
    public List<DelegateAdapter.Adapter> adapters = null;
    public Context context = null;
    public RecyclerView recyclerView = null;
    public RecyclerView.RecycledViewPool recycledViewPool = null;
    public VirtualLayoutManager layoutManager = null;
    /**
     * Next free view type, which equals the number of distinct adapter class names seen so far.
     */
    public int adapterTypeCount = 0;
    public boolean hasConsistItemType = false;
    public LayoutViewFactory layoutViewFactory = null;
    /**
     * Maps an adapter class simple name to the view type it was given.
     */
    public ArrayMap<String, Integer> adapterTypes = new ArrayMap<>();

    public DelegateAdapterManager(Context context, RecyclerView recyclerView, boolean hasConsistItemType, RecyclerView.RecycledViewPool recycledViewPool, List<? extends DelegateAdapter.Adapter> list, LayoutViewFactory layoutViewFactory) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.hasConsistItemType = hasConsistItemType;
        this.recycledViewPool = recycledViewPool;
        this.adapters = (List<DelegateAdapter.Adapter>) list;
        this.layoutViewFactory = layoutViewFactory;
        assignAdapterTypes(list);
    }

    public final void configureRecycledPool(RecyclerView.RecycledViewPool recycledPool, List<? extends DelegateAdapter.Adapter> adapters) {
        for (DelegateAdapter.Adapter adapter : adapters) {
            BaseDelegateAdapter delegateAdapter = (BaseDelegateAdapter) adapter;
            // Adapters of one class share a viewType, so when several are listed, the pool size of
            // the last one in the list is the one that stays in effect for that type.
            recycledPool.setMaxRecycledViews(delegateAdapter.viewType, delegateAdapter.getViewPoolSize());
        }
    }

    // Adapters of the same class share one view type; new classes get the next free number.
    public final void assignAdapterType(BaseDelegateAdapter adapter) {
        String simpleName = adapter.getClass().getSimpleName();
        if (this.adapterTypes.containsKey(simpleName)) {
            adapter.viewType = this.adapterTypes.get(simpleName).intValue();
            return;
        }
        // Example: adapters of classes A, B, A get types 0, 1, 0, and adapterTypeCount ends at 2.
        adapter.viewType = this.adapterTypeCount;
        this.adapterTypes.put(simpleName, this.adapterTypeCount);
        this.adapterTypeCount++;
    }

    public final void assignAdapterTypes(List<? extends DelegateAdapter.Adapter> adapters) {
        Iterator<? extends DelegateAdapter.Adapter> it = adapters.iterator();
        while (it.hasNext()) {
            assignAdapterType((BaseDelegateAdapter) it.next());
        }
    }
}
