/*
 * Handles a click on the tab at a fixed index of a TabsNavigationBar. It changes the selection and
 * fires the change callback, then fires the click callback on every click.
 */
package widget.tab;

import android.view.View;

import com.calmero.lib.ui.tab.TabsNavigationBar;

public class TabClickListener implements View.OnClickListener {
    public final TabsNavigationBar navigationBar;
    public final int index;

    public TabClickListener(final TabsNavigationBar navigationBar, final int index) {
        this.navigationBar = navigationBar;
        this.index = index;
    }

    @Override
    public void onClick(final View v) {
        // Selection changes only when a change listener is set; without one, clicking another tab
        // does not select it here.
        if (navigationBar.selectedIndex != this.index &&
                navigationBar.onTabChangeListener != null) {
            navigationBar.setSelectedIndex(this.index);
            navigationBar.onTabChangeListener.onTabChange(v, this.index);
        }

        if (navigationBar.onTabClickListener != null) {
            navigationBar.onTabClickListener.onTabClick(v, this.index);
        }
    }
}
