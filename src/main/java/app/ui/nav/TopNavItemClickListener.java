/*
 * On an item click, records the clicked position as the view's selected position and starts its
 * animator; with no animator set, the click changes nothing.
 */
package app.ui.nav;

import android.view.View;

import com.calmero.lib.ui.vlayout.BaseDelegateAdapter;
import com.elririx.b2b.widget.TopNavigationView;

public class TopNavItemClickListener implements BaseDelegateAdapter.OnItemClickListener {
    public final TopNavigationView navView;

    public TopNavItemClickListener(TopNavigationView navView) {
        this.navView = navView;
    }

    @Override
    public void onItemClick(View v, Object label, int position) {
        if (navView.animator != null) {
            navView.selectedPosition = position;
            navView.animator.start();
        }
    }
}
