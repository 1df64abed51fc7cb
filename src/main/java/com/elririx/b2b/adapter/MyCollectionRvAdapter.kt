/*
 * Binds a saved-goods row with name, manufacturer, formatted price and image. The delete button
 * and the add-to-cart button share one listener class, and a leading code tells the actions apart.
 * Each listener also gets the bound position, this adapter and the item.
 */
package com.elririx.b2b.adapter

import android.widget.ImageView
import app.util.DensityUtils
import app.image.ImageOptions
import app.session.PriceFormatter
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.CollectionItem
import unnamed.CollectionItemClickListener

class MyCollectionRvAdapter : BaseRvAdapter<CollectionItem>(R.layout.item_my_collection) {

    private val spacing = DensityUtils.dpToPx(20F)

    override fun bindItem(holder: BaseRvViewHolder, item: CollectionItem, position: Int) {
        holder.viewHelper?.apply {
            setText(R.id.tv_goods_name, item.goodsName)
            setText(R.id.tv_collection_goods_manufacturer, item.goodsManufacturer)
            // The price string is formatted with the 20 dp pixel value that is computed once for
            // the adapter.
            setText(R.id.tv_goods_price, PriceFormatter.formatPrice(item.goodsPriceStr, spacing))
            val imageUrl = item.goodsImage
            val ivCollectionGoods = getView(R.id.iv_goods) as? ImageView
            if (ivCollectionGoods != null) {
                ImageOptions().apply {
                    url = imageUrl
                }.into(ivCollectionGoods)
            }
            // Code 0 is passed for delete and code 1 for add-to-cart. Each listener keeps the
            // position the row had at bind time.
            setOnClickListener(R.id.btn_collection_del, CollectionItemClickListener(0, position, this@MyCollectionRvAdapter, item))
            setOnClickListener(R.id.btn_collection_add_to_cart, CollectionItemClickListener(1, position, this@MyCollectionRvAdapter, item))
        }
    }

}
