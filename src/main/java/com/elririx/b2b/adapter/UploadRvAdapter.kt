/*
 * Renders a single "add" tile through a vlayout SingleLayoutHelper. Tapping iv_add hands this
 * adapter, the item and the position to UploadClickListener. The item type is Void, so the item is
 * always null.
 */
package com.elririx.b2b.adapter

import app.handlers.UploadClickListener
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R

class UploadRvAdapter: BaseDelegateAdapter<Void>() {
    override fun getLayoutResId(): Int {
        return R.layout.item_upload
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun onBindItem(holder: BaseRvViewHolder, item: Void?, position: Int) {
        holder.viewHelper?.setOnClickListener(R.id.iv_add,
            UploadClickListener(this, item, position)
        )
    }
    /**
     * The count is fixed at 1 whatever items holds, so the tile appears even when there is no
     * data.
     */
    override fun getItemCount(): Int {
        return 1
    }

}
