/*
 * On success, shows a clear-success hint, empties the view model's collection list and republishes
 * that same, now empty, list.
 */
package app.observer

import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.R
import com.elririx.b2b.entity.CollectionItem
import com.elririx.b2b.vm.CollectionViewModel

class CollectionClearObserver(private val viewModel: CollectionViewModel) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        HintToaster.showHintRes(R.string.clear_success, HintStatus.SUCCESS)
        // Clearing in place keeps the same list reference that the load and remove observers also
        // write to.
        viewModel.collectionItems.clear()
        viewModel.getListLiveData(CollectionItem::class.java)
            .setValue(LiveDataResult.success(viewModel.collectionItems))
    }
}
