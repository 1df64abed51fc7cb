/*
 * Lets a user change their password. init builds a top bar with a save text and back button, then
 * gives the three entry fields one input type. initListener validates the entries when the button
 * is clicked and posts them to the server. The click checks the old, new and confirmation entries
 * in that order and shows the first error hint it meets. It sends the request only when all three
 * are non-empty and the new and confirmation entries match. Whenever the view model's Void live
 * data emits, the user is logged out and the screen closes.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.observer.UserUpdateObserver
import app.api.request.RawResultType
import app.session.LoginManager
import app.hint.HintStatus
import app.hint.HintToaster
import app.util.StatusBarUtils
import app.topbar.TopBarBuilder
import com.calmero.lib.databinding.base.DataBindingActivity
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.databinding.ActivityChangePasswordBinding
import com.elririx.b2b.vm.UserViewModel
import app.ext.onClick

class ChangePasswordActivity : DataBindingActivity<UserViewModel, ActivityChangePasswordBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_change_password
    }

    override fun init(bundle: Bundle?) {
        StatusBarUtils.detectAndSetDarkMode(this)

        val topBarParams = TopBarBuilder.Params(this)
        topBarParams.addRightTextRes(R.string.save)
        topBarParams.addBackButton(R.drawable.xxfq_0003_bt_back_icon)
        topBarParams.backgroundRes = R.drawable.rectangle_ffffff
        // build the top bar and attach it to its parent
        if (topBarParams.bar == null) {
            // A missing bar is replaced with a fresh TopBarView, so the setters below act on a
            // view.
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        // A bar slot holding the Params object itself is also swapped for a new TopBarView.
        if (topBarParams.bar is TopBarBuilder.Params) {
            topBarParams.bar = TopBarView(topBarParams.context)
        }
        // Title resource and color are applied without a guard, unlike the background values
        // below.
        topBarParams.bar.setTitleRes(topBarParams.titleRes)
        topBarParams.bar.setTitleColor(topBarParams.titleColor)
        val backgroundColor = topBarParams.backgroundColor
        // A background color of 0 and a colour resource or resource of -1 mean "not set", so those setters
        // are skipped.
        if (backgroundColor != 0) {
            topBarParams.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = topBarParams.backgroundColorRes
        if (backgroundColorRes != -1) {
            topBarParams.bar.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = topBarParams.backgroundRes
        if (backgroundRes != -1) {
            topBarParams.bar.setBackgroundRes(backgroundRes)
        }
        val backgroundDrawable = topBarParams.background
        if (backgroundDrawable != null) {
            topBarParams.bar.setBarBackground(backgroundDrawable)
        }
        // Views collected on the params are handed to the matching side of the bar in list order.
        for (view in topBarParams.leftViews) {
            topBarParams.bar.addLeftView(view)
        }
        for (view in topBarParams.rightViews) {
            topBarParams.bar.addRightView(view)
        }
        for (view in topBarParams.centerViews) {
            topBarParams.bar.addCenterView(view)
        }
        // Only a bar that is a View gets layout params and is attached; any other bar is left
        // unattached.
        if (topBarParams.bar is View) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val topBarView = topBarParams.bar as View
            topBarView.layoutParams = params
            // The bar is inserted into its parent at topBarParams.insertIndex with full width and
            // wrapped height.
            topBarParams.container.addView(topBarView, topBarParams.insertIndex)
        }

        // All three entry fields get the same input type here in init, before any click reads
        // them.
        mViewDataBinding.firstItem.editText.inputType=0x81

        mViewDataBinding.secondItem.editText.inputType=0x81

        mViewDataBinding.thirdItem.editText.inputType=0x81
    }

    override fun initListener() {
        mViewDataBinding.button.onClick {
            // Each entry is trimmed, so an entry of only spaces counts as empty, and " abc " is
            // checked and sent as "abc".
            val oldPassword=mViewDataBinding.firstItem.getEditTextStr().trim().toString()
            val newPassword=mViewDataBinding.secondItem.getEditTextStr().trim().toString()
            val confirmPassword=mViewDataBinding.thirdItem.getEditTextStr().trim().toString()
            if (TextUtils.isEmpty(oldPassword)) {
                HintToaster.showHintRes(R.string.inputOldPassword, HintStatus.ERROR)
            } else if (TextUtils.isEmpty(newPassword)) {
                HintToaster.showHintRes(R.string.inputNewPassword, HintStatus.ERROR)
            } else if (TextUtils.isEmpty(confirmPassword)) {
                HintToaster.showHintRes(R.string.confirmNewPassword, HintStatus.ERROR)
            } else if (newPassword != confirmPassword) {
                HintToaster.showHintRes(R.string.twoInputInconsistency, HintStatus.ERROR)
            } else {
                // Both passwords go out as request headers on a form post. The response is read as
                // a raw result and composed with ioMainTransformer. Its request status is pushed
                // into the view model's statusEvent, and it is consumed by a UserUpdateObserver
                // bound to this view model.
                val observer = app.http.EasyHttp.postForm("fronted/member/update/password")
                    .addHeader("newPassword", newPassword)
                    .addHeader("oldPassword", oldPassword)
                    .observeAs(RawResultType())
                    .compose(app.http.rx.RxSchedulers.ioMainTransformer())
                    .compose(RequestViewStatus.setLiveEvent(mViewModel.statusEvent))
                    .subscribeWith(UserUpdateObserver(mViewModel))
                // The subscription is passed to the view model through addDisposable instead of
                // being kept by the activity.
                mViewModel.addDisposable(observer)
            }

        }

        // Any emission, whatever its value, logs out with true and finishes the activity; it is
        // observed with this activity as lifecycle owner.
        mViewModel.getLiveData(Void::class.java).observe(this, Observer {
            LoginManager.logout(this, true)
            finish()
        })
    }

}
