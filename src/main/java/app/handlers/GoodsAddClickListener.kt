/*
 * Handles the add button on a goods row: hides the keyboard, then asks LoginManager to require
 * login and hands the outcome to GoodsAddLoginCallback. A context that is not a LifecycleOwner
 * makes the click do nothing.
 */
package app.handlers

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.session.LoginManager
import com.elririx.b2b.adapter.GoodsListRvAdapter
import com.elririx.b2b.entity.Goods
import app.ext.AnkoHelper as UiUtils

class GoodsAddClickListener(private val adapter: GoodsListRvAdapter, private val goods: Goods, private val position: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        UiUtils.hideKeyboard(v)

        val context = v.context
        if (context is LifecycleOwner) {
            LoginManager.requireLogin(context, GoodsAddLoginCallback(adapter, goods, position))
        }
    }
}
