/*
 * Builds ChannelAdapter objects for Dagger. get() creates a bare adapter through newInstance() and
 * then sets its tablet flag from the Boolean provider, so each adapter returned by get() is
 * already configured.
 */
package com.a3.sgt.ui.home.channel;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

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
public final class ChannelAdapter_Factory implements Factory<ChannelAdapter> {
  private final Provider<Boolean> flagProvider;

  public ChannelAdapter_Factory(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ChannelAdapter get() {
    ChannelAdapter instance = newInstance();
    // The provider is read again on each get() call, so every adapter gets the provider's current
    // value; calling newInstance() directly skips this step and leaves the flag unset.
    BaseAdapter_MembersInjector.injectTablet(instance, flagProvider.get());
    return instance;
  }

  public static ChannelAdapter_Factory create(Provider<Boolean> flagProvider) {
    return new ChannelAdapter_Factory(flagProvider);
  }

  public static ChannelAdapter newInstance() {
    return new ChannelAdapter();
  }
}
