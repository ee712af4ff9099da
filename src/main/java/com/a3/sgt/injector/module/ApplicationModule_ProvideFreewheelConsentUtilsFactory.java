/*
 * Builds FreewheelConsentUtils from a Didomi instance, two Boolean flags and AdobeConsentUtils.
 * All four are resolved from providers when get runs and passed in that order to
 * ApplicationModule.provideFreewheelConsentUtils. The static helper takes primitive booleans, so
 * the boxed flag values are unboxed on the way in. A null result from the module raises
 * NullPointerException.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.util.metrics.AdobeConsentUtils;
import com.a3.sgt.ui.util.metrics.FreewheelConsentUtils;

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
public final class ApplicationModule_ProvideFreewheelConsentUtilsFactory implements Factory<FreewheelConsentUtils> {
  private final ApplicationModule module;

  private final Provider<Didomi> didomiProvider;

  /**
   * Both flags have the type Provider<Boolean>, so only their position in the constructor and in
   * the call tells them apart. Swapping the two arguments still compiles without error.
   */
  private final Provider<Boolean> flagOneProvider;

  private final Provider<Boolean> flagTwoProvider;

  private final Provider<AdobeConsentUtils> adobeConsentUtilsProvider;

  public ApplicationModule_ProvideFreewheelConsentUtilsFactory(ApplicationModule module,
      Provider<Didomi> didomiProvider, Provider<Boolean> flagOneProvider,
      Provider<Boolean> flagTwoProvider, Provider<AdobeConsentUtils> adobeConsentUtilsProvider) {
    this.module = module;
    this.didomiProvider = didomiProvider;
    this.flagOneProvider = flagOneProvider;
    this.flagTwoProvider = flagTwoProvider;
    this.adobeConsentUtilsProvider = adobeConsentUtilsProvider;
  }

  @Override
  public FreewheelConsentUtils get() {
    // Each Boolean from flagOneProvider and flagTwoProvider is auto-unboxed into a boolean
    // parameter. A null Boolean would throw NullPointerException here, before the module is
    // called.
    return provideFreewheelConsentUtils(module, didomiProvider.get(), flagOneProvider.get(), flagTwoProvider.get(), adobeConsentUtilsProvider.get());
  }

  public static ApplicationModule_ProvideFreewheelConsentUtilsFactory create(
      ApplicationModule module, Provider<Didomi> didomiProvider, Provider<Boolean> flagOneProvider,
      Provider<Boolean> flagTwoProvider, Provider<AdobeConsentUtils> adobeConsentUtilsProvider) {
    return new ApplicationModule_ProvideFreewheelConsentUtilsFactory(module, didomiProvider, flagOneProvider, flagTwoProvider, adobeConsentUtilsProvider);
  }

  public static FreewheelConsentUtils provideFreewheelConsentUtils(ApplicationModule instance,
      Didomi didomi, boolean flagOne, boolean flagTwo, AdobeConsentUtils adobeConsentUtils) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreewheelConsentUtils(didomi, flagOne, flagTwo, adobeConsentUtils));
  }
}
