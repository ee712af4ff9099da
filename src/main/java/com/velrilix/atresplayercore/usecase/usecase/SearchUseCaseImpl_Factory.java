/*
 * Creates SearchUseCaseImpl objects from five dependencies: a SearchRepository, a ChannelUseCase,
 * a ChannelPropertyLocalRepository, a ClearUserDataUseCase and an ImageMapper. The constructor
 * stores one provider for each. get() resolves them and passes the values through newInstance to
 * the use case constructor. Each call returns a new SearchUseCaseImpl, and the factory holds no
 * state beyond the providers.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository;
import com.velrilix.atresplayercore.data.repository.SearchRepository;
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchUseCaseImpl_Factory implements Factory<SearchUseCaseImpl> {
  private Provider<SearchRepository> searchRepositoryProvider;

  // This provider supplies another use case, so a SearchUseCaseImpl can only be built once a
  // ChannelUseCase can be.
  private Provider<ChannelUseCase> channelUseCaseProvider;

  private Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider;

  private Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private Provider<ImageMapper> imageMapperProvider;

  public SearchUseCaseImpl_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<ChannelUseCase> channelUseCaseProvider,
      Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<ImageMapper> imageMapperProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.channelUseCaseProvider = channelUseCaseProvider;
    this.channelPropertyLocalRepositoryProvider = channelPropertyLocalRepositoryProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public SearchUseCaseImpl get() {
    // Resolution runs left to right in constructor order, and an exception from any provider
    // aborts the call before the use case exists.
    return newInstance(searchRepositoryProvider.get(), channelUseCaseProvider.get(), channelPropertyLocalRepositoryProvider.get(), clearUserDataUseCaseProvider.get(), imageMapperProvider.get());
  }

  // Two of the parameters are themselves use cases, so callers building by hand must supply
  // ChannelUseCase and ClearUserDataUseCase objects that are already constructed.
  public static SearchUseCaseImpl newInstance(SearchRepository searchRepository,
      ChannelUseCase channelUseCase,
      ChannelPropertyLocalRepository channelPropertyLocalRepository,
      ClearUserDataUseCase clearUserDataUseCase, ImageMapper imageMapper) {
    return new SearchUseCaseImpl(searchRepository, channelUseCase, channelPropertyLocalRepository, clearUserDataUseCase, imageMapper);
  }
}
