/*
 * Dagger member injector for the fragment. It fills the grid-layout flag and the presenter fields,
 * each from its own provider. The static inject methods write the fields directly, so they can
 * also be called alone.
 */
package com.a3.sgt.ui.player.extras.vod.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PlayerExtrasRowFragment_MembersInjector
    implements MembersInjector<PlayerExtrasRowFragment> {
  private final Provider<Boolean> useGridLayoutProvider;

  private final Provider<PlayerExtrasRowPresenter> presenterProvider;

  public PlayerExtrasRowFragment_MembersInjector(Provider<Boolean> useGridLayoutProvider,
      Provider<PlayerExtrasRowPresenter> presenterProvider) {
    this.useGridLayoutProvider = useGridLayoutProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlayerExtrasRowFragment instance) {
    // Each call asks both providers for a value, flag first and presenter second.
    injectUseGridLayout(instance, useGridLayoutProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUseGridLayout(PlayerExtrasRowFragment instance, boolean useGridLayout) {
    instance.useGridLayout = useGridLayout;
  }

  public static void injectPresenter(PlayerExtrasRowFragment instance,
      PlayerExtrasRowPresenter presenter) {
    instance.presenter = presenter;
  }
}
