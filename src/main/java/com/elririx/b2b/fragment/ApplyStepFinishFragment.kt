/*
 * Shows the final step of the application flow; its only action closes the hosting activity when
 * the finish button is clicked.
 */
package com.elririx.b2b.fragment

import android.os.Bundle
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.databinding.base.DataBindingFragment
import com.elririx.b2b.R
import com.elririx.b2b.databinding.FragmentApplyStepFinishBinding
import app.ext.onClick

class ApplyStepFinishFragment : DataBindingFragment<BaseViewModel, FragmentApplyStepFinishBinding>() {

    override fun initListener() {
        // Ends the whole flow rather than returning to an earlier step.
        mViewDataBinding.finishButton.onClick {
            activity?.finish()
        }
    }

    fun initData() {}

    override fun getLayoutResId(): Int = R.layout.fragment_apply_step_finish

    override fun init(savedInstanceState: Bundle?) {}
}
