/*
 * Wraps the shared widget dialog built from the ui_custom_dialog layout and fills its title,
 * message and three buttons from a Params object. Callers fill Params and call build(). The
 * constructor copies the cancel flags into the widget builder, looks up the views, applies text
 * and visibility, and attaches one listener per button. Text is applied once, at construction.
 * Each button listener reads its callback from params at click time, so replacing a listener on
 * params after build still takes effect.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmero.lib.ui.shape.ShapeButton;
import com.elririx.b2b.R;

/**
 * @Use 自定义对话框
 * <p>
 * 此对话框从上到下包含标题、消息和确定、否定、中立按钮；设置中立按钮文本后只显示中立按钮
 */
public class CustomDialog {
    /**
     * The widget dialog that owns the inflated layout; each button listener calls dismiss on it
     * after running the caller's callback.
     */
    public app.core.shop.common.widget.CustomDialog dialog;
    public LinearLayout bottomLayout;
    public TextView titleView;
    public TextView messageView;
    public ShapeButton positiveButton;
    public ShapeButton negativeButton;
    public ShapeButton neutralButton;

    /**
     * Kept so the button listeners can read the callbacks from it on every click.
     */
    public Params params;

    /**
     * 对话框参数
     */
    public static class Params {
        /**
         * 对话框上下文
         */
        public Context context;
        /**
         * 对话框标题
         */
        public String title;
        /**
         * 对话框消息
         */
        public String message;
        /**
         * 第一个按钮的文本
         */
        public String positiveText;
        /**
         * 第二个按钮的文本
         */
        public String negativeText;
        /**
         * 第三个按钮的文本
         */
        public String neutralText;
        /**
         * 第一个按钮的监听器
         */
        public View.OnClickListener positiveListener;
        /**
         * 第二个按钮的监听器
         */
        public View.OnClickListener negativeListener;
        /**
         * 第三个按钮的监听器
         */
        public View.OnClickListener neutralListener;
        /**
         * 对话框是否可以用后退键取消
         */
        public boolean cancelable = true;
        /**
         * 触摸对话框外部时是否取消对话框
         */
        public boolean canceledOnTouchOutside = true;

        /**
         * @param context 对话框上下文
         */
        public Params(Context context) {
            this.context = context;
        }

        /**
         * @return 根据参数创建的对话框对象
         */
        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }

    public CustomDialog(Params params) {
        this.params = params;

        // The wrapped dialog is configured through its builder, so the cancel flags have to be set
        // on the builder before the dialog is constructed from it.
        app.core.shop.common.widget.CustomDialog.Builder dialogBuilder = new app.core.shop.common.widget.CustomDialog.Builder(params.context, R.layout.ui_custom_dialog);

        dialogBuilder.cancelable = this.params.cancelable;
        dialogBuilder.canceledOnTouchOutside = this.params.canceledOnTouchOutside;
        dialog = new app.core.shop.common.widget.CustomDialog(dialogBuilder);

        // Views are looked up by id in ui_custom_dialog, and the casts throw at runtime if the
        // layout uses other view types for these ids.
        bottomLayout = (LinearLayout) dialog.getView(R.id.layout_bottom);
        titleView = (TextView) dialog.getView(R.id.txt_title);
        messageView = (TextView) dialog.getView(R.id.txt_msg);
        positiveButton = (ShapeButton) dialog.getView(R.id.btn_positive);
        negativeButton = (ShapeButton) dialog.getView(R.id.btn_negative);
        neutralButton = (ShapeButton) dialog.getView(R.id.btn_neutral);

        // TextUtils.isEmpty treats both null and "" as empty, so an unset title or message hides
        // its view entirely instead of leaving a blank row.
        if (TextUtils.isEmpty(this.params.title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(this.params.title);
            titleView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(this.params.message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setText(this.params.message);
            messageView.setVisibility(View.VISIBLE);
        }
        // An empty or null button text leaves whatever text the layout already gives that button.
        if (!TextUtils.isEmpty(this.params.positiveText)) {
            positiveButton.setText(this.params.positiveText);
        }
        if (!TextUtils.isEmpty(this.params.negativeText)) {
            negativeButton.setText(this.params.negativeText);
        }
        // Any non-empty neutral text switches this instance to single-button mode: layout_bottom
        // is hidden and the neutral button is shown.
        if (!TextUtils.isEmpty(this.params.neutralText)) {
            neutralButton.setText(this.params.neutralText);
            bottomLayout.setVisibility(View.GONE);
            neutralButton.setVisibility(View.VISIBLE);
        }

        // All three buttons get a listener even when unused; each runs its own callback from
        // params and then dismisses the dialog.
        positiveButton.setOnClickListener(new FirstButtonListener(this));
        negativeButton.setOnClickListener(new SecondButtonListener(this));
        neutralButton.setOnClickListener(new ThirdButtonListener(this));
    }
}
