/*
 * Shows a full-screen notice for a MysticalInfo passed in the intent; other code opens it through
 * launch. Open and close transitions are disabled, and lockPortrait is overridden with an empty
 * body. Every way out publishes the info to MysticalNotificationController.liveInfo.
 */
package com.elririx.b2b.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.session.MysticalNotificationController
import app.util.StatusBarUtils
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import com.elririx.b2b.R
import com.elririx.b2b.entity.MysticalInfo
import app.ext.onClick as setOnClick
import android.widget.ImageView

// 神秘消息通知
class MysticalNotificationActivity : BaseActivity<BaseViewModel>() {
    private val iv_mystical: ImageView get() = findViewById(R.id.iv_mystical)
    private val iv_dismiss: ImageView get() = findViewById(R.id.iv_dismiss)

    companion object {
        const val INFO = "INFO"

        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, so the flag is
        // added only in that case.
        @JvmStatic
        fun launch(context: Context, info: MysticalInfo) {
            val intent = Intent(context,
                    MysticalNotificationActivity::class.java)
                    .putExtra(INFO, info)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Null when the extra is absent; every handler uses ?. so that a null info publishes nothing
     * and launches nothing.
     */
    private val info by lazy {
        intent.getParcelableExtra<MysticalInfo>(INFO)
    }

    override fun getLayoutResId(): Int = R.layout.activity_mystical_notification

    /**
     * Passing 0 for both animations disables the transition.
     */
    override fun overridePendingOpen() = overridePendingTransition(0, 0)

    override fun lockPortrait() {

    }

    override fun overridePendingClose() = overridePendingTransition(0, 0)

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
    }

    override fun initListener() {
        iv_mystical.setOnClick(View.OnClickListener {
            // The image, dismiss and back exits all write info to liveInfo. Only the image
            // click stays open. A missing id becomes -1 and a missing name becomes "".
            info?.also { mysticalInfo ->
                MysticalNotificationController.liveInfo.value = mysticalInfo

                SpecialOfferGoodsListActivity.launch(this,
                        mysticalInfo.id ?: -1, mysticalInfo.name ?: ""
                )
            }
        })

        // Publishes the info when present, then always finishes.
        iv_dismiss.setOnClick(View.OnClickListener {
            info?.also {
                MysticalNotificationController.liveInfo.value = it
            }

            finish()
        })
    }

    override fun onBackPressed() {
        // Published before super.onBackPressed, so the value is set before the activity closes.
        info?.also { MysticalNotificationController.liveInfo.value = it
        }

        super.onBackPressed()
    }

}
