/*
 * Binds one order line for either a single good (type "goods") or a package, which lists its
 * goodses in a nested list view. It also fills a tag row: a "cannot use coupon" tag first when
 * useCouponStatus is 2, then the item's activityInfos. That row is shown only to a logged-in user
 * who has at least one tag. Pixel sizes are converted once per adapter in the fields, while the
 * tag and package adapters are rebuilt on every bind.
 */
package com.elririx.b2b.adapter

import android.view.View
import android.widget.ImageView
import app.util.DensityUtils
import app.image.ImageOptions
import app.handlers.ActivityTagAdapter
import app.handlers.CartPackageAdapter
import app.session.LoginManager
import app.session.PriceFormatter
import com.calmero.lib.ui.NListView
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.flow.TagFlowLayout
import com.elririx.b2b.R
import com.elririx.b2b.entity.ActivityInfo
import com.elririx.b2b.entity.SubmitOrderItem
import app.ext.AnkoHelper

/**
 * desc   : 提交订单的适配器
 */
class SubmitOrderRvAdapter : BaseRvAdapter<Any>(R.layout.item_submit_order) {

    /**
     * These are converted once when the adapter is constructed. tagSpacing also serves as the
     * logo's corner radius, and priceMargin is passed to the price formatter.
     */
    private val borderWidth = DensityUtils.dpToPx(1f)
    private val tagSpacing = DensityUtils.dpToPx(5f)
    private val itemPadding = DensityUtils.dpToPx(8f)
    private val priceMargin = DensityUtils.dpToPx(20f)

    override fun bindItem(holder: BaseRvViewHolder, itemB: Any?, position: Int) {
        val item = itemB as SubmitOrderItem
        val viewHolder = holder.viewHelper

        val tflLabel = viewHolder?.getView(R.id.tfl_label) as TagFlowLayout?

        val goodsActivityInfo = item.goodsActivityInfo
        val labels = ArrayList<ActivityInfo>()
        tflLabel?.let {
            // The condition matches how labels is filled: labels is non-empty exactly when status
            // is 2 or activityInfos has entries. A logged-out user therefore still gets the tags
            // built, but the row is hidden.
            it.visibility =
                    if (LoginManager.isLoggedIn &&
                        (goodsActivityInfo.useCouponStatus == 2 || goodsActivityInfo.activityInfos?.isNotEmpty() == true)
                    ) View.VISIBLE else View.GONE
            val adapter = ActivityTagAdapter(it.context)
            // canNotUseCoupon is a getter that returns a new ActivityInfo on each access, so every
            // bind adds its own instance.
            if (goodsActivityInfo.useCouponStatus == 2) {
                labels.add(ActivityInfo.canNotUseCoupon)
            }
            goodsActivityInfo.activityInfos?.let { activityInfos ->
                labels.addAll(activityInfos)
            }
            adapter.items = labels
            it.adapter = adapter
        }

        // Any type other than exactly "goods", including null, is bound as a package.
        val isGoods = "goods" == item.type
        if (viewHolder != null) {
            viewHolder.setText(R.id.tv_name, item.name)
            // Packages pass null for the brand.
            viewHolder.setText(R.id.tv_brand, if (isGoods) item.manufacturer else null)
            viewHolder.setText(R.id.tv_specification,
                if (isGoods) AnkoHelper.getString(
                    R.string.text_submit_order_specification_goods,
                    item.specification
                )
                else AnkoHelper.getString(R.string.text_submit_order_specification_package))
            viewHolder.setText(
                R.id.tv_price,
                PriceFormatter.formatPrice(item.priceStr, priceMargin)
            )
            viewHolder.setText(R.id.tv_goods_price, PriceFormatter.strikethroughPrice(item.goodsPriceStr))
            // A good shows its quantity joined to its unit, so 3 and "box" become "3box"; a
            // package passes the quantity alone.
            viewHolder.setText(
                R.id.tv_count,
                AnkoHelper.getString(
                    R.string.text_submit_order_count,
                    if (isGoods) item.quantity.toString() + item.unit else item.quantity
                )
            )
            val imageUrl = item.image
            val imageView = viewHolder.getView(R.id.iv_logo)
            // If iv_logo is not an ImageView, no image is loaded and the view is left as it is.
            if (imageView is ImageView) {
                val imageOptions = ImageOptions()
                imageOptions.url = imageUrl
                imageOptions.setRounded(
                    tagSpacing,
                    true,
                    borderWidth,
                    AnkoHelper.getColor(R.color.colorLine)
                )
                imageOptions.setPlaceholder(R.mipmap.ic_loading)
                imageOptions.setErrorImage(R.mipmap.ic_loading)
                imageOptions.into(imageView)
            }
        }

        // The nullable cast yields null when viewHelper or the view is missing, and both
        // statements that use listView are then skipped.
        val listView = holder.viewHelper?.getView(R.id.lv_package) as NListView?
        listView?.visibility = if (isGoods) View.GONE else View.VISIBLE

        // The package adapter is created and filled for goods too, even though the list is hidden
        // for them.
        val adapter = CartPackageAdapter(holder.itemView?.context)
        adapter.data = item.goodses
        listView?.setAdapter(adapter)
    }
}
