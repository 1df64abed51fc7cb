/*
 * Toggles the favorite state of the goods shown in the bottom navigation bar. A click first goes
 * through the login manager's requireLogin, and only in its callback does it either cancel the
 * favorite through the view model or send a save request for the bar's goods id. Both paths hand
 * the result to an observer bound to the bar's collection view model and register that observer
 * with it. With no collection view model, the callback does nothing.
 */
package app.ui.nav

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.api.request.PlainResultType as AddCollectionType
import app.http.EasyHttp as HttpManager
import app.http.rx.RxSchedulers as RxUtils
import app.observer.CollectionCancelObserver
import app.observer.CollectionStateObserver
import app.session.LoginManager
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.widget.GoodsBottomNavigationBar

class CollectionClickListener (private val bar: GoodsBottomNavigationBar):View.OnClickListener{
    override fun onClick(v: View?) {
      val context=bar.context
        // Only a context that is a LifecycleOwner reaches requireLogin; for any other context, the
        // click does nothing.
        if(context is LifecycleOwner){
            LoginManager.requireLogin(context, object :LoginManager.LoginCallback{
                override fun onResult(justLoggedIn: Boolean) {
                    // collected is read when the callback runs, after any login, so its value then
                    // decides whether the goods are cancelled or saved.
                    if(bar.collected){
                        val viewModel = bar.collectionViewModel
                        if(viewModel!=null){
                            val observer=CollectionCancelObserver(viewModel)
                            // The cancel request comes ready-made from the view model; unlike the
                            // save branch, no transformers are composed onto it here.
                            viewModel.cancelFavorite(bar.goodsId)
                                .subscribe(observer)
                            viewModel.addDisposable(observer)
                        }
                    }else{
                        val viewModel = bar.collectionViewModel
                        if(viewModel!=null){
                            val observer=CollectionStateObserver(viewModel)
                            // The save request sends the bar's goodsId under the goodsId
                            // parameter, and the view model's statusEvent tracks its progress.
                            HttpManager.request("fronted/favorite/save")
                                .param("goodsId",bar.goodsId)
                                .observeAs(AddCollectionType())
                                .compose(RxUtils.ioMainTransformer())
                                .compose(RequestViewStatus.setLiveEvent(viewModel.statusEvent))
                                .subscribe(observer)
                            viewModel.addDisposable(observer)
                        }

                    }
                }
            })
        }
    }
}
