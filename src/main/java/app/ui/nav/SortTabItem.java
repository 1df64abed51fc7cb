/*
 * A sort tab whose label and arrow icon follow its sort type and state. onSelected finds the
 * label, bolds it for typed tabs and shows the neutral icon on the sales and price tabs.
 * setSelected colors the label and sets those tabs to ascending or none, and toggleSortState flips
 * them between ascending and descending. onSelected must run first, since only it assigns label.
 */
package app.ui.nav;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.widget.TextView;

import com.elririx.b2b.R;

import app.ext.AnkoHelper;
import widget.tab.TabItem;

public class SortTabItem extends TabItem {
    public static final int SORT_TYPE_NONE = -1;
    public static final int SORT_STATE_NONE = 0;
    public static final int SORT_STATE_ASC = 1;
    public static final int SORT_STATE_DESC = 2;
    /**
     * Indexed by sortType, so types run from 0 to 2, with -1 meaning the layout's own label is
     * kept.
     */
    public int[] labelResIds = {R.string.label_comprehensive, R.string.label_sales, R.string.label_price};
    /**
     * Indexed by sort state: 0 none, 1 ascending, 2 descending, matching the SORT_STATE constants.
     */
    public int[] iconResIds = {R.drawable.ic_sort_none, R.drawable.ic_sort_up, R.drawable.ic_sort_down};
    public int sortType = SORT_TYPE_NONE;
    public int sortState = SORT_STATE_NONE;
    public TextView label;

    public SortTabItem(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public int getItemType() {
        return R.layout.item_sort_tab;
    }

    @Override
    public void onSelected() {
        label = (TextView) view.findViewById(R.id.TabLabel);
        if (sortType != SORT_TYPE_NONE) {
            String text = AnkoHelper.getString(labelResIds[sortType]);
            SpannableString ss = new SpannableString(text);
            CharacterStyle span = new CharacterStyle() {
                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setFakeBoldText(true);
                }
            };
            // The span covers the whole label, so every character is drawn bold.
            ss.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.setText(ss);
        }

        // only the sales and price tabs carry a sort icon
        if (sortType == 1 || sortType == 2) {
            applySortIcon(label, SORT_STATE_NONE);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        label.setTextColor(selected ? AnkoHelper.getColor(R.color.colorPrimary) : Color.BLACK);

        if (sortType == 1 || sortType == 2) {
            sortState = selected ? SORT_STATE_ASC : SORT_STATE_NONE;
            applySortIcon(label, sortState);
        }
    }

    public void toggleSortState() {
        if (sortType == 1 || sortType == 2) {
            // Any state other than ascending, including none, moves to ascending, and ascending
            // moves to descending.
            sortState = (sortState == SORT_STATE_ASC) ? SORT_STATE_DESC : SORT_STATE_ASC;
            applySortIcon(label, sortState);
        }
    }

    public final void applySortIcon(TextView textView, int sortState) {
        Drawable iconDrawable = AnkoHelper.getDrawable(iconResIds[sortState]);
        // The icon is placed right of the text at the bounds it already carries, and any other
        // compound drawables are cleared.
        textView.setCompoundDrawables(null, null, iconDrawable, null);
    }
}
