// Stand-in for the single-item picker of AndroidPicker (cn.qqtheme.framework:WheelPicker): the
// library is not served by the Maven repositories here. A bottom dialog whose content the caller
// builds from the settings below (top bar, wheel, items); picking reports the selected item. Only
// the members the app calls are here.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class SinglePicker<T> {

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    public Activity activity;
    public int screenWidthPixels;
    public Dialog dialog;
    /** The dialog's content; the caller puts its built view here. */
    public FrameLayout contentLayout;
    /** Set by the caller once the content is built. */
    public boolean isPrepared;

    public boolean topLineVisible = true;
    public int topLineColor = 0xFFDDDDDD;
    public int topLineHeightPixels = 1;
    public int topBackgroundColor = Color.WHITE;
    /** Sizes and paddings in dp. */
    public int topHeight = 40;
    public int topPadding = 15;
    public int contentLeftAndRightPadding = 0;
    public int contentTopAndBottomPadding = 0;
    public boolean cancelVisible = true;
    public CharSequence cancelText = "取消";
    public CharSequence submitText = "确定";
    public CharSequence titleText = "";
    public int cancelTextColor = Color.BLACK;
    public int submitTextColor = Color.BLACK;
    public int titleTextColor = Color.BLACK;
    public int pressedTextColor = 0xFF0288CE;
    /** Text sizes in sp; 0 keeps the TextView default. */
    public int cancelTextSize = 0;
    public int submitTextSize = 0;
    public int titleTextSize = 0;
    public int backgroundColor = Color.WHITE;
    public TextView cancelButton;
    public TextView submitButton;
    public TextView titleView;
    public ViewGroup centerView;

    public float lineSpaceMultiplier = 2.0f;
    public int textPadding = -1;
    public float textSize = 16;
    public Typeface typeface = Typeface.DEFAULT;
    public int textColorNormal = 0xFFAFAFAF;
    public int textColorFocus = 0xFF0288CE;
    public int labelTextColor = 0xFF0288CE;
    public int offset = 3;
    public boolean cycleDisable = true;
    public boolean useWeight = true;
    public boolean textSizeAutoFit = true;
    public WheelView.DividerConfig dividerConfig;

    public List<T> items = new ArrayList<>();
    public List<String> itemStrings = new ArrayList<>();
    public WheelView wheelListView;
    public OnItemPickListener<T> onItemPickListener;
    public int selectedItemIndex = 0;
    public CharSequence label = "";
    /** Wheel width in dp; -99 leaves the width to the layout. */
    public int itemWidth = -99;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        screenWidthPixels = metrics.widthPixels;
        contentLayout = new FrameLayout(activity);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(contentLayout);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setLayout(screenWidthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setItems(items);
    }

    /**
     * Window size in px; a width of 0 means the screen width.
     */
    public void setSize(int width, int height) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width == 0 ? screenWidthPixels : width, height);
        }
    }

    /**
     * Replaces the items; each is shown by its toString. An empty or null list is ignored.
     */
    public void setItems(List<T> list) {
        if (list == null || list.isEmpty()) return;
        items = list;
        itemStrings.clear();
        for (T item : list) {
            itemStrings.add(String.valueOf(item));
        }
        if (selectedItemIndex >= list.size()) selectedItemIndex = 0;
        if (wheelListView != null) {
            wheelListView.setItems(itemStrings);
            wheelListView.setSelectedIndex(selectedItemIndex);
        }
    }

    /**
     * The submit button: closes the dialog and reports the selected item.
     */
    public void onSubmit() {
        dialog.dismiss();
        if (onItemPickListener != null && selectedItemIndex < items.size()) {
            onItemPickListener.onItemPicked(selectedItemIndex, items.get(selectedItemIndex));
        }
    }
}
