/*
 * A toolbar made of a left text and image, a title text, a center image, a right text and image,
 * and a divider, all inflated from one layout. XML attributes supply the text, colors, sizes,
 * drawables and background. A part with no text or drawable starts INVISIBLE, so it still holds
 * its space, and the setters make it visible again. Clicks on the left text or image go to one
 * ToolbarClickListener's onLeftClick, and clicks on the right ones go to onRightClick. The title
 * and center image get no click handling.
 */
package com.example.m_ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ToolbarLayout extends RelativeLayout implements View.OnClickListener{

    /**
     * Child views found in the inflated layout; they are assigned in initViews before any other
     * method uses them.
     */
    private TextView leftTv,titleTv,rightTv;
    private ImageView leftImg,centerImg,rightImg;
    private View dividerView;

    //默认属性值
    private int defaultTextColor = 0xFFFFFFFF;
    /**
     * Default sizes in dp; they are converted with dpToPx and then applied as raw pixels.
     */
    private  int titleDefaultTextSize = 18;
    private int defaultTextSize = 15;

    /**
     * Stays null until setOnClickListener(ToolbarClickListener) is called; onClick checks for null
     * before each call.
     */
    private ToolbarClickListener clickListener;


    public ToolbarLayout(Context context) {
        this(context, null);
    }

    public ToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run before bindClickListeners, because it assigns the views that get
        // listeners.
        initViews(context, attrs);
        bindClickListeners();
    }

    private void initViews(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated children become part of this RelativeLayout
        // directly.
        LayoutInflater.from(context).inflate(R.layout.widget_toolbar_layout, this, true);
        leftTv = (TextView) findViewById(R.id.toolbar_left_tv);
        leftImg = (ImageView) findViewById(R.id.toolbar_left_img);
        titleTv = (TextView) findViewById(R.id.toolbar_title_tv);
        centerImg = (ImageView) findViewById(R.id.toolbar_center_img);
        rightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        rightImg = (ImageView) findViewById(R.id.toolbar_right_img);
        dividerView = findViewById(R.id.toolbar_divider_view);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarLayout);
        if (typedArray != null) {
            int bgRes = typedArray.getResourceId(R.styleable.ToolbarLayout_toolbar_background, 0);
            // With no background attribute bgRes is 0, which clears any background.
            setBackgroundResource(bgRes);

            String leftText = typedArray.getString(R.styleable.ToolbarLayout_left_tv_text);
            int leftTextColor = typedArray.getColor(R.styleable.ToolbarLayout_left_tv_text_color, defaultTextColor);
            // The default size here is already in pixels; at density 2.0, 15 dp becomes (int)(30 +
            // 0.5) = 30 px.
            int leftTextSize = typedArray.getDimensionPixelOffset(R.styleable.ToolbarLayout_left_tv_text_size, dpToPx(defaultTextSize));
            leftTv.setText(leftText);
            leftTv.setTextColor(leftTextColor);
            // COMPLEX_UNIT_PX stops the pixel value from being scaled a second time.
            leftTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            if (TextUtils.isEmpty(leftText)) {
                // INVISIBLE rather than GONE keeps the title from shifting when the left text is
                // absent.
                leftTv.setVisibility(View.INVISIBLE);
            }

            // -1 marks an unset drawable; any real resource id leads to setImageResource.
            int leftImgRes = typedArray.getResourceId(R.styleable.ToolbarLayout_left_img_drawable, -1);
            if (leftImgRes != -1) {
                leftImg.setImageResource(leftImgRes);
            } else {
                leftImg.setVisibility(View.INVISIBLE);
            }


            String title = typedArray.getString(R.styleable.ToolbarLayout_title_text);
            int titleTextColor = typedArray.getColor(R.styleable.ToolbarLayout_title_text_color, defaultTextColor);
            int titleTextSize = typedArray.getDimensionPixelOffset(R.styleable.ToolbarLayout_title_text_size, dpToPx(titleDefaultTextSize));
            titleTv.setText(title);
            titleTv.setTextColor(titleTextColor);
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            if (TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.INVISIBLE);
            }


            int centerImgRes = typedArray.getResourceId(R.styleable.ToolbarLayout_center_img_drawable, -1);
            if (centerImgRes != -1) {
                centerImg.setImageResource(centerImgRes);
            } else {
                centerImg.setVisibility(View.INVISIBLE);
            }

            String rightText = typedArray.getString(R.styleable.ToolbarLayout_right_tv_text);
            int rightTextColor = typedArray.getColor(R.styleable.ToolbarLayout_right_tv_text_color, defaultTextColor);
            int rightTextSize = typedArray.getDimensionPixelOffset(R.styleable.ToolbarLayout_right_tv_text_size, dpToPx(defaultTextSize));
            rightTv.setText(rightText);
            rightTv.setTextColor(rightTextColor);
            rightTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
            if (TextUtils.isEmpty(rightText)) {
                rightTv.setVisibility(View.INVISIBLE);
            }

            int rightImgRes = typedArray.getResourceId(R.styleable.ToolbarLayout_right_img_drawable, -1);
            if (rightImgRes != -1) {
                rightImg.setImageResource(rightImgRes);
            } else {
                rightImg.setVisibility(View.INVISIBLE);
            }

            // With no divider color set, the divider is transparent but still takes up space.
            int dividerColor = typedArray.getColor(R.styleable.ToolbarLayout_divider_color, Color.TRANSPARENT);
            dividerView.setBackgroundColor(dividerColor);
        }
        typedArray.recycle();
    }

    /**
     * Only the four side views get listeners; a click on the title or center image reaches no
     * ToolbarClickListener.
     */
    private void bindClickListeners() {
        leftTv.setOnClickListener(this);
        leftImg.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        rightImg.setOnClickListener(this);
    }

    /**
     * These getters expose the children for changes the setters below don't cover.
     */
    public TextView getLeftTv() {
        return leftTv;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public ImageView getCenterImg(){
        return centerImg;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public View getDividerView() {
        return dividerView;
    }

    /**
     * 设置左边按钮的文字
     * @param text
     */
    public void setLeftTvText(String text) {
        // Only INVISIBLE is undone, as in setTitleText and setRightTvText.
        if (leftTv.getVisibility() == INVISIBLE) {
            leftTv.setVisibility(VISIBLE);
        }
        leftTv.setText(text);
    }

    /**
     * 设置标题文字
     * @param text
     */
    public void setTitleText(String text) {
        // Calling this after the title started hidden because the XML had no text makes it
        // visible.
        if (titleTv.getVisibility() == INVISIBLE) {
            titleTv.setVisibility(VISIBLE);
        }
        titleTv.setText(text);
    }

    /**
     * 设置右边按钮文字
     * @param rText
     */
    public void setRightTvText(String rText) {
        if (rightTv.getVisibility() == INVISIBLE) {
            rightTv.setVisibility(VISIBLE);
        }
        rightTv.setText(rText);
    }

    /**
     * 设置左边文字颜色
     * @param color
     */
    public void setLeftTvTextColor(int color) {
        // Setting only a color also reveals the left text, even if it has no text.
        if (leftTv.getVisibility() == INVISIBLE) {
            leftTv.setVisibility(VISIBLE);
        }
        leftTv.setTextColor(color);
    }

    /**
     * 设置标题文字颜色
     * @param color
     */
    public void setTitleTextColor(int color) {
        if (titleTv.getVisibility() == INVISIBLE) {
            titleTv.setVisibility(VISIBLE);
        }
        titleTv.setTextColor(color);
    }

    /**
     * 设置右边按钮文字颜色
     * @param color
     */
    public void setRightTvTextColor(int color) {
        // Unlike the left and title color setters, this one leaves visibility alone, so a hidden
        // right text stays hidden.
        rightTv.setTextColor(color);
    }

    /**
     * 设置左图标
     * @param resId
     */
    public void setLeftImgDrawable(int resId) {
        // This reveals an icon that initViews hid because no drawable attribute was given.
        if (leftImg.getVisibility() == INVISIBLE) {
            leftImg.setVisibility(VISIBLE);
        }
        leftImg.setImageResource(resId);
    }

    /**
     * 设置中间图标
     * @param resId
     */
    public void setImgDrawable(int resId){
        if (centerImg.getVisibility() == INVISIBLE) {
            centerImg.setVisibility(VISIBLE);
        }
        centerImg.setImageResource(resId);
    }

    /**
     * 设置右边图标
     * @param resId
     */
    public void setRightImgDrawable(int resId) {
        if (rightImg.getVisibility() == INVISIBLE) {
            rightImg.setVisibility(VISIBLE);
        }
        rightImg.setImageResource(resId);
    }


    /**
     * 设置分割线颜色
     * @param color
     */
    public void setDividerColor(int color) {
        // Passing Color.TRANSPARENT gives the same look as the default.
        dividerView.setBackgroundColor(color);
    }


    /**
     * 设置左边文字显示/隐藏
     * @param visibility
     */
    public void setLeftTvVisibility(int visibility) {
        // Visibility is applied as given; GONE set here is not undone by the text setters.
        leftTv.setVisibility(visibility);
    }

    /**
     * 设置标题文字显示/隐藏
     * @param visibility
     */
    public void setTitleTvVisibility(int visibility) {
        titleTv.setVisibility(visibility);
    }

    /**
     * 设置右边文字显示/隐藏
     * @param visibility
     */
    public void setRightTvVisibility(int visibility) {
        rightTv.setVisibility(visibility);
    }

    /**
     * 设置左图标显示/隐藏
     * @param visibility
     */
    public void setLeftImgVisibility(int visibility) {
        leftImg.setVisibility(visibility);
    }

    /**
     * 设置中间图标显示/隐藏
     * @param visibility
     */
    public void setImgVisibility(int visibility){
        centerImg.setVisibility(visibility);
    }

    /**
     * 设置右图标显示/隐藏
     * @param visibility
     */
    public void setRightImgVisibility(int visibility) {
        rightImg.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // The listener receives the clicked view, so it can tell the text from the image on the
        // same side.
        if (v.getId() == R.id.toolbar_left_tv) {
            if (clickListener != null) {
                clickListener.onLeftClick(v);
            }
        } else if (v.getId() == R.id.toolbar_left_img) {
            if (clickListener != null) {
                clickListener.onLeftClick(v);
            }
        } else if (v.getId() == R.id.toolbar_right_tv) {
            if (clickListener != null) {
                clickListener.onRightClick(v);
            }
        } else if (v.getId() == R.id.toolbar_right_img) {
            if (clickListener != null) {
                clickListener.onRightClick(v);
            }
        }
    }
    public interface ToolbarClickListener {
        void onLeftClick(View view);
        void onRightClick(View view);
    }
    /**
     * This overload takes a ToolbarClickListener, not View.OnClickListener; it routes child clicks
     * and leaves the toolbar's own click handling unchanged. Passing null stops the callbacks.
     */
    public void setOnClickListener(ToolbarClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * dp转px
     *
     * @param dp
     * @return
     */
    private int dpToPx(int dp) {
        // 0.5f 为了四舍五入
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
