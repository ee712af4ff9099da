/*
 * Sets the trackChoosePresenter field of an already built ChromecastManager. injectMembers takes
 * the value from a TrackChooseCastPresenter provider on each call, while the static
 * injectPresenter accepts one the caller already holds.
 */
package com.a3.sgt.ui.chromecast;

import com.a3.sgt.ui.chromecast.media.TrackChooseCastPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ChromecastManager_MembersInjector implements MembersInjector<ChromecastManager> {
  private final Provider<TrackChooseCastPresenter> presenterProvider;

  public ChromecastManager_MembersInjector(Provider<TrackChooseCastPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChromecastManager> create(Provider<TrackChooseCastPresenter> presenterProvider) {
    return new ChromecastManager_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChromecastManager instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChromecastManager instance,
      TrackChooseCastPresenter presenter) {
    // The field is written directly, so it cannot be private to ChromecastManager; a second call
    // replaces the earlier presenter.
    instance.trackChoosePresenter = presenter;
  }
}
