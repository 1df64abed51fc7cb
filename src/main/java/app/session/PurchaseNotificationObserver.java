/*
 * Shows the utility's notification view when the observed flag is true and hides it, keeping its
 * layout space, when false.
 */
package app.session;

import android.view.View;

import androidx.lifecycle.Observer;

import com.elririx.b2b.utils.PurchaseNotificationUtil;

public class PurchaseNotificationObserver implements Observer<Boolean> {
    public final PurchaseNotificationUtil util;

    public PurchaseNotificationObserver(PurchaseNotificationUtil util) {
        this.util = util;
    }

    @Override
    public void onChanged(Boolean keepShow) {
        util.notificationView.setVisibility(keepShow ? View.VISIBLE : View.INVISIBLE);
    }
}
