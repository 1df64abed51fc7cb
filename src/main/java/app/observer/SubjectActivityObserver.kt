/*
 * On success, sets default quantities on the goods of the returned subject activity and then posts
 * the activity. A null response is posted as null.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.SubjectActivityInfo
import com.elririx.b2b.vm.GoodsViewModel

internal class SubjectActivityObserver(private val viewModel: GoodsViewModel) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        val subjectActivityInfo = data as SubjectActivityInfo?
        if (subjectActivityInfo != null) {
            // The goods list is read, passed to setDefaultQuantities and assigned back, so goodses
            // keeps the same list reference it already had.
            val products = subjectActivityInfo.goodses
            GoodsViewModel.setDefaultQuantities(viewModel, products)
            subjectActivityInfo.goodses = products
        }
        viewModel.getLiveData(SubjectActivityInfo::class.java).value = LiveDataResult.success(subjectActivityInfo)
    }
}
