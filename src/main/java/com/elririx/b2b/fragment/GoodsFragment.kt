/*
 * Builds the full goods page as one vlayout RecyclerView whose sections follow the adapter list:
 * slideshow, parameters, combinations, detail heading and pictures. A single GoodsDetail from the
 * activity-scoped GoodsViewModel fills every section. Coupons flow in a loop: a long click on
 * coupon_layout in the parameter section loads the coupon centre, the loaded list fills and opens
 * a CouponCenterDialog, and selecting a coupon calls receiveCoupon. Login status changes rebind
 * the whole list, and init stacks purchase and "mystical" notification views over the list inside
 * fl_goods.
 */
package com.elririx.b2b.fragment

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.lib.ui.vlayout.DelegateAdapterManager
import app.dialog.CouponCenterDialog
import app.session.LoginManager
import app.session.MysticalNotificationController
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.calmero.lib.base.base.BaseFragment
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.adapter.CouponCenterRvAdapter
import com.elririx.b2b.adapter.DetailTitleRvAdapter
import com.elririx.b2b.adapter.GoodsCombinationRvAdapter
import com.elririx.b2b.adapter.GoodsParamRvAdapter
import com.elririx.b2b.adapter.GoodsSlideshowRvAdapter
import com.elririx.b2b.adapter.PictureRvAdapter
import com.elririx.b2b.entity.CouponCenterInfo
import com.elririx.b2b.entity.GoodsDetail
import com.elririx.b2b.utils.PurchaseNotificationUtil
import com.elririx.b2b.vm.CouponViewModel
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.widget.MysticalNotificationView
import com.elririx.b2b.widget.PurchaseNotificationView
import java.util.LinkedList

class GoodsFragment : BaseFragment<GoodsViewModel>() {
    private val rv_goods: RecyclerView get() = requireView().findViewById(R.id.rv_goods)
    private val fl_goods: FrameLayout get() = requireView().findViewById(R.id.fl_goods)
    /**
     * Assigned only in init. The login observer reads it, so a login change delivered before init
     * would hit an uninitialised lateinit.
     */
    lateinit var vLayoutHelper: DelegateAdapterManager
    private val viewModelLazy: Lazy<GoodsViewModel?> = lazy {
        val activity: FragmentActivity? = activity
        return@lazy if (activity != null) {
            val application = activity.application
            val factory = ViewModelProvider.AndroidViewModelFactory(application)
            ViewModelProvider(activity,factory).get(GoodsViewModel::class.java)
        } else {
            null
        }
    }
    private val couponViewModelLazy: Lazy<CouponViewModel?> = lazy {
        val activity: FragmentActivity? = activity
        return@lazy if (activity != null) {
            val application = activity.application
            val factory = ViewModelProvider.AndroidViewModelFactory(application)
            ViewModelProvider(activity,factory).get(CouponViewModel::class.java)
        } else {
            null
        }
    }

    /**
     * Built on first access, which happens in initListener when the listener is attached, so
     * requireActivity must succeed at that point.
     */
    private val couponDialogLazy: Lazy<CouponCenterDialog> = lazy {
        CouponCenterDialog(requireActivity())
    }

    private val slideshowAdapter = GoodsSlideshowRvAdapter()
    private val paramAdapter = GoodsParamRvAdapter()
    private val combinationAdapter = GoodsCombinationRvAdapter()
    private val detailTitleAdapter = DetailTitleRvAdapter()
    private val pictureAdapter = PictureRvAdapter()
    override fun initListener() {
        LoginManager.loginStatus.observe(this, Observer {
            vLayoutHelper.delegateAdapter.notifyDataSetChanged()
        })
        // Reacts only to long clicks whose view id is coupon_layout, and loads coupons for the
        // goods id as a string.
        paramAdapter.onItemLongClickListener = BaseDelegateAdapter.OnItemLongClickListener { view, detail, position ->
            when(view.id){
                R.id.coupon_layout->{
                    couponViewModelLazy.value?.loadCouponCenter(detail.id.toString())
                }
            }
        }
        viewModelLazy.value?.getSingleLiveData(GoodsDetail::class.java, false)?.observe(this, Observer {
            val result = it.result
            slideshowAdapter.setSingleItem(result)
            paramAdapter.setSingleItem(result)
            combinationAdapter.setSingleItem(result)
            pictureAdapter.setSingleItem(result.content)
            // The "detail" heading is set only when the picture list is non-empty, so no heading
            // appears above an empty picture section.
            pictureAdapter.items?.let {
                if(it.isNotEmpty()){
                    detailTitleAdapter.setSingleItem(getString(R.string.detail))
                }
            }
        })
        couponDialogLazy.value.listener = object : CouponCenterDialog.CouponSelectListener{
            override fun onCouponSelected(couponCenterInfo: CouponCenterInfo) {
                couponViewModelLazy.value?.receiveCoupon(couponCenterInfo.id)
            }
        }
        // Each delivery replaces the dialog's list, rebinds it and shows the dialog. Because of
        // this, every coupon-centre load opens the dialog.
        couponViewModelLazy.value?.getListLiveData(CouponCenterInfo::class.java)?.observe(this, Observer {
            val couponDialog = couponDialogLazy.value
            val list = it.result
            val adapter: CouponCenterRvAdapter = couponDialog.couponAdapter
            adapter.items = list
            adapter.notifyDataSetChanged()
            couponDialog.dialog.show()
        })
    }

    override fun init(bundle: Bundle?) {
        // The order of the adapter list fixes the order of the sections on screen. Setting the
        // layout manager before creating the DelegateAdapter follows the same sequence as in the
        // detail-only fragment.
        vLayoutHelper = DelegateAdapterManager(
                context,
                rv_goods,
                false,
                null,
                LinkedList<BaseDelegateAdapter<*>>().apply {
                    add(slideshowAdapter)
                    add(paramAdapter)
                    add(combinationAdapter)
                    add(detailTitleAdapter)
                    add(pictureAdapter)
                },
                null
        ).apply {
            val virtualLayoutManager = VirtualLayoutManager(this.context)
            layoutManager = virtualLayoutManager
            layoutViewFactory?.let { virtualLayoutManager.setLayoutViewFactory(it) }
            recyclerView.layoutManager = layoutManager
            delegateAdapter = DelegateAdapter(layoutManager, hasConsistItemType)
            val pool = RecyclerView.RecycledViewPool()
            recycledViewPool = pool
            recyclerView.setRecycledViewPool(pool)
            configureRecycledPool(recycledViewPool, adapters)
            recyclerView.adapter = delegateAdapter
            delegateAdapter.setAdapters(adapters)
        }

        // The purchase notification view sits at wrap-content size in fl_goods, above the list,
        // and is bound to rv_goods.
        PurchaseNotificationUtil(
                activity,
                PurchaseNotificationView(context).also {
                    fl_goods.addView(it,FrameLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT))
                }
        ).apply {
            bindRecyclerView(rv_goods)
        }
        MysticalNotificationController(activity,
                MysticalNotificationView(context).also {
                    fl_goods.addView(it,FrameLayout.LayoutParams(WRAP_CONTENT,WRAP_CONTENT))
                },
                -1)
        // Routes the coupon view model's status events to the base fragment's statusObserver,
        // using this fragment as the lifecycle owner.
        couponViewModelLazy.value?.statusEvent?.observe(this@GoodsFragment, statusObserver)
    }

    override fun getLayoutResId() = R.layout.fragment_goods

}
