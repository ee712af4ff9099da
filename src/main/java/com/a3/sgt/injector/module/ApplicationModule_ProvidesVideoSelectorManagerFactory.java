/*
 * Supplies a VideoSelectorManager that ApplicationModule.provideVideoSelectorManager builds from
 * VideoUtils and an SSAIAvailabilityManager. Both inputs are held as providers and resolved only
 * when get() runs, VideoUtils first. The SSAIAvailabilityManager is the same type that
 * ApplicationModule_ProvidesSSAIAvailabilityManagerFactory supplies; which instance arrives
 * depends on the provider passed in.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.player.ads.VideoSelectorManager;
import com.a3.sgt.ui.util.VideoUtils;
import com.velrilix.atresplayercore.sharedlite.player.ads.SSAIAvailabilityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesVideoSelectorManagerFactory implements Factory<VideoSelectorManager> {
  private final ApplicationModule module;

  private final Provider<VideoUtils> utilsProvider;

  /**
   * Resolved on each get(), so the manager receives whatever SSAIAvailabilityManager the provider
   * yields at that moment.
   */
  private final Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider;

  public ApplicationModule_ProvidesVideoSelectorManagerFactory(ApplicationModule module,
      Provider<VideoUtils> utilsProvider,
      Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider) {
    this.module = module;
    this.utilsProvider = utilsProvider;
    this.ssaiAvailabilityManagerProvider = ssaiAvailabilityManagerProvider;
  }

  public static ApplicationModule_ProvidesVideoSelectorManagerFactory create(
      ApplicationModule module, Provider<VideoUtils> utilsProvider,
      Provider<SSAIAvailabilityManager> ssaiAvailabilityManagerProvider) {
    return new ApplicationModule_ProvidesVideoSelectorManagerFactory(module, utilsProvider, ssaiAvailabilityManagerProvider);
  }

  public static VideoSelectorManager provideVideoSelectorManager(ApplicationModule instance,
      VideoUtils utils, SSAIAvailabilityManager ssaiAvailabilityManager) {
    // A null from the module throws NullPointerException, so callers never receive a null selector
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoSelectorManager(utils, ssaiAvailabilityManager));
  }

  @Override
  public VideoSelectorManager get() {
    // Because arguments are evaluated left to right, a failure in utilsProvider skips both the
    // SSAI provider and the module call.
    return provideVideoSelectorManager(module, utilsProvider.get(), ssaiAvailabilityManagerProvider.get());
  }
}
