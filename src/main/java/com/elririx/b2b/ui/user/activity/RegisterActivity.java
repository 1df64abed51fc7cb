/*
 * Hosts the registration flow, with a container for RegisterFragment and later fragments, a step
 * indicator and a toolbar. The left toolbar button closes the screen. The right button pops every
 * fragment and sets the indicator back to step 1. setStep and setRightTvVisible are public, so the
 * indicator and the right button can be changed from outside the activity.
 */
package com.elririx.b2b.ui.user.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.example.m_ui.ToolbarLayout;
import com.elririx.b2b.R;
import com.elririx.b2b.mvp.base.PyActivity;
import com.elririx.b2b.ui.user.fragment.RegisterFragment;
import com.elririx.b2b.widget.RegisterStepView;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class RegisterActivity extends PyActivity {

    @BindView(R.id.tool_bar)
    ToolbarLayout mToolBar;
    @BindView(R.id.register_step_view)
    RegisterStepView mRegisterStepView;

    private final int initialStep = 1;

    @Override
    public void initData(Bundle savedInstanceState) {
        RegisterFragment registerFragment = findFragment(RegisterFragment.class);
        // After recreation the fragment may already be present, so it is loaded only when it is
        // absent, which avoids a second copy.
        if (registerFragment == null) {
            loadRootFragment(R.id.container_fl, RegisterFragment.newInstance());
        }

        setToolbarListener();
    }

    private void setToolbarListener() {
        mToolBar.setOnClickListener(new ToolbarLayout.ToolbarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // Resets the fragment stack and the indicator together, so both agree on the first
                // step.
                popAllFragments();
                setStep(initialStep);
            }
        });
    }

    @Override
    public FragmentAnimator createFragmentAnimator() {
        return new FragmentAnimator(R.anim.slide_in_from_right, R.anim.slide_out_from_right,
                R.anim.slide_in_from_left, R.anim.slide_out_from_left);
    }

    /**
     * 设置当前步骤
     *
     * @param step 步骤
     */
    public void setStep(int step) {
        mRegisterStepView.setCompleteStepNum(step);
    }

    public void setRightTvVisible(boolean isVisible) {
        // INVISIBLE rather than GONE keeps the button's space, so the toolbar layout does not
        // shift when the button is toggled.
        mToolBar.setRightTvVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void handleBackPressed() {
        close();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

}
