/*
 * Assembles FormatDetailUseCaseImpl from five collaborators: an AtresplayerRepository, a
 * ChannelPropertyLocalRepository, a ClearUserDataUseCase, a PlayerUseCaseImpl and an ImageMapper.
 * The constructor records one provider per collaborator without calling any of them. get()
 * resolves all five in declaration order and forwards them to newInstance. newInstance's parameter
 * order matches the implementation's constructor.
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
public final class FormatDetailUseCaseImpl_Factory implements Factory<FormatDetailUseCaseImpl> {
  private final Provider<AtresplayerRepository> atresplayerRepositoryProvider;

  /**
   * Resolved on each get(), like the other four providers.
   */
  private final Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider;

  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  /**
   * Unlike the other use case dependency here, this one is typed on the concrete
   * PlayerUseCaseImpl. The graph must therefore supply that class itself, not just an interface.
   */
  private final Provider<PlayerUseCaseImpl> playerUseCaseProvider;

  private final Provider<ImageMapper> imageMapperProvider;

  public FormatDetailUseCaseImpl_Factory(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<PlayerUseCaseImpl> playerUseCaseProvider, Provider<ImageMapper> imageMapperProvider) {
    this.atresplayerRepositoryProvider = atresplayerRepositoryProvider;
    this.channelPropertyLocalRepositoryProvider = channelPropertyLocalRepositoryProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.playerUseCaseProvider = playerUseCaseProvider;
    this.imageMapperProvider = imageMapperProvider;
  }

  @Override
  public FormatDetailUseCaseImpl get() {
    // Resolution follows the argument order, and each call produces a new FormatDetailUseCaseImpl.
    return newInstance(atresplayerRepositoryProvider.get(), channelPropertyLocalRepositoryProvider.get(), clearUserDataUseCaseProvider.get(), playerUseCaseProvider.get(), imageMapperProvider.get());
  }

  /**
   * Same effect as the constructor, with the five providers in the same positions.
   */
  public static FormatDetailUseCaseImpl_Factory create(Provider<AtresplayerRepository> atresplayerRepositoryProvider, Provider<ChannelPropertyLocalRepository> channelPropertyLocalRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<PlayerUseCaseImpl> playerUseCaseProvider, Provider<ImageMapper> imageMapperProvider) {
    return new FormatDetailUseCaseImpl_Factory(atresplayerRepositoryProvider, channelPropertyLocalRepositoryProvider, clearUserDataUseCaseProvider, playerUseCaseProvider, imageMapperProvider);
  }

  /**
   * Builds the use case directly from existing objects, bypassing all providers.
   */
  public static FormatDetailUseCaseImpl newInstance(AtresplayerRepository atresplayerRepository, ChannelPropertyLocalRepository channelPropertyLocalRepository, ClearUserDataUseCase clearUserDataUseCase, PlayerUseCaseImpl playerUseCase, ImageMapper imageMapper) {
    return new FormatDetailUseCaseImpl(atresplayerRepository, channelPropertyLocalRepository, clearUserDataUseCase, playerUseCase, imageMapper);
  }
}
