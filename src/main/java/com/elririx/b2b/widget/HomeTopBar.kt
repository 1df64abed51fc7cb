/*
 * Top bar of the home screen with a scan icon, a search button and a message badge, padded below
 * the status bar. The three controls send clicks to HomeTopBarClickListener with indices 0 to 2.
 * When the context is a LifecycleOwner, an observer clears the badge on each start while logged
 * out and removes itself on destroy. A hint dialog is built once, and its negative button runs
 * requestPermissions, which hands the camera permission and a ScanNavigator callback to
 * PermissionRequester. attachTo creates a bar and inserts it first in a container.
 */
package com.elririx.b2b.widget

import android.Manifest
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.util.StatusBarUtils
import app.permission.PermissionConfig
import app.permission.PermissionRequester
import app.dialog.CustomDialog as HintDialog
import app.ui.nav.ScanNavigator
import app.session.LoginManager
import com.google.android.material.button.MaterialButton
import com.elririx.b2b.R
import app.ext.AnkoHelper.getString
import app.ext.onClick
import unnamed.HomeTopBarClickListener

class HomeTopBar @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val scanIcon: ImageView
    val searchButton: MaterialButton
    val messageContainer: FrameLayout
    val messageCountView: TextView

    // 扫描需要请求的权限
    val permissions = arrayOf(Manifest.permission.CAMERA)
    val hintDialog: HintDialog

    var paddingApplied = false

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_home_top_bar, this)
        scanIcon = view.findViewById(R.id.iv_scan)
        searchButton = view.findViewById(R.id.btn_search)
        messageContainer = view.findViewById(R.id.fl_message)
        messageCountView = view.findViewById(R.id.tv_message_num)

        scanIcon.onClick(HomeTopBarClickListener(0, this))
        searchButton.onClick(HomeTopBarClickListener(1, this))
        messageContainer.onClick(HomeTopBarClickListener(2, this))

        if (!paddingApplied) {
            // The top padding becomes the status bar height so the contents sit below it, and the
            // other paddings are kept.
            val barPadding = StatusBarUtils.getStatusBarHeight(context)
            setPadding(paddingLeft, barPadding, paddingRight, paddingBottom)
            paddingApplied = true
        }
        setBackgroundResource(R.drawable.top_bar_bg)

        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // ON_START fires each time the page returns to the foreground, so a logout
                    // made elsewhere clears the badge on return.
                    if (event == Lifecycle.Event.ON_START) {
                        // 未登录时清空消息数量
                        if (!LoginManager.isLoggedIn) {
                            setMessageCount(0)
                        }
                    }

                    // 页面销毁时移除监听
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer here stops it from firing again once the page is
                        // destroyed.
                        context.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        val params = HintDialog.Params(context)
        params.title = getString(R.string.dialog_title_request_permission)
        params.message = getString(R.string.camera_permission_message_text)
        params.negativeText = getString(R.string.button_negative_text)
        // The negative button, not a positive one, triggers the permission request.
        params.negativeListener = View.OnClickListener { requestPermissions(this) }
        // The dialog is built here but not shown.
        hintDialog = params.build()
    }

    /**
     * 设置搜索栏的未读消息数量
     */
    fun setMessageCount(count: Int): HomeTopBar {
        // Same rule as the cart badge: zero or less is hidden with its space kept, and counts
        // above 99 show as "99+".
        messageCountView.visibility = if (count > 0) View.VISIBLE else View.INVISIBLE
        messageCountView.text = if (count > 99) "99+" else count.toString()
        return this
    }

    /**
     * 设置搜索栏的文本
     */
    fun setSearchHint(hint: CharSequence) {
        searchButton.text = hint
    }

    companion object {

        @JvmStatic
        fun requestPermissions(homeTopBar: HomeTopBar) {
            val config = PermissionConfig()
            config.context = homeTopBar.context
            // A copy is passed, so changes to the config's array do not touch this bar's array.
            config.permissions = homeTopBar.permissions.copyOf()
            config.callback = ScanNavigator(homeTopBar)
            // The requester is only constructed with the config, and results reach the
            // ScanNavigator callback.
            PermissionRequester(config)
        }

        @JvmStatic
        fun openActivity(homeTopBar: HomeTopBar, clazz: Class<*>) {
            homeTopBar.context.startActivity(Intent(homeTopBar.context, clazz))
        }

        /**
         * 创建顶部栏并添加到容器的最前面
         */
        @JvmStatic
        fun attachTo(viewGroup: ViewGroup): HomeTopBar {
            val bar = HomeTopBar(viewGroup.context)
            // The bar goes in at index 0 with full width and wrap-content height.
            viewGroup.addView(bar, 0, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            return bar
        }

    }
}
