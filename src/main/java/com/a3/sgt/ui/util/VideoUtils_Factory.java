/*
 * Builds VideoUtils for Dagger with the no-argument constructor, then fills its
 * ssaiAvailabilityManager field through VideoUtils_MembersInjector. The provider is queried on
 * every get, so each instance receives whatever it returns at that moment. create builds a new
 * factory on every call rather than sharing one.
 */
package com.a3.sgt.ui.util;

import com.velrilix.atresplayercore.sharedlite.player.ads.SSAIAvailabilityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoUtils_Factory implements Factory<VideoUtils> {
  private final Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider;

  public VideoUtils_Factory(Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider) {
    this.ssaiAvailabilityManagerProvider = ssaiAvailabilityManagerProvider;
  }

  @Override
  public VideoUtils get() {
    VideoUtils instance = newInstance();
    // Injection follows construction, so the field is still unset while the constructor runs.
    VideoUtils_MembersInjector.injectSsaiAvailabilityManager(instance, ssaiAvailabilityManagerProvider.get());
    return instance;
  }

  public static VideoUtils_Factory create(
      Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider) {
    return new VideoUtils_Factory(ssaiAvailabilityManagerProvider);
  }

  public static VideoUtils newInstance() {
    return new VideoUtils();
  }
}
