/*
 * Supplies the row use case to Dagger from two repositories, the channel and clear-user-data use
 * cases, and an image mapper. The factory stores five providers and resolves them only in get(),
 * in declaration order. It then delegates to newInstance, which forwards them positionally to the
 * constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository;
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository;
import com.velrilix.atresplayercore.usecase.mapper.ImageMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RowUseCaseImpl_Factory implements Factory<RowUseCaseImpl> {
  private final Provider<AtresplayerRepository> atresplayerRepositoryProvider;

  /**
   * Second in every list, between the two repositories. Moving it means editing the constructor,
   * create, get() and newInstance together.
   */
  private final Provider<ChannelUseCase> channelUseCaseProvider;

  private final Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider;

  /**
   * Another use case resolved only in get(), so building this factory does not build it.
   */
  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  /**
   * Only stores the providers; nothing is resolved yet.
   */
  public RowUseCaseImpl_Factory(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<ChannelUseCase> channelUseCaseProvider, Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<ImageMapper> imageMapperProvider) {
    this.atresplayerRepositoryProvider = atresplayerRepositoryProvider;
    this.channelUseCaseProvider = channelUseCaseProvider;
    this.channelPropertyLocalRepositoryProvider = channelPropertyLocalRepositoryProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public RowUseCaseImpl get() {
    // Arguments are evaluated left to right, so the first repository is resolved first and the
    // image mapper last. A new instance comes back on each call.
    return newInstance(atresplayerRepositoryProvider.get(), channelUseCaseProvider.get(), channelPropertyLocalRepositoryProvider.get(), clearUserDataUseCaseProvider.get(), imageMapperProvider.get());
  }

  public static RowUseCaseImpl_Factory create(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<ChannelUseCase> channelUseCaseProvider, Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<ImageMapper> imageMapperProvider) {
    return new RowUseCaseImpl_Factory(atresplayerRepositoryProvider, channelUseCaseProvider, channelPropertyLocalRepositoryProvider, clearUserDataUseCaseProvider, imageMapperProvider);
  }

  /**
   * Direct path that skips providers. It takes the same five objects in the same order that get()
   * passes them.
   */
  public static RowUseCaseImpl newInstance(AtresplayerRepository atresplayerRepository, ChannelUseCase channelUseCase, ChannelPropertyLocalRepository channelPropertyLocalRepository, ClearUserDataUseCase clearUserDataUseCase, ImageMapper imageMapper) {
    return new RowUseCaseImpl(atresplayerRepository, channelUseCase, channelPropertyLocalRepository, clearUserDataUseCase, imageMapper);
  }
}
