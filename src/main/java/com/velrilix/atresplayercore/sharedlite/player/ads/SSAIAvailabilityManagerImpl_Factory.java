/*
 * Builds SSAIAvailabilityManagerImpl objects for Dagger, and each get call makes a new instance
 * that needs no dependencies.
 */
package com.velrilix.atresplayercore.sharedlite.player.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SSAIAvailabilityManagerImpl_Factory implements Factory<SSAIAvailabilityManagerImpl> {
  @Override
  public SSAIAvailabilityManagerImpl get() {
    return newInstance();
  }

  public static SSAIAvailabilityManagerImpl newInstance() {
    return new SSAIAvailabilityManagerImpl();
  }

  /**
   * Holds one shared factory, built lazily by the JVM the first time this holder class is
   * initialized, which works because the factory keeps no state.
   */
  private static final class InstanceHolder {
    static final SSAIAvailabilityManagerImpl_Factory INSTANCE = new SSAIAvailabilityManagerImpl_Factory();
  }
}
