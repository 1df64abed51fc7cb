/*
 * A TextView that stacks its text vertically by placing each character on its own line.
 */
package com.example.m_ui;

import android.content.Context;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewVertical extends AppCompatTextView {
    public TextViewVertical(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public TextViewVertical(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text is ignored entirely, so the view keeps whatever it showed before.
        if (!"".equals(text) && text != null && text.length() != 0) {
            int len = text.length();
            StringBuffer buffer = new StringBuffer();
            int index = 0;
            // For "ab" the buffer becomes "a\nb\n", including a trailing newline.
            for(int i = len; index < i; ++index) {
                buffer.append(text.toString().subSequence(index, index + 1) + "\n");
            }
            super.setText(buffer, type);
        }

    }
}
