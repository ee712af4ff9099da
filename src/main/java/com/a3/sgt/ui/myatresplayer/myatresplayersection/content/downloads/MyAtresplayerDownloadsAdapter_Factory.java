/*
 * Dagger factory that creates a new downloads adapter from the TimeMapper provider on each get.
 * After construction it sets the inherited multi-column flag through BaseAdapter's members
 * injector.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;
import com.a3.sgt.ui.model.mapper.TimeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyAtresplayerDownloadsAdapter_Factory implements Factory<MyAtresplayerDownloadsAdapter> {
  private final Provider<TimeMapper> timeMapperProvider;

  private final Provider<Boolean> booleanProvider;

  public MyAtresplayerDownloadsAdapter_Factory(Provider<TimeMapper> timeMapperProvider,
      Provider<Boolean> booleanProvider) {
    this.timeMapperProvider = timeMapperProvider;
    this.booleanProvider = booleanProvider;
  }

  @Override
  public MyAtresplayerDownloadsAdapter get() {
    MyAtresplayerDownloadsAdapter instance = newInstance(timeMapperProvider.get());
    // The flag is written after the constructor returns, so the constructor cannot see it.
    BaseAdapter_MembersInjector.injectMultiColumn(instance, booleanProvider.get());
    return instance;
  }

  public static MyAtresplayerDownloadsAdapter newInstance(TimeMapper timeMapper) {
    return new MyAtresplayerDownloadsAdapter(timeMapper);
  }
}
