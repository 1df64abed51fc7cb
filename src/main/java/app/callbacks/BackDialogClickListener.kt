package app.callbacks

import android.view.View
import com.elririx.b2b.activity.OrderPayActivity

class BackDialogClickListener(val activity: OrderPayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Leaving the pay screen asks first; the dialog's confirm button closes the activity.
        this.activity.mBackDialog.dialog.show()
    }
}
