/*
 * EditText that shows a clear icon at its right end while it has focus and holds text, and empties
 * itself when that icon is tapped. Focus changes and text changes both go through
 * setClearIconVisible, which swaps only the right compound drawable. The touch handler hit-tests
 * that drawable's area.
 */
package com.elririx.b2b.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elririx.b2b.R;

/**
 * 带清除一键清除内容的EditText
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Kept even while hidden, so the icon can be shown again without reloading it.
     */
    private Drawable clearIcon;
    /**
     * Mirrors the focus state, so text changes while unfocused do not show the icon.
     */
    private boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // 获取右侧的Drawable资源
        clearIcon = getCompoundDrawables()[2];
        // A right drawable given in XML is reused; otherwise ic_gray_clear is loaded. Bounds must
        // be set here because setCompoundDrawables draws with the drawable's own bounds.
        if (clearIcon == null) clearIcon = getResources().getDrawable(R.drawable.ic_gray_clear);
        // 设置Drawable边界
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        // 设置监听器
        setClearIconVisible(false);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                int iconHeight = getCompoundDrawables()[2].getBounds().height(); // 获取Icon的高度
                int iconTop = (getHeight() - iconHeight) / 2;                         // 获取Icon到控件上边缘的距离
                // A tap counts when it falls between the start of the right padding area, which
                // holds the icon and its drawable padding, and the inner padding edge. Example:
                // width 300, total right padding 60 and right padding 10 give x in 241..289.
                // Height 100 with a 40 px icon gives y in 31..69.
                boolean isClear = (x > getWidth() - getTotalPaddingRight()) && (x < getWidth() - getPaddingRight());
                if (isClear && y > iconTop && y < (iconTop + iconHeight)) this.setText(""); // 点击清除图标，清空内容
            }
        }
        // The event still goes to the EditText, so cursor placement and focus work as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0); // 如果有内容，则显示图标
        } else {
            setClearIconVisible(false); // 失去焦点，则隐藏图标
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param visible 是否显示
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable icon = visible ? clearIcon : null;
        // The other three compound drawables are passed through unchanged.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], icon, getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setClearIconVisible(s.length() > 0); // 文本变化时判断是否显示可清除图标
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 设置清除图标
     *
     * @param resId 图标资源ID
     */
    public void setClearDrawable(int resId) {
        // Only replaces the stored icon; the icon on screen changes at the next focus or text
        // change.
        clearIcon = getResources().getDrawable(resId);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
    }
}
