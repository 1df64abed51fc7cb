/*
 * Account login screen. On setup it builds a top bar from TopBarBuilder.Params, puts that bar into
 * the root layout, and fills the inputs with any account and password saved in storage. A tap on
 * submit checks that both inputs are non-empty and then posts them to "fronted/member/login" along
 * with the platform and version code. The request's status goes to the view model's statusEvent,
 * and its observer is registered with the model as a disposable. The view model comes from the
 * host activity's ViewModelProvider, so any fragment that asks the same way gets the same
 * instance.
 */
package com.elririx.b2b.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.api.request.LoginInfoResultType1
import app.ext.onClick as bindClick
import app.hint.HintStatus
import app.hint.HintToaster
import app.http.EasyHttp
import app.http.rx.RxSchedulers
import app.listener.LoginAccountClickListener
import app.observer.LoginInfoObserver
import app.topbar.TopBarBuilder
import app.util.storage.StorageManager
import com.calmero.lib.databinding.base.DataBindingFragment
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.databinding.FragmentLoginBinding
import com.elririx.b2b.vm.LoginViewModel

/*
 *
 * 登录fragment
 *
 */
class LoginFragment : DataBindingFragment<LoginViewModel, FragmentLoginBinding>() {

    /**
     * If the fragment has no activity on first access, this yields null, and lazy keeps that null
     * for the fragment's lifetime.
     */
    val loginViewModel: LoginViewModel? by lazy {
        activity?.let {
            ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory(it.application)).get(LoginViewModel::class.java)
        }
    }

    override fun initListener() {
        mViewDataBinding.submitButton.bindClick {
            // The click does nothing when the view model could not be obtained.
            loginViewModel?.let { model ->
                val userName = mViewDataBinding.accountInput.text.toString()
                val password = mViewDataBinding.passwordInput.text.toString()
                // The account is checked before the password, so only one error hint shows at a
                // time. Whitespace-only input counts as non-empty and is sent.
                if (TextUtils.isEmpty(userName)) {
                    HintToaster.showHintRes(R.string.toast_login_account_empty, HintStatus.ERROR)
                } else if (TextUtils.isEmpty(password)) {
                    HintToaster.showHintRes(R.string.toast_login_password_empty, HintStatus.ERROR)
                } else {
                    //提交登录请求
                    val repository = model.mUserRepository
                    // The body carries the two typed values plus the repository's platform and
                    // versionCode.
                    val request = EasyHttp.post("fronted/member/login")
                    request.params("username", userName)
                    request.params("password", password)
                    request.params("phoneSystem", repository.platform)
                    request.params("phoneSystemVersion", repository.versionCode)
                    // The observer gets the view model and the submitted credentials, so the
                    // result handler has them at hand.
                    val observer = LoginInfoObserver(model, userName, password)
                    // Schedulers are applied first, and then the status mapping feeds
                    // model.statusEvent, which drives the request view state.
                    request.execute(LoginInfoResultType1())
                        .compose(RxSchedulers.applySchedulers())
                        .compose(RequestViewStatus.setLiveEvent(model.statusEvent))
                        .subscribeWith(observer)
                    // Registering the observer with the model lets the model dispose of an
                    // in-flight request.
                    model.addDisposable(observer)
                }
            }
        }
    }

    override fun onViewReleased() {

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_login
    }

    override fun init(savedInstanceState: Bundle?) {
        val params = TopBarBuilder.Params(context, mViewDataBinding.rootLayout, 0)
        params.addRightTextRes(R.string.register)
        params.addBackButton(R.drawable.navigation)
        params.backgroundColor = Color.WHITE
        // The centre title text gets a LoginAccountClickListener that holds this fragment.
        params.addCenterText(R.string.login_by_account, LoginAccountClickListener(this))

        //构建顶部栏
        if (params.bar == null) {
            // A fresh TopBarView is used when the params carry no bar.
            params.bar = TopBarView(params.context)
        }
        if (params.bar is TopBarBuilder.Params) {
            params.bar = TopBarView(params.context)
        }
        params.bar.setTitleRes(params.titleRes)
        params.bar.setTitleColor(params.titleColor)
        val backgroundColor = params.backgroundColor
        // A colour of 0 means "not set", so Color.WHITE (non-zero) is applied here.
        if (backgroundColor != 0) {
            params.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = params.backgroundColorRes
        // For the resource-based backgrounds, -1 means "not set". A drawable is applied only when
        // it is non-null.
        if (backgroundColorRes != -1) {
            params.bar.setBackgroundColorRes(backgroundColorRes)
        }
        val backgroundRes = params.backgroundRes
        if (backgroundRes != -1) {
            params.bar.setBackgroundRes(backgroundRes)
        }
        val backgroundDrawable = params.background
        if (backgroundDrawable != null) {
            params.bar.setBarBackground(backgroundDrawable)
        }
        // Views are added to each side in the order they were added to params.
        for (view in params.leftViews) {
            params.bar.addLeftView(view)
        }
        for (view in params.centerViews) {
            params.bar.addCenterView(view)
        }
        for (view in params.rightViews) {
            params.bar.addRightView(view)
        }
        // The bar is attached only if it is a View. It then spans the full width, wraps its
        // height, and sits at params.insertIndex in the container.
        if (params.bar is View) {
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val barView = params.bar as View
            barView.layoutParams = layoutParams
            params.container.addView(barView, params.insertIndex)
        }

        //回填已保存的账号和密码
        StorageManager.mStorageStrategy.getString("LOGIN_ACCOUNT", null)?.run {
            // With a null default, each field is left as is when nothing was saved under its key.
            mViewDataBinding.accountInput.setText(this)
        }
        StorageManager.mStorageStrategy.getString("LOGIN_PASSWORD", null)?.run {
            mViewDataBinding.passwordInput.setText(this)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
