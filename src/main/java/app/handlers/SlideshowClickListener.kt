/*
 * Sends a tap on a slideshow entry to JumpRouter, using the entry's type and content to pick the
 * destination.
 */
package app.handlers

import android.view.View
import app.session.JumpRouter
import com.elririx.b2b.entity.Slideshow

class SlideshowClickListener(val slideshow: Slideshow) : View.OnClickListener {
    override fun onClick(holder: View) {
        // The tapped view only supplies the context for the jump.
        JumpRouter.jump(holder.context, slideshow.type, slideshow.content)
    }
}
