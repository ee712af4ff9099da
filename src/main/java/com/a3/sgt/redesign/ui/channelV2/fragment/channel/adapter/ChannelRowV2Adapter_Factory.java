/*
 * Builds ChannelRowV2Adapter instances. The constructor stores two providers. Each get() call
 * pulls an EventPresenter and a Boolean from them and hands both to the static newInstance, which
 * calls the adapter constructor directly.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment.channel.adapter;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelRowV2Adapter_Factory implements Factory<ChannelRowV2Adapter> {
  private Provider<EventPresenter> presenterProvider;

  private Provider<Boolean> booleanProvider;

  public ChannelRowV2Adapter_Factory(Provider<EventPresenter> presenterProvider,
      Provider<Boolean> booleanProvider) {
    this.presenterProvider = presenterProvider;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public ChannelRowV2Adapter get() {
    // The Boolean from booleanProvider is auto-unboxed into newInstance's primitive parameter, so
    // a null from that provider throws NullPointerException here.
    return newInstance(presenterProvider.get(), booleanProvider.get());
  }

  public static ChannelRowV2Adapter newInstance(EventPresenter presenter, boolean booleanParam) {
    return new ChannelRowV2Adapter(presenter, booleanParam);
  }
}
