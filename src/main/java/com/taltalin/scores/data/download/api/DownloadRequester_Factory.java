/*
 * Creates a new DownloadRequester on every get(), passing it the DownloadApiService resolved from
 * the stored provider at that moment.
 */
package com.taltalin.scores.data.download.api;

import javax.inject.Provider;

public final class DownloadRequester_Factory implements Provider {
  private final Provider<DownloadApiService> downloadApiServiceProvider;

  public DownloadRequester_Factory(Provider<DownloadApiService> downloadApiServiceProvider) {
    this.downloadApiServiceProvider = downloadApiServiceProvider;
  }

  @Override
  public DownloadRequester get() {
    return provideInstance(downloadApiServiceProvider);
  }

  public static DownloadRequester_Factory create(
      Provider<DownloadApiService> downloadApiServiceProvider) {
    return new DownloadRequester_Factory(downloadApiServiceProvider);
  }

  /**
   * This path takes an already-resolved service and skips the provider. For the same service it
   * builds exactly what provideInstance builds.
   */
  public static DownloadRequester newDownloadRequester(DownloadApiService downloadApiService) {
    return new DownloadRequester(downloadApiService);
  }

  public static DownloadRequester provideInstance(
      Provider<DownloadApiService> downloadApiServiceProvider) {
    return new DownloadRequester(downloadApiServiceProvider.get());
  }
}
