/*
 * Supplies EventRepositoryImpl instances: get() asks the stored provider for an EventTracker and
 * passes it to newInstance, which constructs a new repository on each call.
 */
package com.velrilix.atresplayercore.data.repository.event.send;

import com.velrilix.atresplayercore.data.repository.event.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
  private final Provider<EventTracker> _eventTrackerProvider;

  public EventRepositoryImpl_Factory(Provider<EventTracker> _eventTrackerProvider) {
    this._eventTrackerProvider = _eventTrackerProvider;
  }

  @Override
  public EventRepositoryImpl get() {
    // Nothing is cached here, so two get() calls give two distinct repositories, even if the
    // provider returns the same tracker.
    return newInstance(_eventTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor; the provider is not called until get().
   */
  public static EventRepositoryImpl_Factory create(Provider<EventTracker> _eventTrackerProvider) {
    return new EventRepositoryImpl_Factory(_eventTrackerProvider);
  }

  public static EventRepositoryImpl newInstance(EventTracker _eventTracker) {
    return new EventRepositoryImpl(_eventTracker);
  }
}
