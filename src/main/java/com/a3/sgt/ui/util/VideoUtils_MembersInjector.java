/*
 * Fills the ssaiAvailabilityManager field of an existing VideoUtils. injectMembers takes the value
 * from the stored provider, while the static injectSsaiAvailabilityManager takes it from the
 * caller. The factory calls that static method right after construction.
 */
package com.a3.sgt.ui.util;

import com.velrilix.atresplayercore.sharedlite.player.ads.SSAIAvailabilityManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


@QualifierMetadata
@DaggerGenerated
public final class VideoUtils_MembersInjector implements MembersInjector<VideoUtils> {
  private final Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider;

  public VideoUtils_MembersInjector(Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider) {
    this.ssaiAvailabilityManagerProvider = ssaiAvailabilityManagerProvider;
  }

  public static MembersInjector<VideoUtils> create(Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider) {
    return new VideoUtils_MembersInjector(ssaiAvailabilityManagerProvider);
  }

  @Override
  public void injectMembers(VideoUtils instance) {
    injectSsaiAvailabilityManager(instance, ssaiAvailabilityManagerProvider.get());
  }

  public static void injectSsaiAvailabilityManager(VideoUtils instance,
      SSAIAvailabilityManager ssaiAvailabilityManager) {
    // A plain field write: the field must be visible from this package, and any earlier value is
    // overwritten.
    instance.ssaiAvailabilityManager = ssaiAvailabilityManager;
  }
}
