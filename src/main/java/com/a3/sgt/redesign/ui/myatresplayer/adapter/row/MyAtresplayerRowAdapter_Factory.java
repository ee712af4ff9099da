/*
 * Produces MyAtresplayerRowAdapter objects for Dagger: each get() takes an EventPresenter and a
 * Boolean from the two stored providers and passes them to newInstance(), which calls the adapter
 * constructor.
 */
package com.a3.sgt.redesign.ui.myatresplayer.adapter.row;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAtresplayerRowAdapter_Factory implements Factory<MyAtresplayerRowAdapter> {
  private Provider<EventPresenter> eventPresenterProvider;

  private Provider<Boolean> booleanProvider;

  public MyAtresplayerRowAdapter_Factory(Provider<EventPresenter> eventPresenterProvider,
      Provider<Boolean> booleanProvider) {
    this.eventPresenterProvider = eventPresenterProvider;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public MyAtresplayerRowAdapter get() {
    // The Boolean from booleanProvider is unboxed into the primitive parameter of newInstance(),
    // so a null value throws NullPointerException here.
    return newInstance(eventPresenterProvider.get(), booleanProvider.get());
  }

  public static MyAtresplayerRowAdapter newInstance(EventPresenter eventPresenter,
      boolean bool) {
    return new MyAtresplayerRowAdapter(eventPresenter, bool);
  }
}
