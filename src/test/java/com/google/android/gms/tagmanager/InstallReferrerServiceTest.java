/*
 * Runs InstallReferrerService under Robolectric with an intent that carries a referrer extra, and
 * checks where the referrer ends up: in the SharedPreferences file gtm_install_referrer of the
 * context used, and in a log line from CampaignTrackingService.
 */
package com.google.android.gms.tagmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceTest {
  private final Context app = RuntimeEnvironment.getApplication();

  /** Starts the service with an intent as Android does and waits until it has handled it. */
  private void start(Context storedContext) {
    Intent intent = new Intent(app, InstallReferrerService.class).putExtra("referrer", "utm_source=watch");
    ServiceController<InstallReferrerService> controller = Robolectric.buildService(InstallReferrerService.class, intent);
    // The field is set on the instance before create(), so the service has it from its first
    // callback.
    controller.get().storedContext = storedContext;
    controller.create().startCommand(0, 1);
    // startCommand only queues the intent; idling the looper held in the service's field
    // mServiceLooper runs the queued work before any assert reads the results.
    shadowOf((Looper) ReflectionHelpers.getField(controller.get(), "mServiceLooper")).idle();
  }

  private static String referrer(Context context, String prefs) {
    return context.getSharedPreferences(prefs, Context.MODE_PRIVATE).getString("referrer", null);
  }

  @Test
  public void referrerIsRecordedAndHandedToCampaignTracking() {
    start(null);
    // With no stored context, the referrer lands in the application's own file.
    assertEquals("utm_source=watch", referrer(app, "gtm_install_referrer"));
    assertEquals(app.getPackageName() + " campaign referrer: utm_source=watch",
        ShadowLog.getLogsForTag("CampaignTrackingService").get(0).msg);
  }

  @Test
  public void storedContextIsUsedWhenSet() {
    Context stored = new ContextWrapper(app) {
      @Override
      public SharedPreferences getSharedPreferences(String name, int mode) {
        // Prefixes every file name, so any write made through this context lands in a file of
        // another name in the same app storage.
        return super.getSharedPreferences("stored_" + name, mode);
      }
    };
    start(stored);
    assertEquals("utm_source=watch", referrer(app, "stored_gtm_install_referrer"));
    // The plain file stays empty, which shows the write went only through the stored context.
    assertNull(referrer(app, "gtm_install_referrer"));
  }
}
