/*
 * Drives a bottom sheet where the user picks a goods specification and a quantity before
 * confirming a purchase. Hosts fill the public views, specAdapter and relations, and set
 * goodsDetail or packageItem. Tapping a spec tag swaps the header image and name to that related
 * item and reports its id. The confirm button reports buy type, id, name and the stepper's count
 * to confirmListener.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.handlers.SpecificationTagAdapter
import app.image.ImageOptions
import app.core.shop.common.widget.BottomSheetDialog as CustomBottomSheetDialog
import com.calmero.lib.ui.flow.FlowLayout
import com.calmero.lib.ui.flow.TagFlowLayout
import com.calmero.lib.ui.shape.ShapeConstraintLayout
import com.elririx.b2b.R
import com.elririx.b2b.entity.GoodsDetail
import com.elririx.b2b.entity.GoodsRelation
import com.elririx.b2b.entity.PackageListItem
import com.elririx.b2b.widget.AddSubView
import app.util.DensityUtils
import app.ext.AnkoHelper

class GoodsSpecDialog(val context: Context) {

    val dialog: CustomBottomSheetDialog = CustomBottomSheetDialog(context, R.style.App_Dialog_BottomSheetAutoHidden)

    val goodsImage: ImageView
    val goodsNameText: TextView
    val priceText: TextView
    val specMarkText: TextView
    val numberView: AddSubView
    val buyLimitText: TextView
    val specFlowLayout: TagFlowLayout
    private val confirmButton: TextView

    /**
     * Price text size for the hosts that fill priceText.
     */
    val marginPx: Int

    // 购买类型
    var buyType = -1
    /**
     * When set, confirm may rewrite buyType from its stock before reporting.
     */
    var goodsDetail: GoodsDetail? = null
    var packageItem: PackageListItem? = null

    val specAdapter = SpecificationTagAdapter(context)

    /**
     * Indexed by tag position on click, so it must list the same items in the same order as the
     * tags shown through specAdapter.
     */
    var relations: List<GoodsRelation>? = null

    var confirmListener: OnSpecConfirmListener? = null
    var relationListener: OnRelationSelectListener? = null

    init {
        dialog.setContentView(R.layout.dialog_goods_spec)

        val dialogLayout: ShapeConstraintLayout = dialog.findViewById(R.id.cl_root) ?: throw NullPointerException()
        // The root is sized to 80% of the screen height, so a 2000 px screen gives a 1600 px
        // sheet.
        dialogLayout.layoutParams = dialogLayout.layoutParams?.apply {
            height = (AnkoHelper.getScreenHeight() * 0.8).toInt()
        }

        goodsImage = dialog.findViewById(R.id.iv_goods)
        goodsNameText = dialog.findViewById(R.id.tv_goods_name)
        priceText = dialog.findViewById(R.id.tv_goods_price)
        specMarkText = dialog.findViewById(R.id.tv_specification_mark)
        buyLimitText = dialog.findViewById(R.id.tv_buy_limit_num)
        numberView = dialog.findViewById(R.id.asv_buy_num)
        specFlowLayout = dialog.findViewById(R.id.tfl_specification)
        confirmButton = dialog.findViewById(R.id.tv_confirm)

        marginPx = DensityUtils.dpToPx(20f)

        specFlowLayout.adapter = specAdapter
        specFlowLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
            override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
                // The tapped position selects the related item, whose image and name replace the
                // dialog's header before the listener gets its id.
                relations?.run {
                    get(position).let {
                        ImageOptions().run {
                            url = it.image
                            into(goodsImage)
                        }
                        goodsNameText.text = it.name
                        relationListener?.onRelationSelected(it.id)
                    }
                }

                return false
            }
        })

        AnkoHelper.setOnClick(confirmButton, View.OnClickListener { view ->
            AnkoHelper.hideKeyboard(view)
            goodsDetail?.run {

                // 有库存时购买类型为 0，无库存时为 2
                if (buyType == 2 && stock > 0) {
                    buyType = 0
                }
                if (buyType != 2 && stock <= 0) {
                    buyType = 2
                }

                confirmListener?.onSpecConfirmed(buyType, id, name, numberView.number)
            }

            // Runs independently of the goodsDetail branch, so if both are set the listener is
            // called twice; package items report buyType unchanged.
            packageItem?.let {
                confirmListener?.onSpecConfirmed(buyType, it.id, it.name, numberView.number)
            }
        })
    }

    /**
     * Values of zero or below clamp to 0, so -8 gives no margin and 16 gives 16 px; the params are
     * written back so the new margin takes effect.
     */
    fun setBottomMargin(bottom: Int) {
        (confirmButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = if (bottom <= 0) 0 else bottom
            confirmButton.layoutParams = this
        }
    }

    interface OnRelationSelectListener {
        fun onRelationSelected(goodsId: Int)
    }

    interface OnSpecConfirmListener {
        fun onSpecConfirmed(buyType: Int, goodsId: Int, name: String, count: Int)
    }
}
