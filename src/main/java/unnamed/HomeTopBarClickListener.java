/*
 * Handles three HomeTopBar buttons by type. Type 0 opens ScanActivity when the permissions are
 * held, and type 1 opens SearchGoodsActivity through HomeTopBar.openActivity. Type 2 opens
 * MyMessageActivity through LoginManager.INSTANCE.loginThenStart. Any other type throws
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.session.LoginManager;
import app.permission.PermissionRequester;

import com.elririx.b2b.activity.MyMessageActivity;
import com.elririx.b2b.activity.ScanActivity;
import com.elririx.b2b.activity.SearchGoodsActivity;
import com.elririx.b2b.widget.HomeTopBar;

public final class HomeTopBarClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public HomeTopBarClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The bar's permission array is wrapped as the single element of a String[][] for
                // hasPermissions. Without the permissions the hint dialog is shown and
                // ScanActivity is not opened; no request is made from here.
                if (PermissionRequester.hasPermissions(((HomeTopBar) this.target).getContext(), new String[][]{((HomeTopBar) this.target).getPermissions()})) {
                    HomeTopBar.openActivity((HomeTopBar) this.target, ScanActivity.class);
                    return;
                } else {
                    ((HomeTopBar) this.target).getHintDialog().dialog.show();
                    return;
                }
            case 1:
                HomeTopBar.openActivity((HomeTopBar) this.target, SearchGoodsActivity.class);
                return;
            case 2:
                LoginManager loginManager = LoginManager.INSTANCE;
                Context context = ((HomeTopBar) this.target).getContext();
                // Throws when the bar's context is null, before loginThenStart runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
                loginManager.loginThenStart(context, MyMessageActivity.class);
                return;
            default:
                throw null;
        }
    }
}
