/*
 * Ties a MysticalNotificationView on one screen to the shared liveInfo stream. The constructor
 * sets the view's click callback and subscribes a MysticalInfoObserver tied to the activity's
 * lifecycle. The observer stores the latest info and toggles the view, and a click opens the
 * special offer goods list for that stored info.
 */
package app.session;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.elririx.b2b.activity.MysticalNotificationActivity;
import com.elririx.b2b.activity.SpecialOfferGoodsListActivity;
import com.elririx.b2b.entity.MysticalInfo;
import com.elririx.b2b.widget.MysticalNotificationView;

public class MysticalNotificationController {
    public FragmentActivity activity;
    public MysticalNotificationView view;
    /**
     * Static, so one posted value reaches every controller observing it.
     */
    public static final MutableLiveData<MysticalInfo> liveInfo = new MutableLiveData<>();
    public MysticalInfo info;
    public int goodsId;

    public MysticalNotificationController(FragmentActivity activity, MysticalNotificationView view, int goodsId) {
        this.activity = activity;
        this.view = view;
        this.goodsId = goodsId;

        view.setCallback(new Runnable() {
            @Override
            public void run() {
                // Clicks before any info has arrived are ignored.
                if (info == null) return;

                // A missing id becomes -1, as in MysticalNotificationActivity, and a missing or empty
                // name is passed on as an empty string.
                SpecialOfferGoodsListActivity.launch(MysticalNotificationController.this.activity, info.getId() == null ? -1 : info.getId(), TextUtils.isEmpty(info.getName()) ? "" : info.getName());
            }
        });

        // Using the activity as lifecycle owner ends this subscription when that activity is
        // destroyed.
        liveInfo.observe(activity, new MysticalInfoObserver(this));
    }

    public static void launchMysticalDetail(Context context, MysticalInfo info) {
        MysticalNotificationActivity.launch(context, info);
    }
}
