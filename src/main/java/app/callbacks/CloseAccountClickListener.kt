/*
 * Closes the close-account screen when the attached view is clicked.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.CloseAccountActivity

class CloseAccountClickListener (private val activity: CloseAccountActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
    }
}
