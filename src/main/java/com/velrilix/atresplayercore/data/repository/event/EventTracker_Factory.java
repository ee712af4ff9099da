/*
 * Dagger factory for EventTracker, which takes no dependencies; each get call returns a new
 * EventTracker, so any sharing must come from the component's scope.
 */
package com.velrilix.atresplayercore.data.repository.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventTracker_Factory implements Factory<EventTracker> {
  @Override
  public EventTracker get() {
    return newInstance();
  }

  public static EventTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventTracker newInstance() {
    return new EventTracker();
  }

  /**
   * Holds the single factory instance, created on the first create call through class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final EventTracker_Factory INSTANCE = new EventTracker_Factory();
  }
}
