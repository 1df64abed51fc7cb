/*
 * Builds the home screen's row of function shortcuts as a horizontal RecyclerView that snaps page
 * by page, with an arrow bar above it. The entries are fixed HomeFunction objects, and the Boolean
 * bound as data decides whether thirdFunction is in the list. onBindItem wires the inner list to
 * the shared functionAdapter, snapHelper and click listener, and it stores the arrow views in
 * fields. The shared scroll listener reads those fields to swap the arrow icons whenever scrolling
 * stops.
 */
package com.elririx.b2b.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.handlers.HomeFunctionClickListener
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.HomeFunction

class HomeFunctionListDelegateAdapter: BaseDelegateAdapter<Any>() {

    private val functionAdapter = HomeFunctionRvAdapter()
    private val snapHelper = PagerSnapHelper()
    /**
     * functions is the single mutable list shown by functionAdapter, and each bind edits it in
     * place.
     */
    private val functions = ArrayList<HomeFunction>()
    private val firstFunction = HomeFunction(1, R.drawable.ic_home_commodity, R.string.commodity)
    private val secondFunction = HomeFunction(2, R.drawable.ic_home_new, R.string.new_goods)
    private val thirdFunction = HomeFunction(3, R.drawable.ic_home_vaccine, R.string.vaccine)
    private val fourthFunction = HomeFunction(4, R.drawable.ic_home_discount, R.string.discount)
    private val fifthFunction = HomeFunction(5, R.drawable.ic_home_type, R.string.category)
    private val sixthFunction = HomeFunction(6, R.drawable.ic_home_gift, R.string.free_gift)
    private val seventhFunction = HomeFunction(7, R.drawable.ic_home_customer, R.string.customized_goods)

    private var leftArrow: ImageView? = null
    private var rightArrow: ImageView? = null

    /**
     * The starting order is ids 1, 2, 7, 4, 5, 6; thirdFunction is added only on bind.
     */
    init {
        functions.add(firstFunction)
        functions.add(secondFunction)
        functions.add(seventhFunction)
        functions.add(fourthFunction)
        functions.add(fifthFunction)
        functions.add(sixthFunction)
    }

    override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper {
        return com.alibaba.android.vlayout.layout.LinearLayoutHelper()
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_home_function_list
    }

    override fun getViewPoolSize(): Int {
        return 1
    }

    override fun onBindItem(holder: BaseRvViewHolder, data: Any?, position: Int) {
        // data must be a non-null Boolean, otherwise the cast throws.
        val zyhcVisibility = data as Boolean
        // Inserting at index 3 puts the entry after ids 1, 2 and 7, giving 1, 2, 7, 3, 4, 5, 6.
        // The contains checks mean repeated binds neither duplicate it nor try to remove it twice.
        if (zyhcVisibility && !functions.contains(thirdFunction)) {
            functions.add(3, thirdFunction)
        }
        if (!zyhcVisibility && functions.contains(thirdFunction)) {
            functions.remove(thirdFunction)
        }

        val mRvFuntion = holder.viewHelper.getView(R.id.mRvFuntion) as RecyclerView
        // The arrow bar is hidden, keeping its space, while five or fewer functions fit on one
        // screen width, and shown once there are six or more.
        val mArrowBar = holder.viewHelper.getView(R.id.mArrowBar) as LinearLayout
        leftArrow = holder.viewHelper.getView(R.id.mIvLeftArrow) as ImageView
        rightArrow = holder.viewHelper.getView(R.id.mIvRightArrow) as ImageView
        // Each bind resets the arrows to the icon pair that the scroll listener uses when more
        // content lies to the right.
        leftArrow?.setImageResource(R.drawable.ic_arrow_left)
        rightArrow?.setImageResource(R.drawable.ic_arrow_right_bright)

        holder.itemView.context.let { ctx ->
            // 功能列表
            mRvFuntion.adapter = functionAdapter
            mRvFuntion.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
            // attachToRecyclerView throws IllegalStateException if the RecyclerView already has an
            // OnFlingListener, so any existing one is cleared first.
            mRvFuntion.onFlingListener = null
            snapHelper.attachToRecyclerView(mRvFuntion)

            // 分片箭头
            mArrowBar.visibility = if (functions.size <= 5) View.INVISIBLE else View.VISIBLE

            // 功能数据
            functionAdapter.items = functions
            // The list was changed in place above, so a full refresh makes the row show an entry
            // that was added or removed.
            functionAdapter.notifyDataSetChanged()
            // 功能点击事件
            functionAdapter.onItemClickListener = HomeFunctionClickListener(ctx)

            // 滚动监听，改变箭头图标
            mRvFuntion.addOnScrollListener(mOnScrollListener)
        }
    }

    /**
     * The listener reads the leftArrow and rightArrow fields, so it acts on the arrows from the
     * latest bind.
     */
    private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the icons change only after the row
            // comes to rest.
            when(newState) {
                // 滚动已停止
                0 -> {
                    // 是否还能向右滚动
                    val scrollToRight = recyclerView.canScrollHorizontally(1)
                    // canScrollHorizontally(1) is true while more items lie to the right. Then the
                    // left arrow is plain and the right one bright; at the right end the two icons
                    // swap.
                    leftArrow?.setImageResource(when(scrollToRight) {
                        true -> R.drawable.ic_arrow_left
                        false -> R.drawable.ic_arrow_right_bright
                    })
                    rightArrow?.setImageResource(when(scrollToRight) {
                        true -> R.drawable.ic_arrow_right_bright
                        false -> R.drawable.ic_arrow_left
                    })
                }
            }
        }
    }
}
