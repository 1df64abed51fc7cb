/*
 * Handles two OrderPayActivity clicks. Type 0 finishes the activity. Type 1 posts the order sn
 * from the activity's ConfirmSubmitOrderInfo as a form request and maps the reply with
 * PlainResultType16. It then composes the request with RxSchedulers.ioMain and
 * RequestViewStatus.setLiveEvent, and subscribes an OrderActionObserver bound to the view model.
 */
package unnamed;

import android.view.View;

import app.observer.OrderActionObserver;
import app.api.request.PlainResultType16;
import app.http.EasyHttp;
import app.http.request.PostFormRequest;
import app.http.rx.RxSchedulers;

import com.calmero.shop.common.request.RequestViewStatus;
import com.elririx.b2b.activity.OrderPayActivity;
import com.elririx.b2b.entity.ConfirmSubmitOrderInfo;
import com.elririx.b2b.vm.OrderViewModel;

public final class OrderPayClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public OrderPayClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((OrderPayActivity) this.target).finish();
                return;
            case 1:
                ConfirmSubmitOrderInfo confirmSubmitOrderInfo = ((OrderPayActivity) this.target).getMConfirmSubmitOrderInfo();
                // A missing order info or a null sn ends the click silently, and no request is
                // sent.
                if (confirmSubmitOrderInfo != null) {
                    String sn = confirmSubmitOrderInfo.getSn();
                    if (sn != null) {
                        OrderViewModel mViewModel = ((OrderPayActivity) this.target).getMViewModel();
                        // A null view model or repository throws NullPointerException before the
                        // request is built.
                        if (mViewModel == null) {
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sn, "sn");
                        if (mViewModel.mOrderRepository == null) {
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sn, "sn");
                        PostFormRequest request = EasyHttp.post("fronted/order/cod");
                        request.params("sn", sn);
                        // The compose steps apply in written order: ioMain first, then the status
                        // LiveData wrapper around that.
                        io.reactivex.Observable observable = request.observeAs(new PlainResultType16()).compose(RxSchedulers.ioMain()).compose(RequestViewStatus.setLiveEvent(mViewModel.getStatusEvent()));
                        OrderActionObserver observer = new OrderActionObserver(mViewModel);
                        observable.subscribe(observer);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(observer, "mOrderRepository.payOnDe\u2026         }\n            })");
                        // Runs after subscribe returns, handing the live subscription to the view
                        // model through addDisposable.
                        mViewModel.addDisposable(observer);
                        return;
                    }
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
