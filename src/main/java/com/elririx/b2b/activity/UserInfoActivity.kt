/*
 * Shows the stored user's avatar and nickname, and lets the avatar be replaced. The user is read
 * from StorageManager under "USER_INFO" when the activity is constructed. init draws both values
 * and builds a top bar by hand, inserting it into the builder's container. Tapping the avatar row
 * opens SelectPictureActivity if camera permission is held, and otherwise shows an explanatory
 * dialog. The picked path returns through onActivityResult and is uploaded through the view
 * model's repository. The observer of the view model's String LiveData then draws each result as
 * the avatar and writes it back to storage. Tapping the nickname row only shows a toast with the
 * nickname.
 */
package com.elririx.b2b.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.dialog.CustomDialog
import app.callbacks.UserInfoPermissionCallback
import app.callbacks.UserInfoPermissionClickListener
import app.observer.AvatarUploadMapper
import app.observer.SettingSaveObserver
import app.util.StatusBarUtils
import app.util.storage.StorageManager
import app.image.ImageOptions
import app.permission.PermissionConfig
import app.permission.PermissionRequester
import app.topbar.TopBarBuilder as TopBar
import app.http.rx.RxSchedulers
import com.hjq.toast.ToastUtils
import com.calmero.lib.databinding.base.DataBindingActivity
import com.calmero.lib.ui.EnhancedItem
import com.calmero.lib.ui.bar.TopBarView
import com.calmero.shop.common.request.RequestViewStatus
import com.elririx.b2b.R
import com.elririx.b2b.databinding.ActivityUserInfoBinding
import com.elririx.b2b.entity.UserInfo
import com.elririx.b2b.vm.UserViewModel
import java.io.File
import app.ext.onClick
import app.ext.resString as res2str

class UserInfoActivity : DataBindingActivity<UserViewModel, ActivityUserInfoBinding>() {

    /**
     * Read once at construction, before init runs. If nothing is stored it is null: the nickname
     * text then receives null, and later avatar results have no user object to update.
     */
    private val userInfo: UserInfo? = StorageManager.mStorageStrategy.getParcelable("USER_INFO", UserInfo::class.java, null)

    /**
     * The only permission checked before the picture picker opens.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Built on first use. Only a negative button is configured, and its listener receives this
     * activity.
     */
    private val permissionDialog by lazy {
        CustomDialog.Params(this).run {
            title = R.string.permission_camera_dialog_title.res2str()
            message = R.string.permission_camera_dialog_desc.res2str()
            negativeText = R.string.permission_neg.res2str()
            negativeListener = UserInfoPermissionClickListener(this@UserInfoActivity)
            build()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_user_info
    }

    fun requestPermission() {
        val request = PermissionConfig()
        request.activity = this
        // The spread makes a fresh copy, so the requester never holds the field's own array.
        request.permissions = arrayOf(*permissions)
        request.callback = UserInfoPermissionCallback(this)
        PermissionRequester(request)
    }

    private fun showAvatar(avatar: String?) {
        val options = ImageOptions()
        options.url = avatar
        // Cropped to a circle with avatar_demo as the placeholder, and loaded into the right-hand
        // image of userItem2.
        options.displayOptions().circle = true
        options.setPlaceholder(R.drawable.avatar_demo)
        options.into(mViewDataBinding.userItem2.secondaryRightImg)
    }

    override fun init(bundle: Bundle?) {
        showAvatar(userInfo?.avatar)
        mViewDataBinding.userItem1.setRightTvText(userInfo?.nickname)

        StatusBarUtils.setTranslucentStatus(this)
        // 构建标题栏并添加到页面顶部
        val builder = TopBar.Params(this)
        builder.addRightTextRes(R.string.about)
        builder.addBackButton(R.drawable.ic_topbar_back)
        builder.backgroundRes = R.drawable.bg_top_bar
        // With no bar set on the builder, a TopBarView is created for it.
        if (builder.bar == null) {
            builder.bar = TopBarView(builder.context)
        }
        // A bar that is itself a Params object is also replaced with a fresh TopBarView.
        if (builder.bar is TopBar.Params) {
            builder.bar = TopBarView(builder.context)
        }
        builder.bar.setTitleRes(builder.titleRes)
        builder.bar.setTitleColor(builder.titleColor)
        val backgroundColor = builder.backgroundColor
        // Zero is treated as no colour set. Below, -1 means no colour resource or background resource.
        if (backgroundColor != 0) {
            builder.bar.setBarBackgroundColor(backgroundColor)
        }
        val backgroundColorRes = builder.backgroundColorRes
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
        // Left, right and center views are added in the order of their lists.
        for (view in builder.leftViews) {
            builder.bar.addLeftView(view)
        }
        for (view in builder.rightViews) {
            builder.bar.addRightView(view)
        }
        for (view in builder.centerViews) {
            builder.bar.addCenterView(view)
        }
        // The bar goes into builder.container at builder.insertIndex, at full width and content height.
        if (builder.bar is View) {
            val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val barView = builder.bar as View
            barView.layoutParams = params
            builder.container.addView(barView, builder.insertIndex)
        }
    }

    @Suppress("DuplicatedCode")
    override fun initListener() {
        fun EnhancedItem.clickListener(state: Int) {
            // Both rows share UserInfoClickHandler. State 0 is the avatar row (userItem2) and
            // state 1 is the nickname row (userItem1).
            this onClick UserInfoClickHandler(action = state, target = this@UserInfoActivity)
        }
        mViewDataBinding.run {
            userItem2.clickListener(state = 0)
            userItem1.clickListener(state = 1)
        }

        // Each value's result is treated as the new avatar URL. It is drawn, set on the in-memory
        // user and saved back under USER_INFO, so later reads of storage see it.
        mViewModel.getLiveData(String::class.java).observe(this, Observer {
            showAvatar(it.result)
            userInfo?.avatar = it.result
            StorageManager.mStorageStrategy.putParcelable("USER_INFO", userInfo)
        })
    }

    /**
     * A nested class with no outer reference: it reaches the activity's private members by casting
     * target to UserInfoActivity. Any other target, or null, makes that cast fail.
     */
    class UserInfoClickHandler(private val action: Int, private val target: Any?) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    val activity = target as UserInfoActivity
                    // If camera permission is already held, the picker opens. Otherwise the
                    // explanation dialog is shown rather than a direct permission request.
                    if (PermissionRequester.hasPermissions(activity, activity.permissions)) SelectPictureActivity.start(activity) else activity.permissionDialog.dialog.show()
                }
                1 -> {
                    val nick = (target as UserInfoActivity).userInfo?.nickname
                    ToastUtils.setView(R.layout.toast_hint_success)
                    ToastUtils.show(nick)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // handleResult takes the raw result codes and hands the picked file path to the listener.
        SelectPictureActivity.handleResult(requestCode, resultCode, data, object : SelectPictureActivity.OnPathResultListener {
            override fun onPathSelected(path: String) {
                val viewModel = mViewModel
                val file = File(path)
                // The upload runs on IO and is delivered on main, mapped by AvatarUploadMapper,
                // with request status pushed to statusEvent.
                val upload = viewModel.accountRepository.uploadFile(file)
                    .flatMap(AvatarUploadMapper(viewModel))
                    .compose(RxSchedulers.ioToMain())
                    .compose(RequestViewStatus.setLiveEvent(viewModel.statusEvent))
                // The same observer is subscribed and then passed to viewModel.addDisposable, so
                // it must be a disposable observer.
                val observer = SettingSaveObserver(viewModel)
                upload.subscribe(observer)
                viewModel.addDisposable(observer)
            }

        })
    }
}
