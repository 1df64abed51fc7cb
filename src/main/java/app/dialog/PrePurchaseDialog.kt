/*
 * Shows a centered dialog for pre-ordering one goods item. showGoods fills the image, name, spec,
 * price and quantity stepper from a Goods, remembers its id and shows the dialog. The pre-purchase
 * button then passes that id and the stepper's count to prePurchaseListener, and the close icon
 * dismisses.
 */
package app.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ext.AnkoHelper
import app.image.ImageOptions
import app.util.DensityUtils
import app.core.shop.common.widget.CustomDialog
import com.elririx.b2b.R
import com.elririx.b2b.entity.Goods
import com.elririx.b2b.widget.AddSubView

class PrePurchaseDialog(val context: Context) {

    private val dialog: CustomDialog

    /**
     * Null until showGoods runs, so the pre-purchase button does nothing before then.
     */
    private var goodsId: Int? = null

    private val closeView: ImageView
    private val goodsImage: ImageView
    private val goodsNameText: TextView
    private val specText: TextView
    private val priceText: TextView
    private val numberView: AddSubView
    private val prePurchaseButton: Button

    /**
     * 20 dp converted to pixels, used as the size of the price string's first character.
     */
    private val textSizePx: Int

    var prePurchaseListener: OnPrePurchaseClickListener? = null

    init {
        dialog = CustomDialog(CustomDialog.Builder(context, R.layout.dialog_pre_purchase_goods))

        closeView = dialog.findViewById(R.id.iv_close)
        goodsImage = dialog.findViewById(R.id.iv_goods_pic)
        goodsNameText = dialog.findViewById(R.id.tv_goods_name)
        specText = dialog.findViewById(R.id.tv_goods_specification)
        priceText = dialog.findViewById(R.id.tv_goods_price)
        numberView = dialog.findViewById(R.id.asv_goods)
        prePurchaseButton = dialog.findViewById(R.id.btn_pre_purchase_goods)

        AnkoHelper.setOnClick(closeView, View.OnClickListener {
            dismissDialog()
        })

        AnkoHelper.setOnClick(prePurchaseButton, View.OnClickListener { view ->
            AnkoHelper.hideKeyboard(view)
            goodsId?.let {
                prePurchaseListener?.onPrePurchaseClick(it, numberView.number)
            }
        })

        numberView.bindListeners(null)

        textSizePx = DensityUtils.dpToPx(20f)
    }

    fun dismissDialog() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun setOnPrePurchaseClickListener(listener: OnPrePurchaseClickListener) {
        this.prePurchaseListener = listener
    }

    fun showGoods(goods: Goods) {
        this.goodsId = goods.id

        ImageOptions().run {
            url = goods.image
            into(goodsImage)
        }

        goodsNameText.text = goods.name

        specText.text = AnkoHelper.getString(R.string.goods_specifications, goods.specification)

        // The activity price is used only when the activity flag is true and its price string is
        // non-null; otherwise the regular price is formatted.
        val priceStr = AnkoHelper.getString(
            R.string.price_with_unit,
            if (goods.goodsActivityInfoMap?.activity == true && goods.goodsActivityInfoMap?.priceStr != null)
                goods.goodsActivityInfoMap?.priceStr else goods.priceStr
        )
        // 价格符号使用单独的字号
        val priceBuilder = SpannableStringBuilder(priceStr)
        // The range 0 to 1 covers just the first character, and false means textSizePx is read as
        // pixels rather than dp.
        priceBuilder.setSpan(AbsoluteSizeSpan(textSizePx, false), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceText.text = priceBuilder

        numberView.apply {
            // The watcher is taken off before the count is written, so the preset count from
            // goods.number is not passed through it.
            removeTextWatcher()
            setInputText(goods.number)
            // The stepper moves by zybz, converted with toInt(), when zhxs is true, and by 1
            // otherwise.
            step = if (goods.zhxs) {
                goods.zybz.toInt()
            } else {
                1
            }
        }

        // Showing comes last, after every view holds the new goods.
        dialog.show()
    }

    interface OnPrePurchaseClickListener {
        fun onPrePurchaseClick(goodsId: Int, count: Int)
    }
}
