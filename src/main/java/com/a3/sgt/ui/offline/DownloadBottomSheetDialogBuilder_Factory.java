/*
 * Gives Dagger DownloadBottomSheetDialogBuilder objects. get and newInstance build a new builder
 * per call, so each user holds its own stored context, while create returns the one shared factory
 * held in the nested class.
 */
package com.a3.sgt.ui.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadBottomSheetDialogBuilder_Factory implements Factory<DownloadBottomSheetDialogBuilder> {
  @Override
  public DownloadBottomSheetDialogBuilder get() {
    return newInstance();
  }

  public static DownloadBottomSheetDialogBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadBottomSheetDialogBuilder newInstance() {
    return new DownloadBottomSheetDialogBuilder();
  }

  private static final class InstanceHolder {
    static final DownloadBottomSheetDialogBuilder_Factory INSTANCE = new DownloadBottomSheetDialogBuilder_Factory();
  }
}
