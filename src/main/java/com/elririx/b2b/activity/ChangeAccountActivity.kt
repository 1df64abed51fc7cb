/*
 * Lets the user switch between accounts that the caller passes in. startActivity puts AccountsInfo
 * into the intent. init pads the views for the status bar, builds a two-section vlayout list
 * (header, then accounts) and fills the account section. Tapping a non-current account posts
 * changeChainAccount; the LoginInfo result is saved through LoginManager and MainActivity is
 * relaunched.
 */
package com.elririx.b2b.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.calmero.lib.databinding.base.DataBindingActivity
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.adapter.ChangeAccountFootRvAdapter
import com.elririx.b2b.adapter.ChangeAccountHeadRvAdapter
import com.elririx.b2b.databinding.ActivityChangeAccountBinding
import com.elririx.b2b.entity.AccountInfo
import com.elririx.b2b.entity.AccountsInfo
import com.elririx.b2b.entity.LoginInfo
import com.elririx.b2b.vm.MyViewModel
import app.callbacks.ChangeAccountClickListener
import app.session.LoginManager
import app.observer.LoginInfoTypeToken
import app.observer.MyLoginObserver
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.util.storage.StorageManager
import app.http.EasyHttp
import app.http.rx.RxSchedulers.ioMainTransformer
import app.core.lib.ui.vlayout.DelegateAdapterManager
import app.core.shop.common.utils.ToastHelper
import java.util.LinkedList

class ChangeAccountActivity : DataBindingActivity<MyViewModel, ActivityChangeAccountBinding>() {

    companion object {
        /**
         * Intent extra key that carries the AccountsInfo between startActivity and accountsInfo.
         */
        private const val DATA = "DATA"

        fun startActivity(context: Context, accountsInfo: AccountsInfo?) {
            context.startActivity(Intent(context, ChangeAccountActivity::class.java).putExtra(DATA, accountsInfo))
        }
    }

    /**
     * Extra bottom padding, in pixels, so the last account row clears the end of the list.
     */
    private val footerPadding = DensityUtils.dpToPx(24.0f)
    private val footAdapter = ChangeAccountFootRvAdapter()

    /**
     * Read lazily from the intent; it is null when the caller passed null, and then the account
     * list stays empty.
     */
    private val accountsInfo by lazy {
        this.intent.getParcelableExtra<AccountsInfo?>(DATA)
    }

    override fun getLayoutResId(): Int = R.layout.activity_change_account

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.detectAndSetDarkMode(this)

        // With a translucent status bar, content draws under it, so both views add its height to
        // their existing top padding.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(this)
        mViewDataBinding.imageView.updatePadding(
            top = mViewDataBinding.imageView.paddingTop + statusBarHeight
        )
        mViewDataBinding.recyclerView.updatePadding(
            top = mViewDataBinding.recyclerView.paddingTop + statusBarHeight,
            bottom = mViewDataBinding.recyclerView.paddingBottom + footerPadding
        )
        mViewDataBinding.imageView.setOnClickListener(ChangeAccountClickListener(this))

        // The insertion order sets the section order: the header comes first and the account rows
        // follow.
        LinkedList<BaseDelegateAdapter<*>>()
            .apply {
                add(ChangeAccountHeadRvAdapter())
                add(footAdapter)
            }
            .also { adapters ->
                DelegateAdapterManager(this, mViewDataBinding.recyclerView, false, null, adapters, null).apply {
                    // Wire the layout manager, delegate adapter and a shared view pool to the list
                    val manager = VirtualLayoutManager(context)
                    layoutManager = manager
                    layoutViewFactory?.let { manager.setLayoutViewFactory(it) }
                    recyclerView.layoutManager = layoutManager
                    delegateAdapter = DelegateAdapter(layoutManager, hasConsistItemType)
                    val pool = RecyclerView.RecycledViewPool()
                    recycledViewPool = pool
                    recyclerView.setRecycledViewPool(pool)
                    configureRecycledPool(recycledViewPool, this.adapters)
                    recyclerView.adapter = delegateAdapter
                    delegateAdapter.setAdapters(this.adapters)
                }
            }

        // Without AccountsInfo the footer adapter keeps whatever items it started with.
        accountsInfo?.let {
            footAdapter.items = it.accounts
            footAdapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        super.initListener()

        footAdapter.onItemClickListener =
            BaseDelegateAdapter.OnItemClickListener { view: View?, item: AccountInfo, position: Int ->
                if (!item.isCurrent) {
                    item.id.changeAccount()
                }
            }

        // A LoginInfo result means the switch succeeded. The current time in milliseconds is
        // stored as REFRESH_TOKEN_TIME, the new login is applied, and MainActivity is launched
        // with 0, in that order.
        mViewModel.getLiveData(LoginInfo::class.java)
            .observe(this, Observer {
                ToastHelper.showToast(R.string.tips_change_account_done)

                // The cast throws ClassCastException if result holds any other type.
                val information = it.result as LoginInfo

                StorageManager.mStorageStrategy.putLong("REFRESH_TOKEN_TIME", System.currentTimeMillis())
                LoginManager.login(information)
                MainActivity.launch(this@ChangeAccountActivity, 0)
            })
    }

    /**
     * Runs on an account id. The id is sent as the "id" header, and the response is parsed as
     * LoginInfo on IO with delivery on main. Request status goes into statusEvent for the screen.
     */
    private fun Int.changeAccount() {
        val request = EasyHttp.post("fronted/member/changeChainAccount")
            .addHeader("id", this)
            .observeAs(LoginInfoTypeToken())
            .compose(ioMainTransformer())
            .compose(RequestViewStatus.setLiveEvent(mViewModel.statusEvent))
        val observer = MyLoginObserver(mViewModel)
        request.subscribe(observer)
        // Handing the observer to addDisposable lets the view model dispose the request with its
        // own lifecycle.
        mViewModel.addDisposable(observer)
    }
}
