package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarodor.framework.common.base.BaseApplication;

import java.util.Map;

public class PrefsHelper {
    /**
     * Every accessor uses this one file name. Changing it makes all previously stored values
     * unreachable, and reads return their defaults.
     */
    public static String prefsName = "TrineaAndroidCommon";

    /**
     * 根据key获取返回boolean数据
     *
     * @param key          索引
     * @param defaultValue 默认值
     * @return
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        // The accessors without a Context use BaseApplication.sAppContext, so they need it to be
        // set before they are called.
        return BaseApplication.sAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    /**
     * 根据key获取返回float数据
     *
     * @param key          索引
     * @param defaultValue 默认值
     * @return
     */
    public static float getFloat(String key, float defaultValue) {
        return BaseApplication.sAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getFloat(key, defaultValue);
    }

    /**
     * 根据key获取返回integer数据
     *
     * @param key          索引
     * @param defaultValue 默认值
     * @return
     */
    public static int getInt(String key, int defaultValue) {
        return BaseApplication.sAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    /**
     * 根据key获取返回integer数据，未设置时返回-1
     *
     * @param key 索引
     * @return
     */
    public static int getInt(String key) {
        // The default here is -1, so a stored value of -1 cannot be told apart from a key that was
        // never set.
        return getInt(BaseApplication.sAppContext, key, -1);
    }

    /**
     * 根据key获取返回integer数据
     *
     * @param context      上下文
     * @param key          key
     * @param defaultValue the default
     * @return
     */
    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    /**
     * 根据key获取返回long数据，未设置时返回-1
     *
     * @param key 索引
     * @return
     */
    public static long getLong(String key) {
        // The same rule applies here: a missing key and a stored -1L both return -1.
        return getLong(BaseApplication.sAppContext, key, -1L);
    }

    /**
     * 根据key获取返回long数据
     *
     * @param context      上下文
     * @param key          key
     * @param defaultValue the default
     * @return
     */
    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getLong(key, defaultValue);
    }

    /**
     * 根据key获取返回string数据
     *
     * @param key          索引
     * @param defaultValue 默认值
     * @return
     */
    public static String getString(String key, String defaultValue) {
        return BaseApplication.sAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * 根据key获取返回string数据
     *
     * @param key 索引
     * @return
     */
    public static synchronized String getString(String key) {
        // This is the only accessor that is synchronized. It returns null when the key is missing.
        return getString(BaseApplication.sAppContext, key, null);
    }

    /**
     * 根据key获取返回string数据
     *
     * @param context 上下文
     * @param key     key
     * @return
     */
    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }

    /**
     * 存入映射值
     *
     * @param key   索引
     * @param value 数据
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = BaseApplication.sAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        // apply writes to memory at once and to disk in the background, so the call returns
        // without waiting and no write failure is reported.
        editor.apply();
    }

    /**
     * 存入映射值
     *
     * @param key   索引
     * @param value 数据
     */
    public static void putFloat(String key, float value) {
        SharedPreferences.Editor editor = BaseApplication.sAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    /**
     * 存入映射值
     *
     * @param key   索引
     * @param value 数据
     */
    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = BaseApplication.sAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 存入映射值
     *
     * @param key   索引
     * @param value 数据
     */
    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = BaseApplication.sAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 存入映射值
     *
     * @param key   索引
     * @param value 数据
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = BaseApplication.sAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }


    /**
     * 存全部键值对
     *
     * @param map 要存贮的map数据
     */
    public static void putAll(Map<String, String> map) {
        SharedPreferences.Editor editor = BaseApplication.sAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        // Each entry is added to one editor, so all values are applied together. Keys that are
        // already present are overwritten.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    /**
     * 同步提交
     *
     * @param key   索引
     * @param value 数据
     */
    public static void commitString(String key, String value) {
        SharedPreferences.Editor editor = BaseApplication.sAppContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // commit blocks until the write reaches disk and returns whether it succeeded. The result
        // is ignored here.
        editor.commit();
    }
}
