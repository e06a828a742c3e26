/*
 * Reads, saves and applies the app language. getAppLocale maps the saved code to one of two
 * locales, and changeAppLanguage switches the resources' configuration and can also save the
 * choice.
 */
package com.prirevex.babyface.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's language, saved through SPUtils under KEY_APP_LANGUAGE as the locale's language
 * ("en" for English; anything else is Simplified Chinese).
 */
public class LanguageUtil {
    public static final String KEY_APP_LANGUAGE = "KEY_APP_LANGUAGE";

    public static Locale getAppLocale(Context context) {
        return "en".equals(SPUtils.get(context, KEY_APP_LANGUAGE, "")) ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
    }

    public static void saveLanguageSetting(Context context, Locale locale) {
        SPUtils.put(context, KEY_APP_LANGUAGE, locale.getLanguage());
    }

    public static boolean isSameWithSetting(Context context) {
        Locale current = context.getResources().getConfiguration().locale;
        // Only language codes are compared, so zh-TW against the saved zh-CN still counts as the
        // same.
        return current.getLanguage().equals(getAppLocale(context).getLanguage());
    }

    @SuppressWarnings("deprecation")
    public static void changeAppLanguage(Context context, Locale locale, boolean persistence) {
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.locale = locale;
        // updateConfiguration applies the edited configuration to these resources, so strings
        // looked up afterwards come from the new locale.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        // Without persistence the change lasts only for this process.
        if (persistence) {
            saveLanguageSetting(context, locale);
        }
    }
}
