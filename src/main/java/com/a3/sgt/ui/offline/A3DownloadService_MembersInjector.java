package com.a3.sgt.ui.offline;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class A3DownloadService_MembersInjector implements MembersInjector<A3DownloadService> {
  /**
   * Field injection; it must run before anything calls getDownloadManager().
   */
  public static void injectDownloadHelper(A3DownloadService instance, DownloadHelper downloadHelper) {
    instance.downloadHelper = downloadHelper;
  }
}
