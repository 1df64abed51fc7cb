/*
 * Handles four buttons of a GoodsBottomNavigationBar by type. Type 0 opens CartActivity through
 * LoginManager.INSTANCE.loginThenStart with the bar's context. Types 1, 2 and 3 call the bar's
 * itemClickListener with index 0, 1 and 2, and do nothing when that listener is null. Any other
 * type throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.session.LoginManager;

import com.elririx.b2b.activity.CartActivity;
import com.elririx.b2b.widget.GoodsBottomNavigationBar;

public final class GoodsBottomClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GoodsBottomClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CartActivity.Companion companion = CartActivity.Companion;
                Context context = ((GoodsBottomNavigationBar) this.target).getContext();
                // The Kotlin checks throw when the context is null, so loginThenStart always
                // receives a non-null context.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                // CartActivity.Companion is read only to be checked; a null companion throws
                // NullPointerException before any navigation.
                if (companion == null) {
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
                LoginManager.INSTANCE.loginThenStart(context, CartActivity.class);
                return;
            case 1:
                GoodsBottomNavigationBar.ItemClickListener itemClickListener = ((GoodsBottomNavigationBar) this.target).itemClickListener;
                if (itemClickListener != null) {
                    // The index is one less than the type: type 1 sends 0.
                    itemClickListener.onItemClick(0);
                    return;
                }
                return;
            case 2:
                GoodsBottomNavigationBar.ItemClickListener itemClickListener2 = ((GoodsBottomNavigationBar) this.target).itemClickListener;
                if (itemClickListener2 != null) {
                    itemClickListener2.onItemClick(1);
                    return;
                }
                return;
            case 3:
                GoodsBottomNavigationBar.ItemClickListener itemClickListener3 = ((GoodsBottomNavigationBar) this.target).itemClickListener;
                if (itemClickListener3 != null) {
                    itemClickListener3.onItemClick(2);
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
