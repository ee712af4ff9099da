/*
 * Dagger factory that builds an EpisodesAdapter in two steps. get() first constructs the adapter
 * with a TimeMapper taken from its provider. It then sets the adapter's tablet value through
 * BaseAdapter_MembersInjector, using the Boolean from the second provider.
 */
package com.a3.sgt.ui.rowdetail.tablist.episodes.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;
import com.a3.sgt.ui.model.mapper.TimeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpisodesAdapter_Factory implements Factory<EpisodesAdapter> {
  private Provider<TimeMapper> timeMapperProvider;
  private Provider<Boolean> downloadFlagProvider;

  public EpisodesAdapter_Factory(Provider<TimeMapper> timeMapperProvider,
      Provider<Boolean> downloadFlagProvider) {
    this.timeMapperProvider = timeMapperProvider;
    this.downloadFlagProvider = downloadFlagProvider;
  }

  @Override
  public EpisodesAdapter get() {
    EpisodesAdapter instance = newInstance(timeMapperProvider.get());
    // Member injection runs after construction, so the Boolean reaches the adapter only through
    // injectTablet. An adapter made by calling newInstance directly skips this step.
    BaseAdapter_MembersInjector.injectTablet(instance, downloadFlagProvider.get());
    return instance;
  }

  public static EpisodesAdapter newInstance(TimeMapper timeMapper) {
    return new EpisodesAdapter(timeMapper);
  }
}
