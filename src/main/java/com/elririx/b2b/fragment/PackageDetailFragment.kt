/*
 * Shows a package's picture content in a single-section vlayout list. The PackageListItem comes
 * from a PackageViewModel scoped to the host activity, so it is the same instance other fragments
 * of that activity obtain. Each emission replaces the picture adapter's single item with the
 * item's content. init wires the RecyclerView to a VirtualLayoutManager, a shared view pool and a
 * DelegateAdapter through the helper.
 */
package com.elririx.b2b.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.lib.ui.vlayout.DelegateAdapterManager as VLayoutHelper
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.calmero.lib.base.base.BaseFragment
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.adapter.PictureRvAdapter
import com.elririx.b2b.entity.PackageListItem
import com.elririx.b2b.vm.PackageViewModel
import java.util.LinkedList

/**
 * 套装详情
 */
class PackageDetailFragment : BaseFragment<BaseViewModel>() {
    /**
     * Looked up on every access through requireView, so it is usable only while the fragment's
     * view exists.
     */
    private val rv_package_detail: RecyclerView get() = requireView().findViewById(R.id.rv_package_detail)

    private val pictureAdapter = PictureRvAdapter()

    /**
     * Null if the fragment has no activity when first read. lazy caches that null, so initListener
     * then never registers its observer.
     */
    private val packageViewModel by lazy {
        activity?.let {
            val application = it.application
            val factory = ViewModelProvider.AndroidViewModelFactory(application)
            ViewModelProvider(it, factory).get(PackageViewModel::class.java)
        }
    }

    override fun initListener() {
        packageViewModel?.let {
            it.getSingleLiveData(PackageListItem::class.java, false).observe(this, Observer { result ->
                pictureAdapter.setSingleItem(result.result.content)
            })
        }
    }

    override fun getLayoutResId() = R.layout.f_package_detail

    override fun init(savedInstanceState: Bundle?) {
        val adapters = LinkedList<BaseDelegateAdapter<*>>()
        val context = context
        val recyclerView = rv_package_detail
        adapters.add(pictureAdapter)
        val helper = VLayoutHelper(context, recyclerView, false, null, adapters, null)
        val layoutManager = VirtualLayoutManager(helper.context)
        helper.layoutManager = layoutManager
        // The layout view factory is applied only when the helper provides one.
        helper.layoutViewFactory?.let {
            layoutManager.setLayoutViewFactory(it)
        }
        helper.recyclerView.layoutManager = helper.layoutManager
        helper.delegateAdapter = DelegateAdapter(helper.layoutManager, helper.hasConsistItemType)
        val recycledViewPool = RecyclerView.RecycledViewPool()
        helper.recycledViewPool = recycledViewPool
        helper.recyclerView.setRecycledViewPool(recycledViewPool)
        // The pool is configured for the helper's adapters before the delegate adapter is
        // attached.
        helper.configureRecycledPool(helper.recycledViewPool, helper.adapters)
        helper.recyclerView.adapter = helper.delegateAdapter
        // The sub-adapters are handed over last, after the RecyclerView already has its layout
        // manager, pool and delegate adapter.
        helper.delegateAdapter.setAdapters(helper.adapters)
    }
}
