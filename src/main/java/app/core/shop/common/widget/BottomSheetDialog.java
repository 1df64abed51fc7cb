/*
 * Dialog pinned to the bottom of the window that slides its content view up on show and down on
 * dismiss, and reports both to an optional BottomSheetListener. Every setContentView override
 * records the view in contentView, which the animations and the cancel handling rely on. dismiss
 * does not close the window itself: it starts a 200 ms slide-and-fade, and
 * DismissAnimationListener later calls the real Dialog.dismiss through callSuperDismiss.
 */
package app.core.shop.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import com.calmero.shop.common.R;

public class BottomSheetDialog extends Dialog {
    /**
     * Set by DismissAnimationListener while the exit animation runs, so dismiss calls made during
     * that time are ignored.
     */
    public boolean animating;
    public View contentView;
    public BottomSheetListener listener;

    public BottomSheetDialog(Context context) {
        super(context, R.style.StyleBaseBottomSheet);
        this.animating = false;
    }

    public BottomSheetDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.animating = false;
    }

    public final DisplayMetrics getScreenMetrics() {
        DisplayMetrics dm = new DisplayMetrics();
        // "window" is the WINDOW_SERVICE name.
        WindowManager wm = (WindowManager) getContext().getSystemService("window");
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    // Slides the sheet down and fades it out; the animation listener dismisses the dialog afterwards.
    @Override // android.app.Dialog, android.content.DialogInterface
    public void dismiss() {
        if (this.animating) {
            return;
        }
        // With no content view, the call returns without closing the dialog, which is why the
        // cancel listener reports onDismiss itself in that case.
        if (this.contentView != null) {
            // Type 1 is RELATIVE_TO_SELF, so Y moving from 0 to 1.0 shifts the view down by its
            // own height, off the bottom edge.
            TranslateAnimation trAnimal = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f);
            AlphaAnimation alAnimal = new AlphaAnimation(1.0f, 0.0f);
            AnimationSet atSet = new AnimationSet(true);
            atSet.addAnimation(trAnimal);
            atSet.addAnimation(alAnimal);
            atSet.setInterpolator(new DecelerateInterpolator());
            atSet.setDuration(200L);
            // fillAfter keeps the view at its hidden end position until the window is removed, so
            // it does not jump back into view.
            atSet.setFillAfter(true);
            atSet.setAnimationListener(new DismissAnimationListener(this));
            this.contentView.startAnimation(atSet);
        }
    }

    /**
     * Static bridge that lets DismissAnimationListener reach the private superDismiss, and so
     * Dialog.dismiss, without going through the animated override.
     */
    public static void callSuperDismiss(BottomSheetDialog dialog) {
        dialog.superDismiss();
    }

    private void superDismiss() {
        super.dismiss();
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the decor padding lets the sheet sit flush against the bottom and sides.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        int width = getScreenMetrics().widthPixels;
        int height = getScreenMetrics().heightPixels;
        // Width is the shorter screen side. For example, a 1080x2340 portrait screen and a
        // 2340x1080 landscape screen both give 1080, so the sheet does not stretch across a
        // landscape screen.
        params.width = width < height ? width : height;
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override // android.content.DialogInterface.OnCancelListener
            public void onCancel(DialogInterface dialog) {
                // With a content view, cancel goes on to dismiss and the dismiss listener reports it.
                if (BottomSheetDialog.this.listener != null && BottomSheetDialog.this.contentView == null) {
                    BottomSheetDialog.this.listener.onDismiss();
                }
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override // android.content.DialogInterface.OnDismissListener
            public void onDismiss(DialogInterface dialog) {
                if (BottomSheetDialog.this.listener != null) {
                    BottomSheetDialog.this.listener.onDismiss();
                }
            }
        });
    }

    @Override // android.app.Dialog
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the layout root's own layout_ attributes, and the
        // window's default layout params are used instead.
        View inflate = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        this.contentView = inflate;
        super.setContentView(inflate);
    }

    @Override // android.app.Dialog, android.content.DialogInterface
    public void show() {
        // The window is shown first so the content view is attached before its entry animation
        // starts.
        super.show();
        if (this.contentView != null) {
            // Y moving from 1.0 to 0 of its own height slides the view up from below into place.
            TranslateAnimation trAnimal = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
            AlphaAnimation alAnimal = new AlphaAnimation(0.0f, 1.0f);
            AnimationSet atSet = new AnimationSet(true);
            atSet.addAnimation(trAnimal);
            atSet.addAnimation(alAnimal);
            atSet.setInterpolator(new DecelerateInterpolator());
            atSet.setDuration(200L);
            atSet.setFillAfter(true);
            this.contentView.startAnimation(atSet);
        }
        BottomSheetListener bottomSheetListener = this.listener;
        if (bottomSheetListener != null) {
            bottomSheetListener.onShow();
        }
    }

    @Override // android.app.Dialog
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        this.contentView = view;
        super.setContentView(view, params);
    }

    @Override // android.app.Dialog
    public void setContentView(@NonNull View view) {
        this.contentView = view;
        super.setContentView(view);
    }

    public interface BottomSheetListener {
        void onDismiss();

        void onShow();
    }
}
