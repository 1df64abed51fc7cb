/*
 * Handles four SearchTopBar buttons by type. Type 0 finishes the hosting activity, and type 1
 * opens SearchGoodsActivity via startTargetActivity. Type 2 opens CartActivity through
 * LoginManager.INSTANCE.loginThenStart, and type 3 flips the in-stock filter and tells the
 * filtrate listener. Any other type throws NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.session.LoginManager;

import com.elririx.b2b.activity.CartActivity;
import com.elririx.b2b.activity.SearchGoodsActivity;
import com.elririx.b2b.widget.SearchTopBar;

public final class SearchTopBarClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SearchTopBarClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Context context = ((SearchTopBar) this.target).getContext();
                // If the bar's context is not an Activity, the click does nothing.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                    return;
                }
                return;
            case 1:
                SearchTopBar.startTargetActivity((SearchTopBar) this.target, SearchGoodsActivity.class);
                return;
            case 2:
                LoginManager loginManager = LoginManager.INSTANCE;
                Context context2 = ((SearchTopBar) this.target).getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context2, "context");
                loginManager.loginThenStart(context2, CartActivity.class);
                return;
            case 3:
                // The new value is the negation of haveStock read before the call: true becomes
                // false and false becomes true.
                SearchTopBar.applyHaveStock((SearchTopBar) this.target, !((SearchTopBar) this.target).haveStock);
                SearchTopBar searchTopBar = (SearchTopBar) this.target;
                SearchTopBar.FiltrateClickListener filtrateClickListener = searchTopBar.filtrateListener;
                if (filtrateClickListener != null) {
                    // The listener gets haveStock as read after applyHaveStock returns, not the
                    // value computed before the call; a null listener skips this step.
                    filtrateClickListener.onHaveStockChanged(searchTopBar.haveStock);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
