/*
 * Builds a search header with back, search, cart, filter-sort and in-stock controls, inflated into
 * a LinearLayout. Clicks go to SearchTopBarClickListener instances told apart by the codes 0 to 3,
 * and navigation-bar clicks go to a SearchSortListener. Each of these listeners is given this bar.
 * The companion functions expose opening an activity and changing the private in-stock state
 * through static calls, and attachTo inserts a new bar above an activity's content.
 * filtrateListener holds the callback for sort and stock changes.
 */
package com.elririx.b2b.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ext.AnkoHelper
import app.ui.nav.SearchSortListener
import com.calmero.lib.ui.shape.ShapeTextView
import com.elririx.b2b.R
import unnamed.SearchTopBarClickListener

class SearchTopBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val backIcon: ImageView
    val searchView: ShapeTextView
    private val cartLayout: FrameLayout
    private val messageNum: TextView
    private val filtrateLayout: LinearLayout
    private val navigationBar: GoodsListNavigationBar
    private val haveStockText: TextView

    /**
     * Public mirror of the in-stock toggle. setHaveStockStatus keeps it in step with the checked
     * or unchecked icon.
     */
    @JvmField
    var haveStock = true
    @JvmField
    var filtrateListener: FiltrateClickListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_search_top_bar, this)
        backIcon = view.findViewById(R.id.iv_back)
        searchView = view.findViewById(R.id.tv_search)
        cartLayout = view.findViewById(R.id.fl_cart)
        messageNum = view.findViewById(R.id.tv_message_num)
        filtrateLayout = view.findViewById(R.id.ll_filtrate)
        navigationBar = view.findViewById(R.id.gnb_filtrate)
        haveStockText = view.findViewById(R.id.tv_have_stock)

        // Property initializers run before this block, so haveStock starts true and is set to
        // false here at once. The filter area also starts hidden as GONE.
        setHaveStockStatus(false)
        setFiltrateEnable(false)

        AnkoHelper.setOnClick(backIcon, SearchTopBarClickListener(0, this))
        AnkoHelper.setOnClick(searchView, SearchTopBarClickListener(1, this))
        AnkoHelper.setOnClick(cartLayout, SearchTopBarClickListener(2, this))
        navigationBar.setOnNavigationBarClickListener(SearchSortListener(this))
        haveStockText.setOnClickListener(SearchTopBarClickListener(3, this))
        setBackgroundResource(R.drawable.top_bar_bg)
    }

    private fun setHaveStockStatus(isHave: Boolean) {
        haveStock = isHave
        haveStockText.setCompoundDrawables(AnkoHelper.getDrawable(if (isHave) R.drawable.ic_stock_checked else R.drawable.ic_stock_unchecked), null, null, null)
        haveStockText.setTextColor(AnkoHelper.getColor(R.color.font_color))
    }

    /**
     * Returns this bar so calls can be chained. Counts above 99 show 99+, and counts of 0 or less
     * hide the badge while keeping its space.
     */
    fun setMessageNum(num: Int) = apply {
        messageNum.visibility = if (num > 0) View.VISIBLE else View.INVISIBLE
        messageNum.text = if (num > 99) "99+" else num.toString()
    }

    fun setFiltrateEnable(enable: Boolean) {
        filtrateLayout.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setOnFiltrateClickListener(listener: FiltrateClickListener) {
        this.filtrateListener = listener
    }

    companion object {
        @JvmStatic
        fun startTargetActivity(topBar: SearchTopBar, target: Class<*>) = topBar.context.startActivity(Intent(topBar.context, target))

        /**
         * Gives code outside the class a way to call the private setHaveStockStatus, updating both
         * the field and the icon.
         */
        @JvmStatic
        fun applyHaveStock(topBar: SearchTopBar, haveStock: Boolean) = topBar.setHaveStockStatus(haveStock)

        /**
         * Finds the activity's content view, takes its parent, and inserts a new bar as that
         * parent's first child. The bar spans the full width and uses wrap-content height.
         */
        @JvmStatic
        fun attachTo(activity: Activity): SearchTopBar {
            val rootView = activity.findViewById<View>(android.R.id.content)
            val parent = rootView.parent as ViewGroup
            val topBar = SearchTopBar(parent.context)
            parent.addView(topBar, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return topBar
        }
    }

    /**
     * Type of filtrateListener. onSortChanged receives a sort index and an order string, and
     * onHaveStockChanged receives the new stock flag.
     */
    interface FiltrateClickListener {

        fun onSortChanged(index: Int, order: String)

        fun onHaveStockChanged(haveStock: Boolean)
    }
}
