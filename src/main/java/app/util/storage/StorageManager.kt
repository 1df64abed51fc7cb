/*
 * Routes every storage call to a swappable StorageStrategy, so callers use one global object while
 * the backing store can change. Each method forwards its arguments unchanged and returns the
 * strategy's result.
 */
package app.util.storage

import android.os.Parcelable

/**
 * 存储管理器，委托给可替换的存储策略
 */
object StorageManager : StorageStrategy {

    /**
     * Must be assigned before the first call, or lateinit throws
     * UninitializedPropertyAccessException. Reassigning it redirects only later calls; values
     * already written through the old strategy are not moved to the new one.
     */
    lateinit var mStorageStrategy: StorageStrategy

    override fun putString(key: String, value: String?) = mStorageStrategy.putString(key, value)
    override fun getString(key: String, defaultValue: String?) = mStorageStrategy.getString(key, defaultValue)
    override fun putBoolean(key: String, value: Boolean) = mStorageStrategy.putBoolean(key, value)
    override fun getBoolean(key: String, defaultValue: Boolean) = mStorageStrategy.getBoolean(key, defaultValue)
    override fun putLong(key: String, value: Long) = mStorageStrategy.putLong(key, value)
    override fun getLong(key: String, defaultValue: Long) = mStorageStrategy.getLong(key, defaultValue)
    override fun putStringSet(key: String, values: Set<String>) = mStorageStrategy.putStringSet(key, values)
    override fun getStringSet(key: String, defaultValue: Set<String>?) = mStorageStrategy.getStringSet(key, defaultValue)
    override fun putParcelable(key: String, parcelable: Parcelable?) = mStorageStrategy.putParcelable(key, parcelable)
    /**
     * The default and the handling of missing or mismatched values come entirely from the
     * strategy.
     */
    override fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>, defaultValue: T?) =
        mStorageStrategy.getParcelable(key, clazz, defaultValue)
    override fun remove(key: String) = mStorageStrategy.remove(key)
}
