/*
 * Handles a positive-button click: runs params.positiveListener if one is set, then dismisses the
 * dialog in every case, so the callback runs while the dialog is still showing.
 */
package app.dialog;

import android.view.View;

/**
 * @Use 自定义对话框第一个按钮监听器
 */
public class FirstButtonListener implements View.OnClickListener {
    public final CustomDialog customDialog;

    public FirstButtonListener(CustomDialog customDialog) {
        this.customDialog = customDialog;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener onClickListener = customDialog.params.positiveListener;
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        customDialog.dialog.dismiss();
    }
}
