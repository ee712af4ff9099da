/*
 * Builds VideoSelectorManagerImpl instances for Dagger from a VideoUtils provider and an
 * SSAIAvailabilityManager provider, resolving both only when get() is called.
 */
package com.a3.sgt.ui.player.ads;

import com.a3.sgt.ui.util.VideoUtils;
import com.velrilix.atresplayercore.sharedlite.player.ads.SSAIAvailabilityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoSelectorManagerImpl_Factory implements Factory<VideoSelectorManagerImpl> {
  private Provider<VideoUtils> videoUtilsProvider;

  private Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider;

  // The constructor is private, so create is the only way to get this factory, and it only stores
  // both providers.
  private VideoSelectorManagerImpl_Factory(Provider<VideoUtils> videoUtilsProvider,
      Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider) {
    this.videoUtilsProvider = videoUtilsProvider;
    this.ssaiAvailabilityManagerProvider = ssaiAvailabilityManagerProvider;
  }

  public static VideoSelectorManagerImpl_Factory create(Provider<VideoUtils> videoUtilsProvider,
      Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider) {
    return new VideoSelectorManagerImpl_Factory(videoUtilsProvider, ssaiAvailabilityManagerProvider);
  }

  @Override
  public VideoSelectorManagerImpl get() {
    // Fetches the VideoUtils first and the SSAI manager second, then builds a new manager through
    // newInstance on each call.
    return newInstance(videoUtilsProvider.get(), ssaiAvailabilityManagerProvider.get());
  }

  public static VideoSelectorManagerImpl newInstance(VideoUtils videoUtils,
      SSAIAvailabilityManager ssaiAvailabilityManager) {
    // Can be used without the factory when both dependencies are already at hand.
    return new VideoSelectorManagerImpl(videoUtils, ssaiAvailabilityManager);
  }
}
