/*
 * A Runnable that waits until run() to build and execute the ad request handler, so the request
 * runs on whichever thread executes the task, such as the launcher's background executor.
 */
package app.ads.init;

import android.content.Context;

import ads.AdConfig;
import ads.AdRequest;

import internal.AdRequestHandler;

public final class AdRequestTask implements Runnable {

  public final Context context;
  public final AdRequest request;
  public final AdConfig adConfig;
  public final AdRequestFactory callback;

  public AdRequestTask(Context context,
          AdRequest request,
          AdConfig adConfig,
          AdRequestFactory callback) {
    this.context = context;
    this.request = request;
    this.adConfig = adConfig;
    this.callback = callback;
  }

  @Override public final void run() {
    // A null config sends null ad info to the handler.
    new AdRequestHandler(context, request, adConfig == null ? null : adConfig.getAdInfo()).execute(callback);
  }
}
