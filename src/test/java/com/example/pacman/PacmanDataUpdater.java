package com.example.pacman;

import android.content.Context;

import com.lanvavik.watchfaces.common.WearableAPIHelper;
import com.lanvavik.watchfaces.common.companion.dataupdater.WatchFaceDataUpdater;

/** A companion app's data updater, as WatchFaceDataUpdaterFactory looks it up. */
public class PacmanDataUpdater implements WatchFaceDataUpdater {
  /**
   * Does nothing; being found and created by name is all that matters.
   */
  @Override
  public void updateData(Context context, WearableAPIHelper wearableAPIHelper) {
  }
}
