/*
 * Fills the event presenter field of a MosaicLiveFragment. injectMembers fetches one
 * EventPresenter from the provider per call and assigns it through the static
 * injectEventPresenter, which callers can also use to set the field by hand.
 */
package com.a3.sgt.ui.programming.mosaic;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MosaicLiveFragment_MembersInjector implements MembersInjector<MosaicLiveFragment> {
  private Provider<EventPresenter> eventPresenterProvider;

  public MosaicLiveFragment_MembersInjector(Provider<EventPresenter> eventPresenterProvider) {
    this.eventPresenterProvider = eventPresenterProvider;
  }

  public static MembersInjector<MosaicLiveFragment> create(
      Provider<EventPresenter> eventPresenterProvider) {
    return new MosaicLiveFragment_MembersInjector(eventPresenterProvider);
  }

  @Override
  public void injectMembers(MosaicLiveFragment instance) {
    injectEventPresenter(instance, eventPresenterProvider.get());
  }

  public static void injectEventPresenter(MosaicLiveFragment instance,
      EventPresenter eventPresenter) {
    // This is a direct field assignment, so _eventPresenter must stay visible from this package.
    // Any earlier value is overwritten.
    instance._eventPresenter = eventPresenter;
  }
}
