package com.google.android.gms.wearable;

/**
 * Stand-in for Play services' DataMapItem (not on Maven Central): reads the DataMap that a data
 * item carries.
 */
public class DataMapItem {
  private final DataMap mDataMap;

  private DataMapItem(DataMap dataMap) {
    mDataMap = dataMap;
  }

  public static DataMapItem fromDataItem(DataItem dataItem) {
    return new DataMapItem(DataMap.fromByteArray(dataItem.getData()));
  }

  public DataMap getDataMap() {
    return mDataMap;
  }
}
