/*
 * Builds a context whose resources use a chosen language, either "zh" or "en", with a static
 * default that setLanguage can change. wrapWithLanguage reads the current locale, picks the
 * language, makes it the process default locale and puts it on the configuration, then wraps a
 * configuration context created from that configuration. The helper methods cover both the locale
 * list on API 24 and later and the older single locale field.
 */
package cn.org.bjca.sdk.core.v3.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Description: 上下文切换语言
 */
public class LocaleContextWrapper extends ContextWrapper {

    /**
     * Process-wide default used by wrapWithDefaultLanguage; setLanguage only ever stores "zh" or
     * "en" here.
     */
    public static String language = "zh";

    public LocaleContextWrapper(Context base) {
        super(base);
    }

    public static Locale getCurrentLocale(Context context) {
        Configuration config = context.getResources().getConfiguration();
        Locale sysLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getLocaleListFirst(config);
        } else {
            sysLocale = getLocaleFromConfig(config);
        }
        return sysLocale;
    }

    public static ContextWrapper wrapWithDefaultLanguage(Context context) {
        return wrapWithLanguage(context, language);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getLocaleListFirst(Configuration config) {
        return config.getLocales().get(0);
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static void setConfigLocaleApi24(Configuration config, Locale locale) {
        config.setLocale(locale);
    }

    /**
     * 上下文切换语言
     *
     * @param context  上下文
     * @param language 需要切换的语言
     * @return 上下文
     */
    public static ContextWrapper wrapWithLanguage(Context context, String language) {
        Configuration config = context.getResources().getConfiguration();
        Locale sysLocale = getCurrentLocale(context);
        // An empty or null language falls back to the system language: a system locale of en_US
        // gives "en", while any other, such as fr_FR, gives "zh".
        if (TextUtils.isEmpty(language)) {
            language = TextUtils.equals(sysLocale.getLanguage(), "en") ? "en" : "zh";
        }
        Locale myLocale = new Locale(language);
        // Changes the JVM default locale for the whole process, not only for the returned context.
        Locale.setDefault(myLocale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setConfigLocaleApi24(config, myLocale);
        } else {
            setConfigLocale(config, myLocale);
        }
        context = context.createConfigurationContext(config);
        return new LocaleContextWrapper(context);
    }

    public static Locale getLocaleFromConfig(Configuration config) {
        return config.locale;
    }

    public static void setConfigLocale(Configuration config, Locale locale) {
        config.locale = locale;
    }

    public static void setLanguage(String language) {
        if (TextUtils.equals(language, "zh") || TextUtils.equals(language, "en")) {
            LocaleContextWrapper.language = language;
        }
    }
}
