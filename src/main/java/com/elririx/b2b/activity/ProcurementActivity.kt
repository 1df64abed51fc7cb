/*
 * Shows the procurement list passed in under the DATA extra in a RecyclerView and lets the user
 * switch between a manage mode, where the function button passes the adapter to the view model's
 * removeCheckedGoods, and a normal mode, where it uploads the checked rows as records. init binds
 * the adapter, builds the status manager and dialog, and applies the starting mode; initListener
 * connects the clicks and adapter callbacks. State is shared through adapter.items: quantity
 * edits, deletions and select-all all change it in place. The registered data observer recounts
 * after every notifyDataSetChanged, and saveResult copies the list back into the intent before the
 * screen closes.
 */
package com.elririx.b2b.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.decoration.DividerDecoration
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.ProcurementRvAdapter
import com.elririx.b2b.entity.GoodsExternalRecord
import com.elririx.b2b.entity.ProcurementGoods
import com.elririx.b2b.vm.ProcurementGoodsViewModel
import app.api.request.PlainResultType20
import app.dialog.CustomDialog as HintDialog
import app.session.LoginManager
import app.observer.ProcurementAddObserver
import app.handlers.SelectionState
import app.util.json.JsonUtils
import app.http.EasyHttp
import app.http.request.PostJsonRequest
import app.http.rx.RxSchedulers as SchedulerTransformer
import app.status.StatusManager
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.core.shop.common.utils.ToastHelper

/**
 * 采购单界面

 */
class ProcurementActivity : BaseActivity<ProcurementGoodsViewModel>() {
    companion object {
        const val REQUEST_CODE = 1
        /**
         * DATA is the extra key both for reading the incoming list and for writing the edited list
         * back as the result.
         */
        const val DATA = "DATA"
    }

    private val backView by lazy { findViewById<ImageView>(R.id.iv_back) }
    private val numView by lazy { findViewById<TextView>(R.id.tv_num) }
    private val manageView by lazy { findViewById<TextView>(R.id.tv_manage) }
    private val goodsRecycler by lazy { findViewById<RecyclerView>(R.id.rv_goods) }
    private val mCbBottom by lazy { findViewById<CheckBox>(R.id.cb_bottom) }
    val functionView by lazy { findViewById<TextView>(R.id.tv_function) }
    private val procurementLayout by lazy { findViewById<LinearLayout>(R.id.ll_procurement) }

    /**
     * 界面返回数据
     */
    private val goodsListSource by lazy {
        // Read on first access only, so later changes to the intent don't reload it.
        intent.getParcelableArrayListExtra<ProcurementGoods>(DATA)
    }

    /**
     * 状态管理器
     */
    private lateinit var mStatusManager: StatusManager

    /**
     * 返回的采购单数据
     */
    private val selectedGoods = ArrayList<ProcurementGoods>()

    /**
     * 适配器
     */
    val adapter = ProcurementRvAdapter()

    /**
     * 是否是管理模式
     */
    var editMode: Boolean = false

    /**
     * 提示弹窗
     */
    private lateinit var mHintDialog: HintDialog

    override fun getLayoutResId(): Int = R.layout.activity_procurement

    /**
     * 初始化
     */
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)

        // Adds a 2dp divider between rows, converted to pixels for the current screen density.
        goodsRecycler.addItemDecoration(DividerDecoration(0, DensityUtils.dpToPx(2f)))

        // 设置数据源
        adapter.items = goodsListSource
        // 通知更新数据
        adapter.notifyDataSetChanged()
        goodsRecycler.adapter = adapter

        // 创建并初始化状态管理器
        mStatusManager = StatusManager.StatusManagerBuilder(this, procurementLayout)
            .apply { config = SelectionState().apply {
                // Enables the empty view that updateCount shows through mStatusManager.
                emptyEnabled = true
                emptyImageRes = R.drawable.ic_empty_procurement
                emptyTextRes = R.string.empty_procurement
            } }
            .apply { defaultRetry = Runnable { } }
            .build()

        // Must run after mStatusManager is assigned, because an empty list is shown through it.
        updateCount()

        // Applies the labels and colours for the starting mode, which is false (normal).
        setEditStatus(editMode)

        initDialog()
    }

    /**
     * 初始化提示弹窗
     */
    fun initDialog() {
        // Single neutral button with a no-op listener; the dialog is shown whenever the view
        // model's Void live data emits.
        mHintDialog = HintDialog.Params(this)
            .apply { title = getString(R.string.hint) }
            .apply { message = getString(R.string.message_hint) }
            .apply { neutralText = getString(R.string.confirm); neutralListener = View.OnClickListener { } }
            .build()

    }

    /**
     * 数据改变就更新数量
     */
    fun updateCount() {
        val goods = adapter.items
        if (goods.isEmpty()) mStatusManager.showEmpty()
        // For example, with 3 rows the R.string.number format is filled with 3.
        numView.text = getString(R.string.number, goods.size)
    }

    override fun initListener() {

        backView.setOnClickListener {
            // Saves before finishing, matching onBackPressed, so the caller gets the edits
            // whichever way the user leaves.
            saveResult()
            finish()
        }

        // 设置管理点击事件
        manageView.setOnClickListener{
            //控制跟换模式
            editMode = !editMode
            // Rebinds every row for the new mode; this also fires the data observer, which
            // recounts.
            adapter.notifyDataSetChanged()
            setEditStatus(editMode)
        }

        // 设置商品数量选择器的数量改变的监听器
        adapter.listener = object : ProcurementRvAdapter.QuantityListener{
            override fun onQuantityChanged(position: Int, quantity: Int) {
                // Stores the picker value on the item itself, so both the upload and the returned
                // result carry the edited quantity. A row already gone (the list emptied after the
                // order was made, its field losing focus) has nothing to store.
                adapter.items.getOrNull(position)?.num = quantity
            }

        }

        // 设置商品列表的事件监听器
        adapter.onItemLongClickListener = object : BaseRvAdapter.OnItemLongClickListener<ProcurementGoods> {

            // Serves as a generic child-click callback, dispatched on the id of the view that was
            // touched.
            override fun onItemLongClick(view: View, goods: ProcurementGoods, position: Int) {
                when(view.id) {
                    // 商品选中状态改变时同步全选框
                    R.id.procurement_choose_iv, R.id.procurement_check_box_layout -> {
                        // all() on an empty list is true, so the select-all box ends up checked
                        // once no rows remain.
                        mCbBottom.isChecked = adapter.items?.all { it.isChecked } ?: true
                    }
                    // 删除该商品
                    R.id.tv_delete -> {
                        // The full-refresh notify reaches the data observer, so the count and
                        // empty state follow the deletion.
                        adapter.items.removeAt(position)
                        adapter.notifyDataSetChanged()

                    }
                }
            }

        }

        // 全选点击切换事件
        mCbBottom.setOnClickListener {
            // The click has already toggled the box, so its current state is the target state for
            // every row.
            val checked = mCbBottom.isChecked

            adapter.items?.let { items ->
                items.forEach {
                    it.isChecked = checked
                }

                adapter.notifyDataSetChanged()
            }
        }

        // 采购单界面按钮点击事件
        functionView.setOnClickListener {
            if (editMode) mViewModel.removeCheckedGoods(adapter)
            else LoginManager.requireLogin(this@ProcurementActivity) {
                // Nothing is uploaded when the callback's flag is true.
                if (it) return@requireLogin

                val checkedGoods = adapter.items?.filter { goods -> goods.isChecked } ?: return@requireLogin
                if (checkedGoods.isEmpty()) {
                    ToastHelper.showToast(R.string.no_goods_selected)
                    return@requireLogin
                }

                // 上传选中商品的记录
                mViewModel.mRecordList.clear()
                checkedGoods.forEach { goods ->
                    mViewModel.mRecordList.add(GoodsExternalRecord(goods.id, goods.num))
                }
                // Serialises the records, each holding a goods id and its edited quantity, as the
                // JSON body of the POST.
                val json = JsonUtils.getInstance().toJson(mViewModel.mRecordList)
                EasyHttp.getInstance()
                val request = PostJsonRequest("fronted/goods_external/record")
                request.json = json
                // The view model holds the subscription, request status goes to statusEvent, and
                // ProcurementAddObserver handles the result.
                mViewModel.addDisposable(
                    request.execute(PlainResultType20())
                        .compose(SchedulerTransformer.applySchedulers())
                        .compose(RequestViewStatus.setLiveEvent(mViewModel.statusEvent))
                        .subscribeWith(ProcurementAddObserver(mViewModel, adapter))
                )
            }
        }

        // 采购单界面数量更新
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only full-refresh notifications are handled, so each count update depends on a
            // notifyDataSetChanged call.
            override fun onChanged() {
                updateCount()
            }
        })

        // 收到结果后显示提示弹窗
        mViewModel.getLiveData<Void>(Void::class.java)
            .observe(this, Observer<LiveDataResult<Void>> {
                mHintDialog.dialog.show()
            })
    }

    /**
     * 保存结果
     */
    fun saveResult() {
        // Cleared before copying, so calling saveResult more than once doesn't append the list
        // twice.
        selectedGoods.clear()
        selectedGoods.addAll(adapter.items)

        // Writes into this activity's own intent, which is then handed to setResult, so the caller
        // reads the list back under DATA.
        intent.putParcelableArrayListExtra(DATA, selectedGoods)

        setResult(Activity.RESULT_OK, intent)
    }

    override fun onBackPressed() {
        // The system back gesture saves the list too, before the default handling finishes the
        // activity.
        saveResult()
        super.onBackPressed()
    }

    /**
     * 修改编辑状态
     */
    fun setEditStatus(editMode: Boolean) {
        // true gives "finish" and "delete" in red on the normal background; false gives
        // "management" and "generate purchase order" in white on blue.
        manageView.text = getString(if (editMode) R.string.finish else R.string.management)
        functionView.text = getString(if (editMode) R.string.delete else R.string.generate_purchase_order)
        functionView.setTextColor(getColor(if (editMode) R.color.red else R.color.white))
        functionView.setBackgroundResource(if (editMode) R.drawable.background_normal else R.drawable.background_blue)
    }
}
