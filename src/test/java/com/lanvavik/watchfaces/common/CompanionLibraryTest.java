/*
 * Checks the companion library's pieces against real DataMaps and SharedPreferences under
 * Robolectric: the config handler copying a DataMap of prefs into the wearable_config preferences,
 * the two putObject helpers, and the lookup of a watch face's data updater by package and name.
 */
package com.lanvavik.watchfaces.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.pacman.PacmanDataUpdater;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataMap;
import com.lanvavik.companion.common.R;
import com.lanvavik.watchfaces.common.companion.config.WearableConfigChangedHandler;
import com.lanvavik.watchfaces.common.companion.dataupdater.WatchFaceDataUpdaterFactory;
import com.lanvavik.watchfaces.common.util.DataMapUtil;
import com.lanvavik.watchfaces.common.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CompanionLibraryTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void configChangesAreCopiedIntoTheWearablePreferences() {
    DataChangedHandler handler = new WearableConfigChangedHandler(context);
    assertEquals(Arrays.asList("/config/wearable"), handler.getSupportedPaths());

    DataMap prefs = new DataMap();
    prefs.putInt("color", 3);
    prefs.putString("timezone", "Europe/Oslo");
    prefs.putBoolean("seconds", true);
    DataMap item = new DataMap();
    // The prefs sit nested under the key named by the data_key_config_prefs string resource, not
    // at the top level of the item.
    item.putDataMap(context.getString(R.string.data_key_config_prefs), prefs);
    byte[] data = item.toByteArray();
    // Two nested lambdas build a DataEvent whose DataItem hands back the serialized bytes, so the
    // handler gets the prefs only by parsing them back into a DataMap.
    DataEvent event = () -> () -> data;
    handler.onDataChanged("/config/wearable", event, new WearableAPIHelper());

    Map<String, ?> stored = context.getSharedPreferences("wearable_config", Context.MODE_PRIVATE).getAll();
    // Map.of compares values with their types, so 3 must be stored as an int and true as a
    // boolean, not as strings.
    assertEquals(Map.of("color", 3, "timezone", "Europe/Oslo", "seconds", true), stored);

    // An item without the prefs map changes nothing.
    byte[] empty = new DataMap().toByteArray();
    handler.onDataChanged("/config/wearable", () -> () -> empty, new WearableAPIHelper());
    // The second item lacks the nested map, and the file must still hold all three earlier values
    // unchanged.
    assertEquals(stored, context.getSharedPreferences("wearable_config", Context.MODE_PRIVATE).getAll());
  }

  @Test
  public void dataMapTakesIntegersStringsAndBooleans() {
    DataMap dataMap = new DataMap();
    DataMapUtil.putObject(dataMap, "color", 3);
    DataMapUtil.putObject(dataMap, "timezone", "Europe/Oslo");
    DataMapUtil.putObject(dataMap, "seconds", false);
    assertEquals(Integer.valueOf(3), dataMap.get("color"));
    assertEquals("Europe/Oslo", dataMap.get("timezone"));
    assertEquals(Boolean.FALSE, dataMap.get("seconds"));
  }

  @Test
  public void bothPutObjectsRejectOtherTypes() {
    SharedPreferences.Editor editor = context.getSharedPreferences("wearable_config", Context.MODE_PRIVATE).edit();
    // A Float is none of the three supported types, so both helpers throw rather than drop the
    // value.
    assertThrows(IllegalArgumentException.class, () -> SharedPreferencesUtil.putObject(editor, "size", 1.5f));
    assertThrows(IllegalArgumentException.class, () -> DataMapUtil.putObject(new DataMap(), "size", 1.5f));
  }

  @Test
  public void factoryCreatesTheWatchFacesDataUpdaterOrLogsItsAbsence() {
    // Package com.example and name Pacman must resolve to com.example.pacman.PacmanDataUpdater,
    // the empty updater kept in the test sources.
    assertTrue(WatchFaceDataUpdaterFactory.createDataUpdater("com.example", "Pacman") instanceof PacmanDataUpdater);

    // No TetrisDataUpdater class exists, so the factory gives null and logs an error that names
    // the class it looked for.
    assertNull(WatchFaceDataUpdaterFactory.createDataUpdater("com.example", "Tetris"));
    ShadowLog.LogItem error = ShadowLog.getLogsForTag("WatchFaceDataUpdaterFactory").get(0);
    assertEquals(Log.ERROR, error.type);
    assertTrue(error.msg.contains("TetrisDataUpdater"));
  }
}
