/*
 * Forwards every click to ApplyStepTwoFragment's static camera-permission request, passing the
 * owning fragment.
 */
package app.listener

import android.view.View
import com.elririx.b2b.fragment.ApplyStepTwoFragment

class ApplyStepTwoClickListener(private val owner: ApplyStepTwoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ApplyStepTwoFragment.requestCameraPermission(owner)
    }
}
