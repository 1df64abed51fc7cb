/*
 * On success, the response is cast to a nullable PackageListItem and posted to the single live
 * data for that type, which getSingleLiveData returns when passed false.
 */
package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.PackageListItem
import com.elririx.b2b.vm.PackageViewModel

internal class PackageItemObserver(private val viewModel: PackageViewModel) : RequestObserver<Any>() {
    public override fun onRequestSuccess(data: Any?, message: String?) {
        viewModel.getSingleLiveData(PackageListItem::class.java, false).value = LiveDataResult.success(data as PackageListItem?)
    }
}
