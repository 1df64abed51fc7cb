/*
 * A RecyclerView adapter base that inflates one layout for every row, hands each row to the
 * abstract bindItem, and routes row clicks to an optional OnItemClickListener. Rows are read from
 * items, which updateData replaces from the caller's list, and a DiffUtil pass then sends
 * item-level change notifications to this adapter. onBindViewHolder must tag each row view with
 * its holder before a click arrives, because onClick reads that tag to find the row's current
 * position. currentItem is shared state: both binding and clicking overwrite it.
 */
package com.calmero.lib.ui.adapter.rv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseRvAdapter<br/>
 * 1:支持单击和长按<br/>
 * 2:支持使用 {@link DiffUtil} 刷新数据<br/>
 */
public abstract class BaseRvAdapter<T> extends RecyclerView.Adapter implements View.OnClickListener, View.OnLongClickListener {

    /**
     * The layout resource inflated for every row. onCreateViewHolder ignores the view type, so all
     * rows share it.
     */
    public int layoutId;

    /**
     * 真实数据
     */
    public List<T> items;
    /**
     * A snapshot of items taken at the start of each updateData call, which serves as the old side
     * of the diff.
     */
    public List<T> oldItems;

    /**
     * 当前点击的item
     */
    public T currentItem;

    /**
     * 构造
     */
    public BaseRvAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    //item 单击事件
    public OnItemClickListener<T> onItemClickListener;

    /**
     * 单击事件
     */
    public interface OnItemClickListener<T> {
        void onItemClick(View view, T item, int position);
    }

    //item 长按事件
    public OnItemLongClickListener<T> onItemLongClickListener;

    /**
     * 长按事件
     */
    public interface OnItemLongClickListener<T> {
        void onItemLongClick(View view, T item, int position);
    }

    /**
     * 创建 {@link BaseRvViewHolder}, 也可以在这里绑定其他view的事件
     */
    public BaseRvViewHolder createViewHolder(ViewGroup viewGroup) {
        // This adapter is the click and long-click listener for every row. onClick relies on the
        // view holder tag that onBindViewHolder sets.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        //默认绑定事件
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        return new BaseRvViewHolder(itemView);
    }

    /**
     * 数据copy到目标集合
     */
    public final void copyList(List<T> target, List<T> source) {
        // Clearing first makes target end up with the same size and order as source. Element
        // references are added, not copied objects.
        target.clear();
        for (T item : source) {
            target.add(item);
        }
    }

    /**
     * 通过 {@link DiffUtil} 刷新数据
     */
    public void updateData(List<T> data, DiffCallback diffCallback) {
        // Created lazily, so the first updateData diffs against an empty list and dispatches every
        // new row as an insertion.
        if (oldItems == null) {
            oldItems = new ArrayList<>();
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        //保存原先数据
        copyList(oldItems, items);
        // This local shadows the field and points at the snapshot taken on the line above.
        List<T> oldItems = this.oldItems;
        //设置新数据
        copyList(items, data);

        diffCallback.oldList = oldItems;
        // The callback gets the caller's list, not items, as the new side. Both hold the same
        // elements right after copyList.
        diffCallback.newList = data;

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, true);
        // Turns the computed diff into notifyItem range calls on this adapter, so RecyclerView can
        // animate the change instead of rebinding everything.
        diffResult.dispatchUpdatesTo(this);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BaseRvViewHolder holder = (BaseRvViewHolder) viewHolder;

        // This is overwritten on every bind, so between clicks it refers to the most recently
        // bound row rather than a selected one.
        currentItem = items.get(position);

        // Read back in onClick to find the clicked item's current adapter position.
        holder.itemView.setTag(holder);

        bindItem(holder, currentItem, position);
    }

    @Override
    public int getItemCount() {
        // Until the first updateData, items is null and the list shows no rows.
        return items != null ? items.size() : 0;
    }

    /**
     * 绑定数据
     */
    public abstract void bindItem(BaseRvViewHolder viewHolder, T currentItem, int position);


    /**
     * 单击事件
     */
    public void onClick(View view) {
        if (onItemClickListener != null) {
            // The adapter position is read at click time rather than the bound position, because
            // rows may have moved since binding. While a layout update is pending, NO_POSITION
            // comes back and the click is dropped.
            int position = ((RecyclerView.ViewHolder) view.getTag()).getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            currentItem = items.get(position);

            onItemClickListener.onItemClick(view, currentItem, position);
        }
    }

    /**
     * 长按事件
     */
    public boolean onLongClick(View view) {
        // Returning true consumes every long press, so the view does not go on to report a click.
        return true;
    }
}
