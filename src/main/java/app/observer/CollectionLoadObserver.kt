/*
 * Appends a page of loaded collection items to the view model's list and republishes it. An
 * isRefresh of 1 clears the list first.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.CollectionItem
import com.elririx.b2b.vm.CollectionViewModel

class CollectionLoadObserver(
    private val viewModel: CollectionViewModel,
    private val isRefresh: Int
) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        val items = data as List<CollectionItem>
        // Any other value keeps earlier pages; for example, 10 items plus a page of 5 gives 15.
        if (isRefresh == 1) {
            viewModel.collectionItems.clear()
        }
        viewModel.collectionItems.addAll(items)
        viewModel.getListLiveData(CollectionItem::class.java)
            .setValue(LiveDataResult.success(viewModel.collectionItems))
    }
}
