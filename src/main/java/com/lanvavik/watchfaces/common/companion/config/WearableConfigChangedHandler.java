/*
 * Mirrors wearable configuration data items into local preferences. For each data event it unpacks
 * the item's DataMap and copies every entry of its nested prefs map into the private
 * "wearable_config" SharedPreferences file. It declares a single supported path, which is read
 * from a string resource.
 */
package com.lanvavik.watchfaces.common.companion.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.DataMapItem;
import com.lanvavik.companion.common.R;
import com.lanvavik.watchfaces.common.DataChangedHandler;
import com.lanvavik.watchfaces.common.WearableAPIHelper;
import com.lanvavik.watchfaces.common.util.SharedPreferencesUtil;

import java.util.Arrays;
import java.util.List;

public class WearableConfigChangedHandler implements DataChangedHandler {

    private static final String TAG = WearableConfigChangedHandler.class.getSimpleName();

    protected static final String PREFS_WEARABLE_CONFIG = "wearable_config";

    private Context mContext;

    public WearableConfigChangedHandler(Context context) {
        mContext = context;
    }

    @Override
    public void onDataChanged(String path, DataEvent dataEvent, WearableAPIHelper wearableAPIHelper) {
        // The path argument and the helper are ignored, so any event routed here is treated as a
        // config item.
        updateSharedPreferences(DataMapItem.fromDataItem(dataEvent.getDataItem()).getDataMap());
    }

    @Override
    public List<String> getSupportedPaths() {
        return Arrays.asList(mContext.getString(R.string.data_path_config_wearable));
    }

    private void updateSharedPreferences(DataMap dataMap) {

        // Only the nested prefs map is read; an item without it changes nothing.
        DataMap prefsDataMap = dataMap.getDataMap(mContext.getString(R.string.data_key_config_prefs));
        if (prefsDataMap == null) {
            return;
        }

        // Each key is written exactly as it appears in the map, and each value goes through
        // SharedPreferencesUtil.putObject. Keys absent from the map keep their stored values,
        // because nothing is cleared first.
        SharedPreferences.Editor editor = mContext.getSharedPreferences(PREFS_WEARABLE_CONFIG, Context.MODE_PRIVATE).edit();
        for (String key : prefsDataMap.keySet()) {
            SharedPreferencesUtil.putObject(editor, key, prefsDataMap.get(key));
        }
        editor.commit();
    }
}
