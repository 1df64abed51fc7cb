package app.image

import android.content.Context
import com.bumptech.glide.Glide

object ImageCacheManager {

    /** Empties Glide's memory cache; must run on the main thread. */
    @JvmStatic
    fun clearMemory(context: Context) {
        Glide.get(context.applicationContext).clearMemory()
    }
}
