/*
 * Turns each keyword string into a TextView inflated from the hot keyword layout for a FlowLayout,
 * with the string as its text.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calmero.lib.ui.flow.FlowLayout;
import com.elririx.b2b.R;

import app.tag.TagAdapter;

public class KeywordTagAdapter extends TagAdapter<String> {
    public Context context;

    public KeywordTagAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View createView(FlowLayout parent, int position, String item) {
        // The view is inflated without attaching, so FlowLayout adds it itself.
        TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_hot_keyword, parent, false);
        // The layout's root must be a TextView for the cast above to succeed.
        tagView.setText(item);
        return tagView;
    }
}
