package com.google.android.gms.tagmanager;

import android.content.Context;

/**
 * Stand-in for Play services' tag manager referrer store (not on Maven Central): records the
 * install referrer in the SharedPreferences file "gtm_install_referrer".
 */
public class ay {
  public static void a(Context context, String referrer) {
    context.getSharedPreferences("gtm_install_referrer", Context.MODE_PRIVATE).edit()
        .putString("referrer", referrer).apply();
  }
}
