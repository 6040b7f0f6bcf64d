/*
 * Builds a WatchFaceDataUpdater by reflection from a naming convention, and returns null when the
 * class can't be found, instantiated or cast.
 */
package com.lanvavik.watchfaces.common.companion.dataupdater;

import android.util.Log;

public class WatchFaceDataUpdaterFactory {

    private static final String TAG = WatchFaceDataUpdaterFactory.class.getSimpleName();

    public static WatchFaceDataUpdater createDataUpdater(String appPackage, String watchFaceName) {

        WatchFaceDataUpdater dataUpdater = null;

        String watchFaceLowerCase = watchFaceName.toLowerCase();
        String dataUpdateClassName = watchFaceName + "DataUpdater";
        try {
            // For package "com.x" and face "Analog", this loads com.x.analog.AnalogDataUpdater,
            // which needs an accessible no-arg constructor.
            Class<?> dataUpdaterClass = Class.forName(appPackage + "." + watchFaceLowerCase + "." + dataUpdateClassName);
            dataUpdater = (WatchFaceDataUpdater) dataUpdaterClass.newInstance();
        } catch (Exception e) {
            Log.e(TAG, "Failed to load Watch Face Data Updater class '" + dataUpdateClassName + "'. Does not exist.", e);
        }

        return dataUpdater;
    }
}
