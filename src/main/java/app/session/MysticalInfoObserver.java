/*
 * Reacts to each new MysticalInfo by storing it on the controller and showing the notification
 * view when the info is open, or hiding it otherwise.
 */
package app.session;

import android.view.View;

import androidx.lifecycle.Observer;

import com.elririx.b2b.entity.MysticalInfo;

public class MysticalInfoObserver implements Observer<MysticalInfo> {
    public final MysticalNotificationController controller;

    public MysticalInfoObserver(MysticalNotificationController controller) {
        this.controller = controller;
    }

    @Override
    public void onChanged(MysticalInfo info) {
        // A null value leaves both the stored info and the view's visibility unchanged.
        if (info == null) return;

        // hide the notification while its own special offer list is open
        if (controller.activity.getClass().getSimpleName().equals("SpecialOfferGoodsListActivity")
                && info.getId() != null && controller.goodsId == info.getId().intValue()) {
            // The stored info is not replaced in this case, so a later click still uses the
            // earlier value.
            controller.view.setVisibility(View.INVISIBLE);
            return;
        }
        controller.info = info;
        controller.view.setVisibility(info.isOpen() ? View.VISIBLE : View.INVISIBLE);
    }
}
