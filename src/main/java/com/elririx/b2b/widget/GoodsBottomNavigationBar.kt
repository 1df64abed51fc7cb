/*
 * Bottom action bar for a goods or package page, with a collect toggle, a cart badge and
 * add-to-cart, buy-now, pre-order and removed states. It starts invisible and becomes visible on
 * either setData overload. The GoodsDetail overload picks buttons from status and stock and
 * enables them from the area-sale flag. If the context is a ViewModelStoreOwner and an application
 * exists, a CollectionViewModel is obtained. Its Boolean LiveData is observed through
 * CollectionObserver when the context is also a LifecycleOwner. Clicks go to
 * CollectionClickListener or to GoodsBottomClickListener with indices 0 to 3.
 */
package com.elririx.b2b.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.util.AppContextHolder
import app.ui.nav.CollectionClickListener
import app.ui.nav.CollectionObserver
import com.elririx.b2b.R
import com.elririx.b2b.entity.GoodsDetail
import com.elririx.b2b.entity.PackageListItem
import com.elririx.b2b.vm.CollectionViewModel
import app.ext.AnkoHelper.getDrawable
import app.ext.onClick
import unnamed.GoodsBottomClickListener

class GoodsBottomNavigationBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val collectContainer: FrameLayout
    val collectTextView: TextView
    val cartContainer: FrameLayout
    val cartCountView: TextView

    val addToCartView: TextView
    val buyNowView: TextView
    val preOrderView: TextView
    val removedView: TextView

    /**
     * Mirrors the last value passed to setCollect.
     */
    var collected = false

    /**
     * Stays -1 until a setData call supplies an id.
     */
    var goodsId: Int = -1

    var collectionViewModel: CollectionViewModel? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_goods_bottom_bar, this)
        collectContainer = view.findViewById(R.id.fl_collect)
        collectTextView = view.findViewById(R.id.tv_collect)
        cartContainer = view.findViewById(R.id.fl_cart)
        cartCountView = view.findViewById(R.id.tv_cart_num)
        addToCartView = view.findViewById(R.id.tv_add_to_cart)
        buyNowView = view.findViewById(R.id.tv_bug_right_now)
        preOrderView = view.findViewById(R.id.tv_pre_purchase_goods)
        removedView = view.findViewById(R.id.tv_goods_had_remove)

        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        // INVISIBLE keeps the bar's space in the layout until setData shows it.
        visibility = View.INVISIBLE
        setBackgroundResource(R.drawable.shape_bar_bg)
        // 初始化收藏 ViewModel
        if (context is ViewModelStoreOwner) {
            val application = AppContextHolder.application
            if (application != null) {
                // A provider scoped to the hosting context returns the same CollectionViewModel
                // instance to other users of that owner and class.
                collectionViewModel = ViewModelProvider(context, ViewModelProvider.AndroidViewModelFactory(application)).get(CollectionViewModel::class.java)
            }
        }

        // Without a LifecycleOwner context or a view model, favorite changes are not observed.
        if (context is LifecycleOwner && collectionViewModel != null) {
            collectionViewModel!!
                    .getLiveData(Boolean::class.java)
                    .observe(context, CollectionObserver(this))
        }

        collectContainer.onClick(CollectionClickListener(this))
        cartContainer.onClick(GoodsBottomClickListener(0, this))
        addToCartView.onClick(GoodsBottomClickListener(1, this))
        buyNowView.onClick(GoodsBottomClickListener(2, this))
        preOrderView.onClick(GoodsBottomClickListener(3, this))
    }

    interface ItemClickListener {
        fun onItemClick(viewId: Int)
    }

    @JvmField
    var itemClickListener: ItemClickListener? = null

    fun setOnItemClickListener(listener: ItemClickListener) {
        itemClickListener = listener
    }

    fun setCartCount(count: Int): GoodsBottomNavigationBar {
        // A zero or negative count hides the badge and keeps its space, and counts above 99, such
        // as 150, show as "99+".
        cartCountView.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
        cartCountView.text = if (count > 99) "99+" else count.toString()
        return this
    }

    fun setCollect(value: Boolean) {
        collected = value

        // Only the top drawable is set, switching between the red and black collect icons.
        collectTextView.setCompoundDrawables(null,
                getDrawable(if (value) R.drawable.ic_collect_red else R.drawable.ic_collect_black), null, null)
    }

    fun setData(packageListItem: PackageListItem) {
        visibility = View.VISIBLE
        // Package items hide the collect area and leave the action buttons' visibility unchanged.
        collectContainer.visibility = View.GONE

        goodsId = packageListItem.id
    }

    fun setData(goodsDetail: GoodsDetail) {
        visibility = View.VISIBLE

        goodsId = goodsDetail.id
        setCollect(goodsDetail.isFavorite)
        // A stock of zero or below counts as out of stock.
        val isOutofStock = goodsDetail.stock <= 0
        when {
            // Listed goods hide the removed label and show add-to-cart and buy-now when in stock,
            // or only pre-order when out of stock.
            goodsDetail.status -> {
                removedView.visibility = View.GONE
                if (!isOutofStock) {
                    addToCartView.visibility = View.VISIBLE
                    buyNowView.visibility = View.VISIBLE
                    preOrderView.visibility = View.GONE
                }else {
                    addToCartView.visibility = View.GONE
                    buyNowView.visibility = View.GONE
                    preOrderView.visibility = View.VISIBLE
                }
            }
            else -> {
                // Unlisted goods show only the removed label.
                addToCartView.visibility = View.GONE
                buyNowView.visibility = View.GONE
                preOrderView.visibility = View.GONE
                removedView.visibility = View.VISIBLE
            }
        }

        // Goods forbidden for area sale keep their buttons visible but disabled.
        setEnable(!goodsDetail.isForbidAreaSale)
    }

    fun setEnable(enabled: Boolean) {
        // removedView is not enabled or disabled here.
        addToCartView.isEnabled = enabled
        buyNowView.isEnabled = enabled
        preOrderView.isEnabled = enabled

    }
}
