package app.util.storage

import android.content.Context
import com.tencent.mmkv.MMKV

/**
 * Loads MMKV's native library from the app's own native library directory, for when MMKV's
 * default loading fails.
 */
class MmkvLogHandler(private val context: Context) : MMKV.LibLoader {
    override fun loadLibrary(libName: String) {
        System.load(context.applicationInfo.nativeLibraryDir + "/" + System.mapLibraryName(libName))
    }
}
