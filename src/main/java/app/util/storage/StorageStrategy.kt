/*
 * Key-value storage contract with typed put and get pairs plus remove. Each getter takes a default
 * value, and nullable String, String set and Parcelable values are allowed.
 */
package app.util.storage

import android.os.Parcelable

interface StorageStrategy {
    fun putString(key: String, value: String?)
    fun getString(key: String, defaultValue: String?): String?
    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun putLong(key: String, value: Long)
    fun getLong(key: String, defaultValue: Long): Long
    fun putStringSet(key: String, values: Set<String>)
    fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>?
    fun putParcelable(key: String, parcelable: Parcelable?)
    /**
     * clazz tells the implementation which concrete Parcelable type to return.
     */
    fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>, defaultValue: T?): T?
    fun remove(key: String)
}
