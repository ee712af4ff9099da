/*
 * Fills the presenter field of a TrackChooseCastFragment after the fragment exists. injectMembers
 * asks the provider for a TrackChooseCastPresenter on every call and delegates to the static
 * injectPresenter, which other code can also call with a presenter it already holds.
 */
package com.a3.sgt.ui.chromecast.media;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrackChooseCastFragment_MembersInjector implements MembersInjector<TrackChooseCastFragment> {
  private final Provider<TrackChooseCastPresenter> presenterProvider;

  public TrackChooseCastFragment_MembersInjector(Provider<TrackChooseCastPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrackChooseCastFragment> create(Provider<TrackChooseCastPresenter> presenterProvider) {
    return new TrackChooseCastFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TrackChooseCastFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TrackChooseCastFragment instance,
      TrackChooseCastPresenter presenter) {
    // A direct field write, so the field cannot be private; calling twice keeps only the last
    // presenter.
    instance.presenter = presenter;
  }
}
