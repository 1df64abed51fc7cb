/*
 * Sends a tap on an ad to JumpRouter, using the ad's type and content to pick the destination.
 */
package app.handlers

import android.view.View
import app.session.JumpRouter
import com.elririx.b2b.entity.Ad

class AdClickListener(val ad: Ad) : View.OnClickListener {
    override fun onClick(holder: View) {
        JumpRouter.jump(holder.context, ad.type, ad.content)
    }
}
