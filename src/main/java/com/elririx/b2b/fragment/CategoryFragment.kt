/*
 * Shows a two-pane category browser: the left list holds the top-level categories from a
 * category-tree GET request, and the right list holds the children of the selected one.
 * onFirstResume sends the request and subscribes a CategoryObserver built on the view model. The
 * list LiveData observer in initListener wraps each result in a SelectedItem, flags the first one
 * and fills both adapters, and clicks then move the flag and swap the right pane. A MyViewModel
 * scoped to this fragment supplies the unread count that onVisible asks for and the top bar shows.
 * statusManager and homeTopBar are lateinit and set in init, so the observers and
 * showFail/showSuccess rely on init having run first.
 */
package com.elririx.b2b.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.http.EasyHttp as ApiRequest
import app.util.json.JsonUtils
import app.util.StatusBarUtils
import app.status.StatusManager
import app.handlers.SelectionState
import app.observer.CategoryObserver
import app.api.request.CategoryListResultType
import com.calmero.lib.databinding.base.DataBindingFragment
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.CategoryRvAdapter
import com.elririx.b2b.adapter.SubcategoryRvAdapter
import com.elririx.b2b.databinding.FragmentCategoryBinding
import com.elririx.b2b.entity.CategoryItem
import com.elririx.b2b.entity.SelectedItem
import com.elririx.b2b.vm.CategoryViewModel
import com.elririx.b2b.vm.MyViewModel
import com.elririx.b2b.widget.HomeTopBar

class CategoryFragment : DataBindingFragment<CategoryViewModel, FragmentCategoryBinding>() {
    /**
     * Scoped to this fragment rather than to the activity. It resolves to null if the fragment has
     * no activity at first read, and lazy keeps that null, so the unread-count observer and reload
     * are then skipped for good.
     */
    private val myViewModelLazy: Lazy<MyViewModel?> = lazy {
        val activity: Activity? = activity
        val application = activity?.application
        return@lazy if (application != null) {
            val factory = ViewModelProvider.AndroidViewModelFactory(application)
            ViewModelProvider(this,factory).get(MyViewModel::class.java)
        } else {
            null
        }
    }
    /**
     * Index into categoryAdapter.items of the flagged row. It starts at 0 to match the first item
     * that the list observer preselects.
     */
    private var selectedPosition = 0
    private val categoryAdapter = CategoryRvAdapter()
    private val subcategoryAdapter = SubcategoryRvAdapter()

    lateinit var statusManager: StatusManager

    private lateinit var homeTopBar: HomeTopBar

    override fun initListener() {
        categoryAdapter.onItemClickListener =
                object : BaseRvAdapter.OnItemClickListener<SelectedItem<CategoryItem>> {
                    override fun onItemClick(view: View?, item: SelectedItem<CategoryItem>, position: Int) {
                        // Tapping the row that is already selected does nothing. For example, with
                        // row 0 selected, tapping row 2 flags row 2, unflags row 0, sets
                        // selectedPosition to 2 and shows row 2's childrens on the right.
                        if (position != selectedPosition) {
                            categoryAdapter.items[position].isSelected = true
                            categoryAdapter.items[selectedPosition].isSelected = false
                            selectedPosition = position
                            // Rebinds every row so that both the old row and the new row redraw
                            // their selection state.
                            categoryAdapter.notifyDataSetChanged()
                            subcategoryAdapter.items = item.item!!.childrens
                            subcategoryAdapter.notifyDataSetChanged()
                        }
                    }
                }
        // Each Int the view model emits becomes the top bar's message count. Nothing is observed
        // if the view model is null.
        myViewModelLazy.value?.getLiveData(Int::class.java)?.observe(this, Observer {
            var result = it.result
            homeTopBar.setMessageCount(result)
        })
        viewModel.getListLiveData(CategoryItem::class.java).observe(this, Observer {
            val resultList = it.result

            // Clearing first means a repeated delivery replaces the list instead of appending to
            // it. For example, 3 categories give 3 wrappers, and only index 0 is selected.
            categoryAdapter.selectedItems.clear()
            for (i in resultList.indices) {
                val item = SelectedItem(item = resultList[i], isSelected = i == 0)
                categoryAdapter.selectedItems.add(item)
            }
            categoryAdapter.run {
                items = selectedItems
                notifyDataSetChanged()
            }
            subcategoryAdapter.run {
                // An empty result, or one with no entry at selectedPosition, leaves the right pane
                // empty.
                items = resultList.getOrNull(selectedPosition)?.childrens
                notifyDataSetChanged()
            }
        })
    }

    override fun onFirstResume() {

        viewModel.run {
            // The category tree is parsed as CategoryListResultType and passed through two
            // composed transformers, one of which is tied to the view model's statusEvent.
            val request = ApiRequest
                    .get("fronted/goods/category/tree")
                    .observeAs(CategoryListResultType())
                    .compose(JsonUtils.ioMainTransformer())
                    .compose(RequestViewStatus.setLiveEvent(statusEvent))
            val observer = CategoryObserver(this)
            request.subscribe(observer)
            // The same object subscribes to the request and is passed to addDisposable, so it
            // serves as both the observer and the disposable.
            addDisposable(observer)
        }
    }

    override fun onVisible() {
        StatusBarUtils.setTranslucentStatus(activity)
        // Reloads the unread count each time the fragment becomes visible. The result arrives
        // through the observer set up in initListener.
        myViewModelLazy.value?.loadUnreadCount()
    }

    override fun init(bundle: Bundle?) {
        mViewDataBinding.primaryList.run {
            layoutManager = LinearLayoutManager(this@CategoryFragment.context)
            adapter = categoryAdapter
        }
        mViewDataBinding.secondaryList.run {
            layoutManager = LinearLayoutManager(this@CategoryFragment.context)
            adapter = subcategoryAdapter
        }


        // The status overlay wraps leftPane. Its retry calls onFirstResume again, which sends the
        // category request again.
        statusManager = mViewDataBinding.leftPane.let {
            StatusManager.StatusManagerBuilder(context, it).apply {
                config = SelectionState()
                defaultRetry = Runnable {
                    onFirstResume()
                }
            }.build()
        }
        homeTopBar = HomeTopBar.attachTo(mViewDataBinding.rootLayout)
        homeTopBar.setSearchHint(getString(R.string.main_home_top_bar_search_hint))
    }

    override fun getLayoutResId() = R.layout.fragment_category

    /**
     * Failure and success first run the base handling and then switch the leftPane overlay to its
     * error view or its content view.
     */
    override fun showFail() {
        super.showFail()
        statusManager.showError()
    }

    override fun showSuccess() {
        super.showSuccess()
        statusManager.showContent()
    }
}
