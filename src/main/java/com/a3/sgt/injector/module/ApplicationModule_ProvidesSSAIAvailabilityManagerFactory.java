/*
 * Supplies an SSAIAvailabilityManager from ApplicationModule.provideSSAIAvailabilityManager, which
 * takes no inputs. ApplicationModule_ProvidesVideoSelectorManagerFactory lists the same type among
 * its inputs.
 */
package com.a3.sgt.injector.module;

import com.velrilix.atresplayercore.sharedlite.player.ads.SSAIAvailabilityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesSSAIAvailabilityManagerFactory implements Factory<SSAIAvailabilityManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSSAIAvailabilityManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesSSAIAvailabilityManagerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesSSAIAvailabilityManagerFactory(module);
  }

  public static SSAIAvailabilityManager provideSSAIAvailabilityManager(ApplicationModule instance) {
    // Throws NullPointerException when the module returns null; otherwise returns its value
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideSSAIAvailabilityManager());
  }

  @Override
  public SSAIAvailabilityManager get() {
    // No instance is kept, so each call asks the module again, and sharing depends on that module
    // method.
    return provideSSAIAvailabilityManager(module);
  }
}
