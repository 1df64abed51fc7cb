/*
 * A row layout that inflates R.layout.widget_common_item into itself and arranges a left image,
 * left text, a center text or edit field, a right text, a right image and a bottom divider.
 * Construction reads every CommonItem attribute once. applyConfig then gives each child its layout
 * params: the left items chain from the parent's left edge, the right items chain from the right
 * edge, and the center text and edit field both fill the space between leftTv and rightTv. After
 * construction, the public setters act on the children directly, and the two margin setters
 * rebuild the matching layout params.
 */
package com.example.m_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CommonItem extends RelativeLayout {
    
    /**
     * Applied only when the attribute is set; otherwise the image from the layout file stays.
     */
    private Drawable leftDrawable;
    /**
     * In pixels. Zero means unset, and layoutLeftImg replaces it with WRAP_CONTENT, so afterwards
     * it holds that constant and not a size.
     */
    private float leftImgHeight;
    private float leftImgWidth;
    private float leftImgMarginLeft;
    
    private String leftTvText;
    private float leftTvTextSize;
    private int leftTvTextColor;
    private float leftTvMarginLeft;
    /**
     * Zero means no minimum width is applied.
     */
    private float leftTvMinWidth;
    
    private String centerTvText;
    private float centerTvTextSize;
    private int centerTvTextColor;
    private float centerTvMarginLeft;
    private float centerTvMarginRight;
    
    /**
     * True makes the edit field visible; false leaves its visibility as the layout file sets it.
     */
    private boolean editable;
    private float editMarginLeft;
    private float editMarginRight;
    private int editTextColor;
    private String editHint;
    private int editHintColor;
    private float editTextSize;
    
    private Drawable rightImg;
    private float rightImgHeight;
    private float rightImgWidth;
    private float rightImgMarginRight;
    
    private String rightTvText;
    private float rightTvTextSize;
    private int rightTvTextColor;
    private float rightTvMarginRight;
    private float rightTvMinWidth;
    /**
     * Zero means no maximum width is applied.
     */
    private float rightTvMaxWidth;
    
    /**
     * Defaults to true; false removes the divider with GONE.
     */
    private boolean dividerVisible;
    private int dividerColor;
    
    /**
     * Fallback for every color attribute, including the hint and divider colors.
     */
    private int defaultTextColor = Color.BLACK;//默认字体的颜色
    /**
     * The 15 here is replaced in initFromAttributes by 15 dp in pixels, for example 45 at density
     * 3.
     */
    private int defaultTextSize = 15;//默认字体的大小
    
    private ImageView leftImg;
    private TextView leftTv;
    private TextView centerTv;
    private EditText centerEdit;
    private ImageView rightImgView;
    private TextView rightTv;
    private View bottomDivider;
    
    public CommonItem(Context context) {
        this(context, null);
    }
    
    public CommonItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    /**
     * Order matters: initFromAttributes inflates the layout and finds the children before
     * applyConfig touches them.
     */
    public CommonItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取从布局文件中定义的属性，自定义属性
        initFromAttributes(context, attrs);
        applyConfig();
    }
    
    /**
     * attachToRoot is true, so the layout's views become children of this row and findViewById can
     * reach them.
     */
    private void initFromAttributes(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.widget_common_item, this, true);
        // The cast truncates; at density 2.75, 41.25 becomes 41 px.
        defaultTextSize = (int) (15 * getContext().getResources().getDisplayMetrics().density);
        leftImg = findViewById(R.id.left_img);
        leftTv = findViewById(R.id.left_tv);
        centerTv = findViewById(R.id.center_tv);
        centerEdit = findViewById(R.id.center_edit);
        rightImgView = findViewById(R.id.right_img);
        rightTv = findViewById(R.id.right_tv);
        bottomDivider = findViewById(R.id.bottom_divider);
        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonItem);
        leftDrawable = ta.getDrawable(R.styleable.CommonItem_leftImg);
        leftImgHeight = ta.getDimension(R.styleable.CommonItem_leftImgHeight, 0);
        leftImgWidth = ta.getDimension(R.styleable.CommonItem_leftImgWight, 0);
        leftImgMarginLeft = ta.getDimension(R.styleable.CommonItem_leftImgMarginLeft, 0);
    
        leftTvText = ta.getString(R.styleable.CommonItem_leftTvText);
        leftTvTextSize = ta.getDimension(R.styleable.CommonItem_leftTvTextSize, defaultTextSize);
        leftTvTextColor = ta.getColor(R.styleable.CommonItem_leftTvTextColor, defaultTextColor);
        leftTvMarginLeft = ta.getDimension(R.styleable.CommonItem_leftTvTextMarginLeft, 0);
        leftTvMinWidth = ta.getDimension(R.styleable.CommonItem_leftTvTextMinWidth, 0);
    
        centerTvText = ta.getString(R.styleable.CommonItem_centerTvText);
        centerTvTextSize = ta.getDimension(R.styleable.CommonItem_centerTvTextSize, defaultTextSize);
        centerTvTextColor = ta.getColor(R.styleable.CommonItem_centerTvTextColor, defaultTextColor);
        centerTvMarginLeft = ta.getDimension(R.styleable.CommonItem_centerTvMarginLeft, 0);
        centerTvMarginRight = ta.getDimension(R.styleable.CommonItem_centerTvMarginRight, 0);
        
        editable = ta.getBoolean(R.styleable.CommonItem_isEdit, false);
        editMarginLeft = ta.getDimension(R.styleable.CommonItem_editMarginLeft, 0);
        editMarginRight = ta.getDimension(R.styleable.CommonItem_editMarginRight, 0);
        editTextColor = ta.getColor(R.styleable.CommonItem_centerEditTextColor, defaultTextColor);
        editHint = ta.getString(R.styleable.CommonItem_editHint);
        editHintColor = ta.getColor(R.styleable.CommonItem_editHintColor, defaultTextColor);
        editTextSize = ta.getDimension(R.styleable.CommonItem_editTextSize, defaultTextSize);
    
        rightImg = ta.getDrawable(R.styleable.CommonItem_rightImg);
        rightImgHeight = ta.getDimension(R.styleable.CommonItem_rightImgHeight, 0);
        rightImgWidth = ta.getDimension(R.styleable.CommonItem_rightImgWight, 0);
        rightImgMarginRight = ta.getDimension(R.styleable.CommonItem_rightImgMarginRight, 0);
    
        rightTvText = ta.getString(R.styleable.CommonItem_rightTvText);
        rightTvTextSize = ta.getDimension(R.styleable.CommonItem_rightTvTextSize, defaultTextSize);
        rightTvTextColor = ta.getColor(R.styleable.CommonItem_rightTvTextColor, defaultTextColor);
        rightTvMarginRight = ta.getDimension(R.styleable.CommonItem_rightTvTextMarginRight, 0);
        rightTvMinWidth = ta.getDimension(R.styleable.CommonItem_rightTvTextMinWidth, 0);
        rightTvMaxWidth = ta.getDimension(R.styleable.CommonItem_rightTvTextMaxWidth,0);
        dividerVisible = ta.getBoolean(R.styleable.CommonItem_isDivider, true);
        dividerColor = ta.getColor(R.styleable.CommonItem_dividerColor, defaultTextColor);
        
        ta.recycle();
        
    }
    
    /**
     * The layout rules point at sibling ids that already exist after inflation, so these calls
     * only set params. The drawable and visibility steps after them change only what the
     * attributes supplied.
     */
    private void applyConfig() {
        layoutLeftImg();
        layoutLeftText();
        layoutCenterText();
        layoutEdit();
        layoutRightImg();
        layoutRightText();
        layoutDivider();
        if (leftDrawable != null) {
            leftImg.setImageDrawable(leftDrawable);
        }
        if (editable) {
            centerEdit.setVisibility(VISIBLE);
        }
        if (rightImg != null) {
            rightImgView.setImageDrawable(rightImg);
        }
        
        if (!dividerVisible) {
            bottomDivider.setVisibility(GONE);
        }
    }
    
    //dp转px
    private int dpToPx(float dpVal) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 10 dp at density
        // 2.75 is 27.5 + 0.5 = 28.
        return (int) (dpVal * getContext().getResources().getDisplayMetrics().density+0.5);
    }
    
    /**
     * With no horizontal rule, the image sits at the parent's left edge plus leftMargin. Example:
     * width 48 px and no height gives params (48, WRAP_CONTENT).
     */
    private void layoutLeftImg() {
        if (leftImgWidth == 0) {
            leftImgWidth = LayoutParams.WRAP_CONTENT;
        }
        if (leftImgHeight == 0) {
            leftImgHeight = LayoutParams.WRAP_CONTENT;
        }
        LayoutParams lp = new LayoutParams((int) leftImgWidth, (int) leftImgHeight);
        lp.leftMargin = (int) leftImgMarginLeft;
        lp.addRule(CENTER_VERTICAL, RelativeLayout.TRUE);
        leftImg.setLayoutParams(lp);
    }
    
    /**
     * COMPLEX_UNIT_PX is used because getDimension already returned pixels; another unit would
     * scale the size a second time.
     */
    private void layoutLeftText() {
        leftTv.setText(leftTvText);
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTvTextSize);
        leftTv.setTextColor(leftTvTextColor);
        if (leftTvMinWidth != 0) {
            leftTv.setMinWidth((int) leftTvMinWidth);
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = (int) leftTvMarginLeft;
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.RIGHT_OF, leftImg.getId());
        leftTv.setLayoutParams(params);
    }
    
    /**
     * MATCH_PARENT together with RIGHT_OF leftTv and LEFT_OF rightTv makes the text span the gap
     * between them, and the full height with CENTER_VERTICAL gravity centers its line.
     */
    private void layoutCenterText() {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.leftMargin = (int) centerTvMarginLeft;
        lp.rightMargin = (int) centerTvMarginRight;
        lp.addRule(RelativeLayout.RIGHT_OF, leftTv.getId());
        lp.addRule(RelativeLayout.LEFT_OF, rightTv.getId());
        centerTv.setText(centerTvText);
        centerTv.setGravity(Gravity.CENTER_VERTICAL);
        centerTv.setLayoutParams(lp);
        centerTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTvTextSize);
        centerTv.setTextColor(centerTvTextColor);
        
    }
    
    /**
     * Uses the same span as centerTv, so the edit field occupies the same space and covers the
     * text when visible.
     */
    private void layoutEdit() {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.leftMargin = (int) editMarginLeft;
        lp.rightMargin = (int) editMarginRight;
        lp.addRule(RelativeLayout.RIGHT_OF, leftTv.getId());
        lp.addRule(RelativeLayout.LEFT_OF, rightTv.getId());
        centerEdit.setGravity(Gravity.CENTER_VERTICAL);
        centerEdit.setLayoutParams(lp);
        centerEdit.setHint(editHint);
        centerEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX,editTextSize);
        centerEdit.setHintTextColor(editHintColor);
        centerEdit.setTextColor(editTextColor);
    }
    
    /**
     * Chained left of rightImgView, so it moves inward when the right image has a width or margin.
     */
    private void layoutRightText() {
        rightTv.setText(rightTvText);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTvTextSize);
        rightTv.setTextColor(rightTvTextColor);
        if (rightTvMinWidth != 0) {
            rightTv.setMinWidth((int) rightTvMinWidth);
        }
        if (rightTvMaxWidth != 0) {
            rightTv.setMaxWidth((int) rightTvMaxWidth);
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.rightMargin = (int) rightTvMarginRight;
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.LEFT_OF, rightImgView.getId());
        rightTv.setLayoutParams(params);
    }
    
    /**
     * The only view anchored to the parent's right edge; rightTv and the center views are
     * positioned relative to it in turn.
     */
    private void layoutRightImg() {
        if (rightImgWidth == 0) {
            rightImgWidth = LayoutParams.WRAP_CONTENT;
        }
        if (rightImgHeight == 0) {
            rightImgHeight = LayoutParams.WRAP_CONTENT;
        }
        LayoutParams lp = new LayoutParams((int) rightImgWidth, (int) rightImgHeight);
        lp.rightMargin = (int) rightImgMarginRight;
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rightImgView.setLayoutParams(lp);
    }
    
    /**
     * Sets only the color; visibility is handled in applyConfig.
     */
    private void layoutDivider() {
        bottomDivider.setBackgroundColor(dividerColor);
    }
    
    public void setLeftImgRes(int resId) {
        leftImg.setImageResource(resId);
    }
    
    public void setRightImgRes(int resId) {
        rightImgView.setImageResource(resId);
    }
    
    public void setLeftTvText(CharSequence charSequence) {
        leftTv.setText(charSequence);
    }
    
    public void setCenterTvText(CharSequence charSequence) {
        centerTv.setText(charSequence);
    }
    
    public void setEditText(CharSequence charSequence) {
        centerEdit.setText(charSequence);
    }
    
    public void setRightTvText(CharSequence charSequence) {
        rightTv.setText(charSequence);
    }
    
    /**
     * The value goes to setTextColor, so it is taken as a color int.
     */
    public void setRightTvTextColor(int resId) {
        rightTv.setTextColor(resId);
    }
    
    public void setCenterTvTextColor(int resId) {
        centerTv.setTextColor(resId);
    }
    
    /**
     * Rebuilds the whole params. Width and height that were already turned into WRAP_CONTENT are
     * no longer zero, so they pass through unchanged.
     */
    public void setLeftImgMarginLeft(int pxVal) {
        leftImgMarginLeft = pxVal;
        layoutLeftImg();
    }
    
    public void setRightImgMarginRight(int pxVal) {
        rightImgMarginRight = pxVal;
        layoutRightImg();
    }
    
    /**
     * Returns the live child, so changes made through it act on this row directly.
     */
    public EditText getEdit() {
        return centerEdit;
    }
    
    public String getEditText() {
        return centerEdit.getText().toString();
    }
    
    /**
     * Replaces the input type given to the field by the layout file.
     */
    public void setEditInputType(int inputType) {
        centerEdit.setInputType(inputType);
    }
    
    public String getRightTvText() {
        return rightTv.getText().toString();
    }
    
}
