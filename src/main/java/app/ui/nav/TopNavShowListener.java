/*
 * Marks the navigation view's animation as finished by setting animationFinished to true when the
 * animation it listens to ends.
 */
package app.ui.nav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.elririx.b2b.widget.TopNavigationView;

public class TopNavShowListener extends AnimatorListenerAdapter {
    public final TopNavigationView navView;

    public TopNavShowListener(TopNavigationView navView) {
        this.navView = navView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        navView.animationFinished = true;
    }
}
