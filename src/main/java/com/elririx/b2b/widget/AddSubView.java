/*
 * A quantity stepper: minus and plus buttons around a numeric EditText, built from styled XML
 * attributes. After bindListeners, a TextWatcher clamps the value whenever the text changes while
 * the field is not focused. The clamp uses the smaller of buyMax and inventory and reports which
 * limit was hit to limitListener. The watcher also notifies numberChangeListener with the row
 * position and swaps the button icons. Losing focus after typing rounds the value to a multiple of
 * step. Button clicks add or subtract step and then move focus onto the button, so both paths end
 * in the watcher's clamp.
 */
package com.elririx.b2b.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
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

import com.elririx.b2b.R;

/**
 * 加减控制
 */
public class AddSubView extends LinearLayout implements View.OnClickListener {

    //加减器内容区
    public LinearLayout contentLayout;
    //加号
    public ImageView addButton;
    //减号
    public ImageView subButton;
    //输入框
    public EditText editText;
    //最大可购买数量
    public int buyMax = 999;
    //当前值
    public int number = 1;
    //库存数
    public int inventory = Integer.MAX_VALUE;
    //步长
    public int step = 1;
    //列表位置索引
    public int position = 0;
    // 减号图标的切换标识
    public boolean canSub = true;

    /**
     * Receives every value the text watcher accepts, together with position, so list rows can tell
     * themselves apart.
     */
    public OnNumberChangeListener numberChangeListener;
    /**
     * Optional; called only when the watcher had to cut the value down to a limit.
     */
    public OnLimitListener limitListener;

    public AddSubView(Context context) {
        this(context, null);
    }

    public AddSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without XML attributes (a view built in code) every attribute takes its default.
        initAttrs(context, attrs);
    }

    /**
     * 获得焦点的监听
     */
    private OnFocusChangeListener getFocusChangeListener() {
        // Rounds only when step is above 1, and only on losing focus. Example with step 5, buyMax
        // 23 and ample inventory: 24 becomes 23/5*5 = 20, and 12 rounds up to 15. 22 would round
        // up to 25, which is over 23, so it drops to 20.
        return new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    number = getNumber();
                    if (step > 1) {//步长大于1
                        int max = Math.min(buyMax, inventory);//可购买量
                        if (number > max) {//如果购买量大于可购买量
                            number = max / step * step;
                        } else {
                            int div = number / step;
                            int left = number % step;
                            if (left != 0) {
                                number = (div + 1) * step > max ? div * step : (div + 1) * step;
                            }
                        }
                    }
                    // Rewriting the text while the field is unfocused lets the text watcher run
                    // its clamp and notify listeners.
                    editText.setText(String.valueOf(number));
                }
            }
        };
    }

    /**
     * 文本输入的监听
     */
    private TextWatcher getTextWatcher() {
        // Handles only afterTextChanged; the other two callbacks are empty.
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While the user types, the field has focus, so values are neither clamped nor
                // reported until focus leaves.
                if (editText.hasFocus()) {//键盘输入时不处理
                    return;
                }
                // An empty field is rewritten to step inside getNumber, which re-enters this
                // watcher once with the value step.
                number = getNumber();
                int max = Math.min(buyMax, inventory);
                if (number > max) {//超过可购买上限
                    // When inventory is below buyMax, inventory is the binding limit and
                    // onInventoryReached fires; otherwise onBuyMaxReached fires. Example: buyMax
                    // 999 and inventory 50 with 80 typed gives 50.
                    if (inventory < buyMax) {//库存小于最大购买量
                        number = inventory;
                        if (limitListener != null) {
                            limitListener.onInventoryReached(inventory);
                        }
                    } else {
                        number = buyMax;
                        if (limitListener != null) {
                            limitListener.onBuyMaxReached(buyMax);
                        }
                    }
                    // Setting the text re-enters this watcher. The value is now within the limit,
                    // so the nested pass only updates icons and listeners.
                    setInputText(number);
                }
                // The plus button shows its disabled drawable exactly when the value equals the
                // limit.
                addButton.setImageResource(number == max ? R.drawable.selector_amount_add_disable : R.drawable.selector_amount_add);
                if (numberChangeListener != null) {
                    numberChangeListener.onNumberChanged(number, position);
                }
                //数量大于步长时切换减号图标
                if (number > step && canSub) {
                    subButton.setImageResource(R.drawable.ic_sub);
                    canSub = false;
                } else if (number <= step && !canSub) {
                    subButton.setImageResource(R.drawable.selector_amount_sub);
                    canSub = true;
                }
            }
        };
    }

    /**
     * 初始化属性
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void initAttrs(Context context, AttributeSet attrs) {
        // With null attrs, as in code-built views, every lookup below returns its default.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.AddSubView);

        boolean editable = typedArray.getBoolean(R.styleable.AddSubView_editable, true);
        int buttonWidth = typedArray.getDimensionPixelSize(R.styleable.AddSubView_buttonWidth, -1);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.AddSubView_textSize, -1);
        // The default is opaque black, 0xff000000.
        int textColor = typedArray.getColor(R.styleable.AddSubView_textColor, 0xff000000);

        int width = typedArray.getDimensionPixelSize(R.styleable.AddSubView_width, -1);
        int height = typedArray.getDimensionPixelSize(R.styleable.AddSubView_height, -1);

        //各种Background
        Drawable background = typedArray.getDrawable(R.styleable.AddSubView_background);
        Drawable btnSubBackground = typedArray.getDrawable(R.styleable.AddSubView_buttonSubBackground);
        Drawable btnAddBackground = typedArray.getDrawable(R.styleable.AddSubView_buttonAddBackground);
        Drawable editTextBackground = typedArray.getDrawable(R.styleable.AddSubView_editTextBackground);
        Drawable btnSubDrawable = typedArray.getDrawable(R.styleable.AddSubView_buttonSubSrc);
        Drawable btnAddDrawable = typedArray.getDrawable(R.styleable.AddSubView_buttonAddSrc);


        typedArray.recycle();

        //初始布局
        View view = LayoutInflater.from(context).inflate(R.layout.view_add_sub, this);
        contentLayout = (LinearLayout) view.findViewById(R.id.content_view);
        addButton = (ImageView) view.findViewById(R.id.btn_add);
        subButton = (ImageView) view.findViewById(R.id.btn_sub);
        editText = (EditText) view.findViewById(R.id.et_text);

        addButton.setOnClickListener(this);
        subButton.setOnClickListener(this);
        setEditable(editable);
        editText.setTextColor(textColor);

        // Overrides the content size only when both width and height are given as positive values.
        if (width > 0 && height > 0) {
            LayoutParams contentParams = new LayoutParams(width, height);
            contentLayout.setLayoutParams(contentParams);
        }

        // Both buttons share one LayoutParams instance: the given width and full height.
        if (buttonWidth > 0) {
            LayoutParams buttonParams = new LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT);
            addButton.setLayoutParams(buttonParams);
            subButton.setLayoutParams(buttonParams);
        }
        if (textColor > 0) {
            editText.setTextColor(textColor);
        }

        if (textSize > 0) {
            //以像素为单位设置字号
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        // The fallback is bg_amount_text whenever no background attribute is given.
        if (background != null) {
            setBackgroundDrawable(background);
        } else {
            setBackgroundResource(R.drawable.bg_amount_text);
        }
        if (editTextBackground != null) {
            editText.setBackground(editTextBackground);
        }
        if (btnSubBackground != null) {
            subButton.setBackground(btnSubBackground);
        }
        if (btnAddBackground != null) {
            addButton.setBackground(btnAddBackground);
        }
        if (btnSubDrawable != null) {
            subButton.setImageDrawable(btnSubDrawable);
        }
        if (btnAddDrawable != null) {
            addButton.setImageDrawable(btnAddDrawable);
        }
    }

    /**
     * 设置输入框内容
     *
     */
    public void setInputText(int num) {
        // Updates number before the text so that the watcher's later getNumber reads the same
        // value.
        number = num;
        editText.setText(String.valueOf(num));
        // Moves the cursor to the end of the new digits.
        editText.setSelection(editText.getText().toString().length());
    }

    /**
     * 设置是否可手动输入数值
     */
    private void setEditable(boolean editable) {
        // DigitsKeyListener accepts digits only. Non-editable fields lose both focus and key
        // input, so only the buttons change them.
        if (editable) {
            editText.setFocusable(true);
            editText.setKeyListener(new DigitsKeyListener());
        } else {
            editText.setFocusable(false);//禁止软键盘输入
            editText.setKeyListener(null);
        }
    }

    public int getBuyMax() {
        return buyMax;
    }

    public int getInventory() {
        return inventory;
    }

    /**
     * Empty or blank text is replaced by step, both in the field and in the returned value, so a
     * cleared field reads as one step.
     */
    public int getNumber() {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setText(String.valueOf(step));
            editText.setSelection(editText.getText().toString().length());
            return step;
        } else {
            try {
                return Integer.parseInt(editText.getText().toString());
            } catch (NumberFormatException e) {
                // Too many digits for an int; the text watcher pulls this back to the limit.
                return Integer.MAX_VALUE;
            }
        }
    }

    public int getPosition() {
        return position;
    }

    public int getStep() {
        return step;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_add) {
            // Giving the tapped button focus takes focus from the EditText. That triggers the
            // rounding listener, and the text change then passes the watcher's focus check.
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            subButton.setFocusable(false);
            subButton.setFocusableInTouchMode(false);
            // Not limited here. Example: 998 plus step 5 with buyMax 999 gives 1003, which the
            // watcher cuts to 999 and reports through onBuyMaxReached.
            number += step;
            setInputText(number);
        } else if (i == R.id.btn_sub) {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            v.requestFocus();
            addButton.setFocusable(false);
            addButton.setFocusableInTouchMode(false);
            // Subtracting only while number exceeds step keeps the value at or above step. At step
            // or below, the tap does nothing.
            if (number > step) {
                number -= step;
                setInputText(number);
            }
        } else if (i == R.id.et_text) {
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * 绑定各种监听事件
     *
     * @param numberChangeListener 数量变化监听
     */
    public AddSubView bindListeners(OnNumberChangeListener numberChangeListener) {
        // Removes the watcher stored under the tag so that rebinding, for example on a reused list
        // row, does not stack watchers.
        removeTextWatcher();

        //用tag保存监听器，便于重新绑定时移除旧的
        TextWatcher textWatcher = getTextWatcher();
        editText.addTextChangedListener(textWatcher);
        // The tag keeps the current watcher so removeTextWatcher can find it on the next bind.
        editText.setTag(R.id.atv_text, textWatcher);

        OnFocusChangeListener focusChangeListener = getFocusChangeListener();
        editText.setOnFocusChangeListener(focusChangeListener);
        // setOnFocusChangeListener replaces any earlier focus listener, so only the watcher needs
        // explicit removal.
        editText.setTag(R.id.tag_focus_listener, focusChangeListener);

        this.numberChangeListener = numberChangeListener;
        return this;
    }

    public final void removeTextWatcher() {
        Object tag = editText.getTag(R.id.atv_text);
        // A missing tag means nothing was bound yet, so the call does nothing.
        if (tag != null && tag instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) tag);
        }
    }

    public interface OnNumberChangeListener {
        void onNumberChanged(int value, int position);
    }

    public interface OnLimitListener{
        void onInventoryReached(int inventory);
        void onBuyMaxReached(int buyMax);
    }
}
