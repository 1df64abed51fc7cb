/*
 * Builds a settings-style row as a RelativeLayout whose children are all created in the
 * three-argument constructor from EnhancedItem styled attributes. The children are a left image
 * and text, a right image with a secondary image and single-line text to its left, a bottom
 * divider, and an input area between the left and right text. The input area holds an EditText and
 * a TextView in the same slot; each is shown only when at least one of its own attributes is set,
 * and otherwise it is INVISIBLE. Attribute values are read into public fields first, then each
 * child is configured from them, and no shown method reads those fields again. Fixed ids let the
 * children anchor to each other and let callers find them.
 */
package com.calmero.lib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 组件：左边图片、标题、输入框、右边图片、标题 {@link #EnhancedItem(Context, AttributeSet, int)}
 * 100%继承RelativeLayout，其子View可以添加RelativeLayout的一切属性
 * <p>
 * <ul> 左侧组件（属性说明：{@link R.styleable#EnhancedItem}）
 * <li> {@link #getLeftImg()} 图片
 * <li> {@link #getLeftTv()} 文字
 * <li> 输入区域
 * <ul>
 * <li> {@link #getEditText()} 输入框
 * <li> 或者 中间文字
 * </ul>
 * </ul>
 * <p>
 * <ul>主要右侧组件
 * <li> {@link #getRightImg()} 图片
 * <li> {@link #getRightTv()} 文字
 * </ul>
 * <p>
 * <ul>次要右侧组件
 * <li> {@link #getSecondaryRightImg()} 图片
 * </ul>
 * <hr > 注意
 * <ul>
 * <li> {@link #getLeftImg()} 固定ID {@link R.id#enhanced_item_left_img_id}
 * <li> {@link #getLeftTv()} 固定ID {@link R.id#enhanced_item_left_tv_id}
 * <li> {@link #getRightImg()} 固定ID {@link R.id#enhanced_item_right_img_id}
 * <li> {@link #getRightTv()} 固定ID {@link R.id#enhanced_item_right_tv_id}
 * </ul>
 */
@SuppressWarnings("unused")
public class EnhancedItem extends RelativeLayout {

    // 默认值
    // 尺寸默认值，单位：像素
    public int defaultDimension = 0;
    // 文字颜色默认值
    public int defaultTextColor = 0xff000000;
    // 文字大小默认值，15dp，构造时转为像素
    public int defaultTextSize = 15;

    //左侧
    // 图片
    public ImageView leftImgView;
    public Drawable leftImgDrawable;//图片资源
    public float leftImgHeight;//图片高度，单位：像素
    public float leftImgWidth;//图片宽度，单位：像素
    public float leftImgMarginLeft;//图片左边距，单位：像素

    // 文字
    public TextView leftTv;
    public String leftTvText;//文字内容
    public float leftTvTextSize;//文字大小，单位：像素
    public int leftTvTextColor;//文字颜色
    public float leftTvMarginLeft;//文字左边距，单位：像素
    /**
     * Default used when ei_leftTvBoldText is absent; when true the left text gets boldTypeface.
     */
    public boolean leftTvBold = false;
    /**
     * 0, the default, leaves the TextView's minimum width untouched; any other value is truncated
     * to whole pixels and applied.
     */
    public float leftTvMinWidth;

    //输入框
    public EditText editText;
    public float editMarginLeft;
    public float editMarginRight;
    /**
     * Raw ei_editGravity code, turned into a Gravity value in the constructor.
     */
    public int editGravity = 1;
    public String editHint;
    public int editHintColor;
    public int editTextColor;
    public float editTextSize;
    /**
     * When false, the EditText stays in the layout but cannot take focus.
     */
    public boolean editable = true;// 可编辑

    // 中间文字
    public TextView centerTv;
    /**
     * True when any of the seven ei_edit* margin, hint, text or gravity attributes is present;
     * ei_editable does not count. It alone decides whether editText is VISIBLE or INVISIBLE.
     */
    public boolean hasEditAttrs;
    public String centerTvText;//文字内容
    public float centerTvTextSize;//文字大小，单位：像素
    public int centerTvTextColor;//文字颜色
    public float centerTvMarginLeft;//文字左边距，单位：像素
    public float centerTvMarginRight;//文字右边距，单位：像素
    /**
     * True when any of the five ei_centerTv* attributes is present; it decides centerTv visibility
     * the same way.
     */
    public boolean hasCenterAttrs;

    // 主要右侧
    // 图片
    public ImageView rightImgView;
    public Drawable rightImgDrawable;//图片资源
    public float rightImgHeight;//图片高度，单位：像素
    public float rightImgWidth;//图片宽度，单位：像素
    public float rightImgMarginRight;//图片右边距，单位：像素

    // 次要右侧
    // 图片
    public ImageView secondaryRightImgView;
    public Drawable secondaryRightImgDrawable;//图片资源
    public float secondaryRightImgHeight;//图片高度，单位：像素
    public float secondaryRightImgWidth;//图片宽度，单位：像素
    public float secondaryRightImgMarginRight;//图片右边距，单位：像素

    // 文字
    public TextView rightTv;
    public String rightTvText;//文字内容
    public float rightTvTextSize;//文字大小，单位：像素
    public int rightTvTextColor;//文字颜色
    public float rightTvMarginRight;//文字右边距，单位：像素
    public boolean rightTvBold = false;
    /**
     * For both the minimum and the maximum width, 0 means no limit is applied.
     */
    public float rightTvMinWidth;
    public float rightTvMaxWidth;

    // 其他组件
    // 分割线
    public int dividerColor = 0x00000000;//颜色，默认透明
    public float dividerHeight = 1;//高度，单位：像素，默认1dp
    public float dividerMarginLeft;//分割线左边距，单位：像素
    public float dividerMarginRight;//分割线右边距，单位：像素
    public View dividerView;

    /**
     * One bold default typeface, shared by the left and right text when their bold flags are set.
     */
    public Typeface boldTypeface = Typeface.defaultFromStyle(Typeface.BOLD);

    public EnhancedItem(Context context) {
        this(context, null);
    }

    public EnhancedItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhancedItem(final Context context, AttributeSet attrs, int defStyleAttr) {
        // After super returns, field initializers run and then defaultTextSize is turned into
        // pixels, e.g. 15dp at density 2.0 gives 30px. That must happen before the attribute
        // reads, which use it as the fallback for every text size.
        super(context, attrs, defStyleAttr);

        // 转换像素字体
        defaultTextSize = dpToPx(defaultTextSize);

        // 根据属性填充组件内容
        TypedArray attributeArr = context.obtainStyledAttributes(attrs, R.styleable.EnhancedItem);
        // 左侧
        leftImgDrawable = attributeArr.getDrawable(R.styleable.EnhancedItem_ei_leftImg);
        // Every attribute is read into fields before any child is built. An absent dimension
        // yields 0, which later means WRAP_CONTENT for images and no limit for minimum and maximum
        // widths.
        leftImgHeight = attributeArr.getDimension(R.styleable.EnhancedItem_ei_leftImgHeight, defaultDimension);
        leftImgWidth = attributeArr.getDimension(R.styleable.EnhancedItem_ei_leftImgWight, defaultDimension);
        leftImgMarginLeft = attributeArr.getDimension(R.styleable.EnhancedItem_ei_leftImgMarginLeft, defaultDimension);
        leftTvText = attributeArr.getString(R.styleable.EnhancedItem_ei_leftTvText);
        leftTvTextSize = attributeArr.getDimension(R.styleable.EnhancedItem_ei_leftTvTextSize, defaultTextSize);
        leftTvTextColor = attributeArr.getColor(R.styleable.EnhancedItem_ei_leftTvTextColor, defaultTextColor);
        leftTvMarginLeft = attributeArr.getDimension(R.styleable.EnhancedItem_ei_leftTvTextMarginLeft, defaultDimension);
        leftTvBold = attributeArr.getBoolean(R.styleable.EnhancedItem_ei_leftTvBoldText, leftTvBold);
        leftTvMinWidth = attributeArr.getDimension(R.styleable.EnhancedItem_ei_leftTvTextMinWidth, defaultDimension);
        editMarginLeft = attributeArr.getDimension(R.styleable.EnhancedItem_ei_editMarginLeft, defaultDimension);
        editMarginRight = attributeArr.getDimension(R.styleable.EnhancedItem_ei_editMarginRight, defaultDimension);
        editTextColor = attributeArr.getColor(R.styleable.EnhancedItem_ei_editTextColor, defaultTextColor);
        editHint = attributeArr.getString(R.styleable.EnhancedItem_ei_editHint);
        editHintColor = attributeArr.getColor(R.styleable.EnhancedItem_ei_editHintColor, defaultTextColor);
        editTextSize = attributeArr.getDimension(R.styleable.EnhancedItem_ei_editTextSize, defaultTextSize);
        editGravity = attributeArr.getInt(R.styleable.EnhancedItem_ei_editGravity, editGravity);
        hasEditAttrs = attributeArr.hasValue(R.styleable.EnhancedItem_ei_editMarginLeft)
                || attributeArr.hasValue(R.styleable.EnhancedItem_ei_editMarginRight)
                || attributeArr.hasValue(R.styleable.EnhancedItem_ei_editHint)
                || attributeArr.hasValue(R.styleable.EnhancedItem_ei_editHintColor)
                || attributeArr.hasValue(R.styleable.EnhancedItem_ei_editTextSize)
                || attributeArr.hasValue(R.styleable.EnhancedItem_ei_editTextColor)
                || attributeArr.hasValue(R.styleable.EnhancedItem_ei_editGravity);
        editable = attributeArr.getBoolean(R.styleable.EnhancedItem_ei_editable, editable);
        centerTvText = attributeArr.getString(R.styleable.EnhancedItem_ei_centerTvText);
        centerTvTextSize = attributeArr.getDimension(R.styleable.EnhancedItem_ei_centerTvTextSize, defaultTextSize);
        centerTvTextColor = attributeArr.getColor(R.styleable.EnhancedItem_ei_centerTvTextColor, defaultTextColor);
        centerTvMarginLeft = attributeArr.getDimension(R.styleable.EnhancedItem_ei_centerTvTextMarginLeft, defaultDimension);
        centerTvMarginRight = attributeArr.getDimension(R.styleable.EnhancedItem_ei_centerTvTextMarginRight, defaultDimension);
        hasCenterAttrs = attributeArr.hasValue(R.styleable.EnhancedItem_ei_centerTvText)
                || attributeArr.hasValue(R.styleable.EnhancedItem_ei_centerTvTextSize)
                || attributeArr.hasValue(R.styleable.EnhancedItem_ei_centerTvTextColor)
                || attributeArr.hasValue(R.styleable.EnhancedItem_ei_centerTvTextMarginLeft)
                || attributeArr.hasValue(R.styleable.EnhancedItem_ei_centerTvTextMarginRight);
        // 右侧
        rightImgDrawable = attributeArr.getDrawable(R.styleable.EnhancedItem_ei_rightImg);
        rightImgHeight = attributeArr.getDimension(R.styleable.EnhancedItem_ei_rightImgHeight, defaultDimension);
        rightImgWidth = attributeArr.getDimension(R.styleable.EnhancedItem_ei_rightImgWight, defaultDimension);
        rightImgMarginRight = attributeArr.getDimension(R.styleable.EnhancedItem_ei_rightImgMarginRight, defaultDimension);
        secondaryRightImgDrawable = attributeArr.getDrawable(R.styleable.EnhancedItem_ei_secondaryRightImg);
        secondaryRightImgHeight = attributeArr.getDimension(R.styleable.EnhancedItem_ei_secondaryRightImgHeight, defaultDimension);
        secondaryRightImgWidth = attributeArr.getDimension(R.styleable.EnhancedItem_ei_secondaryRightImgWight, defaultDimension);
        secondaryRightImgMarginRight = attributeArr.getDimension(R.styleable.EnhancedItem_ei_secondaryRightImgMarginRight, defaultDimension);
        rightTvText = attributeArr.getString(R.styleable.EnhancedItem_ei_rightTvText);
        rightTvTextSize = attributeArr.getDimension(R.styleable.EnhancedItem_ei_rightTvTextSize, defaultTextSize);
        rightTvTextColor = attributeArr.getColor(R.styleable.EnhancedItem_ei_rightTvTextColor, defaultTextColor);
        rightTvMarginRight = attributeArr.getDimension(R.styleable.EnhancedItem_ei_rightTvTextMarginRight, defaultDimension);
        rightTvBold = attributeArr.getBoolean(R.styleable.EnhancedItem_ei_rightTvBoldText, rightTvBold);
        rightTvMinWidth = attributeArr.getDimension(R.styleable.EnhancedItem_ei_rightTvTextMinWidth, defaultDimension);
        rightTvMaxWidth = attributeArr.getDimension(R.styleable.EnhancedItem_ei_rightTvTextMaxWidth, defaultDimension);
        // 其他组件
        dividerColor = attributeArr.getColor(R.styleable.EnhancedItem_ei_dividerColor, dividerColor);
        // The default is 1dp converted to pixels and truncated, e.g. 1dp at density 1.5 gives 1px;
        // from here on the field holds pixels.
        dividerHeight = attributeArr.getDimension(R.styleable.EnhancedItem_ei_dividerHeight, dpToPx(dividerHeight));
        dividerMarginLeft = attributeArr.getDimension(R.styleable.EnhancedItem_ei_dividerMarginLeft, defaultDimension);
        dividerMarginRight = attributeArr.getDimension(R.styleable.EnhancedItem_ei_dividerMarginRight, defaultDimension);
        // The array must not be read after this call.
        attributeArr.recycle();

        // 左侧图片
        // 宽高为0时设置为包裹内容
        leftImgWidth = leftImgWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : leftImgWidth;
        // A zero or missing size becomes WRAP_CONTENT (-2), which the int cast below keeps as is;
        // other sizes are truncated, e.g. 24.6px becomes 24.
        leftImgHeight = leftImgHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : leftImgHeight;

        RelativeLayout.LayoutParams leftImgParams = new RelativeLayout.LayoutParams((int) leftImgWidth, (int) leftImgHeight);
        leftImgParams.leftMargin = (int) leftImgMarginLeft;
        // -1 is RelativeLayout.TRUE, the value that turns on a rule that takes no anchor.
        leftImgParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        leftImgView = new ImageView(getContext());
        leftImgView.setLayoutParams(leftImgParams);
        // The left text is placed RIGHT_OF this id. With no drawable and WRAP_CONTENT size the
        // image measures zero wide, so the text then starts right after leftImgMarginLeft.
        leftImgView.setId(R.id.enhanced_item_left_img_id);
        if (leftImgDrawable != null)
            leftImgView.setImageDrawable(leftImgDrawable);
        addView(leftImgView);

        // 左侧文字
        RelativeLayout.LayoutParams leftTvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        leftTvParams.leftMargin = (int) leftTvMarginLeft;
        leftTvParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        leftTvParams.addRule(RelativeLayout.RIGHT_OF, R.id.enhanced_item_left_img_id);
        leftTv = new TextView(getContext());
        leftTv.setText(leftTvText);
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTvTextSize);
        leftTv.setTextColor(leftTvTextColor);
        leftTv.setLayoutParams(leftTvParams);
        leftTv.setId(R.id.enhanced_item_left_tv_id);
        if (leftTvBold)
            leftTv.setTypeface(boldTypeface);
        if (leftTvMinWidth != 0)
            leftTv.setMinWidth((int) leftTvMinWidth);
        addView(leftTv);

        // 右侧图片，宽高为0时设置为包裹内容
        rightImgWidth = rightImgWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : rightImgWidth;
        rightImgHeight = rightImgHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : rightImgHeight;

        RelativeLayout.LayoutParams rightImgParams = new RelativeLayout.LayoutParams((int) rightImgWidth, (int) rightImgHeight);
        rightImgParams.rightMargin = (int) rightImgMarginRight;
        // Pinned to the right edge; the secondary image and the right text both anchor LEFT_OF it.
        rightImgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        rightImgParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        rightImgView = new ImageView(getContext());
        rightImgView.setLayoutParams(rightImgParams);
        rightImgView.setId(R.id.enhanced_item_right_img_id);
        if (rightImgDrawable != null)
            rightImgView.setImageDrawable(rightImgDrawable);
        addView(rightImgView);

        // 次要右侧图片，宽高为0时设置为包裹内容
        secondaryRightImgWidth = secondaryRightImgWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : secondaryRightImgWidth;
        secondaryRightImgHeight = secondaryRightImgHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : secondaryRightImgHeight;

        RelativeLayout.LayoutParams secondaryImgParams = new RelativeLayout.LayoutParams((int) secondaryRightImgWidth, (int) secondaryRightImgHeight);
        secondaryImgParams.rightMargin = (int) secondaryRightImgMarginRight;
        secondaryImgParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        // The secondary image gets no id, so no sibling can anchor to it.
        secondaryImgParams.addRule(RelativeLayout.LEFT_OF, R.id.enhanced_item_right_img_id);
        secondaryRightImgView = new ImageView(getContext());
        // CENTER_CROP fills the box completely when an explicit width and height are given,
        // cropping the overflow.
        secondaryRightImgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        secondaryRightImgView.setLayoutParams(secondaryImgParams);
        if (secondaryRightImgDrawable != null)
            secondaryRightImgView.setImageDrawable(secondaryRightImgDrawable);
        addView(secondaryRightImgView);

        // 右侧文字
        RelativeLayout.LayoutParams rightTvParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rightTvParams.rightMargin = (int) rightTvMarginRight;
        rightTvParams.addRule(RelativeLayout.CENTER_VERTICAL, -1);
        // Anchored to the primary right image, the same anchor as the secondary image; the
        // EditText and the center text end LEFT_OF this view's id.
        rightTvParams.addRule(RelativeLayout.LEFT_OF, R.id.enhanced_item_right_img_id);
        rightTv = new TextView(getContext());
        rightTv.setText(rightTvText);
        rightTv.setTextColor(rightTvTextColor);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTvTextSize);
        rightTv.setLayoutParams(rightTvParams);
        // Kept to one line with an ellipsis at the end, so long text cannot make the row taller;
        // rightTvMaxWidth, when set, caps its width.
        rightTv.setMaxLines(1);
        rightTv.setEllipsize(TextUtils.TruncateAt.END);
        rightTv.setId(R.id.enhanced_item_right_tv_id);
        if (rightTvBold)
            rightTv.setTypeface(boldTypeface);
        if (rightTvMinWidth != 0)
            rightTv.setMinWidth((int) rightTvMinWidth);
        if (rightTvMaxWidth != 0)
            rightTv.setMaxWidth((int) rightTvMaxWidth);
        addView(rightTv);

        // 分割线
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dividerHeight);
        dividerParams.leftMargin = (int) dividerMarginLeft;
        dividerParams.rightMargin = (int) dividerMarginRight;
        // Full width minus both margins, drawn along the bottom edge. With the default transparent
        // color it draws nothing.
        dividerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        dividerView = new View(getContext());
        dividerView.setLayoutParams(dividerParams);
        dividerView.setBackgroundColor(dividerColor);
        addView(dividerView);

        // 输入框
        RelativeLayout.LayoutParams editParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Stretches across the gap between the left text and the right text, narrowed by these
        // margins on each side.
        editParams.leftMargin = (int) editMarginLeft;
        editParams.rightMargin = (int) editMarginRight;
        editParams.addRule(RelativeLayout.RIGHT_OF, R.id.enhanced_item_left_tv_id);
        editParams.addRule(RelativeLayout.LEFT_OF, R.id.enhanced_item_right_tv_id);
        editText = new EditText(getContext());
        editText.setLayoutParams(editParams);
        editText.setSingleLine(true);
        editText.setEllipsize(TextUtils.TruncateAt.END);
        editText.setHint(editHint);
        editText.setHintTextColor(editHintColor);
        editText.setTextColor(editTextColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        // The transparent color replaces the EditText's default background, so its underline is
        // not drawn.
        editText.setBackgroundColor(0x00000000);
        int gravity;
        // For example, code 2 gives right-aligned text, 0 gives text centered both ways, and 1 or
        // an unlisted value such as 5 gives left-aligned, vertically centered text.
        switch (editGravity) {
            case 2:
                gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            case 0:
                gravity = Gravity.CENTER;
                break;
            case 1:
            default:
                gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
        }
        editText.setGravity(gravity);
        // A read-only field cannot take focus, so no keyboard opens, but it stays clickable so a
        // click listener set on it still fires; long press is turned off.
        if (!editable) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setClickable(true);
            editText.setLongClickable(false);
        }
        addView(editText);
        // INVISIBLE keeps the view in the layout but hidden, and it receives no touches; callers
        // can show it later through getEditText().
        if (hasEditAttrs) {
            editText.setVisibility(VISIBLE);
        } else {
            editText.setVisibility(INVISIBLE);
        }

        // 中间文字
        RelativeLayout.LayoutParams centerTvParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Shares the EditText's slot and is added after it, so when both are visible this text
        // draws on top.
        centerTvParams.leftMargin = (int) centerTvMarginLeft;
        centerTvParams.rightMargin = (int) centerTvMarginRight;
        centerTvParams.addRule(RelativeLayout.RIGHT_OF, R.id.enhanced_item_left_tv_id);
        centerTvParams.addRule(RelativeLayout.LEFT_OF, R.id.enhanced_item_right_tv_id);
        centerTv = new TextView(getContext());
        centerTv.setText(centerTvText);
        centerTv.setTextColor(centerTvTextColor);
        centerTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTvTextSize);
        centerTv.setGravity(Gravity.CENTER_VERTICAL);
        centerTv.setMaxLines(1);
        centerTv.setEllipsize(TextUtils.TruncateAt.END);
        centerTv.setLayoutParams(centerTvParams);
        addView(centerTv);
        if (hasCenterAttrs) {
            centerTv.setVisibility(VISIBLE);
        } else {
            centerTv.setVisibility(INVISIBLE);
        }
    }

    // dp转为像素
    public final int dpToPx(float dp) {
        // The float result is truncated, e.g. 15dp at density 2.625 is 39.375 and returns 39.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * 设置右侧文字。
     *
     * @param text 文字
     */
    public EnhancedItem setRightTvText(CharSequence text) {
        // Null or empty text is ignored, so this cannot clear the view. It returns this so calls
        // can be chained.
        if (!TextUtils.isEmpty(text))
            rightTv.setText(text);
        return this;
    }

    public EditText getEditText() {
        return editText;
    }

    public String getEditTextStr() {
        // Returns the typed text, or an empty string when nothing has been typed.
        String str = editText.getText().toString();
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public ImageView getLeftImg() {
        return leftImgView;
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    public ImageView getRightImg() {
        return rightImgView;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public String getRightTvText() {
        // Reads back whatever is displayed, including text set directly through getRightTv().
        return rightTv.getText().toString();
    }

    public ImageView getSecondaryRightImg() {
        return secondaryRightImgView;
    }
}
