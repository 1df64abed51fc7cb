/*
 * Shows a package's detail page as six stacked vlayout sections: slideshow, parameters, goods
 * title, goods list, picture title and pictures. All sections are filled from one PackageListItem
 * emission of an activity-scoped PackageViewModel, which any other fragment of the same activity
 * also receives. Tapping a goods row opens GoodsDetailActivity for that row's goodsId. init builds
 * the layout and stores the helper in vLayoutHelper, which onVisible uses to redraw every section,
 * so init must run before onVisible.
 */
package com.elririx.b2b.fragment

import android.os.Bundle
import android.view.View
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
import com.elririx.b2b.activity.GoodsDetailActivity
import com.elririx.b2b.adapter.DetailTitleRvAdapter
import com.elririx.b2b.adapter.PackageGoodsRvAdapter
import com.elririx.b2b.adapter.PackageParamRvAdapter
import com.elririx.b2b.adapter.PackageSlideshowRvAdapter
import com.elririx.b2b.adapter.PictureRvAdapter
import com.elririx.b2b.entity.PackageGoods
import com.elririx.b2b.entity.PackageListItem
import com.elririx.b2b.vm.PackageViewModel
import java.util.LinkedList

/**
 * 产品套装
 */
class PackageFragment : BaseFragment<BaseViewModel>() {
    private val rv_package: RecyclerView get() = requireView().findViewById(R.id.rv_package)

    /**
     * Null if no activity is attached at first access. Since lazy keeps that null, no data
     * observer is ever registered in that case.
     */
    private val packageViewModel by lazy {
        activity?.let {
            val application = it.application
            val factory = ViewModelProvider.AndroidViewModelFactory(application)
            ViewModelProvider(it, factory).get(PackageViewModel::class.java)
        }
    }

    private val slideshowAdapter = PackageSlideshowRvAdapter()

    private val paramAdapter = PackageParamRvAdapter()

    /**
     * Two separate title adapters are used: this one heads the goods list and pictureTitleAdapter
     * heads the pictures.
     */
    private val titleAdapter = DetailTitleRvAdapter()

    private val goodsAdapter = PackageGoodsRvAdapter()

    private val pictureTitleAdapter = DetailTitleRvAdapter()

    private val pictureAdapter = PictureRvAdapter()

    private lateinit var vLayoutHelper: VLayoutHelper

    override fun initListener() {
        goodsAdapter.onItemClickListener = object : BaseDelegateAdapter.OnItemClickListener<Any> {
            override fun onItemClick(itemView: View?, data: Any, position: Int) {
                // The cast assumes every goods row holds a PackageGoods.
                data as PackageGoods
                // When the fragment is detached, context is null and the tap does nothing.
                context?.run {
                    GoodsDetailActivity.start(this, data.goodsId)
                }
            }
        }
        packageViewModel?.let {
            it.getSingleLiveData(PackageListItem::class.java, false).observe(this, Observer { result ->
                slideshowAdapter.setSingleItem(result.result)
                paramAdapter.setSingleItem(result.result)
                titleAdapter.setSingleItem(getString(R.string.str105))
                // The goods list is assigned as a whole and then redrawn, while the other sections
                // each take a single item.
                goodsAdapter.items = result.result.goodsCombinationItemResults
                goodsAdapter.notifyDataSetChanged()
                pictureAdapter.setSingleItem(result.result.content)
                val pictureItems = pictureAdapter.items
                // The picture heading is set only when the picture adapter has items after taking
                // the content, so an empty picture section gets no title.
                if (pictureItems.isNotEmpty()) {
                    pictureTitleAdapter.setSingleItem(getString(R.string.str100))
                }
            })
        }
    }

    override fun onVisible() {
        // vLayoutHelper is lateinit and assigned at the end of init; calling this earlier throws
        // UninitializedPropertyAccessException.
        vLayoutHelper.delegateAdapter.notifyDataSetChanged()
    }

    override fun getLayoutResId() = R.layout.f_package

    override fun init(savedInstanceState: Bundle?) {
        val adapters = LinkedList<BaseDelegateAdapter<*>>()
        val context = context
        val recyclerView = rv_package
        // The order of these adds is the top-to-bottom order of the sections on screen.
        adapters.add(slideshowAdapter)
        adapters.add(paramAdapter)
        adapters.add(titleAdapter)
        adapters.add(goodsAdapter)
        adapters.add(pictureTitleAdapter)
        adapters.add(pictureAdapter)
        val helper = VLayoutHelper(context, recyclerView, false, null, adapters, null)
        val layoutManager = VirtualLayoutManager(helper.context)
        helper.layoutManager = layoutManager
        helper.layoutViewFactory?.let {
            layoutManager.setLayoutViewFactory(it)
        }
        helper.recyclerView.layoutManager = helper.layoutManager
        helper.delegateAdapter = DelegateAdapter(helper.layoutManager, helper.hasConsistItemType)
        val recycledViewPool = RecyclerView.RecycledViewPool()
        helper.recycledViewPool = recycledViewPool
        helper.recyclerView.setRecycledViewPool(recycledViewPool)
        helper.configureRecycledPool(helper.recycledViewPool, helper.adapters)
        helper.recyclerView.adapter = helper.delegateAdapter
        helper.delegateAdapter.setAdapters(helper.adapters)
        // Stored only after the delegate adapter holds all six sections, so onVisible refreshes a
        // fully wired layout.
        vLayoutHelper = helper
    }
}
