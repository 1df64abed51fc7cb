/*
 * Binds one HomeFunction per cell with its icon and string-resource label. It sets each cell's
 * width to one fifth of the screen width in pixels, so five cells span the screen and the rest
 * need scrolling.
 */
package com.elririx.b2b.adapter

import android.widget.LinearLayout
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.HomeFunction
import app.ext.AnkoHelper.getDisplayMetrics
import app.ext.resString as getString

class HomeFunctionRvAdapter: BaseRvAdapter<Any>(R.layout.item_home_function) {

    override fun bindItem(holder: BaseRvViewHolder, data: Any?, position: Int) {
        data as HomeFunction
        holder.viewHelper.setImageRes(R.id.mIv, data.drawableId)
        holder.viewHelper.setText(R.id.mTv, data.stringId.getString())

        // 根据屏幕宽度，控制功能块宽度
        val contentView = holder.viewHelper.getView(R.id.mContentView) as LinearLayout
        val lp = contentView.layoutParams
        // Integer division rounds down, e.g. a 1080 px wide screen gives 216 px cells and a 1082
        // px screen gives 216 as well.
        lp.width = getDisplayMetrics().widthPixels / 5
        contentView.layoutParams = lp
    }
}
