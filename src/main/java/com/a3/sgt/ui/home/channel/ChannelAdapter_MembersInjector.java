/*
 * Sets the tablet flag on a ChannelAdapter that already exists by passing the provider's Boolean
 * to the shared BaseAdapter injector, the same step ChannelAdapter_Factory takes after
 * construction.
 */
package com.a3.sgt.ui.home.channel;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChannelAdapter_MembersInjector implements MembersInjector<ChannelAdapter> {
  // Kept for reuse, so each injectMembers call asks it for a new value.
  private Provider<Boolean> flagProvider;

  public ChannelAdapter_MembersInjector(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public void injectMembers(ChannelAdapter instance) {
    BaseAdapter_MembersInjector.injectTablet(instance, flagProvider.get());
  }
}
