/*
 * Produces EventPresenterImpl objects from a CompositeDisposable, an EventUseCase and an
 * EventMapper, each supplied by a provider. create stores the providers in a new factory instance.
 * get asks each provider for a value and forwards the results to newInstance, which calls the
 * constructor. Code holding already-resolved dependencies can call newInstance on its own.
 */
package com.a3.sgt.redesign.ui.event.send;

import com.a3.sgt.redesign.mapper.event.EventMapper;
import com.velrilix.atresplayercore.usecase.usecase.event.send.EventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class EventPresenterImpl_Factory implements Factory<EventPresenterImpl> {
  private Provider<CompositeDisposable> disposableProvider;

  private Provider<EventUseCase> eventUseCaseProvider;

  private Provider<EventMapper> mapperProvider;

  public EventPresenterImpl_Factory(Provider<CompositeDisposable> disposableProvider, Provider<EventUseCase> eventUseCaseProvider, Provider<EventMapper> mapperProvider) {
    this.disposableProvider = disposableProvider;
    this.eventUseCaseProvider = eventUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  public static EventPresenterImpl_Factory create(Provider<CompositeDisposable> disposableProvider, Provider<EventUseCase> eventUseCaseProvider, Provider<EventMapper> mapperProvider) {
    return new EventPresenterImpl_Factory(disposableProvider, eventUseCaseProvider, mapperProvider);
  }

  @Override
  public EventPresenterImpl get() {
    // All three providers are resolved again on each call, in the order the constructor expects.
    return newInstance(disposableProvider.get(), eventUseCaseProvider.get(), mapperProvider.get());
  }

  /**
   * Parameter order matches the EventPresenterImpl constructor: disposable, event use case, then
   * mapper.
   */
  public static EventPresenterImpl newInstance(CompositeDisposable disposable, EventUseCase eventUseCase, EventMapper mapper) {
    return new EventPresenterImpl(disposable, eventUseCase, mapper);
  }
}
