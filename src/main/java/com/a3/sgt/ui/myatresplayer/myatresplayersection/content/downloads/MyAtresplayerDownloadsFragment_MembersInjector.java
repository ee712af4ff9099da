/*
 * Dagger members injector for the downloads fragment. Each static setter writes one @Inject field
 * directly, so those fields are package-private. injectMembers itself sets nothing, so the fields
 * are filled only through these setters.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyAtresplayerDownloadsFragment_MembersInjector implements MembersInjector<MyAtresplayerDownloadsFragment> {
  @Override
  public void injectMembers(MyAtresplayerDownloadsFragment instance) {
  }

  public static void injectPresenter(MyAtresplayerDownloadsFragment instance,
      MyAtresplayerDownloadsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MyAtresplayerDownloadsFragment instance,
      MyAtresplayerDownloadsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(MyAtresplayerDownloadsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBottomSheetBuilder(MyAtresplayerDownloadsFragment instance,
      DownloadBottomSheetDialogBuilder bottomSheetBuilder) {
    instance.bottomSheetBuilder = bottomSheetBuilder;
  }

  /**
   * onCreate reads this flag right after injection to choose between 1 and 3 columns.
   */
  public static void injectMultiColumn(MyAtresplayerDownloadsFragment instance,
      boolean multiColumn) {
    instance.multiColumn = multiColumn;
  }
}
