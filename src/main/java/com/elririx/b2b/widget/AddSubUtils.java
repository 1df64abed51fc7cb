/*
 * Quantity stepper: a minus button, a number field and a plus button, inflated into this layout,
 * that keeps a count between 1 and the smaller of the purchase limit and the stock. Every change,
 * from a button, from typing or from setNumber, is written into the field. The field's text
 * watcher then runs refreshNumber, which reads the count back, clamps it, reports limit hits and
 * the new count to the listeners, and swaps the minus icon. The specification factor scales only
 * the displayed text; when it is not 1, the stored count rather than the text is what gets read
 * back.
 */
package com.elririx.b2b.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.m_core.utils.NumberUtils;
import com.elririx.b2b.R;

/**
 * Acts as the click listener for both buttons and as the text watcher for the field; of the
 * watcher methods, only onTextChanged does any work.
 */
public class AddSubUtils extends LinearLayout implements TextWatcher, View.OnClickListener {

    /**
     * 限购数量
     */
    private int buyMax = 999;

    /**
     * 当前数量
     */
    private int number = 1;

    /**
     * 库存
     */
    private int inventory = Integer.MAX_VALUE;

    /**
     * 点击"+"或者"-"时的变化数值
     */
    private int step = 1;

    private ImageView minusImg, plusImg; // 用于执行减、加的控件
    private LinearLayout addSubLayout;
    private EditText inputEdit;// 中间显示当前数量的控件

    /**
     * Records which minus icon updateMinusIcon last chose, so setImageResource is called only when
     * the count crosses 1. It starts true, so the first count above 1 installs the black icon.
     */
    private boolean minusEnabled = true;

    /**
     * Display factor: formatNumber multiplies the count by it, and getNumber stops parsing the
     * text once it differs from 1.
     */
    private float specification = 1.0f;// 规格

    private OnLimitListener limitListener;// 数量限制监听器

    private OnNumberChangeListener numberChangeListener;// 数量变化监听器

    /**
     * Passed back unchanged with every onNumberChanged call, so one listener can tell several
     * steppers apart.
     */
    private int position = 0;

    public AddSubUtils(Context context) {
        this(context, null);
    }

    public AddSubUtils(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSubUtils(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr);
    }

    /**
     * Attribute handling has to come after inflation, because setEditable and the size and
     * drawable setters below act on the child views found here.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflation and listener wiring happen for every constructor, so the child views exist
        // even without attrs.
        LayoutInflater.from(context).inflate(R.layout.widget_add_sub_layout, this);
        addSubLayout = findViewById(R.id.add_sub_ll);
        plusImg = findViewById(R.id.ic_plus);
        minusImg = findViewById(R.id.ic_minus);
        inputEdit = findViewById(R.id.et_input);
        plusImg.setOnClickListener(this);
        minusImg.setOnClickListener(this);
        inputEdit.addTextChangedListener(this); // 添加文本变化监听器

        if (attrs != null) {
            // Attributes are read by index within the AddSubUtils styleable. A size of -1 or a
            // null drawable means the attribute was absent, and the matching setter is skipped.
            // All values are copied out before recycle.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AddSubUtils);
            boolean editable = typedArray.getBoolean(7, true);
            int btnWidth = typedArray.getDimensionPixelSize(0, -1);
            int editWidth = typedArray.getDimensionPixelSize(2, -1);
            int editHeight = typedArray.getDimensionPixelSize(1, -1);
            int textColor = typedArray.getColor(5, Color.BLACK);
            int textSize = typedArray.getDimensionPixelSize(6, -1);
            Drawable addSubBgDrawable = typedArray.getDrawable(3);
            Drawable editDrawable = typedArray.getDrawable(4);
            Drawable btnAddDrawable = typedArray.getDrawable(11);
            Drawable btnMinusDrawable = typedArray.getDrawable(8);
            Drawable icAddDrawable = typedArray.getDrawable(12);
            Drawable icMinusDrawable = typedArray.getDrawable(9);
            typedArray.recycle();

            setEditable(editable);
            inputEdit.setTextColor(textColor);
            // Both sizes must be given, and they are applied to the inner add_sub_ll container,
            // not to the EditText itself.
            if (editWidth > 0 && editHeight > 0) {
                LinearLayout.LayoutParams layoutParams = new LayoutParams(editWidth, editHeight);
                addSubLayout.setLayoutParams(layoutParams);
            }
            if (btnWidth > 0) {
                // One LayoutParams object is shared by both buttons, giving them the same width
                // and the full height of the row.
                LinearLayout.LayoutParams layoutParams = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
                plusImg.setLayoutParams(layoutParams);
                minusImg.setLayoutParams(layoutParams);
            }
            if (textColor > 0) {
                inputEdit.setTextColor(textColor);
            }
            if (textSize > 0) {
                inputEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            // Without a background attribute the widget falls back to bg_widget_add_sub; when
            // attrs is null, no background is set at all.
            if (addSubBgDrawable != null)
                setBackgroundDrawable(addSubBgDrawable);
            else
                setBackgroundResource(R.drawable.bg_widget_add_sub);
            if (editDrawable != null) {
                inputEdit.setBackground(editDrawable);
            }
            if (btnAddDrawable != null) {
                plusImg.setBackground(btnAddDrawable);
            }
            if (btnMinusDrawable != null) {
                minusImg.setBackground(btnMinusDrawable);
            }
            if (icAddDrawable != null) {
                plusImg.setImageDrawable(icAddDrawable);
            }
            if (icMinusDrawable != null) {
                minusImg.setImageDrawable(icMinusDrawable);
            }
        }
    }

    /**
     * An editable field accepts only digits through DigitsKeyListener, which rejects signs and
     * decimal points. A null key listener blocks typing, while the buttons keep working.
     */
    private void setEditable(boolean editable) {
        if (editable) {
            inputEdit.setFocusable(true);
            inputEdit.setKeyListener(new DigitsKeyListener());
        } else {
            inputEdit.setFocusable(false);
            inputEdit.setKeyListener(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_plus:
                number += step; // 点击"+"按钮，数值加上一个步长
                // No bound is checked here: the new text triggers refreshNumber, which applies the
                // limit. For example, with buyMax 999 and count 999, the count becomes 1000, then
                // is reset to 999 with onBuyMaxExceeded(999).
                setInputText(number);
                break;
            case R.id.ic_minus:
                // The minus button does nothing at 1 or below.
                if (number > 1) {
                    number -= step; // 点击"-"按钮，数值减去一个步长
                    setInputText(number);
                }
                break;
            case R.id.et_input:
                // Moves the cursor to the end of the current text.
                inputEdit.setSelection(inputEdit.getText().toString().length());
                break;
            default:
                break;
        }
    }

    /**
     * 超过最大购买数量
     */
    private void notifyBuyMaxExceeded() {
        // Reports the limit the count was clamped to; does nothing when no listener is set.
        if (limitListener != null)
            limitListener.onBuyMaxExceeded(buyMax);
    }

    /**
     * 超过库存数量
     */
    private void notifyInventoryExceeded() {
        if (limitListener != null)
            limitListener.onInventoryExceeded(inventory);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit of the field, including the ones this class makes through setText.
        refreshNumber();
    }

    /**
     * 刷新操作或者键盘输入，获取当前的商品数量
     */
    private void refreshNumber() {
        // With a factor of 1, getNumber may itself write "1" into an emptied field, which
        // re-enters this method through the watcher before this call returns.
        number = getNumber();
        // Example: buyMax 999, inventory 50 and typed 120 give a limit of 50. Inventory is the
        // smaller, so the count becomes 50 and onInventoryExceeded(50) fires. When the two limits
        // are equal, the buyMax branch is taken.
        int limit = Math.min(buyMax, inventory);
        if (number > limit) {
            if (inventory < buyMax) {
                number = inventory;
                notifyInventoryExceeded();
            } else {
                number = buyMax;
                notifyBuyMaxExceeded();
            }
            // Rewriting the text re-enters this method. The nested pass finds the count within the
            // limit and reports the clamped count, and then this outer pass reports it again.
            setNumber(number);
        }

        if (numberChangeListener != null) {
            numberChangeListener.onNumberChanged(number, position);
        }

        updateMinusIcon();
    }

    // 设置控件显示的内容为value的值
    private void setInputText(int value) {
        inputEdit.setText(formatNumber(value));
    }

    /**
     * 格式化购买数量
     * 规格值为1，显示整数
     * 规格值大于1，显示整数
     * 规格值小于1，显示两位小数
     */
    public String formatNumber(int number) {
        // Example with count 3: factor 1 gives "3"; factor 2.5 gives the product 7.5, which the
        // int cast truncates to "7"; factor 0.5 gives "1.50". String.format uses the default
        // locale, so the decimal separator follows it.
        if (specification == 1.0f) {
            return String.valueOf(number);
        } else {
            if (specification > 1.0f) {
                return String.valueOf((int) NumberUtils.multiply(number, specification));
            } else {
                return String.format("%.2f", NumberUtils.multiply(number, specification));
            }
        }
    }

    // 设置要显示的数值
    public AddSubUtils setNumber(int number) {
        // The count is stored before the text is set, because with a factor other than 1,
        // getNumber returns this field during the refresh that setText triggers. Clamping still
        // applies in that refresh.
        this.number = number;
        setInputText(this.number);
        return this;
    }

    public int getInventory() {
        return inventory;
    }

    /**
     * @param inventory 库存
     */
    public AddSubUtils setInventory(int inventory) {
        // Only stored; the current count is checked against it at the next text change.
        this.inventory = inventory;
        return this;
    }

    public int getBuyMax() {
        return buyMax;
    }

    /**
     * @param buyMax 限购
     */
    public AddSubUtils setBuyMax(int buyMax) {
        // Only stored; it takes effect at the next refreshNumber.
        this.buyMax = buyMax;
        return this;
    }

    /**
     * @param specification 规格
     */
    public AddSubUtils setSpecification(float specification) {
        // Does not rewrite the field; the new factor shows after the next text update.
        this.specification = specification;
        return this;
    }

    /**
     * @return 获取规格
     */
    public float getSpecification() {
        return specification;
    }

    /**
     * @param position 下标
     */
    public AddSubUtils setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * @return 获取当前下标位置
     */
    public int getPosition() {
        return position;
    }

    /**
     * @param limitListener 设置数量限制监听器
     */
    public AddSubUtils setLimitListener(OnLimitListener limitListener) {
        this.limitListener = limitListener;
        return this;
    }

    /**
     * @param numberChangeListener 设置数量变化监听器
     */
    public AddSubUtils setNumberChangeListener(OnNumberChangeListener numberChangeListener) {
        this.numberChangeListener = numberChangeListener;
        return this;
    }

    /**
     * @return 获取步长
     */
    public int getStep() {
        return step;
    }

    /**
     * Each callback receives the limit the count was clamped to, not the value that was entered.
     */
    public interface OnLimitListener {
        /**
         * 超过最大购买数量
         */
        void onBuyMaxExceeded(int buyMax);

        /**
         * 超过库存数量
         */
        void onInventoryExceeded(int inventory);
    }

    /**
     * Called on every refresh, even when the count did not change, together with the position set
     * through setPosition.
     */
    public interface OnNumberChangeListener {
        /**
         * 数量变化监听
         *
         * @param number 当前数量
         */
        void onNumberChanged(int number, int position);
    }

    /**
     * 根据数值变化更新减的图标
     */
    private void updateMinusIcon() {
        // Gray icon at 1 or below, black above 1.
        if (number > 1 && minusEnabled) {
            minusImg.setImageResource(R.drawable.ic_black_sub);
            minusEnabled = false;
        } else if (number <= 1 && !minusEnabled) {
            minusImg.setImageResource(R.drawable.ic_gray_sub);
            minusEnabled = true;
        }
    }

    /**
     * @return 获取数量
     */
    public int getNumber() {
        // With a factor other than 1, the field shows a scaled or decimal value, so the stored
        // count is returned instead of parsing the text.
        if (specification != 1.0f) {
            return number;
        } else {
            // An emptied field is refilled with "1", and that setText re-enters refreshNumber
            // through the watcher.
            if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                inputEdit.setText("1");
                return 1;
            }
            try {
                return Integer.parseInt(inputEdit.getText().toString());
            } catch (NumberFormatException e) {
                // Too many digits for an int; refreshNumber pulls this back to the limit.
                return Integer.MAX_VALUE;
            }
        }
    }

    /**
     * 设置是否可以获取焦点
     */
    public AddSubUtils setFocusEnabled(boolean focusable) {
        // Focus, touch focus and clicks are switched together. Unlike setEditable, this leaves the
        // key listener in place.
        inputEdit.setFocusable(focusable);
        inputEdit.setFocusableInTouchMode(focusable);
        inputEdit.setClickable(focusable);
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
