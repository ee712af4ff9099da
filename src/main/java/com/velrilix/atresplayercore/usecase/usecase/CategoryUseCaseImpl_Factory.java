/*
 * Builds CategoryUseCaseImpl objects for Dagger from five providers: the AtresplayerRepository,
 * the ClearUserDataUseCase, the PageBOMapper, the ChannelPropertyLocalRepository and the
 * ChannelPropertyBOMapper. create stores them in a new factory without resolving anything. get
 * resolves all five and passes them to newInstance, which calls the constructor, so each get call
 * produces a new use case. Whether the dependencies themselves are new or shared depends on their
 * providers.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository;
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository;
import com.velrilix.atresplayercore.usecase.mapper.ChannelPropertyBOMapper;
import com.velrilix.atresplayercore.usecase.mapper.PageBOMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryUseCaseImpl_Factory implements Factory<CategoryUseCaseImpl> {
  /**
   * There is one provider per constructor parameter, in the same order, and they are read only in
   * get.
   */
  private final Provider<AtresplayerRepository> atresplayerRepositoryProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<PageBOMapper> pageBOMapperProvider;

  private final Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider;

  private final Provider<ChannelPropertyBOMapper> channelPropertyBOMapperProvider;

  /**
   * Stores the providers as given, with no null check, so a null provider surfaces as a
   * NullPointerException on the first get.
   */
  public CategoryUseCaseImpl_Factory(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<PageBOMapper> pageBOMapperProvider, Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider, Provider<ChannelPropertyBOMapper> channelPropertyBOMapperProvider) {
    this.atresplayerRepositoryProvider = atresplayerRepositoryProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.pageBOMapperProvider = pageBOMapperProvider;
    this.channelPropertyLocalRepositoryProvider = channelPropertyLocalRepositoryProvider;
    this.channelPropertyBOMapperProvider = channelPropertyBOMapperProvider;
  }

  @Override
  public CategoryUseCaseImpl get() {
    // One get call here makes five provider calls, left to right: the repository, the
    // clear-user-data use case, the page mapper, the local channel repository and the channel
    // mapper.
    return newInstance(atresplayerRepositoryProvider.get(), clearUserDataUseCaseProvider.get(), pageBOMapperProvider.get(), channelPropertyLocalRepositoryProvider.get(), channelPropertyBOMapperProvider.get());
  }

  public static CategoryUseCaseImpl_Factory create(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<PageBOMapper> pageBOMapperProvider, Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider, Provider<ChannelPropertyBOMapper> channelPropertyBOMapperProvider) {
    return new CategoryUseCaseImpl_Factory(atresplayerRepositoryProvider, clearUserDataUseCaseProvider, pageBOMapperProvider, channelPropertyLocalRepositoryProvider, channelPropertyBOMapperProvider);
  }

  /**
   * Calls the constructor with dependencies that are already built, so no provider is consulted.
   */
  public static CategoryUseCaseImpl newInstance(AtresplayerRepository atresplayerRepository, ClearUserDataUseCase clearUserDataUseCase, PageBOMapper pageBOMapper, ChannelPropertyLocalRepository channelPropertyLocalRepository, ChannelPropertyBOMapper channelPropertyBOMapper) {
    return new CategoryUseCaseImpl(atresplayerRepository, clearUserDataUseCase, pageBOMapper, channelPropertyLocalRepository, channelPropertyBOMapper);
  }
}
