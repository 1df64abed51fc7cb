/*
 * Lets a fragment use a data binding layout: the layout is inflated through DataBindingUtil and
 * the binding is kept in mViewDataBinding for subclasses.
 */
package com.calmero.lib.databinding.base

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.calmero.lib.base.base.BaseFragment
import com.calmero.lib.base.base.BaseViewModel

/**
 * 类  名:  DataBindingFragment
 * 描  述:  DataBinding Fragment基类
 */
abstract class DataBindingFragment<V : BaseViewModel, D : ViewDataBinding> : BaseFragment<V>() {

    lateinit var mViewDataBinding: D

    override fun inflateView(inflater: LayoutInflater, layoutResId: Int): View {
        // No parent and attachToParent false, so the root comes back detached and the caller
        // decides where it goes.
        mViewDataBinding = DataBindingUtil.inflate(inflater, layoutResId, null, false)
        return mViewDataBinding.getRoot()
    }
}
