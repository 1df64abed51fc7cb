/*
 * Shows a swipeable, full-screen gallery of image URLs from the launching intent, opening at a
 * given index. start packs the list and index as extras, and the lazy properties read them back.
 * init fills the pager adapter and overlays a transparent top bar with a back button. For two or
 * more images it keeps a "current/total" counter in step with the pager.
 */
package com.elririx.b2b.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.util.StatusBarUtils
import app.topbar.TopBarBuilder
import com.calmero.lib.base.base.BaseActivity
import com.calmero.lib.base.base.BaseViewModel
import com.calmero.lib.ui.PhotoViewPager
import com.elririx.b2b.R
import com.elririx.b2b.adapter.DisplayImagePagerAdapter
import java.util.ArrayList

class DisplayImageActivity : BaseActivity<BaseViewModel>() {
    companion object {
        /**
         * The "URL" and "INDEX" keys must match the ones read by urlList and startIndex below.
         */
        fun start(context: Context, urlList: ArrayList<String>, index: Int) {
            Intent(context, DisplayImageActivity::class.java).run {
                putStringArrayListExtra("URL", urlList)
                putExtra("INDEX", index)
                context.startActivity(this)
            }
        }
    }

    private val pagerAdapter = DisplayImagePagerAdapter()

    /**
     * Read lazily on first use in init, when the launching intent is available.
     */
    private val urlList: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra("URL")
    }

    /**
     * Falls back to 0 when the intent has no "INDEX" extra.
     */
    private val startIndex: Int by lazy {
        intent.getIntExtra("INDEX", 0)
    }

    override fun getLayoutResId() = R.layout.activity_display_image

    override fun init(savedInstanceState: Bundle?) {
        // URLs are added before the adapter is attached, so the pager sees the whole list on its
        // first layout.
        urlList?.run {
            pagerAdapter.imageUrls.addAll(this)
        }
        findViewById<PhotoViewPager>(R.id.vp_display_image).adapter = pagerAdapter
        StatusBarUtils.setTranslucentStatus(this)
        StatusBarUtils.detectAndSetDarkMode(this)
        // A transparent bar lets the image show through behind the back button.
        val topBar = TopBarBuilder(TopBarBuilder.Params(this, findViewById<FrameLayout>(R.id.fl_display_image), 1)
            .addBackButton(R.drawable.icon_back)
            .setBarBackgroundColor(Color.TRANSPARENT))
        val view = topBar.builder.bar as View
        // Move the bar below the status bar.
        val params = view.layoutParams as FrameLayout.LayoutParams
        // The translucent status bar lets content draw under it, so a top margin of the status
        // bar's height keeps the back button reachable.
        params.topMargin = StatusBarUtils.getStatusBarHeight(this)
        view.layoutParams = params
        // This holds only for two or more URLs. With a single image no counter is shown and
        // startIndex is not applied.
        if (urlList!!.isNotEmpty() && urlList!!.size != 1) {
            findViewById<PhotoViewPager>(R.id.vp_display_image).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    updatePageNum(position)
                }
            })

            // Sets the counter directly, because selecting the page that is already current (such
            // as index 0) fires no page-selected callback.
            updatePageNum(startIndex)

            findViewById<PhotoViewPager>(R.id.vp_display_image).setCurrentItem(startIndex, false)
        }
    }

    private fun updatePageNum(position: Int) {
        // position is zero-based, so position 2 of 5 URLs shows "3/5".
        findViewById<TextView>(R.id.tv_display_image).text = "${position + 1}/${urlList!!.size}"
    }
}
