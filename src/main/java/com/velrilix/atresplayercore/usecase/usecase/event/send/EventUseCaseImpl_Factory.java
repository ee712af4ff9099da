/*
 * Dagger factory for EventUseCaseImpl, which needs an EventRepository and an EventMapper. create
 * stores the two providers. Each get reads both providers and passes the values to newInstance,
 * which builds a new EventUseCaseImpl on every call.
 */
package com.velrilix.atresplayercore.usecase.usecase.event.send;

import com.velrilix.atresplayercore.data.repository.event.send.EventRepository;
import com.velrilix.atresplayercore.usecase.mapper.EventMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventUseCaseImpl_Factory implements Factory<EventUseCaseImpl> {
  private final Provider<EventRepository> _eventRepositoryProvider;

  private final Provider<EventMapper> _eventMapperProvider;

  public EventUseCaseImpl_Factory(Provider<EventRepository> _eventRepositoryProvider,
      Provider<EventMapper> _eventMapperProvider) {
    this._eventRepositoryProvider = _eventRepositoryProvider;
    this._eventMapperProvider = _eventMapperProvider;
  }

  @Override
  public EventUseCaseImpl get() {
    return newInstance(_eventRepositoryProvider.get(), _eventMapperProvider.get());
  }

  public static EventUseCaseImpl_Factory create(Provider<EventRepository> _eventRepositoryProvider,
      Provider<EventMapper> _eventMapperProvider) {
    return new EventUseCaseImpl_Factory(_eventRepositoryProvider, _eventMapperProvider);
  }

  /**
   * Static constructor path for callers that already hold a repository and a mapper. get uses it
   * too, so both paths build the instance the same way.
   */
  public static EventUseCaseImpl newInstance(EventRepository _eventRepository, EventMapper _eventMapper) {
    return new EventUseCaseImpl(_eventRepository, _eventMapper);
  }
}
