/*
 * Base type for one tab entry, holding its context, view, state, title and tag; subclasses supply
 * the item type and respond to selection through setSelected and onSelected.
 */
package widget.tab;

import android.content.Context;
import android.view.View;

/**
 * tab的点击item
 *          **********************
 *          custom TabItem to extends
 *          **********************
 */
public abstract class TabItem {
    public Context context;

    public View view;

    //当前tab状态
    public int tabState = 1;

    //Tab 的名称
    public String title = null;

    //获取到当前Tab的名称
    public String getTitle() {
        return title;
    }

    //Tab 的标记
    public String tag = null;

    public String getTag() {
        return tag;
    }

    public abstract int getItemType();

    public abstract void setSelected(boolean isSelected);
    public abstract void onSelected();
}
