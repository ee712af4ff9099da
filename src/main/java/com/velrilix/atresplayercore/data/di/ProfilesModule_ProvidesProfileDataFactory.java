/*
 * Supplies ProfilesData through the module's providesProfileData and rejects null; get forwards
 * the stored module to the static helper.
 */
package com.velrilix.atresplayercore.data.di;

import com.velrilix.atresplayercore.data.entity.ProfilesData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ProfilesModule_ProvidesProfileDataFactory implements Factory<ProfilesData> {
  private final ProfilesModule module;

  public ProfilesModule_ProvidesProfileDataFactory(ProfilesModule module) {
    this.module = module;
  }

  @Override
  public ProfilesData get() {
    // No caching happens here, so each get reaches the module method again.
    return providesProfileData(module);
  }

  public static ProfilesModule_ProvidesProfileDataFactory create(ProfilesModule module) {
    return new ProfilesModule_ProvidesProfileDataFactory(module);
  }

  public static ProfilesData providesProfileData(ProfilesModule instance) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileData());
  }
}
