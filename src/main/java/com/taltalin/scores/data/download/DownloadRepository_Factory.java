/*
 * Creates DownloadRepository objects for injection from a Scheduler provider and a
 * DownloadRequester provider. The scheduler is resolved to a concrete value when get() runs. The
 * requester provider is passed through unresolved, so the repository decides when, and how often,
 * it obtains a requester.
 */
package com.taltalin.scores.data.download;

import com.taltalin.scores.data.download.api.DownloadRequester;

import javax.inject.Provider;

import io.reactivex.Scheduler;

public final class DownloadRepository_Factory implements Provider {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DownloadRequester> downloadRequesterProvider;

  public DownloadRepository_Factory(Provider<Scheduler> schedulerProvider,
      Provider<DownloadRequester> downloadRequesterProvider) {
    this.schedulerProvider = schedulerProvider;
    this.downloadRequesterProvider = downloadRequesterProvider;
  }

  @Override
  public DownloadRepository get() {
    return provideInstance(schedulerProvider, downloadRequesterProvider);
  }

  public static DownloadRepository_Factory create(Provider<Scheduler> schedulerProvider,
      Provider<DownloadRequester> downloadRequesterProvider) {
    return new DownloadRepository_Factory(schedulerProvider, downloadRequesterProvider);
  }

  public static DownloadRepository newDownloadRepository(Scheduler scheduler,
      javax.inject.Provider<DownloadRequester> downloadRequesterProvider) {
    return new DownloadRepository(scheduler, downloadRequesterProvider);
  }

  public static DownloadRepository provideInstance(Provider<Scheduler> schedulerProvider,
      Provider<DownloadRequester> downloadRequesterProvider) {
    // Only schedulerProvider.get() is called here. downloadRequesterProvider goes in as it is, so
    // building a repository does not construct a DownloadRequester.
    return new DownloadRepository(schedulerProvider.get(), downloadRequesterProvider);
  }
}
