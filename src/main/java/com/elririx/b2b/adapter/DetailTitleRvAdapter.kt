/*
 * Binds one title string into a one-cell vlayout section. onBindItem writes the item into the
 * title TextView. SingleLayoutHelper makes the section a single cell, so a view pool of one is
 * enough.
 */
package com.elririx.b2b.adapter

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R

/**
 * 详情页面标题
 */
class DetailTitleRvAdapter : BaseDelegateAdapter<String>() {

    override fun onBindItem(holder: BaseRvViewHolder, item: String, position: Int) {
        holder.viewHelper?.setText(R.id.detail_title_rv_tv_title, item)
    }

    override fun getLayoutResId(): Int = R.layout.layout_detail_title_rv


    override fun getViewPoolSize(): Int = 1

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()
}
