/*
 * Builds one tag view per ActivityInfo for a FlowLayout and shows the activity's badge as its
 * text. Custom activities get white text on a time or gift background, and other activities get
 * deep red text on the standard activity background.
 */
package app.handlers;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calmero.lib.ui.flow.FlowLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.entity.ActivityInfo;

import app.tag.TagAdapter;
import app.ext.AnkoHelper;

public class ActivityTagAdapter extends TagAdapter {
    public Context context;

    public ActivityTagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createView(FlowLayout parent, int position, Object item) {
        // The cast is unchecked, so every item given to this adapter must be an ActivityInfo.
        ActivityInfo activity = (ActivityInfo) item;
        TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_goods_activity, parent, false);

        if (activity.isCustom()) {
            tagView.setTextColor(Color.WHITE);
            // Among custom activities, id -2 picks the time background and any other id, for
            // example 5, picks the gift background.
            tagView.setBackgroundResource(activity.getId() == -2 ? R.drawable.bg_time_tag : R.drawable.bg_gift_tag);
        } else {
            tagView.setTextColor(AnkoHelper.getColor(R.color.deep_red));
            tagView.setBackgroundResource(R.drawable.bg_activity_tag);
        }
        tagView.setText(activity.getBadge());
        return tagView;
    }
}
