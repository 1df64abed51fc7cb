/*
 * Stores and reads values in MMKV's default instance, one encode or decode call per
 * StorageStrategy method. The instance is fetched when the object is created, so MMKV.initialize
 * must have run before then.
 */
package app.util.storage;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * StorageStrategy on MMKV's default instance. MMKV.initialize must have run before one is created.
 */
public class MmkvStrategy implements StorageStrategy {

    /**
     * This static field is never assigned here. It stays null until code elsewhere sets it.
     */
    public static MmkvStrategy instance;

    /**
     * The instance is taken once per object and shared by all of its calls.
     */
    private final MMKV mmkv = MMKV.defaultMMKV();

    @Override
    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    @Override
    public String getString(String key, String defaultValue) {
        // When the key is absent, defaultValue is returned.
        return mmkv.decodeString(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        mmkv.encode(key, value);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    @Override
    public void putStringSet(String key, Set<String> values) {
        // Overload resolution picks MMKV's Set<String> encode from the declared parameter type.
        mmkv.encode(key, values);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return mmkv.decodeStringSet(key, defaultValue);
    }

    @Override
    public void putParcelable(String key, Parcelable parcelable) {
        mmkv.encode(key, parcelable);
    }

    @Override
    public <T extends Parcelable> T getParcelable(String key, Class<T> clazz, T defaultValue) {
        // MMKV needs clazz to rebuild the Parcelable. defaultValue is returned when the key is
        // absent.
        return mmkv.decodeParcelable(key, clazz, defaultValue);
    }

    @Override
    public void remove(String key) {
        // Removing a key makes later reads return their defaults.
        mmkv.removeValueForKey(key);
    }
}
