/*
 * Runs one of two actions on a package detail screen when clicked, chosen by an integer code fixed
 * at construction.
 */
package unnamed;

import android.view.View;

import com.elririx.b2b.activity.PackageDetailActivity;
import com.elririx.b2b.activity.SearchPackageActivity;

public final class PackageDetailClickListener implements View.OnClickListener {
    public final int action;
    public final Object activity;

    @Override
    public final void onClick(View v) {
        // Code 0 opens the package search screen and code 1 shows the top navigation view; both
        // casts require the activity to be a PackageDetailActivity.
        switch (action) {
            case 0:
                ((PackageDetailActivity) activity).startAct(SearchPackageActivity.class);
                return;
            case 1:
                ((PackageDetailActivity) activity).getMTopNavigationView().show();
                return;
            default:
                throw null;
        }
    }

    public PackageDetailClickListener(int action, Object activity) {
        this.action = action;
        this.activity = activity;
    }
}
