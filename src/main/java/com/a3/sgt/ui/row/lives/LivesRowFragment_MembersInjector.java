/*
 * Dagger injector for the fragment's three package-visible injected fields. Each static method
 * assigns one field, while injectMembers itself assigns nothing.
 */
package com.a3.sgt.ui.row.lives;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.lives.adapter.LiveAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LivesRowFragment_MembersInjector implements MembersInjector<LivesRowFragment> {
  @Override
  public void injectMembers(LivesRowFragment instance) {
  }

  /**
   * Writes the field directly, which works because this class shares the fragment's package.
   */
  public static void injectAdapter(LivesRowFragment instance, LiveAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(LivesRowFragment instance, LivesRowPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(LivesRowFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
