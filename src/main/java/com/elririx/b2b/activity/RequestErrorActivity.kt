/*
 * Shows the text passed in the "REQUEST_ERROR" extra on a screen with a translucent status bar and
 * no open or close animation; tapping the close icon or the background frame finishes it.
 */
package com.elririx.b2b.activity

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import com.elririx.b2b.R
import app.util.StatusBarUtils

class RequestErrorActivity : BaseActivity<BaseViewModel>() {

    companion object

    /**
     * The extra is read lazily, on first use in init; if it is missing, the text view shows empty
     * text.
     */
    private val errorMessage by lazy { intent.getStringExtra("REQUEST_ERROR") }

    override fun getLayoutResId(): Int {
        return R.layout.activity_request_error
    }

    override fun overridePendingOpen() {
        overridePendingTransition(0, 0)
    }

    override fun overridePendingClose() {
        overridePendingTransition(0, 0)
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtils.setTranslucentStatus(this)
        val tvError = findViewById<TextView>(R.id.tv_error)
        tvError.text = errorMessage
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { finish() }
        findViewById<FrameLayout>(R.id.fl_request_error).setOnClickListener { finish() }
    }

    /**
     * The empty override replaces the base behaviour, so this screen does not lock orientation.
     */
    override fun lockPortrait() {
        // Intentionally left empty
    }
}
