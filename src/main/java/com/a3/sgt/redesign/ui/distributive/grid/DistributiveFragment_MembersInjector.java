/*
 * Sets DistributiveFragment's _eventPresenter field from an EventPresenter provider through
 * Dagger's MembersInjector contract. injectMembers pulls a presenter from the stored provider on
 * each call and passes it to the static injectPresenter. Callers that already hold a presenter can
 * call injectPresenter directly.
 */
package com.a3.sgt.redesign.ui.distributive.grid;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DistributiveFragment_MembersInjector implements MembersInjector<DistributiveFragment> {
  private final Provider<EventPresenter> presenterProvider;

  public DistributiveFragment_MembersInjector(Provider<EventPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DistributiveFragment> create(Provider<EventPresenter> presenterProvider) {
    return new DistributiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DistributiveFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DistributiveFragment instance, EventPresenter presenter) {
    // The target field is _eventPresenter, so renaming that field in DistributiveFragment means
    // updating this assignment as well.
    instance._eventPresenter = presenter;
  }
}
