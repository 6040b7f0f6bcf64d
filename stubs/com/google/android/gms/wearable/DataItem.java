package com.google.android.gms.wearable;

/**
 * Stand-in for Play services' DataItem (not on Maven Central): a shared data item, whose payload
 * is a serialized DataMap (see DataMap.toByteArray).
 */
public interface DataItem {
  byte[] getData();
}
