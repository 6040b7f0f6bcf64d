/*
 * Stores one value in a Wear DataMap under the given key, choosing the typed put from its runtime
 * type: Integer, String or Boolean.
 */
package com.lanvavik.watchfaces.common.util;

import com.google.android.gms.wearable.DataMap;

/**
 * Holds DataMap serialization utils
 */
public class DataMapUtil {

    public static void putObject(DataMap dataMap, String key, Object value) {
        if (value instanceof Integer) {
            dataMap.putInt(key, (Integer) value);
        } else if (value instanceof String) {
            dataMap.putString(key, value.toString());
        } else if (value instanceof Boolean) {
            dataMap.putBoolean(key, (Boolean) value);
        } else {
            // A null value fails every instanceof test and lands here, where value.getClass()
            // throws NullPointerException.
            throw new IllegalArgumentException("Preference " + value + " of type " + value.getClass() + " is not supported");
        }
    }
}
