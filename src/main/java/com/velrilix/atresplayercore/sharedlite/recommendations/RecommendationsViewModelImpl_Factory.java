/*
 * Creates RecommendationsViewModelImpl objects for Dagger from three providers, for the player use
 * case, the row use case and a CompositeDisposable. The constructor or create only stores the
 * providers. Each get call then pulls a value from every provider in constructor argument order
 * and hands them to newInstance, which calls the view model constructor.
 */
package com.velrilix.atresplayercore.sharedlite.recommendations;

import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase;
import com.velrilix.atresplayercore.usecase.usecase.RowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecommendationsViewModelImpl_Factory implements Factory<RecommendationsViewModelImpl> {
  private final Provider<PlayerUseCase> playerUseCaseProvider;

  private final Provider<RowUseCase> rowUseCaseProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public RecommendationsViewModelImpl_Factory(Provider<PlayerUseCase> playerUseCaseProvider,
      Provider<RowUseCase> rowUseCaseProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.playerUseCaseProvider = playerUseCaseProvider;
    this.rowUseCaseProvider = rowUseCaseProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public RecommendationsViewModelImpl get() {
    // The providers are asked again on each call, so whether two view models share a use case or a
    // disposable depends on how each provider is scoped, not on this factory.
    return newInstance(playerUseCaseProvider.get(), rowUseCaseProvider.get(), disposableProvider.get());
  }

  public static RecommendationsViewModelImpl_Factory create(
      Provider<PlayerUseCase> playerUseCaseProvider, Provider<RowUseCase> rowUseCaseProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new RecommendationsViewModelImpl_Factory(playerUseCaseProvider, rowUseCaseProvider, disposableProvider);
  }

  /**
   * Skips the providers so a caller that already holds the three values can build the view model
   * directly.
   */
  public static RecommendationsViewModelImpl newInstance(PlayerUseCase playerUseCase,
      RowUseCase rowUseCase, CompositeDisposable disposable) {
    return new RecommendationsViewModelImpl(playerUseCase, rowUseCase, disposable);
  }
}
