/*
 * A list adapter that shows each entry's name and highlights at most one row, the one whose
 * position matches mSelectedPosition. The highlight uses the accent colour and a visible tick.
 * setSelectedPosition only stores the value, so callers must call notifyDataSetChanged, or
 * setDataAndNotify, for the change to show.
 */
package com.calmero.shop.common.dialog.city;

import android.content.Context;
import android.view.View;

import app.ui.adapter.AdapterViewHolder;
import app.ui.adapter.BaseListAdapter;

import com.calmero.shop.common.R;

import app.ext.AnkoHelper;

public class CityPickerLvAdapter extends BaseListAdapter<CityInfo> {


    public final int DEFAULT_POSITION = -1;

    public int mSelectedPosition = DEFAULT_POSITION;

    public CityPickerLvAdapter(Context context) {
        super(context, R.layout.item_lv_city_picker);
    }

    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }

    @Override
    public void bindView(AdapterViewHolder holder, int position, CityInfo dataBean) {
        holder.helper.setText(R.id.item_city_picker_tv, dataBean.name);

        // With DEFAULT_POSITION (-1) no position matches, so every row is drawn unselected.
        boolean isSelected = position == mSelectedPosition;

        holder.helper.setTextColor(R.id.item_city_picker_tv, AnkoHelper.getColor(isSelected ? R.color.color_ff5900 : R.color.color_1a1a1a));
        holder.helper.setVisibility(R.id.item_city_picker_tick_img, isSelected ? View.VISIBLE : View.INVISIBLE);
    }
}
