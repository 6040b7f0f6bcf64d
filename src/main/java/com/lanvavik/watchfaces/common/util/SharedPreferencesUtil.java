package com.lanvavik.watchfaces.common.util;

import android.content.SharedPreferences;

/**
 * Holds SharedPreferences serialization utils, the twin of DataMapUtil.
 */
public class SharedPreferencesUtil {

    /**
     * Only Integer, String and Boolean values are stored; any other type throws
     * IllegalArgumentException.
     */
    public static void putObject(SharedPreferences.Editor editor, String key, Object value) {
        // The type of value picks the editor method; nothing is committed here, so the caller must
        // apply or commit the editor.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value matches no branch and reaches value.getClass(), which throws
            // NullPointerException instead.
            throw new IllegalArgumentException("Preference " + value + " of type " + value.getClass() + " is not supported");
        }
    }
}
