/*
 * Gives the cart list its diff rules: both the identity check and the content check compare the
 * old and new CartGoods with equals. A changed row's payload is the new CartGoods object itself.
 */
package com.elririx.b2b.utils;

import androidx.annotation.Nullable;

import com.calmero.lib.ui.adapter.rv.DiffCallback;
import com.elririx.b2b.entity.CartGoods;

public class CartItemDiffCallback extends DiffCallback<CartGoods> {

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        CartGoods goods = newList.get(newItemPosition);
        // Null means the two entries are equal, so no partial update is needed; otherwise the
        // whole new item is handed on as the payload.
        return areContentsTheSame(oldItemPosition,newItemPosition) ? null : goods;
    }
}
