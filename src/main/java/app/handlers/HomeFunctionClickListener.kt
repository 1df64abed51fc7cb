/*
 * Turns a tap on a home function entry into navigation, choosing the screen from the entry's
 * index.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.view.View
import app.session.LoginManager
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.elririx.b2b.activity.CouponCenterActivity
import com.elririx.b2b.activity.FactoryActivityListActivity
import com.elririx.b2b.activity.GoodsListActivity
import com.elririx.b2b.activity.OftenBuyRecordActivity
import com.elririx.b2b.activity.PackageListActivity
import com.elririx.b2b.activity.ProcurementGoodsListActivity
import com.elririx.b2b.activity.SpecialOfferActivity
import com.elririx.b2b.entity.HomeFunction

class HomeFunctionClickListener<T>(val context: Context) : BaseRvAdapter.OnItemClickListener<T> {
    override fun onItemClick(holder: View, item: T, position: Int) {
        // Items must be HomeFunction. Indices 1 to 7 each open one screen; any other index does
        // nothing. Indices 4 and 5 go through LoginManager.loginThenStart, the rest open directly.
        when ((item as HomeFunction).index) {
            1 -> context.startActivity(Intent(context, SpecialOfferActivity::class.java))
            // Goods list filtered by the fixed label string "1,2,3,4".
            2 -> GoodsListActivity.launchWithLabel(context, "1,2,3,4")
            3 -> context.startActivity(Intent(context, ProcurementGoodsListActivity::class.java))
            6 -> PackageListActivity.start(context, null)
            4 -> LoginManager.loginThenStart(context, OftenBuyRecordActivity::class.java)
            5 -> LoginManager.loginThenStart(context, CouponCenterActivity::class.java)
            7 -> context.startActivity(Intent(context, FactoryActivityListActivity::class.java))
        }
    }
}
