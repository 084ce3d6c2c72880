/*
 * Each file holds an 8-byte expiry time in milliseconds followed by the Java-serialized value. put
 * writes that layout and get reads it back, deleting the file once the time has passed. Instances
 * are shared per cache folder through OPEN, so one instance's synchronized methods guard all
 * access to that folder made through this class. The alias methods route to open, put, get and
 * remove.
 */
package app.storage;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * A named on-disk cache of serializable values, one file per key under the app's cache folder.
 * A value may carry a lifetime in seconds; once it has passed the value reads as absent and its
 * file is removed.
 */
public class CacheDatabase {

    private static final String TAG = "CacheDatabase";
    private static final String DEFAULT_NAME = "CacheDatabase";
    /**
     * Keyed by the absolute folder path and read or filled only under the map's own lock.
     */
    private static final Map<String, CacheDatabase> OPEN = new HashMap<>();

    private final File dir;

    private CacheDatabase(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static CacheDatabase open(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        synchronized (OPEN) {
            CacheDatabase cache = OPEN.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new CacheDatabase(dir);
                OPEN.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    public static CacheDatabase get(Context context, String name) {
        return open(context, name);
    }

    public static CacheDatabase getInstance(Context context) {
        return open(context, DEFAULT_NAME);
    }

    private File fileOf(String key) {
        // The file is named after the key's hash code, so the key must not be null.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    public void put(String key, Object value) {
        put(key, value, -1);
    }

    /** Stores the value for saveSeconds (negative: no limit); null removes the key. */
    public synchronized void put(String key, Object value, int saveSeconds) {
        if (value == null) {
            remove(key);
            return;
        }
        // Negative seconds give Long.MAX_VALUE, which the expiry check in get never passes. The
        // long multiply keeps large values from overflowing int. For example, 60 seconds expire
        // 60000 ms from now, and 0 seconds expire after the current millisecond.
        long expiresAt = saveSeconds < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + saveSeconds * 1000L;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(fileOf(key)))) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream objects = new ObjectOutputStream(bytes)) {
                // The value is serialized into memory first, so the expiry header is written only
                // once serialization has succeeded.
                objects.writeObject(value);
            }
            out.writeLong(expiresAt);
            out.write(bytes.toByteArray());
        } catch (IOException e) {
            Log.w(TAG, "put " + key, e);
            // Opening the stream has already emptied the file, so the file is removed rather than
            // left short.
            fileOf(key).delete();
        }
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putObject(String key, Object value, int saveSeconds) {
        put(key, value, saveSeconds);
    }

    /** The stored value, or null when absent, expired or unreadable. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(String key) {
        File file = fileOf(key);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            if (in.readLong() < System.currentTimeMillis()) {
                in.close();
                file.delete();
                return null;
            }
            // The 8 bytes are the expiry long; for example, a 108-byte file leaves 100 bytes of
            // serialized value.
            byte[] rest = new byte[(int) file.length() - 8];
            in.readFully(rest);
            try (ObjectInputStream objects = new ObjectInputStream(new ByteArrayInputStream(rest))) {
                return (T) objects.readObject();
            }
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            // Unreadable data reads as null, but its file stays on disk.
            Log.w(TAG, "get " + key, e);
            return null;
        }
    }

    public Object getAsObject(String key) {
        return get(key);
    }

    public String getAsString(String key) {
        Object value = get(key);
        // A stored value that is not a String gives null here rather than its text.
        return value instanceof String ? (String) value : null;
    }

    public synchronized void remove(String key) {
        fileOf(key).delete();
    }
}
