/*
 * Turns an HTML fragment into a vertical list of images. setSingleItem passes the string to
 * parseHtmlImages, which collects each img tag's src value and makes that URL list the adapter's
 * items. Binding then loads each URL into the row's ImageView.
 */
package com.elririx.b2b.adapter

import android.widget.ImageView
import app.image.ImageOptions
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter
import com.elririx.b2b.R
import java.util.regex.Pattern

class PictureRvAdapter : BaseDelegateAdapter<Any>() {
  private val imageUrls = mutableListOf<String>()
  /**
   * Group 1 is the src value, which ends at a quote, a closing angle bracket or whitespace.
   */
  private val imageSrcPattern: Pattern = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)")

  override fun getLayoutResId(): Int = R.layout.item_picture

  override fun onCreateLayoutHelper(): com.alibaba.android.vlayout.LayoutHelper = LinearLayoutHelper()

  override fun onBindItem(holder: BaseRvViewHolder, t: Any, position: Int) {
    (t as String).let {
      holder.viewHelper?.run {
        getView(R.id.picture_iv).let { image ->
          if (image is ImageView) {
            image.tag = null
            val options = ImageOptions()
            options.url = it
            options.into(image)
          }
        }
      }
    }
  }

  override fun setSingleItem(t: Any) {
    parseHtmlImages((t as String))
  }

  fun parseHtmlImages(htmlImages: String?) {
    htmlImages?.run {
      //去掉所有空白并把单引号换成双引号，主要针对字符串不规范的情况
      val html = replace("\\s".toRegex(), "")
          .replace("'", "\"")
      // Cleared first, so each call replaces the previous images. A null argument leaves both the
      // list and the items unchanged.
      imageUrls.clear()
      val pattern = Pattern.compile("<img.*src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE)
      val matcher = pattern.matcher(html)
      while (matcher.find()) {
        // Each whole img tag matched here is scanned again, and every src value found in it is
        // appended in order.
        val group = matcher.group()
        val m = imageSrcPattern.matcher(group)
        while (m.find()) {
          imageUrls.add(m.group(1))
        }
      }
      // items refers to the same list that later calls clear and refill.
      items = imageUrls
      notifyDataSetChanged()
    }
  }
}
