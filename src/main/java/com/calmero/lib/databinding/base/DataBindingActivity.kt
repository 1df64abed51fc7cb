/*
 * Lets an activity use a data binding layout: DataBindingUtil sets the content view, and the
 * binding is kept in mViewDataBinding so subclasses can reach the bound views and variables.
 */
package com.calmero.lib.databinding.base

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel

/**
 * 类  名:  DataBindingActivity
 * 描  述:  DataBinding植入
 */
abstract class DataBindingActivity<V : BaseViewModel, D : ViewDataBinding> : BaseActivity<V>() {

    /**
     * Assigned only in hookContentView; reading it before that call throws, since it is lateinit.
     */
    lateinit var mViewDataBinding: D

    override fun hookContentView(inflater: LayoutInflater, layoutResId: Int): View {
        mViewDataBinding = DataBindingUtil.setContentView(this, layoutResId)
        return mViewDataBinding.root
    }
}
