/*
 * Takes each intent delivered to this IntentService, passes its "referrer" extra with a context to
 * ay.a, then forwards the full intent to a CampaignTrackingService that is created on first use
 * and reused.
 */
package com.google.android.gms.tagmanager;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingService;

public final class InstallReferrerService
  extends IntentService
{
  CampaignTrackingService campaignTrackingService;
  Context storedContext;
  
  public InstallReferrerService()
  {
    this("InstallReferrerService");
  }
  
  public InstallReferrerService(String name)
  {
    super(name);
  }
  
  private void processCampaignIntent(Context context, Intent intent)
  {
    if (this.campaignTrackingService == null) {
      this.campaignTrackingService = new CampaignTrackingService();
    }
    this.campaignTrackingService.processIntent(context, intent);
  }
  
  protected void onHandleIntent(Intent intent)
  {
    String referrer = intent.getStringExtra("referrer");
    // A preset storedContext wins over the application context, and both later calls receive the
    // same one.
    Context context = this.storedContext != null ? this.storedContext : getApplicationContext();
    ay.a(context, referrer);
    processCampaignIntent(context, intent);
  }
}
