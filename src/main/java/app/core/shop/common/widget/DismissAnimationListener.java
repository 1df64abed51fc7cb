/*
 * Finishes BottomSheetDialog's animated dismiss. It sets the dialog's animating flag while the
 * exit animation runs, so dismiss calls made during it are ignored. It then clears the flag and
 * posts the real Dialog dismissal to the content view's message queue.
 */
package app.core.shop.common.widget;

import android.view.animation.Animation;

public class DismissAnimationListener implements Animation.AnimationListener {
    public final BottomSheetDialog dialog;

    public DismissAnimationListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
        this.dialog.animating = true;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        this.dialog.animating = false;
        // The dismissal is posted, not run inside the animation callback, so the window is removed
        // after the callback has returned. Any exception it throws is printed and not rethrown.
        this.dialog.contentView.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    BottomSheetDialog.callSuperDismiss(DismissAnimationListener.this.dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
