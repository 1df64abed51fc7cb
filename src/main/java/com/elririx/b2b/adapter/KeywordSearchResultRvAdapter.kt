/*
 * Binds one keyword search result: a "bought" mark that is shown only when the result was
 * purchased, and one info line that joins name, specification and manufacturer.
 */
package com.elririx.b2b.adapter

import android.view.View
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.elririx.b2b.R
import com.elririx.b2b.entity.KeywordSearchResult

class KeywordSearchResultRvAdapter : BaseRvAdapter<KeywordSearchResult>(R.layout.item_keyword_search_result) {

    override fun bindItem(holder: BaseRvViewHolder, result: KeywordSearchResult, position: Int) {
        holder.viewHelper?.apply {
            setVisibility(R.id.iv_keyword_search_result_bought, View.VISIBLE.takeIf { result.purchased } ?: View.GONE)
            // Only specification and manufacturer are trimmed. For example, name "A", spec " 10mg
            // " and manufacturer "X " give "A/10mg/X".
            setText(R.id.tv_keyword_search_result_info, "${result.name}/${result.specification.trim()}/${result.manufacturer.trim()}")
        }
    }
}
