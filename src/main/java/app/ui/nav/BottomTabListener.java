package app.ui.nav;

import android.view.View;

import com.calmero.lib.ui.tab.TabsNavigationBar;
import com.elririx.b2b.widget.BottomNavigationBar;

public class BottomTabListener implements TabsNavigationBar.OnTabClickListener {
    public final BottomNavigationBar navBar;

    public BottomTabListener(BottomNavigationBar navBar) {
        this.navBar = navBar;
    }

    @Override
    public void onTabClick(View v, int index) {
        // Out-of-range indexes are ignored, so tabs must hold one entry per tab for a click to
        // reach tabClickListener.
        if (index < 0 || index >= navBar.tabs.size()) {
            return;
        }

        String title = navBar.tabs.get(index).getTag();
        if (navBar.tabClickListener != null) {
            navBar.tabClickListener.onTabClick(index, title);
        }
    }
}
