/*
 * Builds ConcurrentPresenterImpl objects for Dagger. The three providers are stored at
 * construction, and each get() call asks every provider for a value in constructor order
 * (disposable, profile use case, playback use case) and passes them to newInstance, which calls
 * the constructor. create is the static way to wrap the providers, and newInstance lets code pass
 * ready values without providers.
 */
package com.a3.sgt.ui.concurrents;

import com.velrilix.atresplayercore.usecase.usecase.ConcurrentPlaybackUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConcurrentPresenterImpl_Factory implements Factory<ConcurrentPresenterImpl> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<ConcurrentPlaybackUseCase> playbackUseCaseProvider;

  public ConcurrentPresenterImpl_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ConcurrentPlaybackUseCase> playbackUseCaseProvider) {
    this.disposableProvider = disposableProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.playbackUseCaseProvider = playbackUseCaseProvider;
  }

  @Override
  public ConcurrentPresenterImpl get() {
    // Nothing is cached here, so each get() makes a new presenter. Any reuse of the
    // CompositeDisposable or the use cases comes only from how their providers are scoped.
    return newInstance(disposableProvider.get(), profileUseCaseProvider.get(), playbackUseCaseProvider.get());
  }

  public static ConcurrentPresenterImpl_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ConcurrentPlaybackUseCase> playbackUseCaseProvider) {
    return new ConcurrentPresenterImpl_Factory(disposableProvider, profileUseCaseProvider, playbackUseCaseProvider);
  }

  public static ConcurrentPresenterImpl newInstance(CompositeDisposable disposable,
      ProfileUseCase profileUseCase, ConcurrentPlaybackUseCase playbackUseCase) {
    return new ConcurrentPresenterImpl(disposable, profileUseCase, playbackUseCase);
  }
}
