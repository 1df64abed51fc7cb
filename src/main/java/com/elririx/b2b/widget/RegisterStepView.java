/*
 * Three-step registration header: three captions above a StepViewIndicator, inflated from
 * widget_register_step_view. setCompleteStepNum colors the captions of reached steps white and the
 * rest in a darker color. It then forwards the same number to the indicator, so the captions and
 * the line agree.
 */
package com.elririx.b2b.widget;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elririx.b2b.R;

/**
 * 注册步骤视图
 */
public class RegisterStepView extends LinearLayout {

    /**
     * Passed to setCompleteStepNum during construction; later calls do not update it.
     */
    private int currentStep = 1; // 当前步骤

    private int minStep = 1; // 最小步骤

    private int maxStep = 3; // 最大步骤

    private TextView enterpriseInfoText; // 企业信息文字
    private TextView certificatesText; // 证件提交文字
    private TextView finishText; // 注册完成文字
    private StepViewIndicator stepIndicator;  // 步骤指示View


    public RegisterStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
        this.setOrientation(LinearLayout.VERTICAL);
    }

    public RegisterStepView(Context context) {
        this(context, null);
    }

    public RegisterStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs) {

        View view = LayoutInflater.from(context).inflate(R.layout.widget_register_step_view, this, true);

        enterpriseInfoText = view.findViewById(R.id.enterprise_info_tv);

        certificatesText = view.findViewById(R.id.certificates_tv);

        finishText = view.findViewById(R.id.finish_tv);

        stepIndicator = view.findViewById(R.id.step_view_indicator);
        // Paints the initial state, step 1, before the view is shown.
        setCompleteStepNum(currentStep);


    }

    /**
     * 控制完成步骤序号
     */
    public void setCompleteStepNum(int completeStepNum) {

        int unCompleteColor = Color.parseColor("#950202");

        // Numbers outside 1..3 are ignored, leaving the captions and the indicator unchanged.
        if (completeStepNum < minStep || completeStepNum > maxStep) return;

        switch (completeStepNum) {
            case 1:

                enterpriseInfoText.setTextColor(Color.WHITE);
                certificatesText.setTextColor(unCompleteColor);
                finishText.setTextColor(unCompleteColor);
                break;
            case 2:
                // Steps 2 and 3 do not touch the enterprise caption; it keeps the white set for
                // step 1 during construction.
                certificatesText.setTextColor(Color.WHITE);
                finishText.setTextColor(unCompleteColor);
                break;
            case 3:
                certificatesText.setTextColor(Color.WHITE);
                finishText.setTextColor(Color.WHITE);
                break;
        }

        // Reached only for numbers in 1..3, which the indicator's own 1..stepCount check also
        // accepts.
        stepIndicator.setCompleteStepNum(completeStepNum);
    }


}
