/*
 * Gives an AggregatorGridBottomFragment its EventPresenter: injectMembers fetches one presenter
 * from the held provider on each call, and injectPresenter assigns it to the fragment's
 * _eventPresenter field.
 */
package com.a3.sgt.redesign.ui.detail.aggregator.bottomfragment;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AggregatorGridBottomFragment_MembersInjector implements MembersInjector<AggregatorGridBottomFragment> {
  private Provider<EventPresenter> presenterProvider;

  public AggregatorGridBottomFragment_MembersInjector(Provider<EventPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AggregatorGridBottomFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AggregatorGridBottomFragment instance,
      EventPresenter presenter) {
    // The fragment sees this presenter only after injectMembers or this method has run; any read
    // before that gets whatever the field held earlier.
    instance._eventPresenter = presenter;
  }
}
