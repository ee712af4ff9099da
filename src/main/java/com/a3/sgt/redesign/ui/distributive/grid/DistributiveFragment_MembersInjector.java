package com.a3.sgt.redesign.ui.distributive.grid;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DistributiveFragment_MembersInjector implements MembersInjector<DistributiveFragment> {
  /**
   * Assigns the presenter field directly; renaming the field or making it private breaks this
   * injector.
   */
  public static void injectPresenter(DistributiveFragment instance, EventPresenter presenter) {
    instance.presenter = presenter;
  }
}
