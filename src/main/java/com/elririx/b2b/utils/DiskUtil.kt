/*
 * Clears image caches when an activity is created and when it is destroyed. The constructor
 * registers the instance as a lifecycle observer. Each ON_CREATE or ON_DESTROY then deletes the
 * image_manager_disk_cache folder under the external cache dir, queues a DiskCacheClearTask on a
 * private executor, and clears memory when on the main looper. ON_DESTROY also shuts the executor
 * down, so one instance serves one activity's lifecycle.
 */
package com.elririx.b2b.utils

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.image.ImageCacheManager
import app.session.DiskCacheClearTask
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 清除碎图磁盘缓存
 */
class DiskUtil(var context: Context) : LifecycleEventObserver {

    /**
     * A single worker thread, so queued clear tasks run one at a time in the order they were
     * submitted.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Any other kind of Context is never registered, so onStateChanged then runs only if a caller
     * invokes it directly.
     */
    init {
        if (context is AppCompatActivity) {
            (context as AppCompatActivity).lifecycle.addObserver(this)
        }
    }

    /**
     * Works depth-first: children are deleted before their parent, and a directory is removed only
     * if it is empty afterwards. With deleteSelf false the contents are removed but the root
     * stays. An empty or null path does nothing. Each nested call has its own catch, so one
     * failing child does not stop its siblings.
     */
    fun deleteFiles(path: String?, deleteSelf: Boolean) {
        // 递归遍历，清除缓存
        if (!TextUtils.isEmpty(path)) {
            try {
                val cacheFile = File(path)
                if (cacheFile.isDirectory) {
                    for (childFile in cacheFile.listFiles()) {
                        deleteFiles(childFile.absolutePath, true)
                    }
                }
                if (deleteSelf) {
                    if (!cacheFile.isDirectory) {
                        cacheFile.delete()
                    } else {
                        // 判断文件夹是否为空，空则删除
                        val childFile = cacheFile.listFiles()
                        if (childFile.isEmpty()) {
                            cacheFile.delete()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE || event == Lifecycle.Event.ON_DESTROY) {
            // 清除磁盘缓存，磁盘在子线程，内存在主线程。
            deleteFiles("${context.externalCacheDir}${File.separator}image_manager_disk_cache", true)
            executor.execute(DiskCacheClearTask(this))
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Shutdown comes after execute, so the task just queued still runs, but any task
                // submitted later is rejected.
                executor.shutdown()
            }
            try {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    ImageCacheManager.clearMemory(context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
