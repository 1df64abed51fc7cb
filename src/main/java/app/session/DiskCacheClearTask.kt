/*
 * Runnable that clears Glide's disk image cache, using the application context reached through the
 * given DiskUtil.
 */
package app.session

import com.bumptech.glide.Glide
import com.elririx.b2b.utils.DiskUtil

class DiskCacheClearTask(val diskUtil: DiskUtil) : Runnable {

    /**
     * Glide's clearDiskCache must be called off the main thread, so this task is meant for a
     * background thread.
     */
    override fun run() {
        Glide.get(diskUtil.context.applicationContext).clearDiskCache()
    }

}
