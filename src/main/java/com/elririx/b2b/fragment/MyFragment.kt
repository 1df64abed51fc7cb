/*
 * "Me" tab: a header with the stored user's avatar, nickname and account, plus rows that open
 * other screens. Every row uses one listener class, and the index assigned in initListener (0 to
 * 8) decides what a tap does. Two requests go through the view model. The customer-service phone
 * is fetched on the first tap of that row, and the String LiveData observer then builds and caches
 * a dialog. The linked accounts are fetched each time the fragment becomes visible. Their
 * AccountsInfo LiveData toggles the change-account row, and the stored accountsInfo is handed to
 * ChangeAccountActivity. The logout dialog is built once per view in init.
 */
package com.elririx.b2b.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.api.request.TokenResultType
import app.dialog.CustomDialog as HintDialog
import app.http.EasyHttp
import app.http.rx.RxSchedulers
import app.image.ImageOptions
import app.observer.AccountsInfoObserver
import app.observer.AccountsInfoTypeToken
import app.observer.StringObserver
import app.session.LoginManager
import app.util.DensityUtils
import app.util.StatusBarUtils
import app.util.storage.StorageManager
import com.calmero.lib.databinding.base.DataBindingFragment
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.activity.ChangeAccountActivity
import com.elririx.b2b.activity.MainActivity
import com.elririx.b2b.activity.MyAddressActivity
import com.elririx.b2b.activity.MyCollectionActivity
import com.elririx.b2b.activity.MyCouponActivity
import com.elririx.b2b.activity.MyOrdersActivity
import com.elririx.b2b.activity.SettingActivity
import com.elririx.b2b.activity.UserInfoActivity
import com.elririx.b2b.databinding.FragmentMyBinding
import com.elririx.b2b.entity.AccountsInfo
import com.elririx.b2b.entity.UserInfo
import com.elririx.b2b.vm.MyViewModel

class MyFragment : DataBindingFragment<MyViewModel, FragmentMyBinding>() {

    /**
     * The index must match the assignments in initListener. As a nested class, it reads the
     * fragment's private fields directly.
     */
    class MyFragmentClickListener(
        private val index: Int,
        private val fragment: MyFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (index) {
                0 -> {
                    fragment.startAct(UserInfoActivity::class.java)
                }
                1 -> {
                    // Opens the orders screen with 0 as its PARAMS_1 extra.
                    startMyOrdersActivity(fragment, 0)
                }
                2 -> {
                    fragment.startAct(MyCollectionActivity::class.java)
                }
                3 -> {
                    fragment.startAct(MyCouponActivity::class.java)
                }
                4 -> {
                    fragment.startAct(MyAddressActivity::class.java)
                }
                5 -> {
                    // The dialog stays null until the phone LiveData has delivered once. Until
                    // then, each tap sends the request again; after that, the cached dialog is
                    // only shown.
                    val messageDialog = fragment.messageDialog
                    if (messageDialog == null) {
                        //获取客服电话
                        val model = fragment.viewModel
                        val observer = StringObserver(model)
                        EasyHttp.get("common/setting/phone")
                            .execute(TokenResultType())
                            .compose(RxSchedulers.applySchedulers())
                            .compose(RequestViewStatus.setLiveEvent(model.statusEvent))
                            .subscribeWith(observer)
                        model.addDisposable(observer)
                    } else {
                        messageDialog.dialog.show()
                    }
                }
                6 -> {
                    fragment.startAct(SettingActivity::class.java)
                }
                7 -> {
                    // accountsInfo is passed as it stands, which is null if the linked-accounts
                    // result has not arrived yet.
                    ChangeAccountActivity.startActivity(
                        fragment.requireContext(),
                        fragment.accountsInfo
                    )
                }
                8 -> {
                    // This relies on init having built mLogoutDialog.
                    fragment.mLogoutDialog.dialog.show()
                }
                else -> {
                }
            }
        }
    }

    companion object {
        /**
         * Does nothing when the fragment has no context.
         */
        fun startMyOrdersActivity(fragment: MyFragment, index: Int) {
            fragment.context?.let {
                val intent = Intent(it, MyOrdersActivity::class.java)
                intent.putExtra("PARAMS_1", index)
                it.startActivity(intent)
            }
        }
    }

    private lateinit var mLogoutDialog: HintDialog

    /**
     * This caches the customer-service dialog between taps; it is replaced on each phone delivery.
     */
    private var messageDialog: HintDialog? = null

    private var accountsInfo: AccountsInfo? = null

    /**
     * 8dp is converted to pixels once, when the fragment is constructed.
     */
    private val avatarRadius: Int = DensityUtils.dpToPx(8f)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_my
    }

    override fun onViewReleased() {
    }

    fun onInvisible() {
    }

    override fun initListener() {
        mViewDataBinding.myLayout.setOnClickListener(MyFragmentClickListener(0, this))
        mViewDataBinding.waitGetTextView.setOnClickListener(MyFragmentClickListener(1, this))
        mViewDataBinding.collectionTextView.setOnClickListener(MyFragmentClickListener(2, this))
        mViewDataBinding.couponTextView.setOnClickListener(MyFragmentClickListener(3, this))
        mViewDataBinding.addressTextView.setOnClickListener(MyFragmentClickListener(4, this))
        mViewDataBinding.customerTextView.setOnClickListener(MyFragmentClickListener(5, this))
        mViewDataBinding.myButton2.setOnClickListener(MyFragmentClickListener(6, this))
        mViewDataBinding.tvChangeAccount.setOnClickListener(MyFragmentClickListener(7, this))
        mViewDataBinding.logoutButton.setOnClickListener(MyFragmentClickListener(8, this))

        // Each delivery builds a new dialog with the phone number as its message, replaces the
        // cached one and shows it. The single button has no listener beyond closing.
        viewModel.getLiveData<String>(String::class.java).observe(viewLifecycleOwner, {
            val builder = HintDialog.Params(activity)
            builder.title = getString(R.string.customer_service_hotline)
            builder.message = it.result
            builder.neutralText = getString(R.string.confirm)
            builder.neutralListener = null
            messageDialog = builder.build()
            messageDialog?.run {
                dialog.show()
            }
        })

        viewModel.getLiveData<AccountsInfo>(AccountsInfo::class.java).observe(viewLifecycleOwner, {
            // The change-account row is visible only when isExistChainAccount is true.
            accountsInfo = it.result as AccountsInfo
            accountsInfo?.run {
                mViewDataBinding.tvChangeAccount.visibility =
                    if (!isExistChainAccount) View.GONE else View.VISIBLE
            }
        })
    }

    override fun onVisible() {
        // Runs on every visibility change, along with the header refresh and the linked-accounts
        // request below.
        StatusBarUtils.detectAndSetDarkMode(activity)
        //获取用户信息
        StorageManager.mStorageStrategy.getParcelable<UserInfo>("USER_INFO", UserInfo::class.java, null)
            ?.let { info ->
                mViewDataBinding.run {
                    // The header is filled only when a UserInfo is stored under "USER_INFO". The
                    // default avatar is used both while loading and on error.
                    val options = ImageOptions()
                    options.url = info.avatar
                    options.setPlaceholder(R.drawable.avatar_default)
                    options.setErrorImage(R.drawable.avatar_default)
                    options.setRounded(avatarRadius, true, 0, 0)
                    options.into(avatarImageView)
                    tvCompanyName.text = info.nickname
                    // The account is shown after a fixed "current account" label.
                    tvCurAccount.text =
                        "当前账号：${info.account}"
                }
            }

        //获取关联账号
        val model = viewModel
        val observer = AccountsInfoObserver(model)
        // This is requested each time the tab becomes visible, so the change-account row follows
        // the latest server answer.
        EasyHttp.get("fronted/member/chainAccounts")
            .execute(AccountsInfoTypeToken())
            .compose(RxSchedulers.applySchedulers())
            .compose(RequestViewStatus.setLiveEvent(model.statusEvent))
            .subscribeWith(observer)
        model.addDisposable(observer)
    }

    override fun init(savedInstanceState: Bundle?) {
        // The status bar height is added to the header's existing top padding.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(requireContext())
        mViewDataBinding.myLayout.also {
            it.setPadding(
                it.paddingLeft,
                it.paddingTop + statusBarHeight,
                it.paddingRight,
                it.paddingBottom
            )
        }

        val dialogParams = HintDialog.Params(requireContext())
        dialogParams.title = getString(R.string.logout)
        dialogParams.message = getString(R.string.exit_are_u_sure_to_continue)
        // The confirm label sits on the dialog's negative button, and that button's listener
        // performs the logout.
        dialogParams.negativeText = getString(R.string.confirm)
        dialogParams.negativeListener = View.OnClickListener {
            LoginManager.logout(
                requireContext(),
                false
            )
            (activity as? MainActivity)?.run {
                // The cart badge is reset to 0 only when the host is MainActivity.
                setCartNum(0)
            }
        }
        mLogoutDialog = dialogParams.build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
