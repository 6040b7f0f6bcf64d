package com.lanvavik.watchfaces.common.companion.dataupdater;

import android.content.Context;

import com.lanvavik.watchfaces.common.WearableAPIHelper;

/**
 * Handles Watch Face specific data updates.
 */
public interface WatchFaceDataUpdater {
    /**
     * Pushes watch face data through the given helper.
     */
    void updateData(Context context, WearableAPIHelper wearableAPIHelper);
}
