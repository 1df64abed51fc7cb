/*
 * A vertical three-step progress header. It inflates three step labels and a StepIndicatorView.
 * setCompleteStepNum colours the first n labels with completeColor and the rest with
 * incompleteColor, then passes n on to the indicator. initView applies the default of step 1
 * during construction.
 */
package com.elririx.b2b.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elririx.b2b.R;

/**
 * 采购申请步骤
 */

public class ApplyStepView extends LinearLayout {

    public TextView stepOneText;
    public TextView stepTwoText;
    public TextView stepThreeText;
    /**
     * Holds the last value given, even one outside minStepNum..maxStepNum.
     */
    public int completeStepNum = 1;
    public int minStepNum = 1;
    public int maxStepNum = 3;
    public int completeColor = Color.BLACK;
    /**
     * Colours are fixed fields read on each setCompleteStepNum call; changing them repaints
     * nothing until the next call.
     */
    public int incompleteColor = Color.WHITE;
    public StepIndicatorView stepIndicator;

    public ApplyStepView(Context context) {
        this(context, null);
    }

    public ApplyStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ApplyStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Field initialisers have already run after super, so completeStepNum is 1 here when
        // initView applies it.
        initView(context);

        setOrientation(LinearLayout.VERTICAL);
    }

    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_apply_steps, this, true);
        stepOneText = view.findViewById(R.id.view_hsv_step_one_text);
        stepTwoText = view.findViewById(R.id.view_hsv_step_two_text);
        stepThreeText = view.findViewById(R.id.view_hsv_step_three_text);
        stepIndicator = view.findViewById(R.id.view_hsv_indicator);

        // Paints the initial state: step one complete, steps two and three incomplete.
        setCompleteStepNum(completeStepNum);
    }

    public void setCompleteStepNum(int num) {
        this.completeStepNum = num;
        // Out-of-range values are stored but leave the label colours and the indicator unchanged.
        if(completeStepNum < minStepNum || completeStepNum > maxStepNum) return;

        // Example: 2 paints the first two labels with completeColor and the third with
        // incompleteColor.
        switch (completeStepNum) {
            case 1:
                stepOneText.setTextColor(completeColor);
                stepTwoText.setTextColor(incompleteColor);
                stepThreeText.setTextColor(incompleteColor);
                break;
            case 2:
                stepOneText.setTextColor(completeColor);
                stepTwoText.setTextColor(completeColor);
                stepThreeText.setTextColor(incompleteColor);
                break;
            case 3:
                stepOneText.setTextColor(completeColor);
                stepTwoText.setTextColor(completeColor);
                stepThreeText.setTextColor(completeColor);
                break;
        }

        // Called only for values from 1 to 3, after the labels have been recoloured.
        stepIndicator.setCompleteStepNum(completeStepNum);
    }

}
