/*
 * Shows uploaded authentication images as a vertical vlayout list. Each row has its itemName title
 * and an image loaded from itemUrl, with a default upload placeholder. Callers pass only URL
 * strings through setItemUrls, which wraps each one in an UploadAuthenticationItem and republishes
 * the list.
 */
package com.elririx.b2b.adapter

import android.view.View
import android.widget.ImageView
import app.image.ImageOptions
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import com.elririx.b2b.entity.UploadAuthenticationItem

class UploadAuthenticationRvAdapter : BaseDelegateAdapter<UploadAuthenticationItem>() {
    /**
     * This list is public and becomes the same object as items after setItemUrls. Outside edits
     * therefore change the rows without any notify call.
     */
    val dataList = ArrayList<UploadAuthenticationItem>()

    override fun getLayoutResId(): Int {
        return R.layout.item_upload_authentication
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    override fun onBindItem(holder: BaseRvViewHolder, item : UploadAuthenticationItem?, position: Int) {
        val viewHolder = holder.viewHelper
        // The item may be null, in which case a null title and a null URL are passed on.
        viewHolder?.setText(R.id.tv_upload_title, item?.itemName)
        val imageUrl = item?.itemUrl

        val iv_logo = viewHolder?.getView(R.id.iv_upload_image)
        // A view that is not an ImageView gets no image.
        if (iv_logo is ImageView) {
            val imageOptions = ImageOptions()
            imageOptions.url = imageUrl
            imageOptions.setPlaceholder(R.mipmap.img_upload_default)
            imageOptions.into(iv_logo)

        }
    }

    /**
     * Replaces the whole list, one item per string. An empty array leaves the adapter empty. The
     * same dataList list is reused on every call.
     */
    fun setItemUrls(strArray: Array<String>){
        dataList.clear()
        strArray.forEach { item ->
            dataList.add(UploadAuthenticationItem(item))
        }
        items = dataList
        notifyDataSetChanged()
    }
}
