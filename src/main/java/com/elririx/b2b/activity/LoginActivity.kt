/*
 * Hosts the login and apply-account fragments in one container and reacts to results posted by
 * LoginViewModel. On first creation only the login fragment is added; the string LiveData then
 * stacks the apply fragment, pops back to login, or closes the screen. A LoginInfo result stores
 * the session through LoginManager, attaches a LoginObserver to this lifecycle, posts true to
 * loginStatus and finishes.
 */
package com.elririx.b2b.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import app.session.LoginManager
import app.util.StatusBarUtils
import com.calmero.lib.base.base.BaseActivity
import com.elririx.b2b.R
import com.elririx.b2b.entity.LoginInfo
import com.elririx.b2b.fragment.ApplyFragment
import com.elririx.b2b.fragment.LoginFragment
import com.elririx.b2b.utils.LoginObserver
import com.elririx.b2b.vm.LoginViewModel

class LoginActivity : BaseActivity<LoginViewModel>() {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)

            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }
    }

    override fun getLayoutResId() = R.layout.activity_login

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)

        // The fragment manager restores the login fragment itself on recreation
        if (savedInstanceState != null) return
        //登录
        val loginFragment = LoginFragment()
        // With no fragments present, the login fragment is added without animation and without a
        // back-stack entry, so Back leaves the activity.
        val fragmentCount = supportFragmentManager.fragments.size
        val transaction = supportFragmentManager.beginTransaction()
        // Animate and keep on the back stack only when stacking over an existing fragment
        if (fragmentCount > 0) {
            transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_from_left, R.anim.slide_in_from_left, R.anim.slide_out_from_right).addToBackStack(null)
        }
        // commitAllowingStateLoss commits even after state has been saved, at the cost of the
        // transaction possibly being lost.
        transaction.add(R.id.fl_login_container, loginFragment, null).commitAllowingStateLoss()
    }

    override fun initListener() {
        mViewModel.getLiveData(String::class.java).observe(this, Observer {
            when (it.result) {
                "RESULT_FINISH_ACTIVITY" -> finish()
                "RESULT_APPLY_ACCOUNT" -> {
                    //申请账号
                    val applyFragment = ApplyFragment()
                    val fragmentCount = supportFragmentManager.fragments.size
                    val transaction = supportFragmentManager.beginTransaction()
                    // Because the login fragment is already in the container, the apply fragment
                    // is animated in and put on the back stack, so Back returns to login.
                    if (fragmentCount > 0) {
                        transaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_from_left, R.anim.slide_in_from_left, R.anim.slide_out_from_right).addToBackStack(null)
                    }
                    transaction.add(R.id.fl_login_container, applyFragment, null).commitAllowingStateLoss()
                }

                "RESULT_LOGIN" -> {
                    // Popping the back stack removes the apply fragment and shows the login
                    // fragment again.
                    supportFragmentManager.popBackStack()
                }
            }
        })

        mViewModel.getLiveData(LoginInfo::class.java).observe(this, Observer {
            val lifecycle = lifecycle
            val loginInfo = it.result
            LoginManager.login(loginInfo)
            lifecycle.addObserver(LoginObserver(loginInfo, lifecycle))
            // postValue delivers true to loginStatus observers on the main thread later, not
            // synchronously.
            LoginManager.loginStatus.postValue(true)
            finish()
        })
    }
}
