/*
 * On a click, steps the web view back; when goBack returns false, closes the web screen instead.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.WebActivity

class WebBackClickListener(val activity: WebActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        if (!this.activity.webViewUtil.goBack()) {
            this.activity.finish()
        }
    }
}
