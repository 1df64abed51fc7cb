/*
 * Routes a numeric jump type and a content string to a screen. Each case picks an activity and,
 * where needed, reads content as an id, category, brand, keyword, article id or subject. Type 12,
 * and any number not listed, does nothing. Callers must supply content that the chosen case can
 * parse.
 */
package app.session

import android.content.Context
import android.content.Intent
import app.ext.AnkoHelper
import com.elririx.b2b.R
import com.elririx.b2b.activity.CouponCenterActivity
import com.elririx.b2b.activity.GoodsDetailActivity
import com.elririx.b2b.activity.GoodsListActivity
import com.elririx.b2b.activity.MainActivity
import com.elririx.b2b.activity.PackageDetailActivity
import com.elririx.b2b.activity.PackageListActivity
import com.elririx.b2b.activity.ProcurementGoodsListActivity
import com.elririx.b2b.activity.SpecialOfferActivity
import com.elririx.b2b.activity.SpecialOfferGoodsListActivity
import com.elririx.b2b.activity.SubjectGoodsListActivity
import com.elririx.b2b.activity.WebActivity

object JumpRouter {

    /**
     * Resolved once, when the object is first used, and passed to the special offer list under
     * type 5.
     */
    val specialOfferType = AnkoHelper.getString(R.string.type_special_offer)

    /**
     * Types 1, 3 and 5 call toInt on content, so a non-numeric string throws
     * NumberFormatException; for example, type 1 with "42" opens goods detail 42. Types 4, 7, 10,
     * 11 and 14 ignore content.
     */
    fun jump(context: Context, type: Int, content: String) {
        when (type) {
            1 -> GoodsDetailActivity.start(context, content.toInt())
            2 -> GoodsListActivity.launchWithCategory(context, content)
            3 -> PackageDetailActivity.start(context, content.toInt())
            4 -> PackageListActivity.start(context, null)
            5 -> SpecialOfferGoodsListActivity.launch(
                    context,
                    content.toInt(),
                    specialOfferType
            )
            6 -> {
                // Content is appended without encoding as the id query value; for example, "7"
                // ends the URL with id=7.
                val url = "http://m.pharmacy.example/pages/article?id=" + content
                val intent = Intent(context, WebActivity::class.java).apply {
                    putExtra("URL", url)
                    putExtra("TITLE", null as String?)
                }
                context.startActivity(intent)
            }
            7 -> MainActivity.launch(context, 0)
            // Brand filtering is passed through the BRAND extra on a plain intent, not through a
            // launcher helper.
            8 -> Intent(context, GoodsListActivity::class.java).apply {
                putExtra("BRAND", content)
            }.also {
                context.startActivity(it)
            }
            9 -> GoodsListActivity.launchWithKeyword(context, content)
            10 -> Intent(context, SpecialOfferActivity::class.java).let {
                context.startActivity(it)
            }
            // Handed to LoginManager.loginThenStart with the coupon centre as target, rather than
            // started directly.
            11 -> LoginManager.loginThenStart(context, CouponCenterActivity::class.java)
            13 -> SubjectGoodsListActivity.launch(context, content)
            14 -> context.startActivity(Intent(context, ProcurementGoodsListActivity::class.java))
            else -> Unit
        }
    }

}
