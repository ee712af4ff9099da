/*
 * Supplies DeviceUtils: get fetches a Context from the injected provider when it is called and
 * passes it to ApplicationModule.provideDeviceUtils through the static helper. The helper refuses
 * a null result.
 */
package com.a3.sgt.injector.module;

import android.content.Context;

import com.velrilix.payment.usecase.DeviceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDeviceUtilsFactory implements Factory<DeviceUtils> {
  private final ApplicationModule module;

  /**
   * The Context is kept as a provider rather than a value, so it is fetched again on every get
   * instead of once when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDeviceUtilsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUtils get() {
    return provideDeviceUtils(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDeviceUtilsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDeviceUtilsFactory(module, contextProvider);
  }

  public static DeviceUtils provideDeviceUtils(ApplicationModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceUtils(context));
  }
}
