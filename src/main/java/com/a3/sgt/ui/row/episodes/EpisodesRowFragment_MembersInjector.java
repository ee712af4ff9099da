/*
 * Dagger injection helpers for EpisodesRowFragment. injectMembers sets nothing itself, and each
 * static method assigns one field directly, which is why the adapter, presenter and navigator
 * fields are not private.
 */
package com.a3.sgt.ui.row.episodes;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.episodes.adapter.EpisodeAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EpisodesRowFragment_MembersInjector implements MembersInjector<EpisodesRowFragment> {
  @Override
  public void injectMembers(EpisodesRowFragment instance) {
  }

  public static void injectAdapter(EpisodesRowFragment instance, EpisodeAdapter adapter) {
    instance.episodeAdapter = adapter;
  }

  public static void injectPresenter(EpisodesRowFragment instance, EpisodesRowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(EpisodesRowFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
