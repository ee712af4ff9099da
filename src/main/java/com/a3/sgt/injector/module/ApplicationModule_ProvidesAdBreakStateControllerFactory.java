/*
 * Supplies an AdBreakStateController by calling ApplicationModule.provideAdBreakStateController
 * with no inputs. The module is the only state, and every get() calls the module method anew.
 * Whether callers share one controller therefore depends on that method, not on this factory.
 */
package com.a3.sgt.injector.module;

import com.devbrackets.android.exomedia.plugins.u7d.adbreak.AdBreakStateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvidesAdBreakStateControllerFactory implements Factory<AdBreakStateController> {
  private ApplicationModule module;

  public ApplicationModule_ProvidesAdBreakStateControllerFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesAdBreakStateControllerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesAdBreakStateControllerFactory(module);
  }

  public static AdBreakStateController provideAdBreakStateController(
      ApplicationModule instance) {
    // Throws NullPointerException when the module returns null; otherwise the controller passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideAdBreakStateController());
  }

  @Override
  public AdBreakStateController get() {
    return provideAdBreakStateController(module);
  }
}
