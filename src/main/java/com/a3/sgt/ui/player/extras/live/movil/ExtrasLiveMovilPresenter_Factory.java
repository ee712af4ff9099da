/*
 * Dagger-generated factory for the presenter. It keeps one provider per constructor argument. On
 * every get() it pulls a value from each provider and passes them to the static newInstance, which
 * calls the constructor. Nothing is cached here, so each get() call builds a new presenter.
 * newInstance is public and static, so code that already holds the four arguments can build a
 * presenter without the providers.
 */
package com.a3.sgt.ui.player.extras.live.movil;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.LoadLiveDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExtrasLiveMovilPresenter_Factory implements Factory<ExtrasLiveMovilPresenter> {
  private final Provider<LoadLiveDataUseCase> liveDataUseCaseProvider;

  private final Provider<DataManager> managerProvider;

  private final Provider<DataManagerError> errorProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public ExtrasLiveMovilPresenter_Factory(
      Provider<LoadLiveDataUseCase> liveDataUseCaseProvider,
      Provider<DataManager> managerProvider, Provider<DataManagerError> errorProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.liveDataUseCaseProvider = liveDataUseCaseProvider;
    this.managerProvider = managerProvider;
    this.errorProvider = errorProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public ExtrasLiveMovilPresenter get() {
    // Argument order must match the constructor: use case, data manager, error handler, then
    // disposables.
    return newInstance(liveDataUseCaseProvider.get(), managerProvider.get(), errorProvider.get(), disposableProvider.get());
  }

  public static ExtrasLiveMovilPresenter newInstance(LoadLiveDataUseCase liveDataUseCase,
      DataManager manager, DataManagerError dataManagerError, CompositeDisposable disposables) {
    return new ExtrasLiveMovilPresenter(liveDataUseCase, manager, dataManagerError, disposables);
  }
}
