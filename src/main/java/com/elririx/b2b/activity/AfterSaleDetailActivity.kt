/*
 * Shows one after-sale record and lets the user cancel it while its status is 10. onVisible
 * fetches the record by the ID intent extra through the view model. The view model's AfterSaleItem
 * LiveData then fills the header, amount, reason and image grid, and any event on its Void
 * LiveData triggers a reload. hookContentView wraps the layout in a StatusManager, so showFail and
 * showSuccess switch between the error and content views, and the manager's retry also calls
 * onVisible.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.api.request.AfterSaleResultType
import app.callbacks.AfterSaleDetailClickListener
import app.dialog.CustomDialog
import app.ext.onClick as setOnSingleClickListener
import app.handlers.SelectionState
import app.http.EasyHttp
import app.http.rx.RxSchedulers
import app.observer.AfterSaleItemObserver
import app.session.PriceFormatter
import app.status.StatusManager
import app.topbar.TopBarBuilder
import app.util.DensityUtils
import app.util.StatusBarUtils
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.AfterSalePictureRvAdapter
import com.elririx.b2b.entity.AfterSaleItem
import com.elririx.b2b.vm.OrderViewModel
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elririx.b2b.widget.OrderItemView

class AfterSaleDetailActivity : BaseActivity<OrderViewModel>() {
  /**
   * Each view property calls findViewById on every access, so no view is cached between uses.
   */
  private val rv_picture: RecyclerView get() = findViewById(R.id.rv_picture)
  private val tv_cancel_after_sale_service: TextView get() = findViewById(R.id.tv_cancel_after_sale_service)
  private val oiv: OrderItemView get() = findViewById(R.id.oiv)
  private val ll_header: LinearLayout get() = findViewById(R.id.ll_header)
  private val tv_title: TextView get() = findViewById(R.id.tv_title)
  private val tv_sub_title: TextView get() = findViewById(R.id.tv_sub_title)
  private val tv_amount: TextView get() = findViewById(R.id.tv_amount)
  private val tv_reason: TextView get() = findViewById(R.id.tv_reason)
  private val tv_picture: TextView get() = findViewById(R.id.tv_picture)
  
  private lateinit var mStatusManager: StatusManager
  private lateinit var mCancelDialog: CustomDialog
  var afterSaleItem: AfterSaleItem? = null
  /**
   * The extra is read once, on first use; a missing ID gives -1, which is still sent as the id
   * parameter.
   */
  private val itemIdLazy = lazy { intent.getIntExtra("ID", -1) }
  private val dividerSpacing = DensityUtils.dpToPx(20f)
  private val pictureAdapter = AfterSalePictureRvAdapter()
  
  override fun hookContentView(inflater: LayoutInflater, layoutId: Int): View {
    val contentView = super.hookContentView(inflater, layoutId)
    val builder = StatusManager.StatusManagerBuilder(this, contentView)
    builder.config = SelectionState()
    // Retry reruns the same load that onVisible performs.
    builder.defaultRetry = Runnable { onVisible() }
    mStatusManager = builder.build()
    return mStatusManager.getView()
  }
  
  override fun init(bundle: Bundle?) {
    StatusBarUtils.setTranslucentStatus(this)
    val topBarBuilder = TopBarBuilder.Params(this)
    topBarBuilder.addRightTextRes(R.string.refund_rule)
    topBarBuilder.addBackButton(R.drawable.back_icon)
    topBarBuilder.backgroundRes = R.drawable.top_bar_bg
    // A TopBarView is created here only when the builder has no bar yet.
    if (topBarBuilder.bar == null) {
      topBarBuilder.bar = TopBarView(topBarBuilder.context)
    }
    if (topBarBuilder.bar is TopBarBuilder.Params) {
      topBarBuilder.bar = TopBarView(topBarBuilder.context)
    }
    topBarBuilder.bar.setTitleRes(topBarBuilder.titleRes)
    topBarBuilder.bar.setTitleColor(topBarBuilder.titleColor)
    val backgroundColor = topBarBuilder.backgroundColor
    // A background colour of 0 and a colour resource or background of -1 all leave the TopBarView defaults
    // unchanged.
    if (backgroundColor != 0) {
      topBarBuilder.bar.setBarBackgroundColor(backgroundColor)
    }
    val backgroundColorRes = topBarBuilder.backgroundColorRes
    if (backgroundColorRes != -1) {
      topBarBuilder.bar.setBackgroundColorRes(backgroundColorRes)
    }
    val backgroundRes = topBarBuilder.backgroundRes
    if (backgroundRes != -1) {
      topBarBuilder.bar.setBackgroundRes(backgroundRes)
    }
    val backgroundDrawable = topBarBuilder.background
    if (backgroundDrawable != null) {
      topBarBuilder.bar.setBarBackground(backgroundDrawable)
    }
    // Views queued on the builder, including the refund rule text and back button added above, are
    // attached to the left, then right, then center slots.
    for (view in topBarBuilder.leftViews) {
      topBarBuilder.bar.addLeftView(view)
    }
    for (view in topBarBuilder.rightViews) {
      topBarBuilder.bar.addRightView(view)
    }
    for (view in topBarBuilder.centerViews) {
      topBarBuilder.bar.addCenterView(view)
    }
    // Only a View can be attached. It goes into the container at the builder's index, with full width
    // and wrapped height.
    if (topBarBuilder.bar is View) {
      val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      val barView = topBarBuilder.bar as View
      barView.layoutParams = params
      topBarBuilder.container.addView(barView, topBarBuilder.insertIndex)
    }
    // Only a negative button is configured, with AfterSaleDetailClickListener as its listener; the
    // dialog is built once and shown again on each tap of the cancel link.
    val dialogBuilder = CustomDialog.Params(this)
    dialogBuilder.title = getString(R.string.cancel_after_sale_service)
    dialogBuilder.message = getString(R.string.cancel_after_sale_y_n)
    val text = getString(R.string.cancel)
    val listener = AfterSaleDetailClickListener(this)
    dialogBuilder.negativeText = text
    dialogBuilder.negativeListener = listener
    mCancelDialog = dialogBuilder.build()
    // Pictures are laid out three per row, with a DividerDecoration of 0 and 20 dp between cells.
    rv_picture.layoutManager = GridLayoutManager(this, 3)
    rv_picture.adapter = pictureAdapter
    rv_picture.addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(20f)))
  }
  
  override fun initListener() {
    tv_cancel_after_sale_service.setOnSingleClickListener(View.OnClickListener {
      mCancelDialog.dialog.show()
    })
    mViewModel.getLiveData(AfterSaleItem::class.java).observe(this, Observer { listResult ->
      listResult as LiveDataResult<*>
      // Each result is cast unchecked to AfterSaleItem, so a result of any other type throws
      // ClassCastException here.
      val result = listResult.result as AfterSaleItem
      afterSaleItem = result
      oiv.bindAfterSaleItem(result, false)
      var header: Int? = null
      // Statuses 10, 20 and 30 each select a header drawable; any other status leaves the current
      // background unchanged.
      when (result.status) {
        10 -> header = R.drawable.order_status_header5
        20 -> header = R.drawable.order_status_header3
        30 -> header = R.drawable.order_status_header4
      }
      if (header != null) {
        ll_header.setBackgroundResource(header)
      }
      tv_title.text = result.statusName
      tv_sub_title.text = result.statusContent
      tv_amount.text = PriceFormatter.formatPrice(result.totalPriceStr, dividerSpacing)
      tv_reason.text = result.reason
      // Cancelling is offered only while the status is 10.
      tv_cancel_after_sale_service.visibility =
        if (result.status == 10) View.VISIBLE else View.GONE
      
      // images is a comma-separated URL string, and empty pieces are dropped, so "a.jpg,,b.jpg"
      // gives two URLs. An empty string hides both the label and the grid and sets the adapter's
      // items to null.
      val imageText = result.images
      val visibility = if (TextUtils.isEmpty(imageText)) View.GONE else View.VISIBLE
      tv_picture.visibility = visibility
      rv_picture.visibility = visibility
      var urls: MutableList<String>? = null
      if (!TextUtils.isEmpty(imageText)) {
        urls = ArrayList()
        val data = imageText.split(",")
        for (i in data.indices) {
          val imageUrl = data[i]
          if (!TextUtils.isEmpty(imageUrl)) {
            urls.add(imageUrl)
          }
        }
      }
      pictureAdapter.items = urls
      // The whole list is replaced rather than edited, so the entire grid is redrawn.
      pictureAdapter.notifyDataSetChanged()
    })
    // Any event on this LiveData reloads the detail from the server.
    mViewModel.getLiveData(Void::class.java).observe(this, Observer {
      onVisible()
    })
  }
  
  /**
   * Calls fronted/returns/detail with the id, runs on the IO scheduler and delivers on the main
   * thread, and passes the loading state to the view model's statusEvent. The observer is added to
   * the view model's disposables so the request is disposed along with the view model.
   */
  override fun onVisible() {
    val viewModel = mViewModel
    val id = itemIdLazy.value
    val request = EasyHttp.get("fronted/returns/detail")
    request.params("id", id)
    val observable = request.execute(AfterSaleResultType())
      .compose(RxSchedulers.ioToMain())
      .compose(RequestViewStatus.setLiveEvent(viewModel.statusEvent))
    val observer = AfterSaleItemObserver(viewModel)
    observable.subscribe(observer)
    viewModel.addDisposable(observer)
  }
  
  /**
   * Keeps the StatusManager view in step with the base class state: failure shows the error view
   * and success shows the content.
   */
  override fun showFail() {
    super.showFail()
    mStatusManager.showError()
  }
  
  override fun showSuccess() {
    super.showSuccess()
    mStatusManager.showContent()
  }
  
  override fun getLayoutResId(): Int {
    return R.layout.activity_after_sale_detail
  }
  
  companion object
  
}
