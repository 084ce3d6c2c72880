/*
 * Reads and writes app configuration values. The token and the icon value live in the "config"
 * preferences file, while the server config string goes through CookieStore instead. getInstance()
 * creates one instance on first use and reuses it afterwards.
 */
package app.prefs;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.core.CookieStore;
import app.util2.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfigPreferences extends PreferenceStore {
    private static ConfigPreferences instance;

    private ConfigPreferences() {
        super("config");
    }

    public static final ConfigPreferences getInstance() {
        if (instance == null) {
            instance = new ConfigPreferences();
        }

        return instance;
    }

    public String getServerConfig() {
        return CookieStore.getCookies();
    }

    public List<String> getServerConfigList() {
        List<String> list = new ArrayList<>();
        String str = CookieStore.getCookies();
        if (TextUtils.isEmpty(str)) return list;

        // Splits the string on semicolons: "a=1;b=2" gives ["a=1", "b=2"]. A null or empty string
        // has already returned an empty list. A string of only ";" splits into zero parts and also
        // returns an empty list.
        String[] arr = str.split(";");
        if (arr == null || arr.length == 0) {
            return list;
        }

        // Arrays.asList gives a fixed-size view of the array, so add or remove on this result
        // throws UnsupportedOperationException. The empty-case list is a mutable ArrayList.
        return Arrays.asList(arr);
    }

    public String getNursingClassIcon() {
        // With nothing stored, the default is DateUtils.getDate().getTime() turned into a decimal
        // string at each read, so repeated reads before any write can differ.
        return readString("nursingClassIconKey", DateUtils.getDate().getTime() + "");
    }

    public String getToken() {
        return readString("token", "");
    }

    public void setServerConfigList(List<String> list) {
        // The list goes to CookieStore.joinCookies, not to a key in this store's preferences.
        CookieStore.joinCookies(list);
    }

    public void setNursingClassIcon(@NonNull String value) {
        writeString("nursingClassIconKey", value);
    }
}
