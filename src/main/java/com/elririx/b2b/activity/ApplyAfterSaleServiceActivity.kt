/*
 * Collects a return request for one order item and submits it. The OrderItem arrives as the
 * "ORDER_ITEM" extra; when present, it fills the item view and caps the quantity picker at
 * quantity minus returnQuantity. Pictures are kept in picPaths. Its first entry is an empty
 * placeholder matching adapter position 0, and a tap on that position opens the picker. Each
 * chosen file is uploaded through feedbackViewModel, and the returned string is appended. Tapping
 * commit posts the item id, images, quantity and reason, and an Int result from mViewModel opens
 * ApplyAfterSaleFinishActivity and closes this screen.
 */
package com.elririx.b2b.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.http.EasyHttp
import app.permission.PermissionConfig
import app.http.rx.RxSchedulers as RxTransformer
import app.permission.PermissionRequester
import app.topbar.TopBarBuilder
import app.api.request.IntegerResultType
import app.callbacks.ApplyAfterSalePermissionCallback
import app.callbacks.ApplyAfterSaleClickListener
import app.dialog.CustomDialog
import app.observer.IntegerObserver
import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.DiffCallback
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.FeedbackRvAdapter
import com.elririx.b2b.entity.OrderItem
import com.elririx.b2b.vm.FeedbackViewModel
import com.elririx.b2b.vm.OrderViewModel
import java.io.File
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elririx.b2b.widget.AddSubView
import com.elririx.b2b.widget.OrderItemView
import app.ext.AnkoHelper
import app.ext.onClick
import app.ext.AnkoHelper.getString as stringOf

/**
 * 申请退货
 */
class ApplyAfterSaleServiceActivity : BaseActivity<OrderViewModel>() {
    /**
     * Each getter calls findViewById on every access; nothing is cached, and every read looks the
     * view up again.
     */
    private val oiv: OrderItemView get() = findViewById(R.id.oiv)
    private val asv: AddSubView get() = findViewById(R.id.asv)
    private val tv_after_sale_service_num_hint: TextView get() = findViewById(R.id.tv_after_sale_service_num_hint)
    private val rv_picture: RecyclerView get() = findViewById(R.id.rv_picture)
    private val et_input_reason: EditText get() = findViewById(R.id.et_input_reason)
    private val tv_text_length: TextView get() = findViewById(R.id.tv_text_length)
    private val tv_commit: TextView get() = findViewById(R.id.tv_commit)

    companion object

    /**
     * A second view model, separate from mViewModel and scoped to this activity through an
     * AndroidViewModelFactory; it uploads images, and init observes its statusEvent.
     */
    val feedbackViewModel: FeedbackViewModel by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory(application)
        ViewModelProvider(this, factory).get(FeedbackViewModel::class.java)
    }
    /**
     * Read once, on first use. It is null when the extra is missing, and then both the item
     * display in init and the commit action do nothing.
     */
    private val orderItem: OrderItem? by lazy { intent.getParcelableExtra<OrderItem>("ORDER_ITEM") }
    val picAdapter = FeedbackRvAdapter(false)
    /**
     * Index 0 holds the empty-string placeholder added in init; the real entries follow it, one
     * per upload result.
     */
    val picPaths = arrayListOf<String>()
    /**
     * The only permission checked before the picker opens and the only one requested by
     * requestPermission.
     */
    val permissions = arrayOf(Manifest.permission.CAMERA)
    /**
     * Built lazily on the first tap made without camera permission, then reused; its negative
     * button listener receives this activity.
     */
    private val permissionDialog: CustomDialog by lazy {
        CustomDialog.Params(this)
            .apply {
                title = stringOf(R.string.camera_no_permission)
                message = stringOf(R.string.guide_to_allow_camera_permission)
                negativeText = stringOf(R.string.confirmed)
                negativeListener = ApplyAfterSaleClickListener(this@ApplyAfterSaleServiceActivity)
            }
            .build()
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        TopBarBuilder.Params(this) //
                .apply {
                    addRightTextRes(R.string.done)
                    addBackButton(R.drawable.hw_base_icon_back)
                    backgroundColor = Color.WHITE
                }
                .apply {
                    // 创建标题栏并添加到页面
                    if (bar == null) {
                        bar = TopBarView(context)
                    }
                    if (bar is TopBarBuilder.Params) {
                        bar = TopBarView(context)
                    }
                    val bar = this.bar!!
                    bar.setTitleRes(titleRes)
                    bar.setTitleColor(titleColor)
                    if (backgroundColor != 0) {
                        bar.setBarBackgroundColor(backgroundColor)
                    }
                    if (backgroundColorRes != -1) {
                        bar.setBackgroundColorRes(backgroundColorRes)
                    }
                    if (backgroundRes != -1) {
                        bar.setBackgroundRes(backgroundRes)
                    }
                    val drawable = background
                    if (drawable != null) {
                        bar.setBarBackground(drawable)
                    }
                    for (view in leftViews) {
                        bar.addLeftView(view)
                    }
                    for (view in rightViews) {
                        bar.addRightView(view)
                    }
                    for (view in centerViews) {
                        bar.addCenterView(view)
                    }
                    if (bar is View) {
                        bar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        container.addView(bar, insertIndex)
                    }
                }
        // statusObserver is inherited; here it watches the status events of the upload view model.
        feedbackViewModel.statusEvent.observe(this,statusObserver)
        //填充订单商品信息
        orderItem?.let {
            oiv.setData(it)
            // Remaining returnable count: for example, quantity 5 with returnQuantity 2 gives 3,
            // which becomes both the picker's maximum and its starting value.
            val returnNum=it.quantity-it.returnQuantity.toInt()
            asv.apply {
                bindListeners(null)
                buyMax = returnNum
                setInputText(returnNum)
            }
            tv_after_sale_service_num_hint.text="可申请售后的数量为"+returnNum
        }
        // The placeholder is added before refresh, so the adapter starts with exactly one entry,
        // at position 0.
        picPaths.add("")
        //填充上传图片内容
        rv_picture.layoutManager = GridLayoutManager(this, 4)
        rv_picture.adapter = picAdapter
        rv_picture //
            .addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(20f)))
        refresh()
    }

    override fun initListener() {
        //输入原因
        et_input_reason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current length against 200 and uses 0 when s is null; the counter only
                // displays the count and does not block input.
                tv_text_length.text = "${s?.length ?: 0}/200"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //提交
        tv_commit.onClick { view ->
            AnkoHelper.hideKeyboard(view)
            orderItem?.let {
                val reason = et_input_reason.text.toString()
                // TextUtils.isEmpty rejects only a zero-length reason, so a reason made of spaces
                // is still sent.
                if (TextUtils.isEmpty(reason)) {
                    HintToaster.showHintRes(R.string.please_enter_the_reason, HintStatus.ERROR)
                }else{
                    val viewModel = mViewModel
                    val images = feedbackViewModel.joinImages(picPaths)
                    val quantity = asv.getNumber()
                    val inputReason = et_input_reason.text.toString()
                    // The POST runs on the schedulers from applySchedulers and feeds
                    // mViewModel.statusEvent through RequestViewStatus. IntegerObserver then
                    // delivers the Int result that the observer in initListener turns into
                    // navigation.
                    val observer = EasyHttp.post("fronted/returns/apply")
                        .params("orderItemId", it.id)
                        .params("images", images)
                        .params("quantity", quantity)
                        .params("reason", inputReason)
                        .execute(IntegerResultType())
                        .compose(RxTransformer.applySchedulers())
                        .compose(RequestViewStatus.setLiveEvent(viewModel.statusEvent))
                        .subscribeWith(IntegerObserver(viewModel))
                    viewModel.addDisposable(observer)
                }
            }
        }
        //上传图片
        picAdapter.onItemClickListener = BaseRvAdapter.OnItemClickListener { _, _, position ->
            if (position == 0) {
                // The size includes the placeholder, so 7 means six pictures are already there:
                // the placeholder plus 6 uploads gives 7 and shows the limit hint instead of
                // opening the picker.
                if (picPaths.size >= 7) {
                    HintToaster.showHintRes(R.string.upload_up_to_6_pictures, HintStatus.ERROR)
                } else {
                    // With camera permission the picker opens at once; without it, the explanatory
                    // dialog is shown instead.
                    if (PermissionRequester.hasPermissions(this, permissions)) {
                        SelectPictureActivity.start(this)
                    } else {
                        permissionDialog.dialog.show()
                    }
                }
            }
        }
        // A long press removes the entry at the pressed position and re-diffs the grid.
        picAdapter.onItemLongClickListener =
            BaseRvAdapter.OnItemLongClickListener { _, _, position ->
                picPaths.removeAt(position)
                refresh()
            }
        // Each upload result string is appended after the existing entries, so the pictures stay
        // in the order their results arrive.
        feedbackViewModel.getLiveData(String::class.java).observe(this) {
            picPaths.add(it.result)
            refresh()
        }
        // Any Int result from the submit request opens the finish screen, and finish removes this
        // form from the back stack.
        mViewModel.getLiveData(Int::class.java).observe(this){
            startAct(ApplyAfterSaleFinishActivity::class.java)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request and result codes are passed to SelectPictureActivity.handleResult, and any
        // path it reports is uploaded at once as a File.
        SelectPictureActivity.handleResult(requestCode, resultCode, data,
            object : SelectPictureActivity.OnPathResultListener {
                override fun onPathSelected(path: String) {
                    feedbackViewModel.uploadImage(File(path))
                }
            })
    }

    private fun refresh() {
        // Both checks compare entries by string equality, so two identical paths count as the same
        // item.
        picAdapter.updateData(picPaths, object : DiffCallback<String>() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                oldList[oldItemPosition] == newList[newItemPosition]

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                areContentsTheSame(oldItemPosition, newItemPosition)
        })
    }

    /**
     * Public, so code outside this class can call it. The spread in arrayOf passes a copy of
     * permissions, and the outcome goes to ApplyAfterSalePermissionCallback.
     */
    fun requestPermission() {
        val params = PermissionConfig()
        params.activity = this
        params.permissions = arrayOf(*permissions)
        params.callback = ApplyAfterSalePermissionCallback(this)
        // 创建即发起权限申请
        PermissionRequester(params)
    }

    override fun getLayoutResId(): Int = R.layout.app_activity_apply_after_sale_service
}
