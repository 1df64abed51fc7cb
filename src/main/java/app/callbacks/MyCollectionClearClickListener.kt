/*
 * On a click, sends a request to clear the user's collection and delivers the result to an
 * observer bound to the collection screen's view model.
 */
package app.callbacks

import android.view.View
import app.api.request.PlainResultType as ClearCollectionType
import app.http.EasyHttp as HttpManager
import app.http.rx.RxSchedulers as RxUtils
import app.observer.CollectionClearObserver
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.activity.MyCollectionActivity

class MyCollectionClearClickListener(private val activity: MyCollectionActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        val viewModel = activity.mViewModel
        val observer=CollectionClearObserver(viewModel)
        // The chain only starts at subscribe; ioMainTransformer sets the threads it runs and
        // reports on, and setLiveEvent ties its progress to the view model's statusEvent.
        HttpManager.request("fronted/favorite/clear").observeAs(ClearCollectionType())
            .compose(RxUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(viewModel.statusEvent))
            .subscribe(observer)
        // Handing the observer to the view model as a disposable lets the view model cancel a
        // request that is still running.
        viewModel.addDisposable(observer)
    }
}
