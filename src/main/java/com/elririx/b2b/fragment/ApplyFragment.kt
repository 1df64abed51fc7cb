/*
 * Hosts a multi-step application flow inside a child fragment container. It starts at step one and
 * advances when the view model publishes results. An ApplyRegisterInfo result opens step two with
 * that data as an argument, and a String result opens the finish step. stepIndex is shared by the
 * observers, the close button and showFragment, and drives both the step indicator and the back
 * stack, so callers change it before calling showFragment.
 */
package com.elririx.b2b.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.calmero.lib.databinding.base.DataBindingFragment
import app.topbar.TopBarBuilder as TopBar
import com.elririx.b2b.R
import com.elririx.b2b.databinding.FragmentApplyBinding
import com.elririx.b2b.entity.ApplyRegisterInfo
import com.elririx.b2b.vm.ApplyViewModel
import com.elririx.b2b.vm.LoginViewModel

class ApplyFragment : DataBindingFragment<ApplyViewModel, FragmentApplyBinding>() {

    private lateinit var mTopBar: TopBar

    /**
     * Created on first access from the activity's ViewModelProvider, so it is scoped to the
     * activity; null when the fragment has no activity.
     */
    @JvmField
    val loginViewModel: Lazy<LoginViewModel?> = lazy {
        activity?.run {
            ViewModelProvider(
                    this,
                    ViewModelProvider.AndroidViewModelFactory(application)
            ).get(LoginViewModel::class.java)
        }
    }

    /**
     * Zero-based current step: 0 is step one and 2 is the finish step.
     */
    @JvmField
    var stepIndex = 0

    private val maxStepIndex = 2

    override fun initListener() {
        viewModel.getLiveData(ApplyRegisterInfo::class.java).observe(this, Observer {
            // Raised before showFragment so the indicator and range check see the new step; for
            // example, 0 becomes 1 and step two is shown.
            stepIndex++
            val data: ApplyRegisterInfo = it.result
            val args = Bundle()
            args.putParcelable("PARAMS_1", data)
            showFragment(ApplyStepTwoFragment().apply {
                arguments = args
            })
        })

        viewModel.getLiveData(String::class.java).observe(this, Observer {
            stepIndex++
            showFragment(ApplyStepFinishFragment())
        })
    }

    fun initData() {}

    fun showStep(stepIndex: Int) {
        // The center title is visible only at index 1. The indicator counts from one, so index 1
        // marks two steps complete.
        mTopBar.setCenterVisibility(0, if (stepIndex == 1) View.VISIBLE else View.INVISIBLE)
        mViewDataBinding.applyStep.setCompleteStepNum(stepIndex + 1)
    }

    override fun init(savedInstanceState: Bundle?) {
        mTopBar = TopBar(
                TopBar.Params(context, mViewDataBinding.rootLayout, 0)
                        .addRightTextRes(R.string.login_top_bar_right)
                        .apply { backgroundColor = Color.TRANSPARENT }
                        .addLeftIcon(R.drawable.icon_close_black, View.OnClickListener {
                            // Going back lowers the step and pops the latest back-stack entry,
                            // undoing that step's add; at step one the activity closes instead.
                            if (stepIndex > 0) {
                                stepIndex--
                                showStep(stepIndex)
                                childFragmentManager.popBackStack()
                            } else {
                                activity?.finish()
                            }

                        })
                        .addCenterText(R.string.user_center_apply_accounts, View.OnClickListener {

                        })
        )

        with(mViewDataBinding.applyStep) {
            completeColor = ContextCompat.getColor(context.applicationContext, R.color.main_color)
            incompleteColor = ContextCompat.getColor(context.applicationContext, R.color.gray_9999)
        }

        showFragment(ApplyStepOneFragment())
    }

    private fun showFragment(fragment: Fragment) {
        // Indexes above maxStepIndex leave both the indicator and the container unchanged.
        if (stepIndex <= maxStepIndex) {
            showStep(stepIndex)
        } else {
            return
        }
        with(childFragmentManager) {
            val count = fragments.size
            beginTransaction().apply {
                // Only steps after the first one are animated and can be popped back
                if (count > 0) {
                    setCustomAnimations(R.anim.anim_right_in, R.anim.anim_left_out, R.anim.anim_left_in, R.anim.anim_right_out)
                    addToBackStack(null)
                }
                add(R.id.fragmentContainer, fragment, null)
            }.commitAllowingStateLoss()
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_apply
}
