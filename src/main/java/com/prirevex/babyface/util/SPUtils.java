/*
 * Reads and writes one private preferences file. put stores a boolean, an int or a string by the
 * value's type, and get picks the reader by the default's type, so a key must be written and read
 * with the same type.
 */
package com.prirevex.babyface.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saved settings in one SharedPreferences file; the type of the default value picks the getter.
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else {
            // Any other type, Long or null included, is stored as its String.valueOf text, so null
            // becomes the string null.
            editor.putString(key, String.valueOf(object));
        }
        // apply saves to disk in the background, but get sees the new value at once.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
