/*
 * Shows a bottom sheet list of coupons whose height is fixed at 70% of the screen. Callers fill
 * couponAdapter and set listener; a long click on an item's get-coupon view forwards that coupon
 * to listener, and the close icon dismisses the sheet.
 */
package app.dialog

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ext.AnkoHelper
import app.core.shop.common.widget.BottomSheetDialog as CustomBottomSheetDialog
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.elririx.b2b.R
import com.elririx.b2b.adapter.CouponCenterRvAdapter
import com.elririx.b2b.entity.CouponCenterInfo

class CouponCenterDialog(val context: Context) {
    interface CouponSelectListener {
        fun onCouponSelected(couponInfo: CouponCenterInfo)
    }

    val dialog: CustomBottomSheetDialog = CustomBottomSheetDialog(context)

    var couponAdapter: CouponCenterRvAdapter = CouponCenterRvAdapter()
    var listener: CouponSelectListener? = null

    init {
        dialog.setContentView(R.layout.dialog_coupon_center)

        val rv_coupon: RecyclerView = dialog.findViewById(R.id.rv_coupon)
        val layoutParams = rv_coupon.layoutParams
        // For example, a 1920 px screen gives a 1344 px tall list.
        val height = (AnkoHelper.getScreenHeight() * 0.7).toInt()
        layoutParams.height = height
        rv_coupon.layoutParams = layoutParams

        // Only long clicks are wired and any view other than tv_get_coupon is ignored; the
        // unchecked cast requires every adapter item to be a CouponCenterInfo.
        couponAdapter.onItemLongClickListener = BaseRvAdapter.OnItemLongClickListener { view, item, i ->
            val model = item as CouponCenterInfo
            when (view.id) {
                R.id.tv_get_coupon -> {
                    listener?.onCouponSelected(model)
                }
            }
        }

        rv_coupon.adapter = couponAdapter

        val imageView: ImageView = dialog.findViewById(R.id.iv_close)
        imageView.setOnClickListener {
            dialog.dismiss()
        }
    }
}
