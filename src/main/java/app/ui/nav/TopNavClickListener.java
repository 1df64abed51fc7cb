/*
 * Starts the navigation view's animator on every click of the view this is attached to.
 */
package app.ui.nav;

import android.view.View;

import com.elririx.b2b.widget.TopNavigationView;

public class TopNavClickListener implements View.OnClickListener {
    public final TopNavigationView navView;

    public TopNavClickListener(TopNavigationView navView) {
        this.navView = navView;
    }

    @Override
    public void onClick(View v) {
        navView.animator.start();
    }
}
