/*
 * Shows the logistics header row with the delivery company, the tracking number and a copy button.
 * Each bind stores the tracking number in trackingNo and hands this adapter to the copy listener.
 * That listener can read both the stored number and clipboardManager.
 */
package com.elririx.b2b.adapter

import android.content.ClipboardManager
import android.content.Context
import app.handlers.CopyTrackingNumberListener
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.LogisticsInfo

class LogisticsHeaderRvAdapter(
        context: Context
) : BaseDelegateAdapter<LogisticsInfo>() {

    /**
     * The service is looked up on the application context, and the passed context itself is not
     * kept by the adapter.
     */
    val clipboardManager = context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun getViewPoolSize() = 1

    var trackingNo: String? = null

    override fun onBindItem(holder: BaseRvViewHolder, info: LogisticsInfo, position: Int) {
        // Set before the copy listener is attached, so the adapter holds the most recently bound
        // number. It stays null until the first bind.
        trackingNo = info.trackingNo
        holder.viewHelper.apply {
            setText(R.id.tv_logistics_header_corp, info.deliveryCorpName)
            setText(R.id.tv_logistics_header_tracking_no, trackingNo)
            setOnClickListener(R.id.tv_logistics_header_copy, CopyTrackingNumberListener(this@LogisticsHeaderRvAdapter))
        }
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

    override fun getLayoutResId() = R.layout.item_order_logistics_header

}
