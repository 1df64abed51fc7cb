/*
 * Settings screen. init builds a white top bar with a back button and the setting title. A single
 * click handler serves eight setting rows. Each row opens another activity, calls JumpRouter with
 * type 6 and a fixed string key, or asks the view model to check for updates. The update check
 * runs in two steps: the click only starts it, and the UpdateInfo observer registered in
 * initListener opens UpdateActivity.
 */
package com.elririx.b2b.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ext.onClick
import app.session.JumpRouter
import app.topbar.TopBarBuilder
import app.util.StatusBarUtils
import com.calmero.lib.databinding.base.DataBindingActivity
import com.calmero.lib.ui.bar.TopBarView
import com.elririx.b2b.R
import com.elririx.b2b.databinding.ActivitySettingBinding
import com.elririx.b2b.entity.UpdateInfo
import com.elririx.b2b.vm.SettingViewModel

/**
 * 设置界面
 */
class SettingActivity : DataBindingActivity<SettingViewModel, ActivitySettingBinding>(),
    View.OnClickListener {


    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        // 构建标题栏并添加到页面
        val builder = TopBarBuilder.Params(this)
        builder.addRightTextRes(R.string.setting)
        builder.addBackButton(R.drawable.icon_back_black)
        builder.backgroundColor = Color.WHITE
        // If the builder holds no bar yet, a TopBarView is created for the builder's context
        // before any styling is applied.
        if (builder.bar == null) {
            builder.bar = TopBarView(builder.context)
        }
        if (builder.bar is TopBarBuilder.Params) {
            builder.bar = TopBarView(builder.context)
        }
        builder.bar.setTitleRes(builder.titleRes)
        builder.bar.setTitleColor(builder.titleColor)
        val backgroundColor = builder.backgroundColor
        // A background colour of 0 counts as unset. Color.WHITE is the int -1, which is non-zero,
        // so it is applied here.
        if (backgroundColor != 0) {
            builder.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = builder.backgroundColorRes
        // -1 marks an unset resource id, so a colour resource or drawable resource is applied only
        // when one was set on the builder.
        if (backgroundColorRes != -1) {
            builder.bar.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = builder.backgroundRes
        if (backgroundRes != -1) {
            builder.bar.setBackgroundRes(backgroundRes)
        }
        val backgroundDrawable = builder.background
        if (backgroundDrawable != null) {
            builder.bar.setBarBackground(backgroundDrawable)
        }
        // Views queued by the builder's add calls move into the bar's left, centre and right slots
        // in the order they were added.
        for (view in builder.leftViews) {
            builder.bar.addLeftView(view)
        }
        for (view in builder.centerViews) {
            builder.bar.addCenterView(view)
        }
        for (view in builder.rightViews) {
            builder.bar.addRightView(view)
        }
        // The bar is attached only if it is a View. It spans the full width, wraps its height, and
        // goes in at builder.insertIndex in builder.container instead of being appended at the
        // end.
        if (builder.bar is View) {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val topBarView = builder.bar as View
            topBarView.layoutParams = params
            builder.container.addView(topBarView, builder.insertIndex)
        }
    }

    override fun initListener() {
        // All eight rows share this activity as their listener, and onClick tells them apart by
        // view id.
        mViewDataBinding.settingItem5.onClick(this)
        mViewDataBinding.settingItem2.onClick(this)
        mViewDataBinding.settingItem4.onClick(this)
        mViewDataBinding.settingItem8.onClick(this)
        mViewDataBinding.settingItem6.onClick(this)
        mViewDataBinding.settingItem1.onClick(this)
        mViewDataBinding.settingItem7.onClick(this)
        mViewDataBinding.settingItem3.onClick(this)

        // Each UpdateInfo the view model posts opens UpdateActivity with its result.
        mViewModel.getLiveData(UpdateInfo::class.java).observe(this, Observer {
            UpdateActivity.launch(this, it.result)
        })

    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (v?.id) {
            R.id.settingItem5 -> {
                // Uses JumpRouter with type 6 and a fixed key. Items 8, 6 and 1 do the same with
                // other keys.
                JumpRouter.jump(this, 6, "16")
            }
            R.id.settingItem2 -> {
                startAct(ChangePasswordActivity::class.java)
            }
            R.id.settingItem4 -> {
                startAct(FeedbackActivity::class.java)
            }
            R.id.settingItem8 -> {
                JumpRouter.jump(this, 6, "33")
            }
            R.id.settingItem6 -> {
                JumpRouter.jump(this, 6, "32")
            }
            R.id.settingItem1 -> {
                JumpRouter.jump(this, 6, "18")
            }
            R.id.settingItem7 -> {
                // This only starts the check. Navigation happens later in the UpdateInfo observer.
                mViewModel.checkUpdate(true)
            }
            R.id.settingItem3 -> {
                startAct(CloseAccountActivity::class.java)
            }

        }
    }

    override fun getLayoutResId() = R.layout.activity_setting
}
