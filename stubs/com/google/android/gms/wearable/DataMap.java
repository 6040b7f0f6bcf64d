/*
 * Holds values in an Android Bundle and turns them to bytes and back by Parcel marshalling, a
 * format of this stub that need not match the bytes Play services' DataMap produces.
 */
package com.google.android.gms.wearable;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Set;

/**
 * Stand-in for Play services' DataMap (not on Maven Central): a typed map, held in a Bundle, that
 * a data item carries as bytes.
 */
public class DataMap {
  private final Bundle mBundle;

  public DataMap() {
    this(new Bundle());
  }

  private DataMap(Bundle bundle) {
    mBundle = bundle;
  }

  public void putInt(String key, int value) {
    mBundle.putInt(key, value);
  }

  public void putString(String key, String value) {
    mBundle.putString(key, value);
  }

  public void putBoolean(String key, boolean value) {
    mBundle.putBoolean(key, value);
  }

  public void putDataMap(String key, DataMap value) {
    mBundle.putBundle(key, value.mBundle);
  }

  public DataMap getDataMap(String key) {
    Bundle bundle = mBundle.getBundle(key);
    return bundle == null ? null : new DataMap(bundle);
  }

  public Set<String> keySet() {
    return mBundle.keySet();
  }

  @SuppressWarnings("unchecked")
  public <T> T get(String key) {
    Object value = mBundle.get(key);
    return (T) (value instanceof Bundle ? new DataMap((Bundle) value) : value);
  }

  public byte[] toByteArray() {
    Parcel parcel = Parcel.obtain();
    try {
      parcel.writeBundle(mBundle);
      return parcel.marshall();
    } finally {
      parcel.recycle();
    }
  }

  public static DataMap fromByteArray(byte[] bytes) {
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      return new DataMap(parcel.readBundle(DataMap.class.getClassLoader()));
    } finally {
      parcel.recycle();
    }
  }
}
