/*
 * Closes the change-account screen when the attached view is clicked.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.ChangeAccountActivity

class ChangeAccountClickListener (private val activity: ChangeAccountActivity):View.OnClickListener{
    override fun onClick(v: View?) {
       activity.finish()
    }
}
