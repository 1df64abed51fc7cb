/*
 * Handles taps on the goods list tab bar: tab 0 resets on every tap, and tabs 1 and 2 sort.
 * Tapping a tab that is not selected selects it and requests DESC. Tapping the selected sort tab
 * again toggles its SortTabItem and requests the order derived from the new state.
 */
package app.ui.nav;

import android.view.View;

import com.calmero.lib.ui.tab.TabsNavigationBar;
import com.elririx.b2b.widget.GoodsListNavigationBar;

public class GoodsListTabListener implements TabsNavigationBar.OnTabClickListener {
    public final GoodsListNavigationBar navBar;

    public GoodsListTabListener(GoodsListNavigationBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public void onTabClick(View v, int index) {
        // With no listener set, taps neither change the selection nor toggle the sort state.
        if (navBar.clickListener == null) {
            return;
        }

        int selectedIndex = navBar.tabsBar.getSelectedIndex();
        if (selectedIndex != index) {
            navBar.tabsBar.setSelectedIndex(index);
            if (index == 1) {
                navBar.clickListener.onItemClick("DESC");
            }

            if (index == 2) {
                navBar.clickListener.onItemSelect("DESC");
            }
        } else {
            if (index == 1) {
                navBar.secondTab.toggleSortState();
                // Example: toggling from ASC gives DESC, so ASC is sent; toggling from DESC gives
                // ASC, so DESC is sent.
                navBar.clickListener.onItemClick(navBar.secondTab.sortState == SortTabItem.SORT_STATE_ASC ? "DESC" : "ASC");
            }

            if (index == 2) {
                navBar.thirdTab.toggleSortState();
                // Written the other way round, this yields the same mapping as tab 1.
                navBar.clickListener.onItemSelect(navBar.thirdTab.sortState != SortTabItem.SORT_STATE_ASC ? "ASC" : "DESC");
            }
        }

        if (index == 0) {
            navBar.clickListener.onItemReset();
        }
    }
}
