/*
 * Builds PersistentObserverEventViewModel objects from the same three dependency types the observe
 * view model uses: a CompositeDisposable, an ObserveEventUseCase and an EventMapper. create wraps
 * the three providers in a new factory. get resolves them and passes the values to newInstance,
 * which calls the constructor. Callers that already hold resolved dependencies can use newInstance
 * directly.
 */
package com.a3.sgt.redesign.ui.event.observe;

import com.a3.sgt.redesign.mapper.event.EventMapper;
import com.velrilix.atresplayercore.usecase.usecase.event.observe.ObserveEventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PersistentObserverEventViewModel_Factory implements Factory<PersistentObserverEventViewModel> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ObserveEventUseCase> observeEventUseCaseProvider;

  private final Provider<EventMapper> mapperProvider;

  public PersistentObserverEventViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<ObserveEventUseCase> observeEventUseCaseProvider,
      Provider<EventMapper> mapperProvider) {
    this.disposableProvider = disposableProvider;
    this.observeEventUseCaseProvider = observeEventUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PersistentObserverEventViewModel get() {
    // Every call pulls new values from all three providers. Two view models built here share an
    // ObserveEventUseCase or mapper only if those providers return the same object each time.
    return newInstance(disposableProvider.get(), observeEventUseCaseProvider.get(), mapperProvider.get());
  }

  public static PersistentObserverEventViewModel_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<ObserveEventUseCase> observeEventUseCaseProvider,
      Provider<EventMapper> mapperProvider) {
    return new PersistentObserverEventViewModel_Factory(disposableProvider, observeEventUseCaseProvider, mapperProvider);
  }

  /**
   * The parameters must stay in the PersistentObserverEventViewModel constructor's order:
   * disposable, observe use case, then mapper.
   */
  public static PersistentObserverEventViewModel newInstance(CompositeDisposable disposable,
      ObserveEventUseCase observeEventUseCase, EventMapper mapper) {
    return new PersistentObserverEventViewModel(disposable, observeEventUseCase, mapper);
  }
}
