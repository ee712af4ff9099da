/*
 * Supplies a ProfilesCacheTimer from the module's no-argument providerProfilesCacheTimer and
 * checks it for null; get forwards the stored module to the static helper.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.entity.ProfilesCacheTimer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProfilesModule_ProviderProfilesCacheTimerFactory implements Factory<ProfilesCacheTimer> {
  private final ProfilesModule module;

  public ProfilesModule_ProviderProfilesCacheTimerFactory(ProfilesModule module) {
    this.module = module;
  }

  @Override
  public ProfilesCacheTimer get() {
    // Nothing is kept between calls, so each get returns whatever the module returns on that call.
    return providerProfilesCacheTimer(module);
  }

  public static ProfilesModule_ProviderProfilesCacheTimerFactory create(ProfilesModule module) {
    return new ProfilesModule_ProviderProfilesCacheTimerFactory(module);
  }

  public static ProfilesCacheTimer providerProfilesCacheTimer(ProfilesModule instance) {
    // A null timer raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providerProfilesCacheTimer());
  }
}
