/*
 * Builds the scanner on the scan screen. It measures the viewfinder's on-screen bounds, creates
 * the scanning helper with that rectangle, sends scan results back to the screen, and adds the
 * scanner's view to the trim frame. Width and height are read when this runs, so running it before
 * the viewfinder is laid out would give an empty rectangle.
 */
package app.callbacks

import android.graphics.Rect
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calmero.lib.scan.ScanCodeUtils
import com.elririx.b2b.R
import com.elririx.b2b.activity.ScanActivity
import com.elririx.b2b.widget.ViewfinderView

class ScanViewSetup (private val activity: ScanActivity,private val bundle: Bundle?):Runnable{
    override fun run() {
        val rect = Rect()
        val location = IntArray(2)
        activity.findViewById<ViewfinderView>(R.id.vfv_scan)
                .getLocationOnScreen(location)
        // location holds screen x at index 0 and y at index 1. For example, a viewfinder at (40,
        // 300) of size 600×600 gives left 40, top 300, right 640, bottom 900.
        rect.top = location[1]
        rect.left = location[0]
        rect.right = location[0] + activity.findViewById<ViewfinderView>(R.id.vfv_scan)
                .width
        rect.bottom = rect.top + activity.findViewById<ViewfinderView>(R.id.vfv_scan)
                .height
        // The helper must be stored on the activity first, because the listener and remoteView
        // below are read from that field.
        activity.mScanCodeUtils = ScanCodeUtils(activity.lifecycle, bundle, activity,
                rect, 0)

        // Each decoded result is passed straight to the screen's onScanResult.
        activity.mScanCodeUtils.listener = ScanCodeUtils.ResultListener {
            activity.onScanResult(it)
        }

        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // The scanner view fills the trim frame in both directions.
        activity.findViewById<FrameLayout>(R.id.fl_trim)
                .addView(activity.mScanCodeUtils.remoteView, layoutParams)
    }

}
