/*
 * Builds ChannelUseCaseImpl objects for Dagger from eight providers. These are the atresplayer,
 * MyAtresplayer, local channel-property and account repositories, two use cases (category and
 * clear user data) and two mappers (image and link). create only stores the providers in a new
 * factory. get resolves all eight and passes them to newInstance, which calls the constructor, so
 * each get call produces a new use case. With the most dependencies of these factories, its
 * constructor, create, get and newInstance all list the same eight arguments in one order.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.AtresplayerRepository;
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository;
import com.velrilix.atresplayercore.data.repository.MyAtresplayerRepository;
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper;
import com.velrilix.atresplayercore.usecase.mapper.LinkMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelUseCaseImpl_Factory implements Factory<ChannelUseCaseImpl> {
  /**
   * Eight provider fields, one per constructor parameter; none is resolved until get runs.
   */
  private final Provider<AtresplayerRepository> atresplayerRepositoryProvider;

  private final Provider<MyAtresplayerRepository> myAtresplayerRepositoryProvider;

  private final Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider;

  /**
   * Two dependencies are use cases rather than repositories or mappers, and they are obtained
   * through providers like the rest.
   */
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  private final Provider<LinkMapper> linkMapperProvider;

  /**
   * Stores the providers as given, with no null check, so a null one fails with
   * NullPointerException when get calls it.
   */
  public ChannelUseCaseImpl_Factory(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<MyAtresplayerRepository> myAtresplayerRepositoryProvider, Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider, Provider<CategoryUseCase> categoryUseCaseProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ImageMapper> imageMapperProvider, Provider<LinkMapper> linkMapperProvider) {
    this.atresplayerRepositoryProvider = atresplayerRepositoryProvider;
    this.myAtresplayerRepositoryProvider = myAtresplayerRepositoryProvider;
    this.channelPropertyLocalRepositoryProvider = channelPropertyLocalRepositoryProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.linkMapperProvider = linkMapperProvider;
  }

  @Override
  public ChannelUseCaseImpl get() {
    // Makes eight provider calls per new instance, left to right. First come the atresplayer,
    // MyAtresplayer and local channel repositories, then the category use case, the
    // clear-user-data use case, the account repository, the image mapper and the link mapper.
    return newInstance(atresplayerRepositoryProvider.get(), myAtresplayerRepositoryProvider.get(), channelPropertyLocalRepositoryProvider.get(), categoryUseCaseProvider.get(), clearUserDataUseCaseProvider.get(), accountRepositoryProvider.get(), imageMapperProvider.get(), linkMapperProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory without resolving any of
   * them.
   */
  public static ChannelUseCaseImpl_Factory create(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<MyAtresplayerRepository> myAtresplayerRepositoryProvider, Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider, Provider<CategoryUseCase> categoryUseCaseProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ImageMapper> imageMapperProvider, Provider<LinkMapper> linkMapperProvider) {
    return new ChannelUseCaseImpl_Factory(atresplayerRepositoryProvider, myAtresplayerRepositoryProvider, channelPropertyLocalRepositoryProvider, categoryUseCaseProvider, clearUserDataUseCaseProvider, accountRepositoryProvider, imageMapperProvider, linkMapperProvider);
  }

  /**
   * Calls the constructor directly with eight built dependencies, in the same order that get uses.
   */
  public static ChannelUseCaseImpl newInstance(AtresplayerRepository atresplayerRepository, MyAtresplayerRepository myAtresplayerRepository, ChannelPropertyLocalRepository channelPropertyLocalRepository, CategoryUseCase categoryUseCase, ClearUserDataUseCase clearUserDataUseCase, AccountRepository accountRepository, ImageMapper imageMapper, LinkMapper linkMapper) {
    return new ChannelUseCaseImpl(atresplayerRepository, myAtresplayerRepository, channelPropertyLocalRepository, categoryUseCase, clearUserDataUseCase, accountRepository, imageMapper, linkMapper);
  }
}
