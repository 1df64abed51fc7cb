/*
 * On a click, sends a request to delete the member's notices and delivers the result to an
 * observer bound to the message screen's view model.
 */
package app.callbacks

import android.view.View
import app.api.request.PlainResultType as DeleteMessageType
import app.http.EasyHttp as HttpManager
import app.http.rx.RxSchedulers as RxUtils
import app.observer.MessageClearObserver
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.activity.MyMessageActivity

class MyMessageDeleteClickListener (private val activity: MyMessageActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        val viewModel = activity.mViewModel
        val observer=MessageClearObserver(viewModel)
        // The chain only starts at subscribe; ioMainTransformer sets its threads, and setLiveEvent
        // ties its progress to the view model's statusEvent.
        HttpManager.request("fronted/notice/delete/member_id").observeAs(DeleteMessageType())
            .compose(RxUtils.ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(viewModel.statusEvent))
            .subscribe(observer)
        // Registering the observer with the view model lets it cancel a request that is still
        // running.
        viewModel.addDisposable(observer)
    }
}
