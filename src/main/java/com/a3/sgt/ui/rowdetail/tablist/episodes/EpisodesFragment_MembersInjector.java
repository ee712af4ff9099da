/*
 * Static methods assign each injectable field of EpisodesFragment directly; this works only
 * because those fields are package-private. injectMembers itself assigns nothing, so the fields
 * are set only through these static methods.
 */
package com.a3.sgt.ui.rowdetail.tablist.episodes;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.rowdetail.tablist.episodes.adapter.EpisodesAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EpisodesFragment_MembersInjector implements MembersInjector<EpisodesFragment> {

  public EpisodesFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(EpisodesFragment instance) {
  }

  /**
   * The adapter must be set before EpisodesFragment.onCreate goes on to use it.
   */
  public static void injectAdapter(EpisodesFragment instance, EpisodesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(EpisodesFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(EpisodesFragment instance, EpisodesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDownloadDialogBuilder(EpisodesFragment instance,
      DownloadBottomSheetDialogBuilder downloadDialogBuilder) {
    instance.downloadDialogBuilder = downloadDialogBuilder;
  }

  /**
   * This flag decides whether the fragment asks its base class for a grid layout.
   */
  public static void injectHasSortBy(EpisodesFragment instance, boolean hasSortBy) {
    instance.hasSortBy = hasSortBy;
  }
}
