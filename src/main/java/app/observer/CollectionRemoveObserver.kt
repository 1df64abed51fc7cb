/*
 * On success, shows a delete-success hint, removes the item at the position given at construction
 * from the collection list and republishes the list.
 */
package app.observer

import app.hint.HintStatus
import app.hint.HintToaster
import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.R
import com.elririx.b2b.entity.CollectionItem
import com.elririx.b2b.vm.CollectionViewModel

class CollectionRemoveObserver(
    private val viewModel: CollectionViewModel,
    private val position: Int
) : RequestObserver<Any>() {
    override fun onRequestSuccess(data: Any?, responseCode: String?) {
        HintToaster.showHintRes(R.string.delete_success, HintStatus.SUCCESS)
        // The index must still point at the item removed on the server, and an index outside the
        // list throws.
        viewModel.collectionItems.removeAt(position)
        viewModel.getListLiveData(CollectionItem::class.java)
            .setValue(LiveDataResult.success(viewModel.collectionItems))
    }
}
