/*
 * A bottom navigation tab that shows an icon and a title and switches both between a normal and a
 * selected look. Its views are looked up lazily inside the item view, and both colours are read
 * once at construction.
 */
package app.ui.nav

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ext.AnkoHelper as AppUtils
import com.elririx.b2b.R
import widget.tab.TabItem

class SelectableItem(
    private val selectedIcon: Int,
    private val normalIcon: Int,
    private val name:String
) :TabItem(){

    /**
     * The lazy lookup defers findViewById to first use, so view must exist by the time any of
     * these views is touched.
     */
    private val iconView: ImageView by lazy { findView<ImageView>(R.id.iv_icon) }

    val labelView: TextView by lazy { findView<TextView>(R.id.tv_label) }

    val titleView:TextView by lazy { findView<TextView>(R.id.tv_title) }

    private val normalColor:Int = AppUtils.getColor(R.color.main_theme_color)

    private val selectedColor:Int = AppUtils.getColor(R.color.color_DD9A27)

    private fun <T : View> findView(id: Int): T = view.findViewById(id)

    /**
     * Names the layout inflated for each tab, which must contain iv_icon, tv_label and tv_title.
     */
    override fun getItemType() = R.layout.item_bottom_navigation_bar

    /**
     * Applies the normal icon and colour and writes the name into the title; the selected look
     * comes only from setSelected.
     */
    override fun onSelected() {
        iconView.setImageResource(normalIcon)
        titleView.text=name
        titleView.setTextColor(normalColor)
    }

    /**
     * For example, true shows selectedIcon in the selected colour, and false restores normalIcon
     * in the theme colour; the title text is left as it was.
     */
    override fun setSelected(selected: Boolean) {
        iconView.setImageResource(if (selected) selectedIcon else normalIcon)
        titleView.setTextColor(if (selected) selectedColor else normalColor)
    }

    override fun getTag(): String {
        return super.getTag()
    }

}
