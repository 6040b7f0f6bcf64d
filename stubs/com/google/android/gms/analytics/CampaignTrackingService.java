package com.google.android.gms.analytics;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for Play services' analytics CampaignTrackingService (an analytics service, not
 * rebuilt): logs the campaign referrer of the intent it is handed instead of reporting it.
 */
public class CampaignTrackingService {
  private static final String TAG = "CampaignTrackingService";

  public void processIntent(Context context, Intent intent) {
    Log.i(TAG, context.getPackageName() + " campaign referrer: " + intent.getStringExtra("referrer"));
  }
}
