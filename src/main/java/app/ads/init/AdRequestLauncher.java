/*
 * Starts an ad request after initializing AdGlobals with the context, either on the background
 * executor or by running the request handler directly, depending on two flags.
 */
package app.ads.init;

import android.content.Context;

import ads.AdConfig;
import ads.AdRequest;

import client.AdConfigHolder;
import client.AdSettings;

import internal.AdExecutors;
import internal.AdFlags;
import internal.AdGlobals;
import internal.AdRequestHandler;

public class AdRequestLauncher {

  public final AdConfigHolder config;

  public AdRequestLauncher(AdConfigHolder config) {
    this.config = config;
  }

  public static void initialize(Context context, AdRequest request, AdConfig config, AdRequestFactory callback) {
    AdGlobals.init(context);
    // Both the remote flag and the stored setting must be true; the setting is read only when the
    // flag is true.
    boolean backgroundRequestsEnabled = (Boolean) AdFlags.backgroundEnabled.getValue() &&
            (boolean) AdSettings.getInstance().get(AdGlobals.backgroundFlagKey);
    if (backgroundRequestsEnabled) {
      AdExecutors.backgroundExecutor.execute(new AdRequestTask(context, request, config, callback));
      return;
    }
    new AdRequestHandler(context, request, config == null ? null : config.getAdInfo()).execute(callback);
  }

  public String getUnitId() { return config.getUnitId(); }
}
