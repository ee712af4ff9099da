/*
 * Dagger factory that builds an ObserveEventUseCaseImpl from an ObserveEventRepository and an
 * EventMapper. The graph calls create once with the two providers. Each get then takes one value
 * from each provider and passes both to newInstance, which calls the constructor, so every get
 * returns a new ObserveEventUseCaseImpl.
 */
package com.velrilix.atresplayercore.usecase.usecase.event.observe;

import com.velrilix.atresplayercore.data.repository.event.observe.ObserveEventRepository;
import com.velrilix.atresplayercore.usecase.mapper.EventMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveEventUseCaseImpl_Factory implements Factory<ObserveEventUseCaseImpl> {
  private final Provider<ObserveEventRepository> _observeEventUseCaseProvider;

  private final Provider<EventMapper> _eventMapperProvider;

  public ObserveEventUseCaseImpl_Factory(Provider<ObserveEventRepository> _observeEventUseCaseProvider,
      Provider<EventMapper> _eventMapperProvider) {
    this._observeEventUseCaseProvider = _observeEventUseCaseProvider;
    this._eventMapperProvider = _eventMapperProvider;
  }

  @Override
  public ObserveEventUseCaseImpl get() {
    // Both providers are read in the order the constructor takes them, repository first. Whether
    // they return shared or fresh objects is decided by the providers, not here.
    return newInstance(_observeEventUseCaseProvider.get(), _eventMapperProvider.get());
  }

  public static ObserveEventUseCaseImpl_Factory create(Provider<ObserveEventRepository> _observeEventUseCaseProvider,
      Provider<EventMapper> _eventMapperProvider) {
    return new ObserveEventUseCaseImpl_Factory(_observeEventUseCaseProvider, _eventMapperProvider);
  }

  public static ObserveEventUseCaseImpl newInstance(ObserveEventRepository _observeEventUseCase, EventMapper _eventMapper) {
    return new ObserveEventUseCaseImpl(_observeEventUseCase, _eventMapper);
  }
}
