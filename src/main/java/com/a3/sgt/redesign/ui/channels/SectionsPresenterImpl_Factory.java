/*
 * Creates SectionsPresenterImpl objects from seven dependency providers. The static create wraps
 * the providers in a factory, and get() calls each provider once per request. newInstance then
 * forwards the seven resulting objects to the presenter constructor in the same order. The
 * providers sit in final fields, so the sources are fixed once the factory is built, while every
 * get() yields a new presenter built from whatever each provider returns at that moment.
 */
package com.a3.sgt.redesign.ui.channels;

import android.content.res.Resources;

import com.a3.sgt.redesign.mapper.channel.ChannelMapper;
import com.a3.sgt.redesign.mapper.shared.CategoryMapper;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionsPresenterImpl_Factory implements Factory<SectionsPresenterImpl> {
  /**
   * Each field matches one constructor parameter of SectionsPresenterImpl. The order here, in
   * create and in newInstance must stay aligned, because newInstance passes its arguments by
   * position.
   */
  private final Provider<Resources> resourcesProvider;

  private final Provider<ChannelUseCase> channelUseCaseProvider;

  private final Provider<ChannelMapper> channelMapperProvider;

  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  private final Provider<CategoryMapper> categoryMapperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ChannelsV2UseCase> channelsV2UseCaseProvider;

  public SectionsPresenterImpl_Factory(Provider<Resources> resourcesProvider,
      Provider<ChannelUseCase> channelUseCaseProvider,
      Provider<ChannelMapper> channelMapperProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ChannelsV2UseCase> channelsV2UseCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.channelUseCaseProvider = channelUseCaseProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.categoryMapperProvider = categoryMapperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.channelsV2UseCaseProvider = channelsV2UseCaseProvider;
  }

  @Override
  public SectionsPresenterImpl get() {
    // Providers are queried left to right, one get() each. A scoped provider may hand back a
    // shared instance while an unscoped one returns a fresh object; the factory itself caches
    // nothing.
    return newInstance(resourcesProvider.get(), channelUseCaseProvider.get(), channelMapperProvider.get(), categoryUseCaseProvider.get(), categoryMapperProvider.get(), compositeDisposableProvider.get(), channelsV2UseCaseProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is read until get() is called.
   */
  public static SectionsPresenterImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<ChannelUseCase> channelUseCaseProvider,
      Provider<ChannelMapper> channelMapperProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<CategoryMapper> categoryMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ChannelsV2UseCase> channelsV2UseCaseProvider) {
    return new SectionsPresenterImpl_Factory(resourcesProvider, channelUseCaseProvider, channelMapperProvider, categoryUseCaseProvider, categoryMapperProvider, compositeDisposableProvider, channelsV2UseCaseProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build a presenter without any
   * provider.
   */
  public static SectionsPresenterImpl newInstance(Resources resources,
      ChannelUseCase channelUseCase, ChannelMapper channelMapper,
      CategoryUseCase categoryUseCase, CategoryMapper categoryMapper,
      CompositeDisposable compositeDisposable, ChannelsV2UseCase channelsV2UseCase) {
    return new SectionsPresenterImpl(resources, channelUseCase, channelMapper, categoryUseCase, categoryMapper, compositeDisposable, channelsV2UseCase);
  }
}
