/*
 * Builds ObserveEventViewModel objects from a CompositeDisposable, an ObserveEventUseCase and an
 * EventMapper, each taken from its own provider. create stores the providers in a new factory. get
 * resolves all three and forwards them to newInstance, which calls the constructor. newInstance
 * lets callers that already hold the dependencies build the view model without providers.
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
public final class ObserveEventViewModel_Factory implements Factory<ObserveEventViewModel> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ObserveEventUseCase> observeEventUseCaseProvider;

  private final Provider<EventMapper> mapperProvider;

  public ObserveEventViewModel_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<ObserveEventUseCase> observeEventUseCaseProvider,
      Provider<EventMapper> mapperProvider) {
    this.disposableProvider = disposableProvider;
    this.observeEventUseCaseProvider = observeEventUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ObserveEventViewModel get() {
    // The providers are resolved fresh on each get call, in the constructor's order. Whether view
    // models share a disposable or mapper therefore depends on the providers' scope.
    return newInstance(disposableProvider.get(), observeEventUseCaseProvider.get(), mapperProvider.get());
  }

  public static ObserveEventViewModel_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<ObserveEventUseCase> observeEventUseCaseProvider,
      Provider<EventMapper> mapperProvider) {
    return new ObserveEventViewModel_Factory(disposableProvider, observeEventUseCaseProvider, mapperProvider);
  }

  /**
   * Argument order mirrors the ObserveEventViewModel constructor: disposable, observe use case,
   * then mapper.
   */
  public static ObserveEventViewModel newInstance(CompositeDisposable disposable,
      ObserveEventUseCase observeEventUseCase, EventMapper mapper) {
    return new ObserveEventViewModel(disposable, observeEventUseCase, mapper);
  }
}
