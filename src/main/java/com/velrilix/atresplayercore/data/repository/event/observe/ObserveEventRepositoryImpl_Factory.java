/*
 * Supplies ObserveEventRepositoryImpl instances wired to an EventTracker: get() resolves the
 * tracker through the stored provider and hands it to newInstance, which creates a new repository
 * each time.
 */
package com.velrilix.atresplayercore.data.repository.event.observe;

import com.velrilix.atresplayercore.data.repository.event.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveEventRepositoryImpl_Factory implements Factory<ObserveEventRepositoryImpl> {
  /**
   * Same EventTracker type that EventRepositoryImpl_Factory injects; whether both repositories get
   * one tracker depends on the providers passed in.
   */
  private final Provider<EventTracker> _trackerProvider;

  public ObserveEventRepositoryImpl_Factory(Provider<EventTracker> _trackerProvider) {
    this._trackerProvider = _trackerProvider;
  }

  @Override
  public ObserveEventRepositoryImpl get() {
    return newInstance(_trackerProvider.get());
  }

  public static ObserveEventRepositoryImpl_Factory create(
      Provider<EventTracker> _trackerProvider) {
    return new ObserveEventRepositoryImpl_Factory(_trackerProvider);
  }

  /**
   * Static constructor path for callers that already hold a tracker.
   */
  public static ObserveEventRepositoryImpl newInstance(EventTracker _tracker) {
    return new ObserveEventRepositoryImpl(_tracker);
  }
}
