/*
 * Contract for handlers that receive wearable data events for the paths they declare as supported.
 */
package com.lanvavik.watchfaces.common;

import com.google.android.gms.wearable.DataEvent;

import java.util.List;

public interface DataChangedHandler {

    public void onDataChanged(String path, DataEvent dataEvent, WearableAPIHelper wearableAPIHelper);
    public List<String> getSupportedPaths();
}
