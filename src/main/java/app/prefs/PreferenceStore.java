/*
 * Base class that wraps one private SharedPreferences file per store name. Subclasses pass the
 * name in, and reads and writes go through typed helpers with defaults supplied by the caller.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.nurse.core.AppContextHolder;

public class PreferenceStore {
    protected Context context;
    private SharedPreferences preferences;

    protected PreferenceStore(String storeName) {
        context = AppContextHolder.getInstance().getContext();
        // If AppContextHolder returns a null context, this line throws NullPointerException.
        preferences = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
    }

    public long readLong(String key, long defaultVal) {
        return preferences.getLong(key, defaultVal);
    }

    public String readString(String key, String defaultVal) {
        return preferences.getString(key, defaultVal);
    }

    public void writeLong(String key, long value) {
        // apply() updates memory at once and writes to disk in the background, so a later read in
        // the same process already sees the new value.
        preferences.edit().putLong(key, value).apply();
    }

    public void writeString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
