/*
 * Limit listener for AddSubView that ignores both the buy-maximum and the inventory events.
 */
package app.handlers

import com.elririx.b2b.widget.AddSubView

class EmptyAddSubListener : AddSubView.OnLimitListener {

    override fun onBuyMaxReached(value: Int) {
        //nothing
    }

    override fun onInventoryReached(value: Int) {
        //nothing
    }

}
