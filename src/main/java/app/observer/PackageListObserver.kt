package app.observer

import com.calmero.lib.base.base.LiveDataResult
import com.calmero.shop.common.request.RequestObserver
import com.elririx.b2b.entity.PackageListItem
import com.elririx.b2b.vm.PackageViewModel

/**
 * Keeps a paged list of package items in the view model's packageItems and publishes the whole
 * list after each page. Failures bypass the base class.
 */
internal class PackageListObserver(private val viewModel: PackageViewModel, private val pageIndex: Int) : RequestObserver<Any>() {
    override fun onRequestFail(errorTip: String?, extra: String?) {
        // Only a tip containing searchKeywordContainsSensitive reaches the String live data; other
        // failures do nothing, and super.onRequestFail is not called.
        if (errorTip?.contains("searchKeywordContainsSensitive") == true) viewModel.getLiveData(String::class.java).value = LiveDataResult.success(errorTip)
    }

    public override fun onRequestSuccess(data: Any?, message: String?) {
        val items = data as List<PackageListItem>
        // Page 1 replaces the list; other pages append.
        if (pageIndex == 1) viewModel.packageItems.clear()
        val list = viewModel.packageItems
        // Every fetched item's number is reset to 1 before it joins the list, whatever the
        // response held.
        for (item in items) {
            item.number = 1
        }
        list.addAll(items)
        viewModel.getListLiveData(PackageListItem::class.java).value = LiveDataResult.success(viewModel.packageItems)
    }
}
