/*
 * Builds a centered, non-cancelable privacy-policy dialog whose message is HTML with an embedded
 * link, restyled as a custom clickable span. Back presses and outside touches are disabled, so the
 * user can leave only through the agree or disagree buttons, which forward to the listener field.
 * The buttons do not dismiss the dialog themselves. Each click checks the listener at that moment,
 * so it must be assigned before the user taps.
 */
package app.dialog;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.core.shop.common.widget.CustomDialog;

import com.elririx.b2b.R;

public class PrivacyDialog {
    public CustomDialog dialog;
    public Listener listener;

    public PrivacyDialog(Context context) {
        CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(context, R.layout.ui_privacy_dialog);
        dialogBuilder.cancelable = false;
        dialogBuilder.canceledOnTouchOutside = false;
        dialogBuilder.gravity = Gravity.CENTER;
        dialog = new CustomDialog(dialogBuilder);

        TextView msgView = (TextView) dialog.getView(R.id.tv_privacy_content);
        Spanned spanned;
        // From Android N the flag-taking fromHtml overload is used; both branches parse the same
        // text, and FROM_HTML_MODE_LEGACY keeps the older parsing, with br giving line breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(
                    "亲爱的用户，感谢您的支持!<br>" +
                            "为了更好地保护您的权益，同时遵守相关监管要求，我们更新了" +
                            "<a href='http://m.company.example/pages/article?id=32'>《示例公司隐私政策》</a>。" +
                            "特向您说明如下:<br>" +
                            "1.为向您提供基本服务，我们会遵循隐私政策收集和使用信息。<br>" +
                            "2.基于您的明示授权我们可能会收集和使用您的位置信息(用于判断地区是否有货、以及选择物流方式等)和设备" +
                            "信息(用于保障账号与交易安全等)，个人信息(用于定向推送等)，您有权拒绝或取消授权。<br>" +
                            "3.我们将采取严格的安全措施保护您的信息安全。<br>" +
                            "4.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。"
                    , Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(
                    "亲爱的用户，感谢您的支持!<br>" +
                            "为了更好地保护您的权益，同时遵守相关监管要求，我们更新了" +
                            "<a href='http://m.company.example/pages/article?id=32'>《示例公司隐私政策》</a>。" +
                            "特向您说明如下:<br>" +
                            "1.为向您提供基本服务，我们会遵循隐私政策收集和使用信息。<br>" +
                            "2.基于您的明示授权我们可能会收集和使用您的位置信息(用于判断地区是否有货、以及选择物流方式等)和设备" +
                            "信息(用于保障账号与交易安全等)，个人信息(用于定向推送等)，您有权拒绝或取消授权。<br>" +
                            "3.我们将采取严格的安全措施保护您的信息安全。<br>" +
                            "4.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。"
            );
        }

        // 将链接替换为自定义样式的可点击文本
        SpannableStringBuilder spannable = new SpannableStringBuilder(spanned);
        // Each URLSpan from the parsed anchor is swapped for a UrlClickableSpan at the same start,
        // end and flags, keeping the link target while changing its colour and dropping the
        // underline.
        URLSpan[] spans = spannable.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int flags = spannable.getSpanFlags(span);
            spannable.removeSpan(span);
            spannable.setSpan(new UrlClickableSpan(span), start, end, flags);
        }

        // Without LinkMovementMethod the TextView would not pass touches to the clickable spans,
        // so the link would not open.
        msgView.setText(spannable);
        msgView.setMovementMethod(LinkMovementMethod.getInstance());
        // With no listener set, the button does nothing and the dialog stays open.
        dialog.getView(R.id.btn_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDisagree();
                }
            }
        });
        dialog.getView(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAgree();
                }
            }
        });
    }

    public interface Listener {
        void onAgree();

        void onDisagree();
    }
}
