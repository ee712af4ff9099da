/*
 * Builds `MyAtresplayerEpisodeAdapter` instances for Dagger. `get()` creates the adapter through
 * `newInstance()` and then sets its boolean flag from the provider, so the flag is read again on
 * each call. A caller using `newInstance()` directly gets an adapter with no flag injected.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerEpisodeAdapter_Factory
    implements Factory<MyAtresplayerEpisodeAdapter> {
  private Provider<Boolean> booleanProvider;

  public MyAtresplayerEpisodeAdapter_Factory(Provider<Boolean> booleanProvider) {
    this.booleanProvider = booleanProvider;
  }

  @Override
  public MyAtresplayerEpisodeAdapter get() {
    MyAtresplayerEpisodeAdapter instance = newInstance();
    BaseAdapter_MembersInjector.injectBooleanFlag(instance, booleanProvider.get());
    return instance;
  }

  public static MyAtresplayerEpisodeAdapter newInstance() {
    return new MyAtresplayerEpisodeAdapter();
  }
}
