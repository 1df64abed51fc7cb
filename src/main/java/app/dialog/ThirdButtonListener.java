/*
 * Handles a neutral-button click: runs params.neutralListener if one is set, then dismisses the
 * dialog in every case, so the callback runs while the dialog is still showing.
 */
package app.dialog;

import android.view.View;

/**
 * @Use 自定义对话框第三个按钮监听器
 */
public class ThirdButtonListener implements View.OnClickListener {
    public final CustomDialog customDialog;

    public ThirdButtonListener(CustomDialog customDialog) {
        this.customDialog = customDialog;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener onClickListener = customDialog.params.neutralListener;
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        customDialog.dialog.dismiss();
    }
}
