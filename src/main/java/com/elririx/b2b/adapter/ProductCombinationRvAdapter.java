/*
 * Binds one goods entry of a combination per row: its image when the row's image view is an
 * ImageView, its name, an "x"-prefixed quantity, a trailing view hidden on the last row, and a
 * click listener on the image that gets this adapter, the entry and its position.
 */
package com.elririx.b2b.adapter;

import android.view.View;
import android.widget.ImageView;

import app.handlers.CombinationItemClickListener;
import app.ui.holder.ViewHolder;

import app.image.ImageOptions;

import com.calmero.lib.ui.adapter.rv.BaseRvAdapter;
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder;
import com.elririx.b2b.R;
import com.elririx.b2b.entity.GoodsCombinationItemResultsItem;

public class ProductCombinationRvAdapter extends BaseRvAdapter {

    public ProductCombinationRvAdapter() {
        super(R.layout.item_product_combination);
    }

    @Override
    public void bindItem(BaseRvViewHolder holder, Object o, int position) {
        // Every item in the list must be of this type, or the cast throws.
        GoodsCombinationItemResultsItem item = (GoodsCombinationItemResultsItem) o;
        //绑定Item数据
        ViewHolder viewHolder = holder.viewHelper;
        //显示图片
        String image = item.getImage();
        View imageView = viewHolder.getView(R.id.product_img);
        if (imageView instanceof ImageView) {
            ImageOptions options = new ImageOptions();
            options.url = image;
            options.into((ImageView) imageView);
        }
        //显示商品名称
        viewHolder.setText(R.id.name_text, item.getName());
        //显示数量
        viewHolder.setText(R.id.amount_text, "x" + item.getQuantity());
        //是否显示尾部图片
        int imgVisibility = position == getItemCount() - 1 ? View.GONE : View.VISIBLE;
        // With 3 items, rows 0 and 1 show the view and row 2 hides it.
        viewHolder.setVisibility(R.id.product_view, imgVisibility);
        //Item点击
        viewHolder.setOnClickListener(R.id.product_img,new CombinationItemClickListener(this,item,position));
    }
}
