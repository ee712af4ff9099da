/*
 * Builds PalManager from a Context, a Didomi instance and DeviceUtils, resolving each provider on
 * every get and passing them to ApplicationModule.providePalManager. DeviceUtils is the same type
 * that ApplicationModule_ProvideDeviceUtilsFactory supplies, and that factory also draws on a
 * Context. A null PalManager from the module throws NullPointerException.
 */
package com.a3.sgt.injector.module;

import android.content.Context;

import com.a3.sgt.ui.player.pal.PalManager;
import com.velrilix.payment.usecase.DeviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.didomi.sdk.Didomi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidePalManagerFactory implements Factory<PalManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Didomi> didomiProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public ApplicationModule_ProvidePalManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Didomi> didomiProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.didomiProvider = didomiProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public PalManager get() {
    // Arguments resolve left to right: Context, then Didomi, then DeviceUtils. A provider that
    // throws stops the rest, and no PalManager is built.
    return providePalManager(module, contextProvider.get(), didomiProvider.get(), deviceUtilsProvider.get());
  }

  public static ApplicationModule_ProvidePalManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<Didomi> didomiProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new ApplicationModule_ProvidePalManagerFactory(module, contextProvider, didomiProvider, deviceUtilsProvider);
  }

  public static PalManager providePalManager(ApplicationModule instance, Context context,
      Didomi didomi, DeviceUtils deviceUtils) {
    return Preconditions.checkNotNullFromProvides(instance.providePalManager(context, didomi, deviceUtils));
  }
}
