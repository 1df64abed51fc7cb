/*
 * Builds the collection screen's top bar: a back button, a right-hand manage text, and a centre
 * select-all text on a gradient background, with a white status bar view put first in the
 * container. Clicking the centre text flips the checked flag, switches its label between
 * select-all and cancel, and reports the new flag to the listener.
 */
package app.ui.nav

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ext.AnkoHelper as AppUtils
import app.topbar.TopBarBuilder as TopBar
import app.util.StatusBarUtils
import com.elririx.b2b.R

class FavoriteTopBar(context: Context,viewGroup: ViewGroup) {
    /**
     * The click lambda reads checked, textView and listener only on a click, after construction
     * ends, so these later declarations are initialised by then.
     */
    private val topBar = TopBar(TopBar.Params(context,viewGroup,0).apply {
        addRightTextRes(R.string.manage)
        addBackButton(R.drawable.vector_white_back)
        addCenterText(R.string.text_collect_all, View.OnClickListener {
            AppUtils.handleViewClick(it)
            checked = !checked
            textView.text=  if (checked) AppUtils.getString(R.string.cancel) else AppUtils.getString(R.string.text_collect_all)
            listener?.onToggle(checked)
        })
        backgroundRes = R.drawable.vector_bg_gradient
    })

    /**
     * getLeftView(0) is cast to ImageView, so the back button added above must stay the first left
     * view.
     */
    val iconView = topBar.getLeftView(0) as ImageView
    private val textView: TextView = topBar.builder.centerViews.getOrNull(0) as TextView

    init {
        // Inserting at index 0 puts the status bar view before every other child of the container.
        viewGroup.addView(StatusBarUtils.createStatusBarView(context,Color.WHITE), 0)
    }

    /**
     * Starts unchecked, which matches the initial select-all label.
     */
    private var checked = false

    fun setTextVisible(visible: Boolean) {
        // INVISIBLE keeps the text's space in the bar, unlike GONE.
        textView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    var listener: OnToggleListener? = null
    interface OnToggleListener {
        /**
         * mode is the checked flag after the toggle, true when the label now reads cancel.
         */
        fun onToggle(mode: Boolean)
    }
}
