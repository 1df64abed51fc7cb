/*
 * Adds a single fixed header row, drawn wholly by its layout, above the account list in a vlayout.
 */
package com.elririx.b2b.adapter

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R

/**
 * The fixed header above the account list; its layout holds all it shows.
 */
class ChangeAccountHeadRvAdapter : BaseDelegateAdapter<Void>() {

    /**
     * One row is ever shown, so the pool keeps just one view.
     */
    override fun getViewPoolSize() = 1

    override fun getItemCount() = 1

    /**
     * The item type is Void, so there is no data to bind.
     */
    override fun onBindItem(holder: BaseRvViewHolder, item: Void?, position: Int) {
    }

    override fun onCreateLayoutHelper(): LayoutHelper = SingleLayoutHelper()

    override fun getLayoutResId() = R.layout.item_change_account_head
}
