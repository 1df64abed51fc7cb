/*
 * Renders one goods detail record as a single card of prices, product facts, promotion text, an
 * activity list and coupon tags. onBindItem first works out the price strings and the visibility
 * flags from the record and the login state in LoginManager. It then writes all text and
 * visibility through the holder's viewHelper and fills the activity list and the coupon tag flow.
 * Last, it routes taps on the coupon row to the long-click listener. When a logged-in user sees a
 * goods item with isForbidAreaSale set, the price is replaced by a message and the struck-through
 * original price is cleared.
 */
package com.elririx.b2b.adapter

import android.text.TextUtils
import android.view.View
import app.handlers.ActivityInfoBinder
import app.handlers.ActivityTagAdapter
import app.session.LoginManager
import app.session.PriceFormatter
import app.util.DensityUtils
import com.calmero.lib.ui.NListView
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.flow.TagFlowLayout
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.ActivityInfo
import com.elririx.b2b.entity.GoodsDetail
import app.ext.resString as getString

class GoodsParamRvAdapter: BaseDelegateAdapter<GoodsDetail>() {
    /**
     * largeSpacing is the card's top margin in the layout helper; smallSpacing is only passed on
     * to PriceFormatter.formatDetailPrice.
     */
    private val largeSpacing = DensityUtils.dpToPx(36f)
    private val smallSpacing = DensityUtils.dpToPx(24f)

    override fun onCreateLayoutHelper() = com.alibaba.android.vlayout.layout.SingleLayoutHelper().apply {
        marginTop = largeSpacing
    }

    override fun getLayoutResId() = R.layout.item_goods_param

    override fun getViewPoolSize() = 1

    override fun onBindItem(holder: BaseRvViewHolder, data: GoodsDetail?, position: Int) {
        // The cast requires a non-null GoodsDetail, so a null or foreign item fails here instead
        // of binding an empty card.
        data as GoodsDetail
        val activityInfos = data.goodsActivityInfo.activityInfos
        val activityListVisibility = if (activityInfos.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A logged-in user on a goods item with isForbidAreaSale gets the forbid_area_sale text in
        // place of a price; everyone else gets the formatted detail price.
        val priceStr = when {
            LoginManager.isLoggedIn && data.isForbidAreaSale -> R.string.forbid_area_sale.getString()
            else -> PriceFormatter.formatDetailPrice(data, smallSpacing)
        }
        // A struck-through original price is built only when resetPrice is true; otherwise
        // strikethroughPrice receives null. In the forbidden-sale case null is set directly, which
        // empties mTvPriceOri.
        val oriPriceStr = when {
            LoginManager.isLoggedIn && data.isForbidAreaSale -> null
            else -> PriceFormatter.strikethroughPrice(if (data.goodsActivityInfo?.resetPrice == true) data.goodsActivityInfo?.goodsPriceStr else null)
        }
        // The approval row is hidden when iszy is true or approval is empty, while the origin row
        // shows only when iszy is true and origin is non-empty; for example iszy=true with an
        // origin hides approval and shows the area.
        val noNeedApprovalVisibility = data.iszy || TextUtils.isEmpty(data.approval)
        val originVisibility = data.iszy && !TextUtils.isEmpty(data.origin)
        // Retail price is hidden when logged out or when it is exactly 0.0; a value of 12.5 shows
        // as "¥12.5" through Double's string form.
        val retailPriceVisibility = if (!LoginManager.isLoggedIn || data.retailPrice == 0.0) View.GONE else View.VISIBLE
        holder.viewHelper?.let {
            it.setText(R.id.mTvPrice, priceStr)
            it.setText(R.id.mTvPriceOri, oriPriceStr)
            it.setText(R.id.mTvStock, PriceFormatter.formatStock(data.name, data.iszy, data.stock))
            it.setText(R.id.mTvNameSize, data.name + data.specification)
            it.setText(R.id.mTvPromotion, data.promotion)
            it.setVisibility(R.id.mTvPromotion, if (TextUtils.isEmpty(data.promotion)) View.GONE else View.VISIBLE)
            it.setText(R.id.mTvRetailPrice, "¥" + data.retailPrice)
            it.setText(R.id.mTvCode, data.sn)
            it.setText(R.id.mTvSize, data.specification)
            it.setText(R.id.mTvModel, data.jixing)
            // Both quantity strings join the raw value and the unit with no separator, e.g. zybz
            // 10 and unit "box" give "10box".
            it.setText(R.id.mTvQty, "${data.zybz}${data.unit}")
            it.setText(R.id.mTvDrugSize, "${data.jlgg}${data.unit}")
            it.setText(R.id.mTvFactory, data.manufacturer)
            it.setText(R.id.mTvApproval, data.approval)
            it.setText(R.id.mTvExpireDate, data.expireDate)
            // The label is the inverse of the flag: a true zhxs shows 否 and a false one shows 是.
            it.setText(R.id.mTvNeedReel, if (data.zhxs) "否" else "是")
            it.setText(R.id.mTvProductionDate, data.productionDate)

            it.setVisibility(R.id.mIvRetailPriceIcon, retailPriceVisibility)
            it.setVisibility(R.id.mTvRetailPrice, retailPriceVisibility)
            it.setVisibility(R.id.mLvActivity, activityListVisibility)
            it.setVisibility(R.id.mIvFactoryIcon, if (TextUtils.isEmpty(data.manufacturer)) View.GONE else View.VISIBLE)
            it.setVisibility(R.id.mTvFactory, if (TextUtils.isEmpty(data.manufacturer)) View.GONE else View.VISIBLE)
            it.setVisibility(R.id.mTvApprovalLabel, if (noNeedApprovalVisibility) View.GONE else View.VISIBLE)
            it.setVisibility(R.id.mTvApproval, if (noNeedApprovalVisibility) View.GONE else View.VISIBLE)
            // isNullOrBlank hides both the label and the value for null, empty or whitespace-only
            // dates, and the expiry date is handled the same way below.
            it.setVisibility(R.id.mTvProductionDateLabel, if (data.productionDate.isNullOrBlank()) View.GONE else View.VISIBLE)
            it.setVisibility(R.id.mTvProductionDate, if (data.productionDate.isNullOrBlank()) View.GONE else View.VISIBLE)
            it.setVisibility(R.id.mTvExpireDateLabel, if (data.expireDate.isNullOrBlank()) View.GONE else View.VISIBLE)
            it.setVisibility(R.id.mTvExpireDate, if (data.expireDate.isNullOrBlank()) View.GONE else View.VISIBLE)

            it.setVisibility(R.id.mTvAreaLabel, if (originVisibility) View.VISIBLE else View.GONE)
            it.setVisibility(R.id.mTvArea, if (originVisibility) View.VISIBLE else View.GONE)
            it.setText(R.id.mTvArea, data.origin)
        }
        // 活动列表
        val lv = holder.viewHelper?.getView(R.id.mLvActivity) as NListView?
        holder.itemView?.context?.let { ctx ->
            val activityAdapter = ActivityInfoBinder(ctx)
            // Coupon entries are filtered out of the activity list, and a new ActivityInfoBinder
            // is created on every bind; a null activityInfos leaves the binder with null data.
            activityAdapter.data = data.goodsActivityInfo.activityInfos?.filter { !it.isCoupon() }
            lv?.adapter = activityAdapter
        }
        // 优惠券
        val goodsActivityInfo = data.goodsActivityInfo
        val activities = mutableListOf<ActivityInfo>()
        // The coupon flow is visible only when the user is logged in and either useCouponStatus is
        // 2 or there is at least one activity.
        val couponVisibility = LoginManager.isLoggedIn
                && (goodsActivityInfo.useCouponStatus == 2 || !goodsActivityInfo.activityInfos.isNullOrEmpty())
        (holder.viewHelper?.getView(R.id.mTfCoupon) as TagFlowLayout?)?.let {
            it.visibility = if (couponVisibility) View.VISIBLE else View.GONE
            val tagAdapter = ActivityTagAdapter(it.context)
            // Status 1 and status 2 each add one fixed tag. Any other status leaves activities
            // empty, so a visible flow with activities present shows no tag.
            when(goodsActivityInfo.useCouponStatus) {
                1 -> activities.add(ActivityInfo.canUseCoupon)
                2 -> activities.add(ActivityInfo.canNotUseCoupon)
            }
            tagAdapter.items = activities
            it.adapter = tagAdapter
        }
        // A tap on the coupon row goes to onItemLongClickListener, which loads this goods' coupons.
        holder.viewHelper.setOnClickListener(R.id.coupon_layout) { onItemLongClickListener?.onItemLongClick(it, data, position) }
    }
}
