// Stand-in for Tencent MMKV (com.tencent:mmkv): the served library needs its native libmmkv, which
// does not load on this JVM. This keeps the values in memory and writes them to one file under the
// root directory, so a relaunch with the same app data reads them back. Only the members the app
// calls are here.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class MMKV {

    /** Loads the native library; the stand-in has none, so it never calls one. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static String rootDir;
    private static MMKV defaultInstance;

    private File file;
    // Values are String, Boolean, Long, HashSet<String>, or byte[] (a marshalled Parcelable).
    private final HashMap<String, Object> values = new HashMap<>();

    public static String initialize(Context context) {
        return initialize(context.getFilesDir().getAbsolutePath() + "/mmkv", null, MMKVLogLevel.LevelInfo);
    }

    /** The default instance keeps its values under the root dir given last (read back from there). */
    public static synchronized String initialize(String dir, LibLoader loader, MMKVLogLevel logLevel) {
        rootDir = dir;
        if (defaultInstance != null) defaultInstance.load(new File(rootDir, "mmkv.default"));
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    private MMKV(File file) {
        load(file);
    }

    @SuppressWarnings("unchecked")
    private void load(File file) {
        this.file = file;
        values.clear();
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                values.putAll((HashMap<String, Object>) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                // an unreadable file starts empty, like a fresh install
            }
        }
    }

    public void encode(String key, String value) {
        put(key, value);
    }

    public void encode(String key, boolean value) {
        put(key, value);
    }

    public void encode(String key, long value) {
        put(key, value);
    }

    public void encode(String key, Set<String> value) {
        put(key, value == null ? null : new HashSet<>(value));
    }

    public void encode(String key, Parcelable value) {
        byte[] bytes = null;
        if (value != null) {
            Parcel parcel = Parcel.obtain();
            value.writeToParcel(parcel, 0);
            bytes = parcel.marshall();
            parcel.recycle();
        }
        put(key, bytes);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        Object value = get(key);
        return value instanceof HashSet ? new HashSet<>((HashSet<String>) value) : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> clazz, T defaultValue) {
        Object value = get(key);
        if (!(value instanceof byte[])) {
            return defaultValue;
        }
        byte[] bytes = (byte[]) value;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) clazz.getField("CREATOR").get(null);
            return creator.createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No CREATOR in " + clazz.getName(), e);
        } finally {
            parcel.recycle();
        }
    }

    public void removeValueForKey(String key) {
        put(key, null);
    }

    private synchronized Object get(String key) {
        return values.get(key);
    }

    // Every change is written through to the file at once.
    private synchronized void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
