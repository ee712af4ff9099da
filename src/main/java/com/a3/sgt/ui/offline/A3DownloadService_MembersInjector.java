/*
 * Sets the DownloadHelper field of an A3DownloadService. injectMembers reads the provider on every
 * call and forwards to the static injectDownloadHelper, which writes the package-private field
 * directly. The service reads that field in getDownloadManager and onDestroy, so injection has to
 * happen before either runs.
 */
package com.a3.sgt.ui.offline;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class A3DownloadService_MembersInjector implements MembersInjector<A3DownloadService> {
  private final Provider<DownloadHelper> downloadHelperProvider;

  public A3DownloadService_MembersInjector(Provider<DownloadHelper> downloadHelperProvider) {
    this.downloadHelperProvider = downloadHelperProvider;
  }

  public static MembersInjector<A3DownloadService> create(Provider<DownloadHelper> downloadHelperProvider) {
    return new A3DownloadService_MembersInjector(downloadHelperProvider);
  }

  @Override
  public void injectMembers(A3DownloadService instance) {
    injectDownloadHelper(instance, downloadHelperProvider.get());
  }

  public static void injectDownloadHelper(A3DownloadService instance, DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }
}
