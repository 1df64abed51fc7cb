/*
 * On a click, shows the message screen's hint dialog.
 */
package app.callbacks

import android.view.View
import com.elririx.b2b.activity.MyMessageActivity

class MyMessageHintClickListener(private val activity: MyMessageActivity):View.OnClickListener{
    override fun onClick(v: View?) {
        activity.hintDialog.dialog.show()
    }
}
