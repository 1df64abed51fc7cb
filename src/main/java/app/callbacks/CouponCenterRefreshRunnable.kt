/*
 * When run, makes the coupon center screen request its data again.
 */
package app.callbacks

import com.elririx.b2b.activity.CouponCenterActivity

class CouponCenterRefreshRunnable (val activity: CouponCenterActivity):Runnable{
    override fun run() {
        activity.requestData()
    }
}
