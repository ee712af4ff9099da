/*
 * Builds PremiumRowAdapter instances: get() asks each of the two held providers for a value and
 * passes both to newInstance, which calls the adapter constructor with the presenter first and the
 * flag second.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment.premium.adapter;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumRowAdapter_Factory implements Factory<PremiumRowAdapter> {
  private Provider<EventPresenter> presenterProvider;

  private Provider<Boolean> booleanProvider;

  public PremiumRowAdapter_Factory(Provider<EventPresenter> presenterProvider,
      Provider<Boolean> booleanProvider) {
    this.presenterProvider = presenterProvider;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public PremiumRowAdapter get() {
    // booleanProvider.get() yields a Boolean that is unboxed into newInstance's primitive
    // parameter, so a null from that provider throws NullPointerException here.
    return newInstance(presenterProvider.get(), booleanProvider.get());
  }

  public static PremiumRowAdapter newInstance(EventPresenter presenter, boolean booleanParam) {
    return new PremiumRowAdapter(presenter, booleanParam);
  }
}
