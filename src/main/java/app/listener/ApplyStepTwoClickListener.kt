package app.listener

import android.view.View
import com.elririx.b2b.fragment.ApplyStepTwoFragment

/**
 * Hands the fragment to the static camera-permission request.
 */
class ApplyStepTwoClickListener(private val fragment: ApplyStepTwoFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ApplyStepTwoFragment.requestCameraPermission(fragment)
    }
}
