/*
 * Supplies DiffUtil with the old and new lists that BaseRvAdapter.updateData assigns before each
 * diff. A null list counts as empty.
 */
package com.calmero.lib.ui.adapter.rv;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * DiffUtil 更新数据
 */
public class DiffCallback<T> extends DiffUtil.Callback {
    public List<T> oldList;
    public List<T> newList;

    @Override
    public int getOldListSize() {
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // No old row ever matches a new row. DiffUtil therefore reports every old row as removed
        // and every new row as inserted: for example, 3 old and 2 new items give 3 removals and 2
        // insertions.
        return false;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

}
