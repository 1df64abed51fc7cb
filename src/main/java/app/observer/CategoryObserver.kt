/*
 * Filters the category tree from a successful response before publishing it. For each top-level
 * category, it keeps only the second-level entries that have children of their own. A failure
 * raises a network error event instead.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.CategoryItem
import com.elririx.b2b.vm.CategoryViewModel

class CategoryObserver(private val viewModel: CategoryViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        // A null response ends the method without publishing anything.
        val datas = data as List<CategoryItem>?
        if (datas == null) {
            return
        }

        val categorys = viewModel.getListLiveData(CategoryItem::class.java)
        // Keep only the sub categories that have children of their own
        for (category in datas) {
            val nodes: MutableList<CategoryItem> = ArrayList()
            for (node in category.childrens.orEmpty()) {
                if (node.childrens != null && !node.childrens.isEmpty()) {
                    nodes.add(node)
                }
            }
            // The children are replaced in place, so the published list is the filtered response
            // list itself. For example, children A (2 kids), B (empty) and C (null) leave only A.
            category.childrens = nodes
        }
        categorys.setValue(LiveDataResult.success(datas))
    }

    override fun onRequestFail(responseCode: String?, message: String?) {
        viewModel.statusEvent.postNetworkError()
    }

}
