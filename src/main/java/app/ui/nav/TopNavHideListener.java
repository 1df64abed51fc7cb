/*
 * Hides the navigation view when an animation it listens to ends, using INVISIBLE so the view
 * keeps its layout space.
 */
package app.ui.nav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.elririx.b2b.widget.TopNavigationView;

public class TopNavHideListener extends AnimatorListenerAdapter {
    public final TopNavigationView navView;

    public TopNavHideListener(TopNavigationView navView) {
        this.navView = navView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        navView.setVisibility(View.INVISIBLE);
    }
}
