package com.google.android.gms.wearable;

/**
 * Stand-in for Play services' DataEvent (not on Maven Central): a change of a data item shared
 * between the watch and the phone.
 */
public interface DataEvent {
  DataItem getDataItem();
}
