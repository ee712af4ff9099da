/*
 * Dagger factory for VideoPreviewUseCaseImpl, whose single dependency is another use case,
 * PlayerUseCase; get resolves it from the provider and passes it to newInstance.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPreviewUseCaseImpl_Factory implements Factory<VideoPreviewUseCaseImpl> {
  private final Provider<PlayerUseCase> playerUseCaseProvider;

  public VideoPreviewUseCaseImpl_Factory(Provider<PlayerUseCase> playerUseCaseProvider) {
    this.playerUseCaseProvider = playerUseCaseProvider;
  }

  @Override
  public VideoPreviewUseCaseImpl get() {
    // The player use case is resolved on every call, so two get calls can receive different
    // PlayerUseCase objects when the provider is unscoped.
    return newInstance(playerUseCaseProvider.get());
  }

  public static VideoPreviewUseCaseImpl_Factory create(
      Provider<PlayerUseCase> playerUseCaseProvider) {
    return new VideoPreviewUseCaseImpl_Factory(playerUseCaseProvider);
  }

  /**
   * Builds from a PlayerUseCase the caller already holds, with no provider.
   */
  public static VideoPreviewUseCaseImpl newInstance(PlayerUseCase playerUseCase) {
    return new VideoPreviewUseCaseImpl(playerUseCase);
  }
}
