/*
 * Handles two GoodsDetailActivity clicks by type: 0 starts SearchGoodsActivity through the
 * activity's startAct, and 1 shows its top navigation view. Any other type throws
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import com.elririx.b2b.activity.GoodsDetailActivity;
import com.elririx.b2b.activity.SearchGoodsActivity;

public final class GoodsDetailClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public GoodsDetailClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((GoodsDetailActivity) this.target).startAct(SearchGoodsActivity.class);
                return;
            case 1:
                ((GoodsDetailActivity) this.target).getMTopNavigationView().show();
                return;
            default:
                throw null;
        }
    }
}
