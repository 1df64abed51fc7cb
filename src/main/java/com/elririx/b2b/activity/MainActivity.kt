/*
 * Hosts four tab fragments (home, category, cart, my) in one container, showing the selected one
 * and hiding the rest. The fragments sit in an insertion-ordered map keyed by class simple name,
 * so each fragment's position in the map is its tab index for switchTab, reloadFragment and the
 * navigation bar. Cart and my tabs are reached only through a login check. launch and startAtTab
 * send REFRESH extras that onNewIntent stores and reloadFragment applies, and onVisible also calls
 * reloadFragment. Startup may refresh the token, and each onVisible loads the cart count, checks
 * for updates and may show a change-password hint once.
 */
package com.elririx.b2b.activity

import androidx.databinding.ViewDataBinding
import com.calmero.lib.base.base.BaseViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callbacks.MainChangePasswordClickListener
import app.callbacks.MainTabCallback
import app.dialog.CustomDialog
import app.observer.LoginSuccessObserver
import app.observer.TokenRefreshObserver
import app.api.request.LoginInfoResultType2
import app.api.request.UserInfoResultType
import app.session.LoginManager
import app.hint.HintStatus
import com.hjq.toast.ToastUtils
import com.calmero.lib.databinding.base.DataBindingActivity
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.databinding.ActivityMainBinding
import com.elririx.b2b.entity.UpdateInfo
import com.elririx.b2b.entity.UserInfo
import com.elririx.b2b.fragment.CartFragment
import com.elririx.b2b.fragment.CategoryFragment
import com.elririx.b2b.fragment.HomeFragment
import com.elririx.b2b.fragment.MyFragment
import com.elririx.b2b.utils.DiskUtil
import com.elririx.b2b.vm.GoodsViewModel
import com.elririx.b2b.vm.LoginViewModel
import com.elririx.b2b.vm.SettingViewModel
import com.elririx.b2b.widget.BottomNavigationBar
import app.util.StatusBarUtils
import app.util.storage.StorageManager
import app.http.EasyHttp as ApiClient
import app.util.json.JsonUtils

class MainActivity : DataBindingActivity<BaseViewModel, ViewDataBinding>() {

    /** 设置视图模型. */
    private val settingViewModel: SettingViewModel by lazy {
        // Each view model is created lazily, scoped to this activity, so the factory reads
        // application only on first use and not during construction.
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(SettingViewModel::class.java)
    }
    /** 商品视图模型. */
    private val goodsViewModel: GoodsViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(GoodsViewModel::class.java)
    }
    /** 登录视图模型. */
    val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(LoginViewModel::class.java)
    }

    /** 首页碎片. */
    private var homeFragment: HomeFragment? = HomeFragment()
    /** 分类碎片. */
    private var categoryFragment: CategoryFragment? = CategoryFragment()
    /** 购物车碎片. */
    private var cartFragment: CartFragment? = CartFragment().apply {
        arguments = Bundle().apply { putBoolean("BACK", false) }
    }
    /** 我的碎片. */
    private var myFragment: MyFragment? = MyFragment()
    /** 当前显示的碎片角标. */
    private var currentIndex = 0
    /** 标签碎片集合. */
    private val fragmentMap: MutableMap<String, Fragment> = LinkedHashMap()

    fun addFragment(fragment: Fragment) {
        // The simple class name is also the fragment manager tag used in init, which lets
        // switchTab find the fragment again with findFragmentByTag. Re-putting an existing key
        // replaces the value but keeps its position in the LinkedHashMap.
        fragmentMap[fragment.javaClass.simpleName] = fragment
    }

    /**
     * 刷新碎片.
     */
    fun reloadFragment() {
        // 如果需要刷新
        if (needRefreshTabs) {
            // 如果已经登录，且角标在0到3的正常范围内，切换角标
            if (LoginManager.isLoggedIn) {
                // Only indexes 0 to 3 switch tabs, so the -1 sent by launch(context) leaves a
                // logged-in user on the current tab.
                if (0 <= pendingRefreshIndex && 3 >= pendingRefreshIndex) {
                    currentIndex = pendingRefreshIndex
                    switchTab(currentIndex)
                }
                // 如果未登录
            } else {
                // 如果目标角标不为首页或分类，那么就跳到首页
                if (0 > pendingRefreshIndex || 1 < pendingRefreshIndex) {
                    // 如果当前页面角标不为我的或购物车，那么跳到首页
                    if (2 > currentIndex || 3 < currentIndex) {
                        // Both branches end on home because switchTab assigns currentIndex itself.
                        // For example, if the user is logged out with pending -1 and current 1,
                        // this calls switchTab(0).
                        switchTab(0)
                    } else {
                        currentIndex = 0
                        switchTab(currentIndex)
                    }
                } else {
                    // 否则切换到目标角标
                    currentIndex = pendingRefreshIndex
                    // A logged-out user may still go straight to home (0) or category (1).
                    switchTab(currentIndex)
                }
            }
            // Cleared so that later onVisible calls do not repeat the switch.
            needRefreshTabs = false
        }
    }

    /**
     * Walks the map in order, with counter j as the tab index. It shows the matching fragment only
     * if it is hidden and hides the others only if they are visible. Hidden fragments are capped
     * at STARTED, so only the shown one reaches RESUMED. An index outside 0 to 3 hides every
     * fragment. The commit allows state loss, so it can also run from onNewIntent.
     */
    fun switchTab(index: Int) {
        currentIndex = index
        supportFragmentManager
            .let {
                val i = currentIndex
                it.beginTransaction().apply {
                    var j = 0
                    for (entry in fragmentMap.entries) {
                        // A fragment not yet added under this tag has no match and is skipped.
                        val fragment = it.findFragmentByTag(entry.key)
                        if (fragment != null) {
                            if (j == i && fragment.isHidden) {
                                show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                            }
                            if (j != i && !fragment.isHidden) {
                                hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                            }
                        }
                        j++
                    }
                }.commitAllowingStateLoss()
            }
        (mViewDataBinding as ActivityMainBinding).navigationBar.setSelectedIndex(index)
    }

    override fun init(savedInstanceState: Bundle?) {
        // 沉浸式状态栏
        StatusBarUtils.setTranslucentStatus(this)
        // 恢复保存的碎片
        if (null != savedInstanceState) {
            // Reuses the instances the fragment manager restored under the keys written in
            // onSaveInstanceState. Without this, the fresh instances from the field initializers
            // would be added beside the restored ones.
            homeFragment = supportFragmentManager.getFragment(savedInstanceState, HomeFragment::class.java.simpleName) as HomeFragment
            categoryFragment = supportFragmentManager.getFragment(savedInstanceState, CategoryFragment::class.java.simpleName) as CategoryFragment
            cartFragment = supportFragmentManager.getFragment(savedInstanceState, CartFragment::class.java.simpleName) as CartFragment
            myFragment = supportFragmentManager.getFragment(savedInstanceState, MyFragment::class.java.simpleName) as MyFragment
        }
        // 添加进碎片集合
        fragmentMap.clear()
        // This insertion order fixes the tab indexes: home 0, category 1, cart 2, my 3.
        addFragment(homeFragment!!)
        addFragment(categoryFragment!!)
        addFragment(cartFragment!!)
        addFragment(myFragment!!)
        // 显示选中标签对应的碎片
        val dataBinding = mViewDataBinding as ActivityMainBinding
        // The starting tab comes from the navigation bar's current selection.
        currentIndex = dataBinding.navigationBar.selectedIndex
        supportFragmentManager
            .let {
                val i = currentIndex
                it.beginTransaction().apply {
                    var j = 0
                    for (entry in fragmentMap.entries) {
                        // Only fragments not yet added are added, with the map key as their tag,
                        // so restored fragments are not added twice. Every fragment is then shown
                        // or hidden explicitly.
                        if (!entry.value.isAdded) {
                            add(R.id.fragment_container, entry.value, entry.key)
                        }
                        if (j != i) {
                            hide(entry.value).setMaxLifecycle(entry.value, Lifecycle.State.STARTED)
                        } else {
                            show(entry.value).setMaxLifecycle(entry.value, Lifecycle.State.RESUMED)
                        }
                        j++
                    }
                }.commitAllowingStateLoss()
            }
        // 观察请求状态
        loginViewModel.apply {
            statusEvent.observe(this@MainActivity, statusObserver)
        }
        DiskUtil(this)

        // 修改密码提示窗
        CustomDialog.Params(this)
            .apply {
                // The dialog is built once here and kept for the UserInfo observer in
                // initListener. Its neutral button is handled by MainChangePasswordClickListener.
                this.title = getString(R.string.hint)
                this.message = getString(R.string.hint_to_modify_password)
                this.neutralText = getString(R.string.modify)
                this.neutralListener = MainChangePasswordClickListener(this@MainActivity)
            }
            .build()
            .apply {
                // The UserInfo observer reads this lateinit field, so it must be assigned before
                // any user info arrives.
                changePasswordHintDialog = this
            }
        // 如果登录了
        if (LoginManager.isLoggedIn) {
            // 令牌刷新时间
            val refreshTokenTime = StorageManager.mStorageStrategy.getLong("REFRESH_TOKEN_TIME", 0L)
            // 240 * 60 * 60 * 1000 is 864,000,000 ms, which is ten days and fits in an Int. A
            // missing stored time defaults to 0, so in that case the refresh always runs.
            val nowTime = System.currentTimeMillis()
            // 如果超过10天
            if (nowTime - refreshTokenTime > 240 * 60 * 60 * 1000) {
                // 刷新令牌
                ApiClient.get("fronted/member/refresh")
                    .observeAs(LoginInfoResultType2())
                    .compose(JsonUtils.ioMainTransformer())
                    .compose(RequestViewStatus.setLiveEvent(loginViewModel.statusEvent))
                    .subscribeWith(TokenRefreshObserver())
                    .apply {
                        // The request is registered with loginViewModel's disposables, and its
                        // status goes to statusEvent, which init observes.
                        loginViewModel.addDisposable(this)
                    }
            }
        }
    }

    override fun initListener() {
        (mViewDataBinding as ActivityMainBinding).navigationBar.setOnBottomTabClickListener(object : BottomNavigationBar.OnBottomTabClickListener {
            override fun onTabClick(index: Int, tag: String?) {
                // Cart and my go through requireLogin, with MainTabCallback carrying the index.
                // Any other tag is ignored.
                when (tag) {
                    "HOME", "CATEGORY" -> switchTab(index)
                    "CART", "MY" -> LoginManager.requireLogin(this@MainActivity, MainTabCallback(this@MainActivity, index))
                }
            }
        })
        // Every UpdateInfo result opens UpdateActivity.
        settingViewModel.getLiveData(UpdateInfo::class.java).observe(this@MainActivity, Observer {
            // 跳转至更新界面
            UpdateActivity.launch(this@MainActivity, it.result)
        })
        goodsViewModel.getLiveData(Int::class.java).observe(this@MainActivity, Observer {
            // 更新购物车数量
            setCartNum(it.result)
        })
        loginViewModel.getLiveData(UserInfo::class.java).observe(this, Observer {
            // passwordHintShown limits the dialog to once per activity instance, and onVisible
            // also skips the detail request once it is set.
            if (it.result?.passwordSimple == true && !passwordHintShown) {
                changePasswordHintDialog.dialog.show() // 显示对话框
                passwordHintShown = true
            }
        })
    }

    override fun onBackPressed() {
        // A second press within 2000 ms finishes the activity. For example, presses at t and
        // t+1500 exit, while t+2500 shows the hint again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime < backPressIntervalMillis) {
            finish()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            // 再按一次退出
            getString(R.string.app_again_exit_hint).apply {
                // The when subject is the constant SUCCESS, so the success toast layout is the one
                // used.
                when (HintStatus.SUCCESS) {
                    HintStatus.ERROR, HintStatus.REQUEST_ERROR -> {
                        ToastUtils.setView(R.layout.toast_hint_error)
                        ToastUtils.show(this)
                    }
                    HintStatus.SUCCESS -> {
                        ToastUtils.setView(R.layout.toast_hint_success)
                        ToastUtils.show(this)
                    }
                }
            }
        }
    }

    /**
     * Each non-null fragment is saved under its class simple name, matching the keys init reads
     * back. super runs after the fragments are stored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        homeFragment?.run {
            supportFragmentManager.putFragment(outState, HomeFragment::class.java.simpleName, this)
        }
        categoryFragment?.run {
            supportFragmentManager.putFragment(outState, CategoryFragment::class.java.simpleName, this)
        }
        cartFragment?.run {
            supportFragmentManager.putFragment(outState, CartFragment::class.java.simpleName, this)
        }
        myFragment?.run {
            supportFragmentManager.putFragment(outState, MyFragment::class.java.simpleName, this)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.run {
            // When the extras are absent, REFRESH defaults to false, so reloadFragment then does
            // nothing, and the index defaults to -1.
            needRefreshTabs = getBooleanExtra("REFRESH", false)
            pendingRefreshIndex = getIntExtra("REFRESH_INDEX", -1)
            reloadFragment()
        }
    }

    /** 是否需要刷新标签页. */
    private var needRefreshTabs = false
    /** 暂存刷新角标. */
    private var pendingRefreshIndex = -1
    /** 最后一次退出时间. */
    private var lastBackPressTime: Long = 0L
    /** 再按一次退出间隔. */
    private val backPressIntervalMillis: Long = 2000L

    /**
     * Runs on each visibility: refreshes the cart badge, checks for updates, fetches member
     * details until the hint has shown, then applies any pending tab refresh.
     */
    override fun onVisible() {
        // 查询购物车数量
        goodsViewModel.loadCartCount()
        // 检测更新
        settingViewModel.checkUpdate(false)
        if (LoginManager.isLoggedIn && !passwordHintShown) {
            ApiClient.get("fronted/member/detail")
                .observeAs(UserInfoResultType())
                .compose(JsonUtils.ioMainTransformer())
                .compose(RequestViewStatus.setLiveEvent(loginViewModel.statusEvent))
                .subscribeWith(LoginSuccessObserver(loginViewModel))
                .apply {
                    loginViewModel.addDisposable(this)
                }
        }
        // 刷新碎片
        reloadFragment()
    }

    override fun getLayoutResId() =
        R.layout.activity_main

    /**
     * This is called from the goods view model's Int live data to update the badge on the
     * navigation bar.
     */
    fun setCartNum(cartNum: Int) {
        (mViewDataBinding as ActivityMainBinding).navigationBar.setCartNum(cartNum)
    }

    /** 设置密码提示对话框. */
    private lateinit var changePasswordHintDialog: CustomDialog

    /** 是否显示了密码提示对话框. */
    var passwordHintShown = false

    companion object {

        @JvmStatic
        fun launch(context: Context) {
            // Index -1 keeps the current tab for a logged-in user and sends a logged-out user to
            // home.
            startAtTab(context, -1)
        }

        @JvmStatic
        fun launch(context: Context, index: Int) {
            startAtTab(context, index)
        }

        private fun startAtTab(context: Context, index: Int) {
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("REFRESH", true)
                putExtra("REFRESH_INDEX", index)
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-activity context.
            if (context !is Activity) {
                intent.run { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
            }
            context.startActivity(intent)
        }
    }
}
