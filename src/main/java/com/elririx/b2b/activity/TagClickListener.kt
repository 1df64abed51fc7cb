/*
 * Opens the goods list for a tapped tag, reading its text from the activity's history adapter for
 * TAG_SEARCH_HISTORY and from the hot adapter for any other kind.
 */
package com.elririx.b2b.activity

import android.view.View
import com.calmero.lib.ui.flow.FlowLayout
import com.calmero.lib.ui.flow.TagFlowLayout

/**
 * Tag 点击事件。
 */
class TagClickListener(private val activity: SearchGoodsActivity, private val kind: Int) : TagFlowLayout.OnTagClickListener {

    companion object {
        /**
         * 搜索历史。
         */
        const val TAG_SEARCH_HISTORY = 0

        /**
         * 搜索热搜。
         */
        const val TAG_SEARCH_HOT = 1
    }

    /**
     * position indexes the chosen adapter's current items. The tapped keyword is not added to
     * stored history, and returning true marks the click handled.
     */
    override fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        val keyword: String = when (kind) {
            TAG_SEARCH_HISTORY -> {
                // 历史记录
                activity.searchHistoryTagAdapter.items[position]
            }
            else -> {
                // 热搜数据
                activity.searchFindTagAdapter.items[position]
            }
        }

        GoodsListActivity.launchWithKeyword(activity, keyword)
        return true
    }
}
