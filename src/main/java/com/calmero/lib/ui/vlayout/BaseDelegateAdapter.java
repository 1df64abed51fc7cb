/*
 * Base for vlayout DelegateAdapter sections that show a list of T using one layout resource and
 * one view type. Subclasses supply the layout resource, the LayoutHelper and onBindItem. Creating
 * a holder inflates the layout and registers this adapter as the click and long-click handler of
 * the item view. Binding stores the position in the view's tag before calling onBindItem, and a
 * click reads that tag back to look up the item for onItemClickListener. items is the data read by
 * getItemCount and binding.
 */
package com.calmero.lib.ui.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDelegateAdapter<T> extends DelegateAdapter.Adapter implements
        View.OnClickListener, View.OnLongClickListener {
    /**
     * 当前ITEM对象
     */
    public T currentItem;
    /**
     * 当前数据
     */
    public List<T> items;
    public List<T> backupItems;

    /**
     * Returned for every position, so the section has a single view type.
     */
    public int viewType = -1;

    public OnItemClickListener<T> onItemClickListener;
    public OnItemLongClickListener<T> onItemLongClickListener;

    public interface OnItemClickListener<T> {
        /**
         * @param view     绑定控件
         * @param itemData 数据
         * @param position 当前位置
         */
        void onItemClick(View view, T itemData, int position);
    }

    public interface OnItemLongClickListener<T> {
        /**
         * @param view     绑定控件
         * @param itemData 数据
         * @param position 当前位置
         */
        void onItemLongClick(View view, T itemData, int position);
    }

    /**
     * target and source must be different lists, because target is cleared before source is read.
     */
    public final void copyList(List<T> target, List<T> source) {
        target.clear();
        for (T t : source) {
            target.add(t);
        }
    }

    /**
     * 绑定数据
     *
     * @param holder 控件容器
     * @param item   该位置的数据
     * @param index  当前ITEM在DATA中的位置
     */
    public abstract void onBindItem(BaseRvViewHolder holder, T item, int index);

    public abstract com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper();

    public abstract int getLayoutResId();

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    public void onBindViewHolder(BaseRvViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(BaseRvViewHolder holder, int position) {
        // The position is kept in the tag so that onClick can find the item for this view.
        holder.itemView.setTag(position);
        // Outside the list's range, onBindItem receives null for the item, so subclasses must
        // accept a null item.
        if (this.items != null && 0 <= position && position < this.items.size()) {
            this.currentItem = this.items.get(position);
        } else {
            this.currentItem = null;
        }
        onBindItem(holder, this.currentItem, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup);
    }

    /**
     * 初始化ViewHolder
     */
    public BaseRvViewHolder createItemViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutResId(), parent, false);
        // One adapter instance handles clicks for all of its item views.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new BaseRvViewHolder(view);
    }

    /**
     * 替换原有ITEM数据
     */
    public void setSingleItem(T singleItem) {
        // Creates the list on first use; a null item leaves it empty, so the count becomes 0.
        if (this.items == null) this.items = new ArrayList<>();
        this.items.clear();
        if (singleItem != null) this.items.add(singleItem);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns a BaseRvViewHolder.
        onBindViewHolder((BaseRvViewHolder) holder, position);
    }

    @Override
    public void onClick(View v) {
        if (this.onItemClickListener != null) {
            // The tag comes from the last bind: a view bound at position 3 forwards items.get(3).
            int index = (Integer) v.getTag();
            this.onItemClickListener.onItemClick(v, this.items.get(index), index);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // Every long press is reported as handled.
        return true;
    }

    /**
     * Fixed at 10 here; subclasses override this to change it.
     */
    public int getViewPoolSize() {
        // 默认10条
        return 10;
    }

}
