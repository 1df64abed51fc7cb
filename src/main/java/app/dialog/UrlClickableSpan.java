/*
 * A clickable span that opens its wrapped URLSpan's address with an ACTION_VIEW intent and draws
 * the link in the tab_text_checked colour without an underline.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.ext.AnkoHelper;

import com.elririx.b2b.R;

public class UrlClickableSpan extends ClickableSpan {
    public URLSpan urlSpan;

    public UrlClickableSpan(URLSpan urlSpan) {
        this.urlSpan = urlSpan;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Uri uri = Uri.parse(urlSpan.getURL());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Started from the widget's context; if no installed app can handle the URI, startActivity
        // throws ActivityNotFoundException.
        widget.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(AnkoHelper.getColor(R.color.tab_text_checked));
        ds.setUnderlineText(false);
    }
}
