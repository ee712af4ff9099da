/*
 * Gives an existing DownloadSupportFragment its DownloadBottomSheetDialogBuilder. The provider is
 * stored when the injector is built, either directly or through create. Each injectMembers call
 * reads it once and hands the value to the static injectDialogBuilder, which can also be used on
 * its own when a builder is already available.
 */
package com.a3.sgt.redesign.ui.support.download;

import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadSupportFragment_MembersInjector implements MembersInjector<DownloadSupportFragment> {
  private final Provider<DownloadBottomSheetDialogBuilder> dialogBuilderProvider;

  public DownloadSupportFragment_MembersInjector(Provider<DownloadBottomSheetDialogBuilder> dialogBuilderProvider) {
    this.dialogBuilderProvider = dialogBuilderProvider;
  }

  public static MembersInjector<DownloadSupportFragment> create(Provider<DownloadBottomSheetDialogBuilder> dialogBuilderProvider) {
    return new DownloadSupportFragment_MembersInjector(dialogBuilderProvider);
  }

  @Override
  public void injectMembers(DownloadSupportFragment instance) {
    // The provider is read once per call, so injecting the same fragment twice replaces the
    // builder with whatever the provider returns the second time.
    injectDialogBuilder(instance, dialogBuilderProvider.get());
  }

  // The parameter dialogBuilder is stored in the field _downloadBottomSheetDialogBuilder, which must stay
  // non-private for this direct write.
  public static void injectDialogBuilder(DownloadSupportFragment instance,
      DownloadBottomSheetDialogBuilder dialogBuilder) {
    instance._downloadBottomSheetDialogBuilder = dialogBuilder;
  }
}
