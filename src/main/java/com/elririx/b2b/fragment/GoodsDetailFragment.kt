/*
 * Shows the picture content of a goods detail in a vlayout RecyclerView that has a single
 * PictureRvAdapter. GoodsViewModel is fetched with the activity as owner, so this fragment shares
 * the instance with any other fragment of that activity that requests it the same way. init wires
 * the layout manager, the shared view pool and the DelegateAdapter, and initListener sends each
 * GoodsDetail's content to the adapter.
 */
package com.elririx.b2b.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.lib.ui.vlayout.DelegateAdapterManager
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.calmero.lib.base.base.BaseFragment
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.adapter.PictureRvAdapter
import com.elririx.b2b.entity.GoodsDetail
import com.elririx.b2b.vm.GoodsViewModel
import java.util.LinkedList

class GoodsDetailFragment : BaseFragment<GoodsViewModel>() {
    /**
     * Looked up again on every access through requireView, so it may only be read while the
     * fragment's view exists.
     */
    private val rv_goods_detail: RecyclerView get() = requireView().findViewById(R.id.rv_goods_detail)
    private val pictureAdapter = PictureRvAdapter()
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
    override fun initListener() {
        // If there is no activity, the lazy yields null and no observer is registered, so the
        // pictures never fill.
        viewModelLazy.value?.getSingleLiveData(GoodsDetail::class.java, false)?.observe(this, Observer {
            val result = it.result
            pictureAdapter.setSingleItem(result.content)
        })
    }

    override fun init(bundle: Bundle?) {
        DelegateAdapterManager(
                context,
                rv_goods_detail,
                false,
                null,
                LinkedList<BaseDelegateAdapter<*>>().apply {
                    add(pictureAdapter)
                },
                null
        ).apply {
            // The VirtualLayoutManager must be set on the RecyclerView before the DelegateAdapter
            // is built on it. The pool is created and configured for the adapters before the
            // delegate adapter is attached and given its adapter list.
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
    }
    override fun getLayoutResId() = R.layout.fragment_goods_detail
}
